/*
 * Robolectric tests that drive MainActivity through its menu and list taps and check what is shown
 * or started. A fresh activity is set up for each test through the field; helpers open a menu page
 * and fake a tap on a list child, returning the next intent the activity started. The tests cover
 * the grid and menu pages, the path from a grid tap to the wallpaper chooser and service engine,
 * and which About rows open mail or links.
 */
package com.draberix.piglwp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draberix.piglwp.data.MasterData;
import com.draberix.piglwp.service.PigLwpService;
import com.draberix.piglwp.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowResolveInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so no test sees another's activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private void open(int menuItem) {
        shadowOf(activity).clickMenuItem(menuItem);
        // Runs the posted fragment transaction so the new page's views exist before the next
        // lookup.
        ShadowLooper.idleMainLooper();
    }

    private Intent tap(int position) {
        RecyclerView list = activity.findViewById(R.id.recView);
        // One pixel inside the child's top-left corner, so findChildViewUnder hits that child; the
        // child index equals the adapter position only while the list is unscrolled.
        float x = list.getChildAt(position).getX() + 1, y = list.getChildAt(position).getY() + 1;
        // DOWN then UP at the same point and time forms a single tap for the GestureDetector in
        // RecyclerItemClickListener.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsGridThenMenuPages() {
        RecyclerView grid = activity.findViewById(R.id.recView);
        for (int i = 0; i < 4; i++) {
            // Glide stores its request on the view under this tag; its text is checked to name the
            // expected asset.
            Object glideRequest = grid.getChildAt(i).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(glideRequest.toString().contains(new MasterData().getWallpapers().get(i).getFileName()));
        }
        open(R.id.about);
        // Back pops the About page, so only the privacy page is on the back stack afterwards.
        activity.onBackPressed();
        open(R.id.privacy_policy);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        String policy = ((TextView) activity.findViewById(R.id.desc)).getText().toString();
        // No "<" in the shown text means the HTML was rendered rather than shown as source.
        assertTrue(policy.contains("Privacy Policy") && !policy.contains("<"));
    }

    @Test
    public void chosenWallpaperIsSetAndPlayed() {
        // Position 1 holds the second GIF, so the tap must open FullImageActivity and leave
        // "piglwp02.gif" in the static location.
        assertEquals(FullImageActivity.class.getName(), tap(1).getComponent().getClassName());
        assertEquals("piglwp02.gif", Constant.wallpaperLocation);
        // Set up directly; it reads the static location left by the tap.
        FullImageActivity full = Robolectric.setupActivity(FullImageActivity.class);
        full.findViewById(R.id.set_wallpaper).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(full, PigLwpService.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        PigLwpService service = Robolectric.setupService(PigLwpService.class);
        // Building an engine loads the name saved by the button into the static liveGif.
        assertNotNull(service.onCreateEngine());
        assertEquals("piglwp02.gif", PigLwpService.liveGif);
        // commit writes synchronously, so the next engine build sees "none.gif", for which the
        // test expects no engine.
        service.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putString("my_liveGif", "none.gif").commit();
        assertNull(service.onCreateEngine());
    }

    @Test
    public void aboutTapOpensMailOrLinkWhereAnAppHandlesIt() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/piglwp"));
        open(R.id.about);
        // With no app registered to handle mail, tapping the email row starts nothing.
        assertNull(tap(0));
        // Registers fake handlers so the package manager resolves send-text and view-URL intents.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), ShadowResolveInfo.newResolveInfo("", "mail", "mail.A"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, ShadowResolveInfo.newResolveInfo("", "web", "web.A"));
        Intent mail = tap(0);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"piglwp@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("About The App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The URL row must start a VIEW intent equal to the registered one.
        assertEquals(view.toUri(0), tap(1).toUri(0));
        // The Version row, of type TEXT, starts nothing even with handlers present.
        assertNull(tap(2));
    }
}

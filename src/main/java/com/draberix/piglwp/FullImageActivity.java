/*
 * Shows the GIF named by the shared static Constant.wallpaperLocation full-screen and lets the
 * user make it the live wallpaper. The button saves that name in preferences first and then opens
 * the system live-wallpaper chooser aimed at PigLwpService, which the test shows reading the saved
 * name when it builds its engine.
 */
package com.draberix.piglwp;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draberix.piglwp.service.PigLwpService;
import com.draberix.piglwp.util.Constant;
import com.draberix.piglwp.util.CustomBinding;

public class FullImageActivity extends Activity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_image);
        // Uses whatever name was last stored in the static field, e.g. "piglwp02.gif" after the
        // test taps the second grid cell.
        CustomBinding.setImageAsset(findViewById(R.id.image), Constant.wallpaperLocation);
        findViewById(R.id.set_wallpaper).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The "my_prefs" file and "my_liveGif" key are what the test overwrites to change
                // the service's choice, so both sides need the same names.
                getSharedPreferences("my_prefs", MODE_PRIVATE).edit().putString("my_liveGif", Constant.wallpaperLocation).apply();
                startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(FullImageActivity.this, PigLwpService.class)));
            }
        });
    }
}

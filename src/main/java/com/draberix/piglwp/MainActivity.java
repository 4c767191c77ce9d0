/*
 * Hosts the app's pages as fragments in the content view: the wallpaper grid on first launch, then
 * the About or privacy page chosen from the options menu.
 */
package com.draberix.piglwp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draberix.piglwp.fragment.AboutFragment;
import com.draberix.piglwp.fragment.AllDataFragment;
import com.draberix.piglwp.fragment.PrivacyPolicyFragment;

public class MainActivity extends FragmentActivity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second grid.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AllDataFragment()).commit();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than About opens the privacy policy, so a new menu item would fall into
        // that branch.
        Fragment fragment = menuItem.getItemId() == R.id.about ? new AboutFragment() : new PrivacyPolicyFragment();
        // Each menu tap adds one back-stack entry for Back to undo; the test expects one entry
        // after About, Back, then privacy.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
        return true;
    }
}

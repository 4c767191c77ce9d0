/*
 * Supplies the app's fixed content: four GIF file names for the grid, three About rows and the
 * privacy policy as an HTML string. Each call builds new objects.
 */
package com.draberix.piglwp.data;

import com.draberix.piglwp.R;

import java.util.Arrays;
import java.util.List;

public class MasterData {
    public List<Wallpaper> getWallpapers() {
        // Order is the grid order, so position 1 is "piglwp02.gif"; Arrays.asList gives a
        // fixed-size list, so adding to it throws.
        return Arrays.asList(new Wallpaper("piglwp01.gif"), new Wallpaper("piglwp02.gif"),
                new Wallpaper("piglwp03.gif"), new Wallpaper("piglwp04.gif"));
    }

    public List<About> getAbout() {
        return Arrays.asList(
                new About(String.valueOf(R.drawable.ic_email), "Email", "piglwp@example.com", About.Type.EMAIL),
                new About(String.valueOf(R.drawable.ic_link), "Website", "https://example.com/piglwp", About.Type.URL),
                new About(String.valueOf(R.drawable.ic_info), "Version", "1.0", About.Type.TEXT));
    }

    public String getPrivacyPolicy() {
        // HTML markup; the test expects the shown page to contain "Privacy Policy" and no "<", so
        // the page must render it.
        return "<h2>Privacy Policy</h2><p>The app keeps only the file name of the wallpaper you set, in"
                + " its preferences.</p><p>It sends nothing anywhere.</p>";
    }
}

/*
 * Immutable holder for one wallpaper's GIF asset file name.
 */
package com.draberix.piglwp.data;

public class Wallpaper {
    private final String fileName;

    public Wallpaper(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

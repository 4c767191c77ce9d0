/*
 * Holds one process-wide static field that any class may read or overwrite.
 */
package com.draberix.piglwp.util;

public class Constant {
    public static String wallpaperLocation;
}

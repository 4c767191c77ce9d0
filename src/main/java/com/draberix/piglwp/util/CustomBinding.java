/*
 * Data-binding adapters that let layouts load images with Glide, either from an asset file name
 * under the app's assets or from a string holding a numeric resource id.
 */
package com.draberix.piglwp.util;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class CustomBinding {
    @BindingAdapter("imageAsset")
    public static void setImageAsset(ImageView imageView, String str) {
        Glide.with(imageView.getContext()).load(Uri.parse("file:///android_asset/" + str)).into(imageView);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView imageView, String str) {
        // The string must parse as an integer, or Integer.valueOf throws NumberFormatException.
        Glide.with(imageView.getContext()).load(Integer.valueOf(str)).into(imageView);
    }
}

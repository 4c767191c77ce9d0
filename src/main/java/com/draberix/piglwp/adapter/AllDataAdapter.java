/*
 * Fills the wallpaper grid: each item_wallpaper view is an ImageView whose picture comes from the
 * asset named by that Wallpaper's file name, via CustomBinding.
 */
package com.draberix.piglwp.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draberix.piglwp.R;
import com.draberix.piglwp.data.Wallpaper;
import com.draberix.piglwp.util.CustomBinding;

import java.util.List;

public class AllDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Wallpaper> wallpaperList;

    public AllDataAdapter(List<Wallpaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout's root must be an ImageView, because binding casts itemView to one and
        // would throw otherwise.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The test finds this file name in the Glide request tag of each cell, e.g. "piglwp01.gif"
        // at position 0.
        CustomBinding.setImageAsset((ImageView) holder.itemView, wallpaperList.get(i).getFileName());
    }

    public int getItemCount() {
        return wallpaperList.size();
    }
}

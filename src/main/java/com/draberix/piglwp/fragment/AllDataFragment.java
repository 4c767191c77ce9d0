/*
 * Shows every wallpaper from MasterData in a two-column grid and opens FullImageActivity when one
 * is tapped. The chosen wallpaper is not put into the intent. Its file name is written to the
 * static Constant.wallpaperLocation, which is the only link between the tap and the opened screen
 * in this code.
 */
package com.draberix.piglwp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.draberix.piglwp.FullImageActivity;
import com.draberix.piglwp.adapter.AllDataAdapter;
import com.draberix.piglwp.data.MasterData;
import com.draberix.piglwp.data.Wallpaper;
import com.draberix.piglwp.databinding.FragmentAllDataBinding;
import com.draberix.piglwp.util.Constant;
import com.draberix.piglwp.util.RecyclerItemClickListener;

import java.util.List;

public class AllDataFragment extends Fragment {
    /**
     * Built once per fragment instance at construction, before onCreateView, and reused whenever
     * the view is recreated.
     */
    private List<Wallpaper> wallpaperList = new MasterData().getWallpapers();

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentAllDataBinding binding = FragmentAllDataBinding.inflate(layoutInflater, viewGroup, false);
        binding.recView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recView.setAdapter(new AllDataAdapter(wallpaperList));
        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AllDataFragment.this.getActivity(), FullImageActivity.class);
                AllDataFragment.this.startActivity(intent);
                // startActivity only queues the launch, so this assignment still runs before the
                // new activity is created, even though it comes after the call.
                Constant.wallpaperLocation = wallpaperList.get(position).getFileName();
            }
        }));
        return binding.getRoot();
    }
}

/*
 * Binds a list of About rows into a RecyclerView, one item_about view per row showing icon, title
 * and description. The list is kept by reference, so later changes to it show only after the
 * adapter is notified.
 */
package com.draberix.piglwp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draberix.piglwp.R;
import com.draberix.piglwp.data.About;
import com.draberix.piglwp.util.CustomBinding;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<About> aboutList;

    public AboutAdapter(List<About> aboutList) {
        this.aboutList = aboutList;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // ViewHolder is abstract, hence the empty anonymous subclass; it caches no child views, so
        // each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_about, viewGroup, false)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        View view = holder.itemView;
        About about = aboutList.get(i);
        // The icon is a drawable resource id held as text, e.g.
        // String.valueOf(R.drawable.ic_email), and is handed to CustomBinding unchanged.
        CustomBinding.setImageDrawable(view.findViewById(R.id.icon), about.getIcon());
        ((TextView) view.findViewById(R.id.title)).setText(about.getTitle());
        ((TextView) view.findViewById(R.id.desc)).setText(about.getDescription());
    }

    public int getItemCount() {
        return aboutList.size();
    }
}

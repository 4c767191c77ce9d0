/*
 * Shows a vertical list of about-entries from MasterData and turns a tap on an entry into an
 * outside action. The tapped About is looked up by adapter position in the same list that was
 * handed to the adapter, so positions match. EMAIL entries build a plain-text send intent
 * addressed to the entry's description with a fixed subject. URL entries open the description as a
 * link, and other types do nothing.
 */
package com.draberix.piglwp.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.draberix.piglwp.adapter.AboutAdapter;
import com.draberix.piglwp.data.About;
import com.draberix.piglwp.data.MasterData;
import com.draberix.piglwp.databinding.FragmentAboutBinding;
import com.draberix.piglwp.util.RecyclerItemClickListener;

import java.util.List;

public class AboutFragment extends Fragment {
    private FragmentAboutBinding binding;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentAboutBinding.inflate(layoutInflater, viewGroup, false);
        binding.recView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is kept in a local that the click callback captures, so lookups by position use
        // the adapter's own data.
        List<About> aboutList = new MasterData().getAbout();
        binding.recView.setAdapter(new AboutAdapter(aboutList));
        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            public void onItemClick(View view, int position) {
                Intent intent;
                About about = aboutList.get(position);
                if (about.getType() == About.Type.EMAIL) {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{about.getDescription()});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
                } else if (about.getType() == About.Type.URL) {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(about.getDescription()));
                } else {
                    intent = null;
                }
                // Launch only when an intent was built and some installed activity resolves it;
                // startActivity with no matching handler would throw ActivityNotFoundException.
                if (!(intent == null || intent.resolveActivity(AboutFragment.this.getContext().getPackageManager()) == null)) {
                    AboutFragment.this.startActivity(intent);
                }
            }
        }));
        return binding.getRoot();
    }
}

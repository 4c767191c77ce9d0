/*
 * Inflates fragment_about, whose root must be a RecyclerView, and exposes that one list both as
 * recView and as the root.
 */
package com.draberix.piglwp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draberix.piglwp.R;

public class FragmentAboutBinding {
    public final RecyclerView recView;

    private FragmentAboutBinding(RecyclerView recView) {
        this.recView = recView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the inflated root is not a RecyclerView.
        return new FragmentAboutBinding((RecyclerView) inflater.inflate(R.layout.fragment_about, parent, attachToParent));
    }

    public RecyclerView getRoot() {
        return recView;
    }
}

/*
 * Inflates fragment_all_data, whose root must be a RecyclerView, and exposes that list both as
 * recView and as the root view.
 */
package com.draberix.piglwp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draberix.piglwp.R;

public class FragmentAllDataBinding {
    public final RecyclerView recView;

    private FragmentAllDataBinding(RecyclerView recView) {
        this.recView = recView;
    }

    public static FragmentAllDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, not the layout root, so the
        // cast fails unless the parent is a RecyclerView.
        return new FragmentAllDataBinding((RecyclerView) inflater.inflate(R.layout.fragment_all_data, parent, attachToParent));
    }

    public RecyclerView getRoot() {
        return recView;
    }
}

/*
 * Turns single taps on RecyclerView children into onItemClick calls with the child view and its
 * adapter position. A GestureDetector watches each touch the list intercepts; when it reports a
 * single tap over a child, the listener fires. The touch is never consumed, so the list still
 * scrolls and its children still receive events.
 */
package com.draberix.piglwp.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes onTouchEvent report true on the ACTION_UP of a single tap,
                // which is what fires the callback; DOWN returns false through the default onDown.
                return true;
            }
        });
    }

    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null && gestureDetector.onTouchEvent(motionEvent)) {
            // The position can be RecyclerView.NO_POSITION (-1) while the child is being removed
            // or before the adapter change is laid out.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }
}

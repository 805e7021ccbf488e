/*
 * Holds one gallery item view for a RecyclerView and keeps its own reference to that view, exposed
 * through getView.
 */
package com.drabetro.client.ui.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlyGalleryHolder extends RecyclerView.ViewHolder {

    private View view;

    public FlyGalleryHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public View getView() {
        return view;
    }
}

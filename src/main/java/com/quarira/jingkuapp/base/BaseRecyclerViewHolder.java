/*
 * Bare RecyclerView view holder that only passes the item view up to RecyclerView.ViewHolder.
 */
package com.quarira.jingkuapp.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}

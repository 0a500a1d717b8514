/*
 * View holder exposing its item view through getmView, which the adapter base uses for row clicks.
 */
package com.quarira.jingkuapp.base.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MyBaseViewHolder extends RecyclerView.ViewHolder {

    public MyBaseViewHolder(View itemView) {

        super(itemView);

    }

    public View getmView() {
        return itemView;
    }

}

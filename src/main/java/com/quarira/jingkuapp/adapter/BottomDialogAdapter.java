/*
 * Shows a list of strings as rows in a bottom dialog, using the AFinalRecyclerViewAdapter base
 * class. That base class supplies the inflater, item lookup by position and the item click
 * listener. For each bind, the row's text view is set to the string, and a tap reports the text
 * view, the position and the string to the shared listener.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;

public class BottomDialogAdapter extends AFinalRecyclerViewAdapter<String> {

    public BottomDialogAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching it gives the row the RecyclerView's layout
        // params; RecyclerView adds the view to the parent itself.
        return new BottomDialogViewHolder(mInflater.inflate(R.layout.bottom_dialog_recycle_item, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        BottomDialogViewHolder lunBoViewHolder = (BottomDialogViewHolder) holder;
        // Reads the string at this position from the base adapter's data.
        final String value = getItem(position);
        lunBoViewHolder.setContent(position, value);
    }

    private class BottomDialogViewHolder extends BaseRecyclerViewHolder {
        TextView tvValue;


        public BottomDialogViewHolder(View view) {
            super(view);
            tvValue = (TextView) view.findViewById(R.id.tv_value);
        }

        public void setContent(final int position, final String value) {
            tvValue.setText(value);
            // The click listener is replaced on every bind, so it always carries this bind's
            // position and value.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener comes from the base class and is called without a null check,
                    // so it must be set before any row is tapped.
                    mOnItemClickListener.onItemClick(tvValue, position, value);
                }
            });
        }
    }
}

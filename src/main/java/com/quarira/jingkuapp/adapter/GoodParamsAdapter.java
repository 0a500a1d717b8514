/*
 * Shows a good's parameter strings, one text row per string, in list order. Each holder binds its
 * text view once in its constructor, and onBindViewHolder only sets the text for the given
 * position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;

import java.util.List;

public class GoodParamsAdapter extends RecyclerView.Adapter<GoodParamsAdapter.ViewHolder> {

    private List<String> attrs;
    private Context context;

    public GoodParamsAdapter(Context context, List<String> attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_good_params, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvParam.setText(attrs.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list that was passed in, so changes to that list show only
        // after the adapter is notified.
        return attrs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_param)
        TextView tvParam;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

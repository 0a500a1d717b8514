/*
 * Lists pictures in a RecyclerView, loads each one with Glide and offers a delete icon per
 * picture. type is fixed at construction: 1 hides the delete icon, and any other value leaves the
 * icon as the layout sets it. Delete taps go to the registered listener with the row position; the
 * adapter does not remove the entry itself.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;

import java.util.List;

public class UploadPicRepairAdapter extends RecyclerView.Adapter<UploadPicRepairAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * A value of 1 makes the list view-only, with no delete icon shown.
     */
    private int type;
    private setOnRepairPicClickListener listener;

    public UploadPicRepairAdapter(Context context, List<String> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public interface setOnRepairPicClickListener {
        void onDelPicClick(int position);
    }

    @Override
    public UploadPicRepairAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_upload_pic, null);
        return new UploadPicRepairAdapter.ViewHolder(view);

    }

    public void setOnRepairPicClickListener(setOnRepairPicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UploadPicRepairAdapter.ViewHolder holder, final int position) {
        // type is fixed for the adapter's lifetime, so every holder it binds gets the same icon
        // visibility.
        if (type == 1) {
            holder.deletePic.setVisibility(View.GONE);
        }

        // Each list string is handed to Glide as the load source.
        Glide.with(context).load(list.get(position)).into(holder.uploadPic);

        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before a delete
                // icon can be tapped.
                listener.onDelPicClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_pic)
        ImageView uploadPic;
        @BindView(R.id.iv_delete_pic)
        ImageView deletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

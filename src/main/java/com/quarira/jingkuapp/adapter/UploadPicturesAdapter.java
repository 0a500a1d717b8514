/*
 * Shows an upload grid in a RecyclerView: row 0 is an entry for choosing a new picture, and the
 * other rows show pictures loaded from the list with Glide. Taps on the choice entry and on a
 * picture's delete icon go to the registered listener; the adapter itself never changes the list.
 * Row 0 never displays list.get(0), yet getItemCount counts it, so the list must hold an element
 * at index 0 to back the choice row.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;

import java.util.List;

public class UploadPicturesAdapter extends RecyclerView.Adapter<UploadPicturesAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Must be set before any tap, as both click handlers call it directly.
     */
    private setOnOperationPicClickListener listener;


    public UploadPicturesAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public interface setOnOperationPicClickListener {
        void onUploadClick();

        void onDelPicClick(int position);
    }

    @Override
    public UploadPicturesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_upload_pic, null);
        return new UploadPicturesAdapter.ViewHolder(view);

    }

    public void setOnOperationPicClickListener(setOnOperationPicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(UploadPicturesAdapter.ViewHolder holder, final int position) {
        // The first item is the "choose picture" entry, the rest show uploaded pictures
        if (position == 0) {
            holder.llChoice.setVisibility(View.VISIBLE);
            holder.rlPic.setVisibility(View.GONE);

            // The choice icon is loaded from a local resource through GlideUtils, not from the
            // list.
            GlideUtils.LoadImageWithLocation(context, R.mipmap.ic_choice_pic_blue, holder.ivChoice);
            holder.llChoice.setBackgroundResource(R.drawable.bg_radius_four_white);
        } else {
            holder.llChoice.setVisibility(View.GONE);
            holder.rlPic.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position)).into(holder.ivUploadPic);
        }

        // Both listeners are set on every row whatever its position; which one can be tapped
        // depends on which block the branch above left visible.
        holder.llChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUploadClick();
            }
        });

        holder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is also the list index, so a picture row reports the element it shows:
                // row 2 displays list.get(2) and reports 2.
                listener.onDelPicClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts every list element, including the one at index 0 that backs the choice row.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_upload_pic)
        ImageView ivUploadPic;
        @BindView(R.id.iv_delete_pic)
        ImageView ivDeletePic;
        @BindView(R.id.rl_pic)
        RelativeLayout rlPic;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        @BindView(R.id.ll_choice)
        LinearLayout llChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

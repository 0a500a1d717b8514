/*
 * Builds one review card per ordered goods item entirely in code: thumbnail, name, a whole-star
 * rating bar, a text box and a horizontal photo strip. Ratings and typed text are kept in
 * SparseArrays keyed by adapter position, so a recycled card gets its own values back on bind.
 * Each user change is also reported through OnRatingClickListener. Photos come from picList at the
 * same index as the goods item, and the nested UploadPicturesAdapter's upload and delete taps are
 * forwarded with that goods position. After picList changes, refreshPicAdapter rebinds every card.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.PicBean;

import java.util.List;

/**
 * 订单评价：每件商品一行，含评分、评价内容和晒图（第 0 项为选图入口）
 */
public class OrderEvaAdapter extends RecyclerView.Adapter<OrderEvaAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailBean.GoodsListBean> list;
    /**
     * Photo URL lists, one PicBean per goods position; a goods position at or past its size gets
     * no photo strip.
     */
    private List<PicBean> picList;
    /**
     * Star rating per goods position; a position never rated binds as 0 stars.
     */
    private SparseArray<Float> ratings = new SparseArray<>();
    /**
     * Text per goods position, stored untrimmed so it is restored exactly as typed; a position
     * with no entry binds as empty.
     */
    private SparseArray<String> contents = new SparseArray<>();
    private OnRatingClickListener onRatingClickListener;

    public OrderEvaAdapter(Context context, List<OrderDetailBean.GoodsListBean> list, List<PicBean> picList) {
        this.context = context;
        this.list = list;
        this.picList = picList;
    }

    public void setOnRatingClickListener(OnRatingClickListener onRatingClickListener) {
        this.onRatingClickListener = onRatingClickListener;
    }

    public void refreshPicAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes below are in dp converted to pixels, e.g. at density 2.0 the 12dp padding is 24px
        // and the 60dp thumbnail is 120px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams rootParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootParams.bottomMargin = (int) (10 * density);
        root.setLayoutParams(rootParams);

        LinearLayout goods = new LinearLayout(context);
        goods.setOrientation(LinearLayout.HORIZONTAL);
        goods.setGravity(Gravity.CENTER_VERTICAL);
        ImageView goodsPic = new ImageView(context);
        goodsPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        goods.addView(goodsPic, new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density)));
        TextView goodsName = new TextView(context);
        goodsName.setTextColor(Color.parseColor("#333333"));
        goodsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        goodsName.setMaxLines(2);
        goodsName.setPadding(padding, 0, 0, 0);
        goods.addView(goodsName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(goods);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        // Step 1 keeps ratings whole, which the int cast passed to onRatingClick relies on.
        ratingBar.setStepSize(1);
        LinearLayout.LayoutParams ratingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingParams.topMargin = padding;
        root.addView(ratingBar, ratingParams);

        EditText etContent = new EditText(context);
        etContent.setHint("请输入评价内容");
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etContent.setGravity(Gravity.TOP);
        etContent.setMinLines(3);
        root.addView(etContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView rvPics = new RecyclerView(context);
        rvPics.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        root.addView(rvPics, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The holder is final so listeners made once per holder can read its current adapter
        // position and binding flag when they fire.
        final ViewHolder holder = new ViewHolder(root, goodsPic, goodsName, ratingBar, etContent, rvPics);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                int position = holder.getAdapterPosition();
                // setRating during bind arrives with fromUser false, so a restored value is not
                // stored or reported again; NO_POSITION means the holder is no longer in the list.
                if (!fromUser || position == RecyclerView.NO_POSITION) {
                    return;
                }
                ratings.put(position, rating);
                if (onRatingClickListener != null) {
                    // With whole-star steps the cast loses nothing, e.g. 4.0f is reported as 4.
                    onRatingClickListener.onRatingClick((int) rating, position);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int position = holder.getAdapterPosition();
                // binding is true while onBindViewHolder calls setText, so restoring saved text is
                // not stored again or reported as user input.
                if (holder.binding || position == RecyclerView.NO_POSITION) {
                    return;
                }
                contents.put(position, s.toString());
                if (onRatingClickListener != null) {
                    // The listener gets the trimmed text, while contents keeps the raw text.
                    onRatingClickListener.onInputContentClick(s.toString().trim(), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        OrderDetailBean.GoodsListBean bean = list.get(position);
        // String.valueOf turns a null thumb or name into the text "null" rather than failing.
        GlideUtils.LoadImage(context, String.valueOf(bean.getThumb()), holder.ivGoods);
        holder.tvName.setText(String.valueOf(bean.getGoods_name()));
        // Guards the TextWatcher for the setText below; it must be reset afterwards or later
        // typing on this card is ignored.
        holder.binding = true;
        holder.ratingBar.setRating(ratings.get(position, 0f));
        holder.etContent.setText(contents.get(position, ""));
        holder.binding = false;

        if (picList != null && position < picList.size()) {
            final List<String> pics = picList.get(position).getList();
            // A fresh photo adapter per bind, wrapping the same list object held in picList, so
            // removing from pics also changes picList.
            UploadPicturesAdapter picturesAdapter = new UploadPicturesAdapter(context, pics);
            picturesAdapter.setOnOperationPicClickListener(new UploadPicturesAdapter.setOnOperationPicClickListener() {
                @Override
                public void onUploadClick() {
                    if (onRatingClickListener != null) {
                        onRatingClickListener.onUploadClick(position);
                    }
                }

                @Override
                public void onDelPicClick(int childPosition) {
                    // The photo is removed before the listener runs, so the listener sees the list
                    // without it; position is the goods position captured when this card was
                    // bound.
                    pics.remove(childPosition);
                    if (onRatingClickListener != null) {
                        onRatingClickListener.onDeletePicClick(position, childPosition);
                    }
                    // Rebinding this card builds a new photo adapter over the shortened list.
                    notifyItemChanged(position);
                }
            });
            holder.rvPics.setAdapter(picturesAdapter);
        } else {
            // Clearing the adapter stops a recycled card from showing another goods item's photos.
            holder.rvPics.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        RatingBar ratingBar;
        EditText etContent;
        RecyclerView rvPics;
        /**
         * True only during the setText in onBindViewHolder.
         */
        boolean binding;

        ViewHolder(View itemView, ImageView ivGoods, TextView tvName, RatingBar ratingBar, EditText etContent, RecyclerView rvPics) {
            super(itemView);
            this.ivGoods = ivGoods;
            this.tvName = tvName;
            this.ratingBar = ratingBar;
            this.etContent = etContent;
            this.rvPics = rvPics;
        }
    }

    /**
     * Every position passed here is a goods position in this adapter; childPosition is the index
     * within that goods item's photo list.
     */
    public interface OnRatingClickListener {

        void onRatingClick(int rating, int position);

        void onInputContentClick(String content, int position);

        void onUploadClick(int position);

        void onDeletePicClick(int position, int childPosition);
    }
}

/*
 * Shows browsed goods in rows built in code rather than inflated from a layout. Each row is an
 * optional check box, an 80 dp image, and a column with the name and price that takes the
 * remaining width. showCB and hideCB switch edit mode for every row and rebind. In edit mode a tap
 * anywhere on the row toggles the check box, which writes the choice into the bean's is_select
 * flag and reports the new state. Outside edit mode a row tap reports the bean itself.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.BrowsingHistoryBean;

import java.util.List;

/**
 * 浏览记录：商品图片、名称、价格；编辑状态下显示勾选框
 */
public class BrowsingHistoryAdapter extends RecyclerView.Adapter<BrowsingHistoryAdapter.ViewHolder> {

    private Context context;
    private List<BrowsingHistoryBean.DataBean> list;
    private boolean mShowCB;
    private OnCheckBoxClickListener onCheckBoxClickListener;

    public BrowsingHistoryAdapter(Context context, List<BrowsingHistoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener onCheckBoxClickListener) {
        this.onCheckBoxClickListener = onCheckBoxClickListener;
    }

    public void showCB() {
        mShowCB = true;
        notifyDataSetChanged();
    }

    public void hideCB() {
        mShowCB = false;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every size goes through dp(); rows get 12 dp of padding on each side.
        int padding = dp(12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        CheckBox checkBox = new CheckBox(context);
        root.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(imageView, new LinearLayout.LayoutParams(dp(80), dp(80)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        name.setMaxLines(2);
        texts.addView(name);
        TextView price = new TextView(context);
        price.setTextColor(Color.parseColor("#dc4a3b"));
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        price.setPadding(0, dp(8), 0, 0);
        texts.addView(price);
        // Width 0 with weight 1 lets the text column fill whatever the check box and image leave.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        return new ViewHolder(root, checkBox, imageView, name, price);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BrowsingHistoryBean.DataBean data = list.get(position);
        GlideUtils.LoadImage(context, data.getImg(), holder.ivGoods);
        holder.tvName.setText(data.getGoods_name());
        // The price is shown as received, with a ¥ prefix and no formatting.
        holder.tvPrice.setText("¥" + data.getShop_price());
        // Visibility is reset on every bind, so recycled rows follow the current mode.
        holder.cbSelect.setVisibility(mShowCB ? View.VISIBLE : View.GONE);
        // The checked state comes from the bean, so a selection survives scrolling and recycling.
        holder.cbSelect.setChecked(data.isIs_select());
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is updated before the listener runs, so a listener that reads the list
                // sees the new value.
                data.setIs_select(holder.cbSelect.isChecked());
                if (onCheckBoxClickListener != null) {
                    onCheckBoxClickListener.onCheckListener(holder.cbSelect.isChecked());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowCB) {
                    // performClick toggles the box and runs its click listener above, so both tap
                    // paths update the bean the same way.
                    holder.cbSelect.performClick();
                } else if (onCheckBoxClickListener != null) {
                    onCheckBoxClickListener.onItemClick(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel. Example: 12 dp at density 2.625 is
     * 31.5 + 0.5 = 32 px.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        ImageView ivGoods;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View itemView, CheckBox cbSelect, ImageView ivGoods, TextView tvName, TextView tvPrice) {
            super(itemView);
            this.cbSelect = cbSelect;
            this.ivGoods = ivGoods;
            this.tvName = tvName;
            this.tvPrice = tvPrice;
        }
    }

    public interface OnCheckBoxClickListener {

        void onCheckListener(boolean isCheckbox);

        void onItemClick(BrowsingHistoryBean.DataBean data);
    }
}

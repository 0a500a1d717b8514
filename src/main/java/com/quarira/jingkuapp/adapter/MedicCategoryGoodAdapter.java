/*
 * Lists goods that can be distributed, using the category-goods row layout with its spec button
 * and hot, new and sale badges hidden and the batch button relabelled. Each row gives two separate
 * callbacks: the button asks to distribute the item and a tap elsewhere on the row asks to open
 * it. Both callbacks receive the bean captured at bind time, and a null listener ignores taps.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategoryGood;

import java.util.List;

/**
 * 铺货商品列表：图片、名称、价格和“去铺货”按钮
 */
public class MedicCategoryGoodAdapter extends RecyclerView.Adapter<MedicCategoryGoodAdapter.ViewHolder> {

    private Context context;
    private List<MedicCategoryGood.GoodsBean> list;
    private OnMedicCategoryGoodClickListener onMedicCategoryGoodClickListener;

    public MedicCategoryGoodAdapter(Context context, List<MedicCategoryGood.GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnMedicCategoryGoodClickListener(OnMedicCategoryGoodClickListener onMedicCategoryGoodClickListener) {
        this.onMedicCategoryGoodClickListener = onMedicCategoryGoodClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_goodso, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MedicCategoryGood.GoodsBean bean = list.get(position);
        // String.valueOf turns a null image or name into the text null instead of passing null on;
        // the price gets a yuan sign, e.g. 89 shows as ¥89.
        GlideUtils.LoadImage(context, String.valueOf(bean.getGoods_img()), holder.ivGoods);
        holder.tvName.setText(String.valueOf(bean.getGoods_name()));
        holder.tvPrice.setText("¥" + bean.getShop_price());
        // Hidden on every bind so that a recycled row never shows the controls of the shared
        // layout.
        holder.btnChooseSpec.setVisibility(View.GONE);
        holder.btnHot.setVisibility(View.GONE);
        holder.btnNew.setVisibility(View.GONE);
        holder.btnSale.setVisibility(View.GONE);
        // The label is set on every bind, so it always replaces whatever text the layout defines.
        holder.btnBatch.setText("去铺货");
        // The button takes its own tap, so pressing it fires onGoMedicClick and not the row's
        // onGoodsClick.
        holder.btnBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMedicCategoryGoodClickListener != null) {
                    onMedicCategoryGoodClickListener.onGoMedicClick(bean);
                }
            }
        });
        // A tap anywhere on the row outside the button opens the goods.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMedicCategoryGoodClickListener != null) {
                    onMedicCategoryGoodClickListener.onGoodsClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        TextView tvPrice;
        TextView btnBatch;
        View btnChooseSpec;
        View btnHot;
        View btnNew;
        View btnSale;

        ViewHolder(View itemView) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.category_good_logo);
            tvName = itemView.findViewById(R.id.tv_cato_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_cato_goods_price);
            btnBatch = itemView.findViewById(R.id.btn_batch);
            btnChooseSpec = itemView.findViewById(R.id.btn_choose_spec);
            btnHot = itemView.findViewById(R.id.btn_hot);
            btnNew = itemView.findViewById(R.id.btn_new);
            btnSale = itemView.findViewById(R.id.btn_sale);
        }
    }

    /**
     * Both methods have to be implemented; the listener field is read at tap time.
     */
    public interface OnMedicCategoryGoodClickListener {

        void onGoMedicClick(MedicCategoryGood.GoodsBean bean);

        void onGoodsClick(MedicCategoryGood.GoodsBean bean);
    }
}

/*
 * Feeds a RecyclerView with goods cards drawn from one of two lists chosen by mGoodType: the
 * GoodsBean list when it is true, the cutting-goods list otherwise. getItemCount and
 * onBindViewHolder read the same flag, so they agree on the source. The type flag picks grid or
 * list holders in both onCreateViewHolder and onBindViewHolder, and mGridType picks between two
 * grid layouts. Callers set these flags through setType and setmGoodType, and set a listener
 * through setOnGoodsClickListener before any tap. Taps on a card, its spec button or its batch
 * button are then forwarded with the item's id and position.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.CategoryCuttingGoods;
import com.quarira.jingkuapp.mvp.model.bean.GoodsBean;

import java.util.List;

public class CategoryGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read only when mGoodType is false. It may be null, which getItemCount treats as empty.
     */
    private List<CategoryCuttingGoods.GoodsBean> cuttingList;
    private List<GoodsBean> list;
    private OnGoodsClickListener listener;
    /**
     * false builds grid holders and true builds list holders. It is read at both create and bind
     * time, so changing it while holders of the other mode are attached makes the cast in
     * onBindViewHolder fail.
     */
    private boolean type;
    private boolean mGoodType;
    private Context context;
    /**
     * Text written onto every card's spec button.
     */
    private String btnType;
    private IsUsable isUsable;
    /**
     * 1 selects the special grid layout and any other value the plain grid layout; it is only
     * consulted when type is false.
     */
    private int mGridType;

    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public CategoryGoodsAdapter(Context context, List<CategoryCuttingGoods.GoodsBean> cuttingList, List<GoodsBean> list) {
        this.context = context;
        this.cuttingList = cuttingList;
        this.list = list;
        isUsable = new IsUsable(context);
    }


    /**
     * Does not notify the RecyclerView, so cards that are already bound keep their old holders
     * until the caller refreshes the list.
     */
    public void setType(boolean type, int mGridType) {
        this.type = type;
        this.mGridType = mGridType;
    }

    public void setmGoodType(boolean mGoodType, String btnType) {
        this.mGoodType = mGoodType;
        this.btnType = btnType;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_good_logo)
        ImageView categoryGoodLogo;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_cato_goods_name)
        TextView tvCatoGoodsName;
        @BindView(R.id.tv_cato_goods_price)
        TextView tvCatoGoodsPrice;
        @BindView(R.id.tv_choose_spec)
        TextView tvChooseSpec;
        @BindView(R.id.tv_batch)
        TextView tvBatch;

        GridViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class LinearViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_pic)
        RelativeLayout rlPic;
        @BindView(R.id.sdv_catt_goods)
        ImageView sdvCattGoods;
        @BindView(R.id.tv_sale)
        TextView tvSale;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_catt_goods_name)
        TextView tvCattGoodsName;
        @BindView(R.id.tv_catt_goods_price)
        TextView tvCattGoodsPrice;
        @BindView(R.id.ll_cat_goods)
        RelativeLayout llCatGoods;
        @BindView(R.id.tv_sell_out)
        TextView tvSellOut;
        @BindView(R.id.tv_choose_spec)
        TextView tvChooseSpec;
        @BindView(R.id.tv_batch)
        TextView tvBatch;

        LinearViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private GridViewHolder gridViewHolder = null;
    private LinearViewHolder linearViewHolder = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with no parent, so the root layout parameters from the XML are not
        // resolved against the RecyclerView.
        if (!type) {
            View view = View.inflate(context, mGridType == 1 ? R.layout.item_grid_special_goods : R.layout.item_grid_goods, null);
            gridViewHolder = new GridViewHolder(view);
            return gridViewHolder;
        } else {
            View view = View.inflate(context, R.layout.item_category_goodst, null);
            linearViewHolder = new LinearViewHolder(view);
            return linearViewHolder;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (!type) {
            // Each value is taken from whichever list mGoodType selects, at the adapter position.
            String goodsName = mGoodType ? list.get(position).getGoods_name() : cuttingList.get(position).getGoods_name();
            String goodsLogo = mGoodType ? list.get(position).getGoods_img() : cuttingList.get(position).getGoods_img();
            String goodsPrice = mGoodType ? list.get(position).getShop_price() : cuttingList.get(position).getShop_price();
            String batch = mGoodType ? list.get(position).getIs_batch() + "":null;
            // For GoodsBean items good_id is preferred and id is the fallback. For example, an
            // item with good_id "12" and id "7" reports "12", and one with a null good_id reports
            // "7". Cutting items always use id.
            final String id = mGoodType ? (list.get(position).getGood_id()!=null?list.get(position).getGood_id():list.get(position).getId()) : cuttingList.get(position).getId();
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            GlideUtils.LoadImage(context, goodsLogo, gridViewHolder.categoryGoodLogo);
            gridViewHolder.tvCatoGoodsName.setText(goodsName);
            gridViewHolder.tvCatoGoodsPrice.setText(goodsPrice);
            gridViewHolder.tvChooseSpec.setText(btnType);
            // The handlers capture id and position at bind time. The listener must already be set,
            // or a tap throws NullPointerException.
            gridViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only cutting items carry a cutting id; GoodsBean items pass null.
                    listener.onGoodsClick(id, mGoodType ? null : cuttingList.get(position).getCutting_id(), position);
                }
            });
            gridViewHolder.tvChooseSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowParamsClick(id, mGoodType ? null : cuttingList.get(position).getCutting_id(), position);
                }
            });
            gridViewHolder.tvBatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowBatchClick(id, position);
                }
            });
            //销售标签初始化
            gridViewHolder.tvSale.setVisibility(View.GONE);
            //热销标签初始化
            gridViewHolder.tvHot.setVisibility(View.GONE);
            //新品标签初始化
            gridViewHolder.tvNew.setVisibility(View.GONE);
            // Holders are recycled, so the three tags were hidden first. Here a GoodsBean shows
            // each tag only when its flag string equals "1", and a null flag leaves the tag
            // hidden. Cutting items never show these tags.
            if (mGoodType){
                GoodsBean goodsBean = list.get(position);
                gridViewHolder.tvSale.setVisibility(goodsBean.getIs_pre()!=null&&goodsBean.getIs_pre().equals("1")?View.VISIBLE:View.GONE);
                gridViewHolder.tvHot.setVisibility(goodsBean.getIs_hot()!=null&&goodsBean.getIs_hot().equals("1")?View.VISIBLE:View.GONE);
                gridViewHolder.tvNew.setVisibility(goodsBean.getIs_new()!=null&&goodsBean.getIs_new().equals("1")?View.VISIBLE:View.GONE);
                // The batch button shows only when is_batch is exactly 1; 0 or 2, for example,
                // hides it.
                gridViewHolder.tvBatch.setVisibility(list.get(position).getIs_batch()==1?View.VISIBLE:View.GONE);
            }
            // Price visibility is decided on each bind from isUsable.isAuthority("1"), whichever
            // list feeds the card.
            gridViewHolder.tvCatoGoodsPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        } else {
            // Mirrors the grid branch value for value, but writes into the LinearViewHolder views.
            String goodsName = mGoodType ? list.get(position).getGoods_name() : cuttingList.get(position).getGoods_name();
            String goodsLogo = mGoodType ? list.get(position).getGoods_img() : cuttingList.get(position).getGoods_img();
            String goodsPrice = mGoodType ? list.get(position).getShop_price() : cuttingList.get(position).getShop_price();
            String batch = mGoodType ? list.get(position).getIs_batch() + "" : null;
            final String id = mGoodType ? (list.get(position).getGood_id()!=null?list.get(position).getGood_id():list.get(position).getId()) : cuttingList.get(position).getId();
            LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
            GlideUtils.LoadImage(context, goodsLogo, linearViewHolder.sdvCattGoods);
            linearViewHolder.tvCattGoodsName.setText(goodsName);
            linearViewHolder.tvCattGoodsPrice.setText(goodsPrice);
            linearViewHolder.tvChooseSpec.setText(btnType);
            //销售标签初始化
            linearViewHolder.tvSale.setVisibility(View.GONE);
            //热销标签初始化
            linearViewHolder.tvHot.setVisibility(View.GONE);
            //新品标签初始化
            linearViewHolder.tvNew.setVisibility(View.GONE);
            if (mGoodType){
                linearViewHolder.tvSale.setVisibility(list.get(position).getIs_pre()!=null&&list.get(position).getIs_pre().equals("1")?View.VISIBLE:View.GONE);
                linearViewHolder.tvHot.setVisibility(list.get(position).getIs_hot()!=null&&list.get(position).getIs_hot().equals("1")?View.VISIBLE:View.GONE);
                linearViewHolder.tvNew.setVisibility(list.get(position).getIs_new()!=null&&list.get(position).getIs_new().equals("1")?View.VISIBLE:View.GONE);
                linearViewHolder.tvBatch.setVisibility(list.get(position).getIs_batch()==1?View.VISIBLE:View.GONE);
            }
            // Uses the same handlers as the grid branch, so the listener receives identical
            // arguments whichever layout is active.
            linearViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGoodsClick(id, mGoodType ? null : cuttingList.get(position).getCutting_id(), position);
                }
            });
            linearViewHolder.tvChooseSpec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowParamsClick(id, mGoodType ? null : cuttingList.get(position).getCutting_id(), position);
                }
            });
            linearViewHolder.tvBatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShowBatchClick(id, position);
                }
            });
            linearViewHolder.tvCattGoodsPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same flag as binding. With mGoodType true, five GoodsBean items
        // and eight cutting items, five cards appear; a null list gives zero.
        if (mGoodType) {
            return list != null ? list.size() : 0;
        } else {
            return cuttingList != null ? cuttingList.size() : 0;
        }
    }

    /**
     * Receives every card tap. The goods id and position come from the bound item, and the cutting
     * id is null unless the cutting list is in use.
     */
    public interface OnGoodsClickListener {
        void onGoodsClick(String goods_id, String cutting_id,  int position);

        /**
         * Fired by the spec button, with the same arguments as onGoodsClick.
         */
        void onShowParamsClick(String goodsId, String cuttingId, int position);

        /**
         * Fired by the batch button; no cutting id is passed.
         */
        void onShowBatchClick(String goodsId, int position);
    }
}

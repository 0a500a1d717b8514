/*
 * Shows each ordered goods item with its image, its name and a stack of attribute rows inflated by
 * hand into llGoodList. The data comes from one of two sources chosen by type: 0 reads list, 1
 * reads goodsList, and other values show nothing. Until the item's show_more flag is true, only
 * the first attribute row is drawn. The look-all button only reports the position to
 * OnMoreClickListener; the flag is read from the bean and is never changed here. The fields
 * attrsBeans, medicAttrs and attrs are scratch state overwritten on each bind, so their contents
 * mean something only within one onBindViewHolder call.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.ViewHolder> {
    private Context context;
    private List<TallyOrderBean.CartGoodsListBean.GoodsListBean> list;
    private List<MedicCheckout.GoodsListBean> goodsList;
    private GoodsAttrsListAdapter attrsListAdapter;
    /**
     * Type-0 scratch copy of the current item's attrs, cleared and refilled on every bind and
     * shared by all rows.
     */
    private List<TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean> attrsBeans;
    private List<MedicCheckout.GoodsListBean.AttrsBean> medicAttrs;
    /**
     * Called without a null check from both click handlers, so it must be set before any look-all
     * button can be tapped.
     */
    private OnMoreClickListener listener;
    private List<String> attrs;
    /**
     * Checked on each type-0 attribute row with isAuthority("1") to decide whether the price views
     * show.
     */
    private final IsUsable isUsable;
    private int type;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position captured when the tapped item was bound.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int position);
    }

    public void setType(int type) {
        this.type = type;
    }

    public GoodsListAdapter(Context context, List<TallyOrderBean.CartGoodsListBean.GoodsListBean> list, List<MedicCheckout.GoodsListBean> goodsList) {
        this.context = context;
        this.list = list;
        this.goodsList = goodsList;
        attrsBeans = new ArrayList<>();
        isUsable = new IsUsable(context);
    }

    @Override
    public GoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsListAdapter.ViewHolder(View.inflate(context, R.layout.item_good, null));
    }

    @Override
    public void onBindViewHolder(final GoodsListAdapter.ViewHolder holder, final int position) {
        if (type == 0) {
            TallyOrderBean.CartGoodsListBean.GoodsListBean bean = list.get(position);
            GlideUtils.LoadImage(context, bean.getGoods_img(), holder.imgGoodPic);
            // Prefers the cutting name and falls back to the goods name when it is null.
            holder.tvGoodName.setText(bean.getCutting_name() == null ? bean.getGoods_name() : bean.getCutting_name());
            attrsBeans.clear();
            // A recycled holder still has the previous item's attribute rows, so they are removed
            // before new ones are added.
            holder.llGoodList.removeAllViews();
            if (bean.getGift_list() != null) {
                holder.tvGoodsPromotion.setText(bean.getGift_list().getTitle());
                holder.tvGoodsPromotion.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsPromotion.setVisibility(View.GONE);
            }

            // The button shows only with two or more attribute entries; with 0 or 1 there is
            // nothing more to reveal.
            if (bean.getAttrs() != null && bean.getAttrs().size() > 1) {
                holder.lookAll.setVisibility(View.VISIBLE);
            } else {
                holder.lookAll.setVisibility(View.GONE);
            }

            if (bean.getAttrs() != null)
                attrsBeans.addAll(bean.getAttrs());
            holder.lookAll.setText(list.get(position).isShow_more() ? "查看更多属性 - " : "查看更多属性 + ");

            holder.lookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreClick(position);
                }
            });

            // Rows drawn are min(1, size) when collapsed and size when expanded. For example, 3
            // attrs give 1 row collapsed and 3 expanded, and 0 attrs give 0 either way.
            for (int i = 0; i < (!list.get(position).isShow_more() ? Math.min(1, attrsBeans.size()) : attrsBeans.size()); i++) {
                TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean attrs1 = attrsBeans.get(i);
                LinearLayout layoutAttr = (LinearLayout) View.inflate(context, R.layout.item_good_attrs, null);
                RecyclerView rvParams = layoutAttr.findViewById(R.id.rv_params);
                TextView tvGoodPrice = layoutAttr.findViewById(R.id.tv_good_price);
                TextView tvGoodNum = layoutAttr.findViewById(R.id.tv_good_num);
                TextView tvReducePrice = layoutAttr.findViewById(R.id.tv_reduce_goods_price);
                LinearLayout llCuttingParams = layoutAttr.findViewById(R.id.ll_cutting_params);
                // A null or "0" pro_id shows goods_price alone. Otherwise getGoodsPrice is the
                // main price and goods_price is shown struck through beside it.
                if (attrs1.getPro_id() == null || attrs1.getPro_id().equals("0")) {
                    tvGoodPrice.setText(attrs1.getGoods_price());
                    tvReducePrice.setVisibility(View.GONE);
                } else {
                    tvGoodPrice.setText(attrs1.getGoodsPrice());
                    tvReducePrice.setVisibility(View.VISIBLE);
                    tvReducePrice.setText(attrs1.getGoods_price());
                    tvReducePrice.setPaintFlags(tvReducePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // These run after the branch above, so the authority check decides the final
                // visibility of both price views over the per-promotion setting.
                tvReducePrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
                tvGoodPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
                llCuttingParams.setVisibility(View.VISIBLE);
                rvParams.setVisibility(View.VISIBLE);
                llCuttingParams.removeAllViews();
                tvGoodNum.setText("x" + attrs1.getGoods_number());
                LogUtil.e("测试id=", attrs1.getCutting_id());

                // A non-null cutting_id other than "0" hides the grid and shows cutting texts
                // instead. Each inner list of getCutting_attr is joined without separators into
                // one text, so [["A","B"],["C"]] gives "AB" and "C".
                if (attrs1.getCutting_id() != null && !attrs1.getCutting_id().equals("0")) {
                    rvParams.setVisibility(View.GONE);
                    llCuttingParams.setVisibility(View.VISIBLE);
                    // 裁片属性
                    for (int j = 0; j < attrs1.getCutting_attr().size(); j++) {
                        String attr = "";
                        for (int k = 0; k < attrs1.getCutting_attr().get(j).size(); k++) {
                            attr += attrs1.getCutting_attr().get(j).get(k);
                        }
                        // An inner list that joins to empty adds no view.
                        if (!attr.equals("")) {
                            TextView textView = (TextView) View.inflate(context, R.layout.tv_order_goods_attr, null);
                            textView.setText(attr);
                            // Every entry except the last gets a 5dp right margin as spacing, and
                            // the last keeps default params.
                            if (j != attrs1.getCutting_attr().size() - 1) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 0, CrossoverTools.dip2px(context, 5f), 0);
                                textView.setLayoutParams(layoutParams);
                            }
                            llCuttingParams.addView(textView);
                        }

                    }
                } else {
                    // The grid lists the labelled qiujing, zhujing and zhouwei lines, each only
                    // when non-empty, then the extra attrs strings, in two columns.
                    rvParams.setVisibility(View.VISIBLE);
                    llCuttingParams.setVisibility(View.GONE);
                    // 正常参数
                    attrs = new ArrayList<>();
                    attrs.clear();
                    if (!attrs1.getQiujing().equals("")) {
                        attrs.add("球镜：" + attrs1.getQiujing());
                    }
                    if (!attrs1.getZhujing().equals("")) {
                        attrs.add("柱镜：" + attrs1.getZhujing());
                    }
                    if (!attrs1.getZhouwei().equals(""))
                        attrs.add("轴位：" + attrs1.getZhouwei());
                    if (attrs1.getAttrs() != null)
                        attrs.addAll(attrs1.getAttrs());
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                    rvParams.setLayoutManager(layoutManager);
                    GoodParamsAdapter adapter = new GoodParamsAdapter(context, attrs);
                    rvParams.setAdapter(adapter);
                }

                holder.llGoodList.addView(layoutAttr);
            }
        } else if (type == 1) {
            // Type 1 has no promotion, cutting or authority handling and uses getPrice and
            // getNumber. Its button reads as a collapse label when expanded instead of toggling a
            // sign.
            MedicCheckout.GoodsListBean bean = goodsList.get(position);
            GlideUtils.LoadImage(context, bean.getGoods_img(), holder.imgGoodPic);
            holder.tvGoodName.setText(bean.getGoods_name());
            LogUtil.e(bean.getGoods_name());
            holder.llGoodList.removeAllViews();

            if (bean.getAttrs() != null && bean.getAttrs().size() > 1) {
                holder.lookAll.setVisibility(View.VISIBLE);
            } else {
                holder.lookAll.setVisibility(View.GONE);
            }

            // Holds the bean's own list, not a copy, and is reassigned on every type-1 bind.
            medicAttrs = bean.getAttrs();
            holder.lookAll.setText(goodsList.get(position).isShow_more() ? "收起" : "查看更多属性");
            holder.lookAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreClick(position);
                }
            });

            // Uses the same collapsed and expanded rule as type 0; a null attrs list gives zero
            // rows.
            for (int i = 0; i < (medicAttrs == null ? 0 : (!goodsList.get(position).isShow_more() ? Math.min(1, medicAttrs.size()) : medicAttrs.size())); i++) {
                MedicCheckout.GoodsListBean.AttrsBean attrs1 = medicAttrs.get(i);
                LinearLayout layoutAttr = (LinearLayout) View.inflate(context, R.layout.item_good_attrs, null);
                RecyclerView rvParams = layoutAttr.findViewById(R.id.rv_params);
                TextView tvGoodPrice = layoutAttr.findViewById(R.id.tv_good_price);
                TextView tvGoodNum = layoutAttr.findViewById(R.id.tv_good_num);
                tvGoodPrice.setText(attrs1.getPrice());
                tvGoodNum.setText("x" + attrs1.getNumber());

                attrs = new ArrayList<>();
                attrs.clear();
                // Copies the entry's attrs strings in order, treating a null list as empty.
                for (int j = 0; j < (attrs1.getAttrs() == null ? 0 : attrs1.getAttrs().size()); j++) {
                    attrs.add(attrs1.getAttrs().get(j));
                }
                GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                rvParams.setLayoutManager(layoutManager);
                GoodParamsAdapter adapter = new GoodParamsAdapter(context, attrs);
                rvParams.setAdapter(adapter);
                holder.llGoodList.addView(layoutAttr);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts only the list that the current type selects, returning 0 when that list is null.
        if (type == 0 && list != null)
            return list.size();
        if (type == 1 && goodsList != null)
            return goodsList.size();
        return 0;

    }


    /**
     * The annotated fields are filled through GoodsListAdapter$ViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_good_pic)
        ImageView imgGoodPic;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(R.id.rv_attrs)
        RecyclerView rvAttrs;
        @BindView(R.id.look_all)
        Button lookAll;
        @BindView(R.id.ll_good_list)
        LinearLayout llGoodList;
        @BindView(R.id.tv_goods_promotion)
        TextView tvGoodsPromotion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}

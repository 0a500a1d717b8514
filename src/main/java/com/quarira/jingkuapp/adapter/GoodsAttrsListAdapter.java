/*
 * Lists the priced attribute entries of an order line, one row each, with price, quantity and a
 * two-column grid of attribute texts. It holds two source lists of different bean types, and the
 * type field picks which one getItemCount and onBindViewHolder read. Type 0 reads list, type 1
 * reads attrsList, and any other value yields no rows. setType does not refresh the adapter, so
 * the type has to be set before the adapter is attached or before the caller's next refresh.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttrsListAdapter extends RecyclerView.Adapter<GoodsAttrsListAdapter.ViewHolder> {

    private Context context;
    private List<TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean> list;
    private List<MedicCheckout.GoodsListBean.AttrsBean> attrsList;
    /**
     * Defaults to 0, so without a setType call the adapter reads list.
     */
    private int type;
    private boolean isShow = false;

    public GoodsAttrsListAdapter(Context context, List<TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean> list, List<MedicCheckout.GoodsListBean.AttrsBean> attrsList) {
        this.context = context;
        this.list = list;
        this.attrsList = attrsList;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout attributes of item_good_attrs are not
        // applied and the RecyclerView gives the row default layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_good_attrs, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        List<String> attrs = new ArrayList<>();
        // In type 0, each non-empty qiujing, zhujing and zhouwei value becomes a labelled line.
        // Any extra attrs strings follow, so the grid order is always those three first.
        if (type == 0) {
            TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean attrs1 = list.get(position);
            holder.tvGoodPrice.setText(attrs1.getGoods_price());
            holder.tvGoodNum.setText("x" + attrs1.getGoods_number());
            attrs.clear();
            if (!attrs1.getQiujing().equals(""))
                attrs.add("球镜：" + attrs1.getQiujing());
            if (!attrs1.getZhujing().equals(""))
                attrs.add("柱镜：" + attrs1.getZhujing());
            if (!attrs1.getZhouwei().equals(""))
                attrs.add("轴位：" + attrs1.getZhouwei());
            if (attrs1.getAttrs() != null)
                attrs.addAll(attrs1.getAttrs());
            // A new manager and adapter are set on every bind, replacing whatever a recycled
            // holder carried from its previous row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            holder.rvParams.setLayoutManager(layoutManager);
            GoodParamsAdapter adapter = new GoodParamsAdapter(context, attrs);
            holder.rvParams.setAdapter(adapter);
        } else if (type == 1) {
            // Type 1 has no labelled lines: the grid shows only the bean's attrs strings, and a
            // null list leaves it empty.
            MedicCheckout.GoodsListBean.AttrsBean attrsBean = attrsList.get(position);
            holder.tvGoodPrice.setText(attrsBean.getPrice());
            holder.tvGoodNum.setText("x" + attrsBean.getNumber());
            attrs.clear();
            if (attrsBean.getAttrs() != null)
                attrs.addAll(attrsBean.getAttrs());
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            holder.rvParams.setLayoutManager(layoutManager);
            GoodParamsAdapter adapter = new GoodParamsAdapter(context, attrs);
            holder.rvParams.setAdapter(adapter);
        }

    }

    /**
     * Replaces the type-0 source and redraws all rows.
     */
    public void setCommonList(List<TallyOrderBean.CartGoodsListBean.GoodsListBean.AttrsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Unlike setCommonList, this does not notify the adapter, so the visible rows change only on a
     * later refresh.
     */
    public void setMedicList(List<MedicCheckout.GoodsListBean.AttrsBean> list) {
        this.attrsList = list;
    }

    @Override
    public int getItemCount() {
        // The count follows the same type switch as binding. For example, type 1 with a
        // three-entry attrsList gives 3 even if list is non-null, and a null list for the active
        // type gives 0.
        if (type == 0 && list != null)
            return list.size();
        if (type == 1 && attrsList != null)
            return attrsList.size();
        return 0;
    }


    /**
     * The annotated fields are filled when ButterKnife.bind runs in the constructor, through
     * GoodsAttrsListAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_params)
        RecyclerView rvParams;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_num)
        TextView tvGoodNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setShow(boolean show) {
        isShow = show;
    }

}

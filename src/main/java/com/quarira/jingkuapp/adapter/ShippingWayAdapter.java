/*
 * Shows one row per order entry, each row holding a horizontal strip of goods pictures and a flow
 * of delivery options. onBindViewHolder builds a fresh GoodPicturesAdapter and ShippingTagAdapter
 * from the row's entry. A tap on an option reports the entry's store id, the chosen shipping id
 * and the row position to OnWayItemClickListener, which must be set before any option can be
 * tapped.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.PayShippingBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 送货方式适配器
 */
public class ShippingWayAdapter extends RecyclerView.Adapter<ShippingWayAdapter.ViewHolder> {

    private String TAG = "ShippingWayAdapter->";
    private Context context;
    private List<PayShippingBean.OrderShippingBean> list;
    /**
     * Holds only the tag adapter of the most recently bound row; each row's flow layout keeps its
     * own.
     */
    private ShippingTagAdapter shippingTagAdapter;
    /**
     * Receives option taps; the third argument of onWayClick is the row position.
     */
    private OnWayItemClickListener listener;

    public interface OnWayItemClickListener {
        void onWayClick(String storeId, String shippingId,int id);
    }

    public ShippingWayAdapter(Context context, List<PayShippingBean.OrderShippingBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnWayItemClickListener(OnWayItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_shipping_way, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The layout manager and adapter are set again on every bind, so a recycled row shows the
        // current entry's pictures.
        holder.rvGoodPictures.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        GoodPicturesAdapter goodPicturesAdapter = new GoodPicturesAdapter(context, list.get(position).getImgList());
        holder.rvGoodPictures.setAdapter(goodPicturesAdapter);

        // Hidden when the entry has no delivery options and shown otherwise, which also resets any
        // visibility left from a recycled row.
        if (list.get(position).getShippingBeanList().size() == 0) {
            holder.flowLayoutShipping.setVisibility(View.GONE);
        } else {
            holder.flowLayoutShipping.setVisibility(View.VISIBLE);
        }

        shippingTagAdapter = new ShippingTagAdapter(list.get(position).getShippingBeanList(), context);
        holder.flowLayoutShipping.setAdapter(shippingTagAdapter);

        holder.flowLayoutShipping.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {

                // position1 indexes the same shipping list that was given to the tag adapter, so
                // it picks the tapped option; tapping the second chip in row 2 reports row 2's
                // store id, the shipping id at index 1, and 2.
                listener.onWayClick(list.get(position).getStoreId(),
                        list.get(position).getShippingBeanList().get(position1).getShipping_id(),position);

                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_good_pictures)
        RecyclerView rvGoodPictures;
        @BindView(R.id.flow_layout_shipping)
        TagFlowLayout flowLayoutShipping;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

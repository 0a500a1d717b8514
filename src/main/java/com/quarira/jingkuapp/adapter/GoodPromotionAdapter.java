/*
 * Lists a good's promotions as rows showing the promotion name and title. The base adapter
 * supplies the inflater and the items; onBindCustomerViewHolder fetches the item for the position
 * and hands it to the holder, which writes both texts.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.BaseRecyclerViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPromotionBean;

public class GoodPromotionAdapter extends AFinalRecyclerViewAdapter<MyPromotionBean> {

    public GoodPromotionAdapter(Context ctx){
        super(ctx);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, which the RecyclerView does itself.
        return new PromotionViewHolder(mInflater.inflate(R.layout.item_goods_promotion,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {

        ((PromotionViewHolder)holder).setContent(position,getItem(position));
    }

    private class PromotionViewHolder extends BaseRecyclerViewHolder{
        TextView promotionType;
        TextView promotionValue;

        public PromotionViewHolder(View view) {
            super(view);
            promotionType = (TextView) view.findViewById(R.id.tv_promotion_type);
            promotionValue = (TextView) view.findViewById(R.id.tv_promotion_value);
        }

        public void setContent(int position,MyPromotionBean data){
            promotionType.setText(data.getPromotion_name());
            // Turns each "&nbsp;" entity into a plain space, so "Save&nbsp;10" becomes "Save 10";
            // the title must not be null.
            String s = data.getTitle().replace("&nbsp;"," ");
            promotionValue.setText(s);
        }
    }
}

/*
 * Lists ad entries as logo tiles in a RecyclerView and passes the MyLinkType of a tapped tile to a
 * listener. The constructor keeps the list by reference. Each bind loads that entry's ad_img into
 * the holder's ImageView through GlideUtils. A click reads the entry again at the bound position.
 * setOnBrandClickListener has to be called before the first tap, because onClick calls the
 * listener directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.JKBrand;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class JKBrandsChildAdapter extends RecyclerView.Adapter<JKBrandsChildAdapter.ViewHolder> {

    private List<JKBrand.DataBean.AdsBean> adsBeans;

    private Context context;

    public JKBrandsChildAdapter(Context context, List<JKBrand.DataBean.AdsBean> adsBeans) {
        this.context = context;
        this.adsBeans = adsBeans;
    }

    private OnBrandChildClickListener listener;

    public void setOnBrandClickListener(OnBrandChildClickListener listener) {
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_jk_brand_child_logo, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        GlideUtils.LoadImage(context,adsBeans.get(position).getAd_img(),holder.childLogo);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, so if the list changes without a
                // rebind, a tap reads whichever entry now sits at that index.
                listener.onBrandChildClick(adsBeans.get(position).getLink_type());
            }
        });
    }

    @Override
    public int getItemCount() {
        return adsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_logo)
        ImageView childLogo;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnBrandChildClickListener{
        void onBrandChildClick(MyLinkType type);
    }
}

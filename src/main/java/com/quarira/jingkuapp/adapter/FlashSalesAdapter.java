/*
 * Fills each flash-sale row with a brand poster and a horizontal strip of that sale's goods, and
 * forwards taps to an OnFlashSalesClickListener. covert binds the adapter's own fields to the
 * current row view, loads the poster, then rebuilds the strip: it empties the container and
 * inflates one cell per good, with price, struck-through original price and image. A poster tap
 * reports the sale's id and title, and a cell tap reports the good's id. The listener must be set
 * before any tap, since both handlers call it directly.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.FlashSales;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyFlashSalesGood;

import java.util.List;

public class FlashSalesAdapter extends MyBaseAdapter<FlashSales.DataBean.ResponseBean> {

    /**
     * These annotated fields belong to the adapter, not to a holder, so each covert call repoints
     * them at the row being bound.
     */
    @BindView(R.id.flash_sales_title_logo)
    ImageView flashSalesTitleLogo;
    @BindView(R.id.ll_flash_sales_content)
    LinearLayout llFlashSalesContent;

    private OnFlashSalesClickListener listener;
    /**
     * Checks whether the user holds permission "1", which decides whether each good's price row is
     * shown.
     */
    private IsUsable isUsable;
    public void setOnFlashSalesClickListener(OnFlashSalesClickListener listener) {
        this.listener = listener;
    }

    public FlashSalesAdapter(List<FlashSales.DataBean.ResponseBean> mStringList, Context context) {
        super(mStringList, context);
        isUsable = new IsUsable(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_flash_sales;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final FlashSales.DataBean.ResponseBean dataBean, int position) {
        ButterKnife.bind(this, holder.getmView());
        GlideUtils.LoadImage(context, dataBean.getPoster(), flashSalesTitleLogo);
        flashSalesTitleLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBrandClick(dataBean.getId(),dataBean.getTitle());
            }
        });
        // Removes cells left from an earlier bind of the same row view, so goods are not appended
        // a second time.
        if (llFlashSalesContent.getChildCount() != 0) {
            llFlashSalesContent.removeAllViews();
        }

        // A null item list counts as zero goods and leaves the strip empty.
        for (int i = 0; i < (dataBean.getItems() == null ? 0 : dataBean.getItems().size()); i++) {
            final MyFlashSalesGood itemsBean = dataBean.getItems().get(i);
            RelativeLayout flashSales = (RelativeLayout) View.inflate(context, R.layout.include_add_flash_good, null);
            TextView goodPrice = (TextView) flashSales.findViewById(R.id.good_price);
            TextView goodOriginalPrice = (TextView) flashSales.findViewById(R.id.good_original_price);
            ImageView goodLogo = (ImageView) flashSales.findViewById(R.id.good_logo);
            LinearLayout llPrice = (LinearLayout) flashSales.findViewById(R.id.ll_price);

            goodPrice.setText(itemsBean.getShop_price());
            // Only the original price gets the yuan sign; the shop price is shown exactly as
            // received.
            goodOriginalPrice.setText("¥"+itemsBean.getOriginal());
            goodOriginalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            GlideUtils.LoadImage(context, itemsBean.getImages(), goodLogo);
            llPrice.setVisibility(isUsable.isAuthority("1")?View.VISIBLE:View.GONE);
            flashSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onGoodClick(itemsBean.getGoods_id());
                }
            });
            // Zero width with weight 1 splits the strip evenly: with three goods, each cell takes
            // a third of the width, less its 7dp margin on every side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            layoutParams.setMargins(CrossoverTools.dip2px(context, 7), CrossoverTools.dip2px(context, 7),
                    CrossoverTools.dip2px(context, 7), CrossoverTools.dip2px(context, 7));
            flashSales.setLayoutParams(layoutParams);
            llFlashSalesContent.addView(flashSales);
        }
    }


    public interface OnFlashSalesClickListener {
        void onBrandClick(String id, String title);

        void onGoodClick(String id);
    }
}

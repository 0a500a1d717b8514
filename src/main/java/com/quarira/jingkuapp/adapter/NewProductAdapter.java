/*
 * Fills one row per brand or shop entry with its logo, name, a label picked by type, a new-goods
 * count and up to three goods tiles built in code. The adapter itself holds the view fields, so
 * covert rebinds them to each row's views through ButterKnife before use, and they point at the
 * row bound last. Clicks on the logo, name or count report the entry's label id and type. Clicks
 * on a tile report its goods id. All of these go through the listener set with
 * setOnNewProductClickListener.
 */
package com.quarira.jingkuapp.adapter;

import android.app.ActionBar;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.NewProduct;

import java.util.List;

/*
 * 品牌新品
 * */
public class NewProductAdapter extends MyBaseAdapter<NewProduct.ResponseBean.ListBean> {
    /**
     * These are bound on each call to covert, not once, so each bind points them at the current
     * row's views.
     */
    @BindView(R.id.brand_logo)
    ImageView brandLogo;
    @BindView(R.id.brand_name)
    TextView brandName;
    @BindView(R.id.brand_type)
    TextView brandType;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.good_num)
    TextView goodNum;
    /**
     * Created from the constructor's context, it decides for each tile whether the price is shown.
     */
    private IsUsable isUsable;
    private OnNewProductClickListener listener;
    /**
     * Stays 0 until setType is called. Any value other than 1 or 2 leaves brandType's text as the
     * layout or an earlier bind left it.
     */
    private int type;

    public NewProductAdapter(List<NewProduct.ResponseBean.ListBean> list, Context context) {
        super(list, context);
        isUsable = new IsUsable(context);
    }

    public void setOnNewProductClickListener(OnNewProductClickListener listener) {
        this.listener = listener;
    }

    public void setType(int type){
        this.type = type;
    }

    public interface OnNewProductClickListener {
        void onBrandClick(String brandId,int type);

        void onGoodClick(String goodId);
    }

    @Override
    protected void covert(MyBaseViewHolder myBaseViewHolder, NewProduct.ResponseBean.ListBean t, int position) {
        // Must run first, because only this call points the fields below at this row's views.
        ButterKnife.bind(this, myBaseViewHolder.getmView());
        final NewProduct.ResponseBean.ListBean listBean = t;
        GlideUtils.LoadCircleUnBorderImage(context, listBean.getLogo(), brandLogo);
        brandName.setText(listBean.getLabel());
        if(type == 1){
            brandType.setText("品牌新品");
        }else if(type == 2){
            brandType.setText("店铺新品");
        }
        goodNum.setText("上新数量" + listBean.getCount() + " >");
        // Clears tiles left from an earlier bind of this layout, so the new tiles don't pile up
        // after them.
        if (llGood.getChildCount() != 0) {
            llGood.removeAllViews();
        }
        // The listener has no null check, so a click before setOnNewProductClickListener throws.
        // The type field is read at click time, not at bind time.
        brandLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBrandClick(listBean.getLabel_id(),type);
            }
        });
        goodNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBrandClick(listBean.getLabel_id(),type);
            }
        });
        brandName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onBrandClick(listBean.getLabel_id(),type);
            }
        });
        // A null items list counts as zero, so the loop body never runs and no tile is added.
        for (int i = 0; i < (listBean.getItems() == null ? 0 : listBean.getItems().size()); i++) {
            final NewProduct.ResponseBean.ListBean.ItemsBean itemsBean = listBean.getItems().get(i);
            LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.include_add_good, null);
            TextView price = linearLayout.findViewById(R.id.good_name);
            ImageView img = linearLayout.findViewById(R.id.good_logo);
            price.setText(itemsBean.getShop_price());
            GlideUtils.LoadImage(context, itemsBean.getImages(), img);
            //商品单价
            price.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onGoodClick(itemsBean.getGoods_id());
                }
            });
            // Width 0 with weight 1 gives every tile an equal share of llGood's width. Only the
            // first tile gets an 8dp left margin. Every tile has 8dp right and 7dp top and bottom
            // margins, so the gap between tiles stays 8dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ActionBar.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(i==0?CrossoverTools.dip2px(context, 8):0,
                    CrossoverTools.dip2px(context, 7),
                    CrossoverTools.dip2px(context, 8),
                    CrossoverTools.dip2px(context, 7));
            linearLayout.setLayoutParams(params);
            llGood.addView(linearLayout);
        }
        // Padding runs only when at least one goods item exists, so an empty row gets no tiles at
        // all.
        if ((listBean.getItems() == null ? 0 : listBean.getItems().size()) != 0) {
            // Adds invisible tiles until there are three slots, so each real tile keeps a third of
            // the width. With 2 items, one placeholder is added at i = 2. With 3 or more items,
            // the loop is skipped. Because i starts at an item count of 1 or more, placeholders
            // never get the left margin.
            for (int i = listBean.getItems() == null ? 0 : listBean.getItems().size(); i < 3; i++) {
                LinearLayout linearLayout = (LinearLayout) View.inflate(context, R.layout.include_add_good, null);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                        ActionBar.LayoutParams.WRAP_CONTENT, 1);
                params.setMargins(i==0?CrossoverTools.dip2px(context, 8):0,
                        CrossoverTools.dip2px(context, 7),
                        CrossoverTools.dip2px(context, 8),
                        CrossoverTools.dip2px(context, 7));
                linearLayout.setLayoutParams(params);
                // INVISIBLE, not GONE, so the placeholder still takes its weighted width.
                linearLayout.setVisibility(View.INVISIBLE);
                llGood.addView(linearLayout);
            }
        }
    }

    /**
     * This is the row layout that ButterKnife.bind searches for the five fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_new_product;
    }

}

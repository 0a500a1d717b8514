/*
 * Fills a list row for each goods entry of an order detail: image, name, lens parameters, quantity
 * and price. getView reuses a recycled row by reading its ViewHolder from the view tag; otherwise
 * it inflates the row and stores a new holder there. The price shown depends on a promotion id and
 * on an IsUsable authority check with code "1", which decides whether prices are visible. The list
 * is held by reference, so its size and positions always reflect the caller's current data.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;

import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetailBean.GoodsListBean> list;
    /**
     * Created once per adapter from the context and reused for every authority check in getView.
     */
    private IsUsable isUsable;

    public OrderGoodsAdapter(Context context, List<OrderDetailBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
        isUsable = new IsUsable(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // convertView is null only when no row is available for reuse; the tag set in this branch
        // is what lets the else branch recover the holder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_goods, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderDetailBean.GoodsListBean goodsListBean = list.get(position);

        GlideUtils.LoadImage(context, goodsListBean.getThumb(), viewHolder.goodLogo);
        viewHolder.goodName.setText(goodsListBean.getGoods_name());

        // Builds the parameter text from the three lens fields and skips any that are empty; each
        // value must be non-null since equals is called on it. For example, qiujing -1.00, an
        // empty zhujing and zhouwei 90 give 球镜：-1.00轴位：90.
        String param = "";
        if (!goodsListBean.getQiujing().equals("")) {
            param += "球镜：" + goodsListBean.getQiujing();
        }

        if (!goodsListBean.getZhujing().equals("")) {
            param += "柱镜：" + goodsListBean.getZhujing() + " ";
        }

        if (!goodsListBean.getZhouwei().equals("")) {
            param += "轴位：" + goodsListBean.getZhouwei();
        }

        // The newline separating lens values from the attributes is added only when at least one
        // lens value was written; otherwise the attributes stand alone.
        if (!param.equals("")) {
            param += "\n";
        }

        param += goodsListBean.getGoods_attr();

        viewHolder.goodParams.setText(param);

        viewHolder.goodName.setText(goodsListBean.getGoods_name());
        // Provisional texts: the promotion branch below replaces currentPrice's text and sets
        // tvReduceGoodsPrice's visibility again.
        viewHolder.currentPrice.setText("¥" + goodsListBean.getGoods_price());
        viewHolder.goodsNumber.setText("x" + goodsListBean.getGoods_number());
        // Without authority "1" the current price becomes INVISIBLE and keeps its space, while the
        // reduced-price view becomes GONE and takes none.
        viewHolder.currentPrice.setVisibility(isUsable.isAuthority("1") ?View.VISIBLE :View.INVISIBLE);
        viewHolder.tvReduceGoodsPrice.setVisibility(isUsable.isAuthority("1") ?View.VISIBLE :View.GONE);

        // A null or "0" pro_id means no promotion, so goods_price is shown alone. Otherwise
        // reduce_price is shown with goods_price struck through beside it. The no-promotion branch
        // overrides the reduced-price visibility set by the authority check.
        if (goodsListBean.getPro_id() == null || goodsListBean.getPro_id().equals("0")) {
            viewHolder.currentPrice.setText(StringUtils.priceSymbolProcessing(goodsListBean.getGoods_price()));
            viewHolder.tvReduceGoodsPrice.setVisibility(View.GONE);
        } else {
            viewHolder.currentPrice.setText(StringUtils.priceSymbolProcessing(goodsListBean.getReduce_price()));
            viewHolder.tvReduceGoodsPrice.setVisibility(isUsable.isAuthority("1") ?View.VISIBLE :View.GONE);
            viewHolder.tvReduceGoodsPrice.setText(StringUtils.priceSymbolProcessing(goodsListBean.getGoods_price()));
            // OR-ing in the strike-through flag keeps the view's other paint flags intact.
            viewHolder.tvReduceGoodsPrice.setPaintFlags(viewHolder.tvReduceGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        return convertView;
    }

    /**
     * Caches the row's widgets so a recycled row skips the lookups; ButterKnife.bind fills the
     * fields from the given row view.
     */
    static class ViewHolder {
        @BindView(R.id.good_logo)
        ImageView goodLogo;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_params)
        TextView goodParams;
        @BindView(R.id.current_price)
        TextView currentPrice;
        @BindView(R.id.goods_number)
        TextView goodsNumber;
        @BindView(R.id.tv_reduce_goods_price)
        TextView tvReduceGoodsPrice;
        @BindView(R.id.ll_good)
        LinearLayout llGood;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

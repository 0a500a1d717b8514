/*
 * Binds each cart goods entry of one supplier to a row with a checkbox, thumbnail, name, a note
 * line and a nested swipe-to-delete list of its attribute lines built by ProductChildAdapter.
 * Checkbox changes, child selections, quantity changes, swipe deletes and taps on the image or
 * info area are all reported through OnProductClickListener with the row position, after selection
 * flags are written back into the shared beans. Goods that are off sale or outside the area are
 * dimmed and their checkbox disabled. Most handlers call productClickListener without a null
 * check, so it must be set before users interact.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: the bind handlers change is_select flags on these beans in
     * place, which the caller sees.
     */
    private List<CartShopBean.SuppliersGoodsListBean.GoodsListBean> list; //店铺商品列表

    private Context context;
    private OnProductClickListener productClickListener;
    private OnAddDecreaseProductListener productListener;
    /**
     * Built lazily on the first bind by creatSwipeMenu and then shared by every row's nested list.
     */
    private SwipeMenuCreator swipeMenuCreator=null;

    public ProductAdapter(Context context, List<CartShopBean.SuppliersGoodsListBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * 设置主商品区监听
     */
    public void setOnProductClickListener(OnProductClickListener listener) {
        this.productClickListener = listener;
    }

    /**
     * 设置主商品区加减监听
     */
    public void setOnAddDecreaseProductListener(OnAddDecreaseProductListener listener) {
        this.productListener = listener;
    }

    @Override
    public ProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_product, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final CartShopBean.SuppliersGoodsListBean.GoodsListBean product = list.get(position);
        //显示商品图片
        Glide.with(context).load(product.getGoods_thumb()).into(holder.imgProduct);
        // The cutting name is preferred when non-empty; otherwise goods_name is shown.
        holder.txtProductName.setText(StringUtils.isStrNotEmpty(product.getCutting_name()) ? product.getCutting_name() : product.getGoods_name());
        // Alpha and enabled state are reset first because a recycled holder may still carry the
        // dimmed look of an unavailable item.
        holder.rlProduct.setAlpha(1f);
        holder.srvProductParam.setAlpha(1f);
        holder.cbProduct.setEnabled(true);
        // When an item is both off sale and out of area, the off-sale text wins because is_on_sale
        // is tested first.
        if (product.getIs_on_sale() == 0 || product.getIn_area_id() == 0) {
            holder.tvActivities.setText(product.getIs_on_sale() == 0 ? "该商品已下架" : "不在本地区销售");
            holder.rlProduct.setAlpha(0.5f);
            holder.srvProductParam.setAlpha(0.5f);
            holder.cbProduct.setEnabled(false);
            holder.tvActivities.setVisibility(View.VISIBLE);
        } else {
            // For sellable goods the note line shows the gift list title, or is hidden when there
            // is no gift list.
            if (product.getGift_list() != null) {
                holder.tvActivities.setText(product.getGift_list().getTitle());
                holder.tvActivities.setVisibility(View.VISIBLE);
            } else
                holder.tvActivities.setVisibility(View.GONE);
        }
        // The third argument tells the child adapter whether the goods is unavailable, using the
        // same test as the dimming above.
        final ProductChildAdapter adapter = new ProductChildAdapter(product.getAttrs(), context,
                product.getIs_on_sale() == 0 || product.getIn_area_id() == 0 );
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.srvProductParam.setLayoutManager(manager);
        if (swipeMenuCreator == null) {
            creatSwipeMenu();
        }
        holder.srvProductParam.setSwipeMenuCreator(swipeMenuCreator);
        holder.srvProductParam.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // menuBridge.getAdapterPosition is the child line index, so that line's rec_id,
                // the outer row position and the index go to onDeleteClick.
                productClickListener.onDeleteClick(product.getAttrs().get(menuBridge.getAdapterPosition()).getRec_id(), position, menuBridge.getAdapterPosition());
            }
        });
        holder.srvProductParam.setAdapter(adapter);

        //商品图片点击事件
        holder.imgProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cutting_id of "0" or empty marks a direct-purchase item, opened with
                // is_cutting false and an empty cutting id; any other value is passed on as a
                // cutting item.
                if (product.getCutting_id().equals("0") || product.getCutting_id().length() == 0) { //不是砍价
                    productClickListener.onClick(product.getGoods_id(), false, "");
                } else {
                    productClickListener.onClick(product.getGoods_id(), true, product.getCutting_id());
                }

            }
        });
        //商品信息点击事件
        holder.llGoodsInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the image tap, so both areas open the same target.
                if (product.getCutting_id().equals("0") || product.getCutting_id().length() == 0) { //不是砍价
                    productClickListener.onClick(product.getGoods_id(), false, "");
                } else {
                    productClickListener.onClick(product.getGoods_id(), true, product.getCutting_id());
                }

            }
        });

        //主商品资区监听
        adapter.setOnProductParamClickListener(new ProductChildAdapter.OnProductParamClickListener() {
            @Override
            public void onProductParamClick(int position_l, boolean is_select, String id, int type) {
                // Selecting a child sets the goods flag to 1 only if every attribute line is now
                // selected; with lines flagged 1, 0, 1 the loop meets the 0 and the goods flag
                // ends as 0.
                if (is_select) {
                    product.setIs_select(1);
                    for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean isBean : product.getAttrs()) {
                        if (isBean.getIs_select() == 0) {
                            product.setIs_select(0);
                            break;
                        }
                    }
                    productClickListener.onProductChildClick(position_l, true, id, type, position);
                } else {
                    // Deselecting any child clears the goods flag, since not all lines can be
                    // selected.
                    product.setIs_select(0);
                    productClickListener.onProductChildClick(position_l, is_select, id, type, position);
                }
                // A full refresh rebinds the rows so the goods checkbox is redrawn from the
                // recomputed flag.
                notifyDataSetChanged();
            }

            @Override
            public void onChange(String id, long num, int indexChild) {
                //修改商品数量
                LogUtil.d("监听", id + "--num--" + num);
                // The outer row position and the child index are added so the receiver can locate
                // the line without searching.
                productClickListener.onNumChange(id, num, position, indexChild);
            }
        });
        //选中框选中事件
        holder.cbProduct.setOnCheckedChangeListener(null);
        if (product.getIs_select() == 1)
            holder.cbProduct.setChecked(true);
        else
            holder.cbProduct.setChecked(false);
        holder.cbProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking or unchecking the goods copies the same flag to all its attribute
                // lines, then the nested list is refreshed to show them.
                product.setIs_select(isChecked ? 1 : 0);
                for (CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean bean : product.getAttrs()) {
                    bean.setIs_select(isChecked ? 1 : 0);
                }
                Log.i("CartFragment", "onProductParamClick: 改变");
                adapter.notifyDataSetChanged();
                if (productClickListener != null) {
                    // The id is the goods id with type 0 when the cutting id is "0" or empty,
                    // otherwise the rec id with type 3.
                    productClickListener.onProductClick(position, isChecked,
                            product.getCutting_id().equals("0") || product.getCutting_id().length() == 0 ?
                                    product.getGoods_id() : product.getRec_id(),
                            product.getCutting_id().equals("0") || product.getCutting_id().length() == 0 ? 0 : 3);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    static

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_product)
        CheckBox cbProduct;
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.txt_product_name)
        TextView txtProductName;
        @BindView(R.id.tv_activities)
        TextView tvActivities;
        @BindView(R.id.ll_goods_info)
        LinearLayout llGoodsInfo;
        @BindView(R.id.rl_product)
        RelativeLayout rlProduct;
        @BindView(R.id.srv_product_param)
        SwipeMenuRecyclerView srvProductParam;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 设置商品item区操作监听
     */
    public interface OnProductClickListener {

        /**
         * Receives goods_id from both tap handlers, with is_cutting and cutting_id following the
         * cutting_id rule.
         */
        void onClick(String rec_id, boolean is_cutting, String cutting_id);


        //id:商品条目id,is_select 是否选中
        void onProductChildClick(int position_l, boolean is_select, String id, int type, int position);

        //id 商品id或条目id isChecked 选中状态 type 0:直购商品 3：砍价商品
        void onProductClick(int position, boolean isChecked, String id, int type);

        /**
         * rec_id is the child line's id, position the goods row and position_l the child index, as
         * filled by the swipe handler.
         */
        void onDeleteClick(String rec_id, int position, int position_l);

        /**
         * position_p is the goods row and position_c the child line index, passed from the child
         * adapter's onChange.
         */
        void onNumChange(String id, long num, int position_p, int position_c);
    }

    /**
     * 设置ChildItem操作+监听
     */
    public interface OnAddDecreaseProductListener {

        void onChange(String id, int num);
    }

    /**
     * 侧滑删除功能
     */
    private void creatSwipeMenu() {
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int i) {

                // Each row's right menu gets one delete item 60dp wide at full row height with
                // white 14-size text; the left menu gets no items.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setBackground(new ColorDrawable(Color.rgb(0xf9, 0x3f, 0x25)))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setTextSize(14)
                        .setWidth(CrossoverTools.dip2px(RxTool.getContext(), 60f))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        };
    }
}

/*
 * Shows a paged goods list for the entry mode given by the launching intent's "type" extra, with
 * sort tabs, a locked right-hand filter drawer and a cart badge. initView turns intent extras into
 * request fields, and initData builds the shared lists, the goods adapter (via changeGoodsType),
 * the refresh listener and the drawer adapter before the first showData call. showData picks a
 * request code from mGoodType and childType, and requestType rebuilds the shared map and calls one
 * of three presenter methods. Results come back through categoryGoods or cuttingList, which
 * replace or append a page and rebuild the filter groups. Sort tabs, the drawer's confirm button
 * and pull gestures change the shared fields and request again.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CategoryGoodsAdapter;
import com.quarira.jingkuapp.adapter.DrawerAttrAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.bean.CategoryCuttingGoods;
import com.quarira.jingkuapp.mvp.model.bean.CategoryGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.FilterGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.GoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.PopGoodsInfo;
import com.quarira.jingkuapp.mvp.presenter.CatGoodsPresenter;
import com.quarira.jingkuapp.mvp.view.iview.ICatGoodsView;
import com.quarira.jingkuapp.widget.AddBatchPop;
import com.quarira.jingkuapp.widget.AddStoreGoods;
import com.quarira.jingkuapp.widget.AddToCartPop;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ICatGoodsView that the presenter reports to; the presenter instance comes from
 * getProduct, and its results arrive in categoryGoods, cuttingList, getCartNumber or failed.
 */
public class CategoryGoodsActivity extends BaseActivity<CatGoodsPresenter> implements ICatGoodsView {

    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.drawer_content)
    LinearLayout drawerContent;
    @BindView(R.id.good_search)
    TextView jumpSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_new_product)
    TextView tvNewProduct;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.ic_price_sort)
    ImageView icPriceSort;
    @BindView(R.id.ll_price_sort)
    LinearLayout llPriceSort;
    @BindView(R.id.ll_goods_nav)
    LinearLayout llGoodsNav;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.srl_goods)
    SmartRefreshLayout srlGoods;
    @BindView(R.id.img_show_type)
    ImageView imgShowType;
    @BindView(R.id.my_drawer_layout)
    DrawerLayout myDrawerLayout;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.nsv_goods_list)
    NestedScrollView nsvGoodsList;
    @BindView(R.id.tv_cart_num_hint)
    TextView tvCartNumHint;


    private DrawerAttrAdapter drawerListAdapter;
    private CategoryGoodsAdapter categoryGoodsAdapter;
    /**
     * Flipped on each price-tab tap and sent as the "stort" value, where true gives "ASC" and
     * false gives "DESC", so the first tap asks for ascending order; it also picks the price arrow
     * icon.
     */
    private boolean isDesc;
    /**
     * The adapter holds this same list object, so clearing it, adding to it and calling
     * notifyDataSetChanged updates the screen without handing over a new list.
     */
    private List<GoodsBean> goodsList;
    //筛选条件列表
    private List<FilterGoodsBean> goodsAttrArrBeans;
    /**
     * Backing list for cutting-mode results, shared with the adapter by reference in the same way
     * as goodsList.
     */
    private List<CategoryCuttingGoods.GoodsBean> cuttingGoodList;
    private boolean isPrice;

    /**
     * Comma-joined attribute row ids, built by the confirm button in the same order as filter, so
     * the two lists pair up by position.
     */
    private String attr_id = "";
    /**
     * Brand filter, set from the intent in some modes, by a brand tap in the drawer, or from the
     * selected brand on confirm.
     */
    private String brandId = "";//品牌ID
    private String bonusId = "";//优惠券ID
    private String catId = "";
    private String order = "";
    /**
     * Entry mode taken from the intent; it chooses the request path, which list the adapter shows,
     * and the detail type passed on.
     */
    private String mGoodType;
    private Bundle bundle;
    //价格不限输入最大价格和最小价格
    private String minPrice = "";
    private String maxPrice = "";
    //请求参数
    private Map<String, Object> map;
    private String filter = "";
    private String mKeywords = "";
    private int size = 10;
    /**
     * Page to request, starting at 1; load-more raises it, and refresh, sort and confirm set it
     * back to 1.
     */
    private int mPage = 1;
    private int maxPage = 1;
    /**
     * Set by the confirm button and never cleared here, so after the first confirm every request
     * also carries the filter keys.
     */
    private boolean is_filtrate = false;
    /**
     * Only set in search mode, with "普通商品" as the default; in other modes it stays "", so the
     * childType checks below all fail.
     */
    private String childType = "";
    private final String TAG = "CategoryGoodsActivity->";

    @Override
    public void hideLoader() {

    }

    @Override
    public void showLoader(String loadStr) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_goods;
    }

    @Override
    protected void initView() {
        // Empty-state view is filled in once here; categoryGoods and cuttingList only toggle its
        // visibility.
        tvEmptyName.setText("暂无商品");
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_goods_list, ivEmptyPage);

        Intent intent = getIntent();
        // mGridType decides the layout in changeGoodsType: 1 gives a single-column list, any other
        // value a two-column grid.
        mGridType = intent.getIntExtra("mCatId", 0);
        mGoodType = intent.getStringExtra("type");

        // Needs the intent to carry a "type" string, because equals is called on it directly, here
        // and in later methods.
        if (mGoodType.equals("common")) {
            catId = intent.getStringExtra("cat_id");
            int eyeglass = intent.getIntExtra("eyeglass", 0);
            // An "eyeglass" extra of 1 starts the screen with goodsStyle true, which is the plain
            // linear layout with no item decoration.
            goodsStyle = eyeglass == 1;
            LogUtil.e(TAG,"值="+goodsStyle);
        } else if (mGoodType.equals("cutting")) {
            // When the "brand_id" extra is missing, the default -1 is turned into the string "-1".
            brandId = intent.getIntExtra("brand_id", -1) + "";
        } else if (mGoodType.equals("搜索")) {
            //当为搜索时
            bundle = intent.getExtras();
            // Search mode reads the keywords and sub-type from the extras bundle and shows the
            // keywords in the search box.
            mKeywords = bundle.getString("keywords");
            childType = bundle.getString("childType", "普通商品");
            jumpSearch.setText(mKeywords);
        } else if (mGoodType.equals("新品")) {
            brandId = StringUtils.nullStrToEmpty(intent.getStringExtra("brand_id"));
            catId = StringUtils.nullStrToEmpty(intent.getStringExtra("cat_id"));
            order = StringUtils.nullStrToEmpty(intent.getStringExtra("order"));
        } else if (mGoodType.equals("优惠券")) {
            bonusId = intent.getStringExtra("bonus_id");
        }
        // The screen height is kept for the scroll listener, which uses a third of it as the
        // threshold for the back-to-top button.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        heightPixels = metrics.heightPixels;
    }


    @Override
    protected void initData() {
        // The lists must exist before changeGoodsType, because that call gives the new adapter
        // references to them.
        goodsList = new ArrayList<>();
        goodsAttrArrBeans = new ArrayList<>();
        cuttingGoodList = new ArrayList<>();
        changeGoodsType();
        //刷新相关
        srlGoods.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if the request fails, failed() lowers mPage
                // again so the same page is retried.
                mPage++;
                showData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh asks for page 1, and the response clears the list before adding, so the
                // list is replaced rather than appended to.
                mPage = 1;
                showData();
            }
        });

        //禁用拉动手势，仅可以通过点击事件弹出
        myDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        /*RV筛选*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvFilter.setLayoutManager(layoutManager);
        drawerListAdapter = new DrawerAttrAdapter(this, goodsAttrArrBeans);
        drawerListAdapter.setOnAttrClickListener(new DrawerAttrAdapter.OnAttrClickListener() {
            /**
             * 解析属性
             * @param pos 规格集合
             * @param position 子集合
             * @param positions 子集合item点击位置
             * @param isSelect 是否被选中
             */
            @Override
            public void onAttrSelectClick(int pos, int position, int positions, int isSelect) {
                // Changes selection inside group pos only. When positions is not -1, the tapped
                // value in data row position toggles (isSelect 1 becomes 0, anything else becomes
                // 1) and the other values in that row are cleared, so a row holds at most one
                // value. When positions is -1, the row toggles and every other row in the group is
                // cleared. Example: tapping unselected row 2 sets it to 1 and rows 0, 1 and 3 to
                // 0; tapping it again sets it to 0.
                for (int i = 0; i < goodsAttrArrBeans.size(); i++) {
                    if (i == pos) {
                        for (int j = 0; j < goodsAttrArrBeans.get(pos).getData().size(); j++) {
                            FilterGoodsBean.DataBean dataBean = goodsAttrArrBeans.get(pos).getData().get(j);
                            if (positions != -1) {
                                if (position == j) {
                                    for (int k = 0; k < dataBean.getValues().size(); k++) {
                                        if (k == positions) {
                                            dataBean.getValues().get(k).setChildSelected(isSelect == 1 ? 0 : 1);
                                        } else {
                                            dataBean.getValues().get(k).setChildSelected(0);
                                        }
                                    }
                                }
                            } else {
                                if (position == j) {
                                    dataBean.setSelected(isSelect == 1 ? 0 : 1); //当前选中
                                } else {
                                    dataBean.setSelected(0); //当前未选中
                                }
                            }
                        }
                    }
                }
                // Only the changed group is redrawn; the list is not requested again until the
                // confirm button is pressed.
                drawerListAdapter.notifyItemChanged(pos);
            }

            @Override
            public void onAttrClick(String category, String brandId) {
                // Only a "品牌" tap updates brandId at once; the confirm button rebuilds brandId
                // from the selected flags in any case.
                if ("品牌".equals(category)) {
                    CategoryGoodsActivity.this.brandId = brandId + "";
                }
                Log.i("CategoryGoodsActivity", "categoryGoods: " + CategoryGoodsActivity.this.brandId);
            }

            @Override
            public void onShowAllClick(int position, int positions, boolean isShowAll) {
                // A positions of -1 expands or collapses the whole group; otherwise only that data
                // row inside the group is expanded or collapsed.
                if (positions == -1) {
                    goodsAttrArrBeans.get(position).setShowAll(!isShowAll);
                } else {
                    goodsAttrArrBeans.get(position).getData().get(positions).setShowAll(!isShowAll);
                }
                drawerListAdapter.notifyItemChanged(position);
            }

            @Override
            public void onEtChange(int position, String s, String minOrMax) {
                // Each price is stored in the activity field, which goes into requests, and on the
                // group bean, so the text stays when the drawer rebinds. An empty input is kept as
                // "".
                if (minOrMax.equals("min")) {
                    minPrice = s.length() == 0 ? "" : s;
                    goodsAttrArrBeans.get(position).setMinPrice(minPrice);
                } else {
                    maxPrice = s.length() == 0 ? "" : s;
                    goodsAttrArrBeans.get(position).setMaxPrice(maxPrice);
                }
            }
        });
        rvFilter.setAdapter(drawerListAdapter);
        showData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        nsvGoodsList.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the back-to-top button past a third of the screen height, for example
                // beyond 640 px on a 1920 px screen. Visibility is checked first so it is only
                // changed when the state really flips.
                if (scrollY > heightPixels / 3) {
                    if (ivStick.getVisibility() != View.VISIBLE) {
                        ivStick.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivStick.getVisibility() != View.GONE) {
                        ivStick.setVisibility(View.GONE);
                    }
                }
            }
        });
        ivStick.setOnClickListener(v -> {
            // The scroll to the top runs in a Runnable posted to a Handler on the current (main)
            // thread, and the button is hidden at once instead of waiting for the scroll listener.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    nsvGoodsList.fling(0);
                    nsvGoodsList.smoothScrollTo(0, 0);
                    ivStick.setVisibility(View.GONE);
                }
            });
        });
    }

    @Override
    protected CatGoodsPresenter getProduct() {
        return new CatGoodsPresenter();
    }

    //按商品类型请求列表
    private void showData() {
        // Request codes used here: 1 for common goods or a normal search, 2 for cutting goods, 3
        // for the "铺货商品" search, 4 for "新品" and 5 for "优惠券". A search whose childType matches none
        // of these sends no request.
        if (mGoodType.equals("common")) {
            requestType(1);
        } else if (mGoodType.equals("cutting")) {
            requestType(2);
        } else if (mGoodType.equals("搜索")) {
            if (childType.equals("普通商品")) {
                requestType(1);
            } else if (childType.equals("切边眼镜")) {
                requestType(2);
            } else if (childType.equals("铺货商品")) {
                requestType(3);
            }
        } else if (mGoodType.equals("新品")) {
            requestType(4);
        } else if (mGoodType.equals("优惠券")) {
            requestType(5);
        }
    }

    private void requestType(int type) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        // Codes 1, 4 and 5 share the getCategoryGoods request; code 4 adds brand_id and code 5
        // adds bonus_id.
        if (type == 1 || type == 4 || type == 5) {
            //普通搜索
            map.put("cat_id", catId);
            map.put("keywords", mKeywords);
            map.put("order", order);
            map.put("stort", isDesc ? "ASC" : "DESC");
            map.put("page", mPage);
            map.put("size", size);
            if (type == 4) {
                map.put("brand_id", brandId);
            }
            if (type==5){
                map.put("bonus_id", bonusId);
            }
            // In filter mode put replaces the earlier brand_id entry, so the brand from the
            // confirm button wins over the one from the intent.
            if (is_filtrate) {
                /*筛选状态
                 * @param brand_id 品牌ID
                 * @param attr_id 属性大类（商品属性为attr_id，其他不需要传空）
                 * @param filter 属性小类
                 * @param min_price 最低价格（无最低价时传空）
                 * @param max_price 最高价格（无最高价时传空）*/
                map.put("attr_id", attr_id);
                map.put("brand_id", brandId);
                map.put("filter", filter);
                map.put("min_price", minPrice);
                map.put("max_price", maxPrice);
            }
            presenter.getCategoryGoods(map, this, true);
        } else if (type == 2) {
            //切边搜索
            map.put("brand_id", brandId);
            map.put("keywords", mKeywords);
            map.put("order", order);
            map.put("stort", isDesc ? "ASC" : "DESC");
            map.put("page", mPage);
            map.put("brand_id", brandId);
            map.put("cat_id", catId);
            map.put("size", size);
            if (is_filtrate) {
                map.put("attr_id", attr_id);
                map.put("filter", filter);
                map.put("min_price", minPrice);
                map.put("max_price", maxPrice);
            }
            presenter.getCuttingList(map, this, true);
        } else if (type == 3) {
            map.put("keywords", mKeywords);
            map.put("cat_id", catId);
            map.put("order", order);
            map.put("stort", isDesc ? "ASC" : "DESC");
            map.put("page", mPage);
            map.put("size", size);
            map.put("brand_id", brandId);
            if (is_filtrate) {
                map.put("attr_id", attr_id);
                map.put("filter", filter);
                map.put("min_price", minPrice);
                map.put("max_price", maxPrice);
            }
            presenter.getCategoryDistributionGoods(map, this, true);
        }
    }

    /**
     * 更改购物车图标数字
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after the cart screen,
        // so the badge shows the current cart count.
        if (presenter != null) {
            presenter.getCartNumber(this);
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void failed(Throwable e) {
        // The message is joined onto "", so a null message is shown as "null" rather than
        // throwing.
        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("CategoryGoodsActivity", "failed: " + e.getMessage());
        // Only a failed load-more rolls the page back. For example, when page 3 fails, mPage goes
        // back to 2 and the next pull asks for page 3 again. A failed refresh keeps mPage at 1.
        if (srlGoods.getState() == RefreshState.Loading && mPage > 1) {
            mPage--;
        }
        // Both indicators are stopped with a failure result, because it is not known here whether
        // a refresh or a load-more was running.
        srlGoods.finishRefresh(false);
        srlGoods.finishLoadMore(false);
    }

    //商品分类获取商品
    @Override
    public void categoryGoods(CategoryGoodsBean categoryGoodsBeans) {
        // Only status 1 is handled. Page 1 replaces the list (after a refresh, sort or confirm)
        // and later pages append to it. The filter groups are replaced on every response.
        if (1 == categoryGoodsBeans.getStatus()) {
            if (mPage == 1) {
                goodsList.clear();
                srlGoods.finishRefresh();
            }
            goodsAttrArrBeans.clear();
            goodsList.addAll(categoryGoodsBeans.getGoods());
            categoryGoodsAdapter.notifyDataSetChanged();
            goodsAttrArrBeans.addAll(categoryGoodsBeans.getGoods_attr_arr());
            // The rebuilt price-range group gets the current minPrice and maxPrice, so values
            // typed in the drawer survive the group list being replaced.
            for (int i = 0; i < goodsAttrArrBeans.size(); i++) {
                if (goodsAttrArrBeans.get(i).getName().equals("商品价格区间")) {
                    goodsAttrArrBeans.get(i).setMinPrice(minPrice);
                    goodsAttrArrBeans.get(i).setMaxPrice(maxPrice);
                }
            }
            drawerListAdapter.notifyDataSetChanged();
            isPrice = false;
            if (goodsList.size() == 0) {
                rlEmptyPage.setVisibility(View.VISIBLE);
            } else {
                rlEmptyPage.setVisibility(View.GONE);
            }
            if (goodsList.size() == 0) {
                rvGoods.setVisibility(View.GONE);
            } else {
                rvGoods.setVisibility(View.VISIBLE);
            }
            // The end of the data comes from the server's page and pages; for example, page 3 of 3
            // stops load-more. Otherwise resetNoMoreData turns load-more back on after a new sort
            // or filter returns more pages.
            if (categoryGoodsBeans.getPage() >= categoryGoodsBeans.getPages()) {
                srlGoods.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                srlGoods.resetNoMoreData();
                srlGoods.finishLoadMore();
            }
            maxPage = categoryGoodsBeans.getPages();
            tvPageNum.setVisibility(View.VISIBLE);
            // Shows the position as "page/pages", for example "2/5".
            tvPageNum.setText(categoryGoodsBeans.getPage() + "/" + categoryGoodsBeans.getPages());
            LogUtil.e(TAG,"list.size="+goodsList.size());
        }
    }

    @Override
    public void cuttingList(CategoryCuttingGoods categoryCuttingGoods) {
        // Same flow as categoryGoods but for cutting goods, except that the end of the data is
        // judged by the local mPage against the server's page count.
        if (1 == categoryCuttingGoods.getStatus()) {
            if (mPage == 1) {
                cuttingGoodList.clear();
                srlGoods.finishRefresh();
            }
            goodsAttrArrBeans.clear();
            cuttingGoodList.addAll(categoryCuttingGoods.getGoods());
            goodsAttrArrBeans.addAll(categoryCuttingGoods.getGoods_attr_arr());
            if (cuttingGoodList.size() == 0) {
                rlEmptyPage.setVisibility(View.VISIBLE);
            } else {
                rlEmptyPage.setVisibility(View.GONE);
            }
            if (cuttingGoodList.size() == 0) {
                rvGoods.setVisibility(View.GONE);
            } else {
                rvGoods.setVisibility(View.VISIBLE);
            }
            categoryGoodsAdapter.notifyDataSetChanged();
            for (int i = 0; i < goodsAttrArrBeans.size(); i++) {
                if (goodsAttrArrBeans.get(i).getName().equals("商品价格区间")) {
                    goodsAttrArrBeans.get(i).setMinPrice(minPrice);
                    goodsAttrArrBeans.get(i).setMaxPrice(maxPrice);
                }
            }
            drawerListAdapter.notifyDataSetChanged();
            isPrice = false;
            if (mPage >= categoryCuttingGoods.getPages()) {
                srlGoods.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            } else {
                srlGoods.finishLoadMore();
            }
            maxPage = categoryCuttingGoods.getPages();
            tvPageNum.setText(categoryCuttingGoods.getPage() + "/" + categoryCuttingGoods.getPages());
            tvPageNum.setVisibility(View.VISIBLE);
        }
    }

    //返回购物车数量
    @Override
    public void getCartNumber(ChangeNumBean numBean) {
        // A data value of "0" hides the badge; counts over 99 show "99+", so "120" is shown as
        // "99+". The data must be a numeric string for Integer.valueOf.
        if (numBean.getStatus() == 1) {
            tvCartNumHint.setVisibility(numBean.getData().equals("0") ? View.GONE : View.VISIBLE);
            int num = Integer.valueOf(numBean.getData());
            tvCartNumHint.setText(num > 99 ? "99+" : numBean.getData());
        }
    }

    //点击事件
    @OnClick({R.id.img_back, R.id.ll_filter, R.id.good_search, R.id.drawer_content, R.id.tv_sell, R.id.tv_synthesize,
            R.id.tv_price_sort, R.id.tv_new_product, R.id.btn_reset, R.id.btn_sure, R.id.tv_recommend, R.id.img_show_type,
            R.id.rl_to_cart})
    public void onViewClicked(View view) {
        // Each sort tab sets the order key and resets to page 1; changeTextStyle then recolours
        // the tabs and sends the request.
        switch (view.getId()) {
            case R.id.rl_to_cart:
                startActivity(new Intent(mContext, CartActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_filter:
                myDrawerLayout.openDrawer(drawerContent);
                break;
            case R.id.good_search:
                Intent intent = new Intent(this, SearchActivity.class);
                // The current search-box text is passed on as the keywords for the search screen.
                intent.putExtra("keywords", jumpSearch.getText().toString() != null ? jumpSearch.getText().toString() : "");
                startActivity(intent);
                break;
            case R.id.tv_synthesize:
                order = "goods_id";
                mPage = 1;
                changeTextStyle(0);
                break;
            case R.id.tv_recommend:
                order = "goods_sort";
                mPage = 1;
                changeTextStyle(1);
                break;
            case R.id.tv_new_product:
                order = "new";
                mPage = 1;
                changeTextStyle(2);
                break;
            case R.id.tv_sell:
                order = "sales_num";
                mPage = 1;
                changeTextStyle(3);
                break;
            case R.id.tv_price_sort:
                order = "shop_price";
                mPage = 1;
                // Each price tap reverses the direction. Other tabs leave isDesc as it is, so its
                // last value still sets "stort" for those orders.
                isDesc = !isDesc;
                isPrice = true;
                changeTextStyle(4);
                break;
            case R.id.btn_sure:
                //筛选状态码
                is_filtrate = true;
                //选中筛选判断，checked=0包括未选中/选中取消两种状态，checked=1为选中状态
                filter = "";
                attr_id = "";
                brandId = "";
                catId = "";
                for (int i = 0; i < goodsAttrArrBeans.size(); i++) {
                    List<FilterGoodsBean.DataBean> dataBeanList = goodsAttrArrBeans.get(i).getData();
                    if (dataBeanList != null) {
                        for (int j = 0; j < dataBeanList.size(); j++) {
                            //品牌
                            if (goodsAttrArrBeans.get(i).getName().equals("商品品牌") && dataBeanList.get(j).getSelected() == 1) {
                                brandId = dataBeanList.get(j).getBrand_id();
                            }
                            //分类筛选
                            if (goodsAttrArrBeans.get(i).getName().equals("商品分类")) {
                                if (dataBeanList.get(j).getSelected() == 1) {
                                    catId = dataBeanList.get(j).getCat_id();
                                }
                                //属性筛选
                            } else if (goodsAttrArrBeans.get(i).getName().equals("商品属性")) {
                                List<FilterGoodsBean.ValuesBean> list = dataBeanList.get(j).getValues();
                                for (int k = 0; k < list.size(); k++) {
                                    if (list.get(k).getChildSelected() == 1) {
                                        // Each selected value adds its row's attribute id to
                                        // attr_id and its own id to filter. For example, row 5
                                        // with value 12 selected and row 7 with value 30 selected
                                        // give attr_id "5,7," and filter "12,30,", before the
                                        // trailing commas are removed below.
                                        attr_id = attr_id + dataBeanList.get(j).getAttr_id() + ",";
                                        filter = filter + list.get(k).getId() + ",";
                                    }
                                }
                            }
                        }
                    }
                }
                //拼接id 将最后面的","去除
                if (filter.length() > 0) {
                    filter = filter.substring(0, filter.length() - 1);
                }
                if (attr_id.length() > 0) {
                    attr_id = attr_id.substring(0, attr_id.length() - 1);
                }
                // The request for page 1 is sent before the drawer closes; the response then
                // replaces the list.
                mPage = 1;
                showData();
                myDrawerLayout.closeDrawers();
                break;
            case R.id.btn_reset:
                /*重置*/
                minPrice = "";
                maxPrice = "";
                for (int i = 0; i < goodsAttrArrBeans.size(); i++) {
                    //全部设置隐藏
                    goodsAttrArrBeans.get(i).setShowAll(false);
                    List<FilterGoodsBean.DataBean> dataBeanList = goodsAttrArrBeans.get(i).getData();
                    //价格清空；商品属性是多层级的，所以需要特殊处理，其他为单层级，所以直接遍历
                    if (goodsAttrArrBeans.get(i).getName().contains("商品价格")) {
                        goodsAttrArrBeans.get(i).setMinPrice("");
                        goodsAttrArrBeans.get(i).setMaxPrice("");
                    } else {
                        // A null data list counts as empty, so groups without rows are skipped.
                        for (int j = 0; j < (dataBeanList == null ? 0 : dataBeanList.size()); j++) {
                            //所有选中状态设置为未选
                            if (goodsAttrArrBeans.get(i).getName().equals("商品属性")) {
                                List<FilterGoodsBean.ValuesBean> list = dataBeanList.get(j).getValues();
                                for (int k = 0; k < (list == null ? 0 : list.size()); k++) {
                                    list.get(k).setChildSelected(0);
                                }
                            } else {
                                dataBeanList.get(j).setSelected(0);
                            }
                        }
                    }
                }
                LogUtil.e("CategoryGoodsActivity->", goodsAttrArrBeans.toString());
                drawerListAdapter.notifyDataSetChanged();
                break;
            case R.id.img_show_type:
                // Switches between the plain linear layout and the mGridType layout, keeping the
                // same adapter and data.
                goodsStyle = !goodsStyle;
                changeGoodsType();
                break;
            default:
                break;
        }
    }

    /**
     * false uses the mGridType layout with an item decoration; true uses a plain linear list with
     * the decoration removed.
     */
    private boolean goodsStyle =false;
    private int heightPixels;
    private int mGridType = 0;
    //列表转化
    private void changeGoodsType() {

        // A new decoration is made on every call but only added when none is attached, so toggling
        // never stacks decorations; linear mode removes the one at index 0.
        RecyclerItemDecoration decoration = new RecyclerItemDecoration();
        if (!goodsStyle) {
            imgShowType.setImageResource(R.mipmap.goods_type_linear);
            if (mGridType == 1) {
                //列表
                rvGoods.setLayoutManager(new LinearLayoutManager(this));
                if (rvGoods.getItemDecorationCount() == 0) {
                    decoration.setStyle(7, mContext, 1, 11, 11, 11, 11);
                    rvGoods.addItemDecoration(decoration);
                }
            } else {
                //网格
                rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
                if (rvGoods.getItemDecorationCount() == 0) {
                    decoration.setStyle(9, mContext, 2, 4, 4, 4, 4);
                    rvGoods.addItemDecoration(decoration);
                }
            }

        } else {
            imgShowType.setImageResource(R.mipmap.goods_type_grid);
            LogUtil.e(TAG,"RV="+rvGoods.getItemDecorationCount());
            if (rvGoods.getItemDecorationCount()!=0){
                rvGoods.removeItemDecorationAt(0);
            }
            //线性
            rvGoods.setLayoutManager(new LinearLayoutManager(this));
        }

        // The adapter is built only on the first call, from initData; later calls just pass the
        // new style to it. "cutting" mode and the "切边眼镜" search use cuttingGoodList, and every
        // other mode uses goodsList.
        if (categoryGoodsAdapter == null) {
            //适配器
            if (mGoodType.equals("common") || (mGoodType.equals("搜索") && !childType.equals("切边眼镜") || mGoodType.equals("新品")||mGoodType.equals("优惠券"))) {
                categoryGoodsAdapter = new CategoryGoodsAdapter(context(), null, goodsList);
                categoryGoodsAdapter.setmGoodType(true, childType.equals("铺货商品") ? "立即铺货" : "选择规格");
            } else {
                categoryGoodsAdapter = new CategoryGoodsAdapter(context(), cuttingGoodList, null);
                categoryGoodsAdapter.setmGoodType(false, "选择规格");
            }
            categoryGoodsAdapter.setOnGoodsClickListener(new CategoryGoodsAdapter.OnGoodsClickListener() {
                @Override
                public void onGoodsClick(String goodId, String cuttingId, int position) {
                    intentDetail(goodId, cuttingId, position);
                }

                @Override
                public void onShowParamsClick(String goodId, String cuttingId, int position) {
                    //显示规格弹框
                    LogUtil.e(TAG, childType);
                    // "铺货商品" items open the store-goods popup with details from goodsList. Other
                    // items open the cart popup with goods type 3 for cutting goods and 1
                    // otherwise.
                    if (childType.equals("铺货商品")) {
                        GoodsBean bean = goodsList.get(position);
                        AddStoreGoods addStoreGoods = new AddStoreGoods(mContext, myDrawerLayout, bean.getId(), bean.getGoods_id());
                        addStoreGoods.initPopView(new PopGoodsInfo(bean.getGoods_name(), bean.getGoods_sn(), bean.getShop_price(), bean.getGoods_img()));
                    } else {
                        //数量弹框
                        int goodsType = (mGoodType.equals("cutting") || childType.equals("切边眼镜")) ? 3 : 1;
                        AddToCartPop addToCartPop = new AddToCartPop(mContext, null, myDrawerLayout, goodsType);
                        addToCartPop.setGoodId(goodId);
                        addToCartPop.setCuttingId(cuttingId);
                        addToCartPop.setIsActivity(0);
                        // A non-null cutting id means the item comes from cuttingGoodList, so its
                        // name, sn, price and image are passed to the popup.
                        if (cuttingId != null) {
                            CategoryCuttingGoods.GoodsBean goodsBean = cuttingGoodList.get(position);
                            PopGoodsInfo popGoodsInfo = new PopGoodsInfo(goodsBean.getGoods_name(), goodsBean.getGoods_sn(), goodsBean.getShop_price(), goodsBean.getGoods_img());
                            addToCartPop.setPopGoodsInfo(popGoodsInfo);
                        }
                        addToCartPop.setOnAddCartClickListener(new AddToCartPop.onAddCartClickListener() {
                            @Override
                            public void onAddCartClick(String num) {
                                tvCartNumHint.setVisibility(View.VISIBLE);
                                tvCartNumHint.setText(Integer.valueOf(num) > 99 ? "99+" : num);
                            }
                        });
                        addToCartPop.popGoodsParam();
                    }
                }

                @Override
                public void onShowBatchClick(String goodId, int position) {
                    // The batch popup reports its added count through the same badge update as the
                    // cart popup.
                    AddBatchPop addBatchPop = new AddBatchPop(CategoryGoodsActivity.this, myDrawerLayout);
                    addBatchPop.showBatchPop(null, goodId, 0);
                    addBatchPop.setOnAddCartClickListener(new AddBatchPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String num) {
                            tvCartNumHint.setVisibility(View.VISIBLE);
                            tvCartNumHint.setText(Integer.valueOf(num) > 99 ? "99+" : num);
                        }
                    });
                }
            });
            categoryGoodsAdapter.setType(goodsStyle,mGridType);
        } else {
            categoryGoodsAdapter.setType(goodsStyle,mGridType);
        }
        // The adapter is set again after each layout manager swap, so the items are rebound in the
        // new layout.
        rvGoods.setAdapter(categoryGoodsAdapter);
    }


    //综合,推荐,新品,销量,价格
    private void changeTextStyle(int pos) {
        // The arrow icon shows a direction only when the price tab is active, with ascending
        // matching the "ASC" request when isDesc is true; other tabs show the grey icon.
        Glide.with(mContext).load(pos == 4 ? (isDesc ? R.mipmap.ic_supplier_price_asc : R.mipmap.ic_supplier_price_desc) :
                R.mipmap.ic_supplier_price_gray).into(icPriceSort);
        // The active tab gets the highlight colour and the rest grey; showData then requests with
        // the updated order.
        tvSynthesize.setTextColor(Color.parseColor(pos == 0 ? "#3f69a5" : "#808080"));
        tvRecommend.setTextColor(Color.parseColor(1 == pos ? "#3f69a5" : "#808080"));
        tvNewProduct.setTextColor(Color.parseColor(2 == pos ? "#3f69a5" : "#808080"));
        tvSell.setTextColor(Color.parseColor(3 == pos ? "#3f69a5" : "#808080"));
        tvPriceSort.setTextColor(Color.parseColor(4 == pos ? "#3f69a5" : "#808080"));
        showData();
    }

    //跳转详情页
    private void intentDetail(String goodsId, String cuttingId, int position) {
        LogUtil.e("cutid=" + cuttingId);
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // The detail screen gets goodType 3 with cuttingId for cutting goods, and 4 with goods_id
        // and id read from goodsList for "铺货商品". Everything else gets 1 with the goods id from the
        // callback.
        if (mGoodType.equals("cutting") || childType.equals("切边眼镜")) {
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("goodType", 3);
            intent.putExtra("cuttingId", cuttingId);
        } else {
            //common
            if (childType.equals("铺货商品")) {
                intent.putExtra("goodsId", goodsList.get(position).getGoods_id());
                intent.putExtra("id", goodsList.get(position).getId());
                intent.putExtra("goodType", 4);
            }else {
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("goodType", 1);
            }
        }
        startActivity(intent);
    }

    /**
     * 监听手机back按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the right-hand drawer when it is open, and only finishes the screen
        // otherwise; either way the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (myDrawerLayout.isDrawerOpen(drawerContent)) {
                myDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}

/*
 * Shows a supplier's storefront in four sections: home (new and hot goods), all goods with
 * sorting, category filter and keyword search, promotions split over four tabs, and new goods. The
 * page also lets the user favourite the supplier or open a group chat with it. Switching sections
 * goes through changeColor, which restyles the nav bar, shows that section's widgets and calls the
 * matching show* method. Each show* method either redisplays a cached list or asks
 * SupplierIndexPresenter for data, which comes back through the ISupplierIndexView callbacks.
 * Those callbacks fill the shared lists, refresh the adapters and end the SmartRefreshLayout
 * load-more. initData depends on supplierId and mSelectIndex, which initView reads from the
 * launching intent, so initView has to run first.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.NewGoodsAdapter;
import com.quarira.jingkuapp.adapter.PopListAdapter;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.StoreGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierPromoteBean;
import com.quarira.jingkuapp.mvp.presenter.SupplierIndexPresenter;
import com.quarira.jingkuapp.mvp.view.activity.conversation.MyChatActivity;
import com.quarira.jingkuapp.mvp.view.iview.ISupplierIndexView;
import com.quarira.jingkuapp.widget.AddBatchPop;
import com.quarira.jingkuapp.widget.AddToCartPop;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家首页
 */
public class SupplierActivity extends BaseActivity<SupplierIndexPresenter> implements ISupplierIndexView {
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.img_supplier_logo)
    ImageView imgSupplierLogo;
    @BindView(R.id.img_index)
    ImageView imgIndex;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    /**
     * The four ll_* nav entries map to section indexes: ll_index 0 (home), ll_all 1, ll_promote 2,
     * ll_new 3.
     */
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_promote)
    TextView tvPromote;
    @BindView(R.id.ll_promote)
    LinearLayout llPromote;
    @BindView(R.id.tv_promote_num)
    TextView tvPromoteNum;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tv_new_num)
    TextView tvNewNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    /**
     * Only visible on the home section, where it holds the new-goods list.
     */
    @BindView(R.id.rv_goods_common_store)
    RecyclerView rvGoodsCommonStore;
    /**
     * Shared by every section; each callback swaps in its own list through goodsSpecialAdapter.
     */
    @BindView(R.id.rv_goods_special_store)
    RecyclerView rvGoodsSpecialStore;
    @BindView(R.id.srl_supplier)
    SmartRefreshLayout srlSupplier;
    @BindView(R.id.rl_parent_layout)
    RelativeLayout rlParentLayout;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_supplier_info)
    TextView tvSupplierInfo;
    @BindView(R.id.ll_contact_seller)
    LinearLayout llContactSeller;
    @BindView(R.id.rl_supplier_title)
    RelativeLayout rlSupplierTitle;
    /**
     * Holds four tabs; the selected position is passed unchanged as the promotion type to
     * suppliersPromoteGoods.
     */
    @BindView(R.id.tab_promote)
    TabLayout tabPromote;
    /**
     * Sort bar, shown only while the all-goods section (index 1) is active.
     */
    @BindView(R.id.ll_goods_nav)
    LinearLayout llGoodsNav;

    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_price_status)
    ImageView ivPriceStatus;
    @BindView(R.id.ll_hot_category)
    LinearLayout llHotCategory;
    @BindView(R.id.ll_new_pic)
    LinearLayout llNewPic;
    @BindView(R.id.ll_hot_pic)
    LinearLayout llHotPic;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.view_translate)
    View viewTranslate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    /**
     * Shown in place of rvGoodsSpecialStore when the current section's list comes back empty.
     */
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.single_good_search)
    ClearEditText singleGoodSearch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    //供应商id
    private String supplierId;
    //是否所有分类tab
    private boolean mIsAllFragment = false;
    //tab选择的下标
    private int mSelectIndex = 0;
    //查询类型
    private String mOrderType = "";
    //排序
    private String mSort = "DESC";
    //页码
    private int mPage = 1;
    //促销页码
    private int mPromotionPage = 1;
    //新品页码
    private int mNewPage = 1;
    //分类id
    private String catId = "";
    //是否收藏
    private Boolean mIsCollect = false;
    /**
     * Categories for the popup; getSupplierInfo puts a synthetic 全部 entry with cat_id "0" in front
     * of the server's categories.
     */
    private List<SupplierInfoBean.DataBean.SuppliersCatListBean> list;
    /**
     * Together with hotList, caches the home data so re-entering home skips the request while both
     * lists are non-empty.
     */
    private List<StoreGoodsBean> newList;
    private List<StoreGoodsBean> hotList;
    /**
     * Accumulates all-goods pages; it is cleared on page 1, on a sort change and on a category
     * pick.
     */
    private List<StoreGoodsBean> allGoodsList;
    /**
     * Cached goods for the currently selected promotion tab; it is cleared whenever a tab is
     * selected.
     */
    private List<StoreGoodsBean> promotionList;
    /**
     * Accumulates pages of the new-goods section, tracked by mNewPage.
     */
    private List<StoreGoodsBean> newDataList;
    private PopupWindow popupWindow;
    /**
     * Bound to rvGoodsCommonStore, so it only ever receives newList.
     */
    private NewGoodsAdapter goodsCommonAdapter;
    private NewGoodsAdapter goodsSpecialAdapter;
    /**
     * Stays null until a search is submitted, and then keeps its value for later sorts and
     * category picks.
     */
    private String mKeywords;
    /**
     * Created on the first tap of the more icon and reused afterwards.
     */
    private NavMoreDialog navMoreDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    /**
     * Reads the supplier id and the starting section from the intent. A missing fragmentIndex
     * extra means 0, the home section.
     */
    @Override
    protected void initView() {
        ivNavMore.setVisibility(View.VISIBLE);
        supplierId = getIntent().getStringExtra("supplierId");
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_shopping, ivEmptyPage);
        mSelectIndex = getIntent().getIntExtra("fragmentIndex", 0);
        tvEmptyName.setText("暂无商品");
        singleGoodSearch.setHint("搜索镜库商品");
    }


    /**
     * Creates the lists, adds the promotion tabs, loads the starting section and the header, then
     * wires both grids.
     */
    @Override
    protected void initData() {
        list = new ArrayList<>();
        newList = new ArrayList<>();
        hotList = new ArrayList<>();
        allGoodsList = new ArrayList<>();
        promotionList = new ArrayList<>();
        newDataList = new ArrayList<>();
        // The tab order defines the position index that showPromotionData sends, so reordering
        // these changes which promotion type is requested.
        tabPromote.addTab(tabPromote.newTab().setText("商品满减"));
        tabPromote.addTab(tabPromote.newTab().setText("商品打折"));
        tabPromote.addTab(tabPromote.newTab().setText("商品满赠"));
        tabPromote.addTab(tabPromote.newTab().setText("商品补贴"));
        // changeColor also issues the first data request for the starting section.
        changeColor(mSelectIndex);
        // Fills the header, the favourite state and the category list through the getSupplierInfo
        // callback.
        presenter.getSupplierInfo(supplierId, this, true);
        if (getIntent().getIntExtra("fragmentIndex", 0) == 3) {
            mSelectIndex = 3;
            mIsAllFragment = false;
            changeColor(3);
        }
        rvGoodsCommonStore.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The count check keeps a repeat of initData from stacking a second decoration and
        // doubling the spacing.
        if (rvGoodsCommonStore.getItemDecorationCount() == 0) {
            RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration();
            recyclerItemDecoration.setStyle(9, mContext, 2, 4, 4, 4, 4);
            rvGoodsCommonStore.addItemDecoration(recyclerItemDecoration);
        }
        goodsCommonAdapter = new NewGoodsAdapter(mContext);
        goodsCommonAdapter.setType(1);
        // Tapping an item in the home new-goods grid opens the goods detail page for its id;
        // parameter clicks are ignored here.
        goodsCommonAdapter.setOnItemClickListener(new NewGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, StoreGoodsBean model) {
                Intent intent = new Intent(RxTool.getContext(), GoodsDetailActivity.class);
                intent.putExtra("goodsId", model.getId());
                startActivity(intent);
            }

            @Override
            public void onParamsClick(String strType, int position, StoreGoodsBean model) {

            }
        });
        rvGoodsCommonStore.setAdapter(goodsCommonAdapter);
        rvGoodsSpecialStore.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (rvGoodsSpecialStore.getItemDecorationCount() == 0) {
            RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration();
            recyclerItemDecoration.setStyle(9, mContext, 2, 4, 4, 4, 4);
            rvGoodsSpecialStore.addItemDecoration(recyclerItemDecoration);
        }
        goodsSpecialAdapter = new NewGoodsAdapter(mContext);
        goodsSpecialAdapter.setType(1);
        goodsSpecialAdapter.setOnItemClickListener(new NewGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, StoreGoodsBean model) {
                Intent intent = new Intent(RxTool.getContext(), GoodsDetailActivity.class);
                intent.putExtra("goodsId", model.getId());
                startActivity(intent);
            }

            // The 选规格 label opens the single spec picker; any other label opens the batch add
            // popup for the same goods id.
            @Override
            public void onParamsClick(String strType, int position, StoreGoodsBean model) {
                if ("选规格".equals(strType)) {
                    AddToCartPop addToCartPop = new AddToCartPop(mContext, null, rlParentLayout, 1);
                    addToCartPop.setGoodId(model.getId());
                    addToCartPop.setCuttingId("");
                    addToCartPop.setIsActivity(0);
                    addToCartPop.setOnAddCartClickListener(new AddToCartPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String strType) {

                        }
                    });
                    addToCartPop.popGoodsParam();
                } else {
                    AddBatchPop addBatchPop = new AddBatchPop(SupplierActivity.this, rlParentLayout);
                    addBatchPop.showBatchPop(null, model.getId(), 0);
                    addBatchPop.setOnAddCartClickListener(new AddBatchPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String strType) {

                        }
                    });
                }
            }
        });
        rvGoodsSpecialStore.setAdapter(goodsSpecialAdapter);
        singleGoodSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void initListener() {
        // Load-more continues the active section. All goods and new goods advance their own page
        // counter before requesting, promotions re-enter showPromotionData without a counter, and
        // home reloads or redisplays.
        srlSupplier.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                switch (mSelectIndex) {
                    case 0:
                        showHomeData();
                        break;
                    case 1:
                        mPage += 1;
                        showAllData();
                        break;
                    case 2:
                        showPromotionData(tabPromote.getSelectedTabPosition());
                        break;
                    case 3:
                        mNewPage += 1;
                        showNewData();
                        break;
                }
            }
        });
        // The handler reacts only on ACTION_UP of ENTER, so a key press triggers one search rather
        // than two. Returning false lets the field still process the key.
        singleGoodSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard();
                    // Empty input becomes "" so the request carries an empty keyword instead of
                    // the previous one.
                    mKeywords = singleGoodSearch.getText().toString().length() > 0 ? singleGoodSearch.getText().toString() : "";
                    // Restarting at page 1 and switching to section 1 makes changeColor call
                    // showAllData with the new keywords.
                    mPage = 1;
                    mSelectIndex = 1;
                    changeColor(mSelectIndex);
                }
                return false;
            }
        });
        tabPromote.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the cache first forces showPromotionData to request the newly selected
                // tab instead of redisplaying the previous tab's goods.
                promotionList.clear();
                showPromotionData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Requests page mNewPage; suppliersNewGoods clears newDataList when that page is 1.
     */
    private void showNewData() {
        presenter.suppliersNewGoods(supplierId, 1, mNewPage, mContext, true);
    }

    //得到促销数据
    private void showPromotionData(int position) {
        // With a non-empty cache it redisplays the goods and ends the load-more spinner without
        // any request.
        if (promotionList.size() == 0) {
            presenter.suppliersPromoteGoods(supplierId, position, mContext, true);
        } else {
            goodsSpecialAdapter.refreshList(promotionList);
            srlSupplier.finishLoadMore();
        }
    }

    //首页展览块
    private void showHomeData() {
        // Requests only when either home list is empty. Otherwise it puts hotList back into the
        // shared grid, while the home grid keeps its own content.
        if (newList.size() == 0 || hotList.size() == 0) {
            presenter.suppliersIndex(supplierId, mContext, true);
        } else {
            goodsSpecialAdapter.refreshList(hotList);
        }
    }

    //查询全部商品
    private void showAllData() {
        // Both request branches send the same query: current order type, page mPage, page size 30,
        // sort direction, category id and keywords. Because mPage starts at 1 and only grows or is
        // reset to 1, every call reaches one of them.
        if (allGoodsList.size() == 0 || mPage == 1) {
            presenter.suppliersCategoryGoods(supplierId, mOrderType, mPage, 30, mSort, catId, mKeywords, mContext, true);
        } else if (mPage > 1) {
            presenter.suppliersCategoryGoods(supplierId, mOrderType, mPage, 30, mSort, catId, mKeywords, mContext, true);
        } else {
            goodsSpecialAdapter.refreshList(allGoodsList);
            srlSupplier.finishLoadMore();
        }
    }

    @Override
    protected SupplierIndexPresenter getProduct() {
        return new SupplierIndexPresenter();
    }

    @Override
    public void showLoader(String loadStr) {
    }

    @Override
    public void hideLoader() {
    }

    /**
     * Status 1 means success. Any other status leaves the header and categories untouched.
     */
    @Override
    public void getSupplierInfo(SupplierInfoBean supplierInfoBean) {
        if (supplierInfoBean.getStatus() == 1) {
            list.clear();
            SupplierInfoBean.DataBean data = supplierInfoBean.getData();
            tvSupplierName.setText(data.getName());
            // is_select 1 means already favourited. mIsCollect becomes the baseline used to choose
            // the collect request value and to roll back the checkbox.
            mIsCollect = data.getIs_select() == 1 ? true : false;
            tvAttention.setText(data.getIs_select() == 1 ? "收藏" : "收藏");
            cbCollect.setChecked(data.getIs_select() == 1 ? true : false);
            Glide.with(context())
                    .load(data.getLogo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(imgSupplierLogo);
            // The three counts are set as given by the server; the all and new counts are later
            // overwritten by the count in their own section's responses.
            tvPromoteNum.setText(data.getPromote_goods());
            tvNewNum.setText(data.getNew_goods());
            tvAllNum.setText(data.getAll_goods());
            // Without categories, list stays empty and tapping the category button only shows a
            // toast.
            if (data.getSuppliers_cat_list() == null || data.getSuppliers_cat_list().size() == 0) {
                return;
            }
            // Example: server categories [A, B] give list [全部, A, B], so picking row 0 sets catId
            // to "0" with the total goods count shown.
            SupplierInfoBean.DataBean.SuppliersCatListBean suppliersCatListBean = new SupplierInfoBean.DataBean.SuppliersCatListBean();
            suppliersCatListBean.setCat_id("0");
            suppliersCatListBean.setCat_name("全部");
            suppliersCatListBean.setGoods_num(data.getAll_goods());
            list.add(suppliersCatListBean);
            list.addAll(data.getSuppliers_cat_list());
        }
    }

    @Override
    public void suppliersIndex(SupplierIndexBean response) {
        if (response.getStatus() == 1) {
            newList.clear();
            hotList.clear();
            newList.addAll(response.getNew_list());
            hotList.addAll(response.getHot_list());
            goodsCommonAdapter.refreshList(newList);
            goodsSpecialAdapter.refreshList(hotList);
            srlSupplier.finishLoadMore();
        } else {
            ToastUtils.showShortToast(context(), response.getInfo());
        }
    }

    @Override
    public void suppliersPromoteGoods(SupplierPromoteBean response) {
        if (response.getStatus() == 1) {
            // mPromotionPage is 1 here, so each successful response replaces the promotion cache
            // before appending.
            if (mPromotionPage == 1) {
                promotionList.clear();
            }
            promotionList.addAll(response.getGoods_list());
            goodsSpecialAdapter.refreshList(promotionList);
            // An empty page marks the list as having no more data, and the empty page view appears
            // if nothing is cached.
            if (response.getGoods_list().size() == 0) {
                srlSupplier.finishLoadMoreWithNoMoreData();
            } else {
                srlSupplier.finishLoadMore();
            }
            rvGoodsSpecialStore.setVisibility(promotionList.size() == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(promotionList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ToastUtils.showShortToast(context(), response.getInfo());
        }
    }

    @Override
    public void suppliersCategoryGoods(SupplierCategoryBean response) {
        if (response.getStatus() == 1) {
            tvAllNum.setText(response.getCount() + "");
            if (mPage == 1) {
                allGoodsList.clear();
            }
            allGoodsList.addAll(response.getGoods());
            goodsSpecialAdapter.refreshList(allGoodsList);
            if (response.getGoods().size() == 0) {
                srlSupplier.finishLoadMoreWithNoMoreData();
                // Example: page 3 comes back empty, so mPage drops back to 2 and the next
                // load-more increments it and asks for page 3 again.
                if (mPage > 1) {
                    --mPage;
                }
            } else {
                srlSupplier.finishLoadMore();
            }
            rvGoodsSpecialStore.setVisibility(allGoodsList.size() == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(allGoodsList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // A failed query also shows 0 in the all-goods count.
            tvAllNum.setText("0");
            ToastUtils.showShortToast(context(), response.getInfo());
        }
    }

    @Override
    public void suppliersNewGoods(SupplierCategoryBean response) {
        if (response.getStatus() == 1) {
            tvNewNum.setText(response.getCount() + "");
            if (mNewPage == 1) {
                newDataList.clear();
            }
            newDataList.addAll(response.getGoods());
            goodsSpecialAdapter.refreshList(newDataList);

            if (response.getGoods().size() == 0) {
                srlSupplier.finishLoadMoreWithNoMoreData();
            } else {
                srlSupplier.finishLoadMore();
            }
            rvGoodsSpecialStore.setVisibility(newDataList.size() == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(newDataList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ToastUtils.showShortToast(context(), response.getInfo());
        }
    }

    @Override
    public void failed(Throwable e) {
        Toast.makeText(context(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("homeFragment", "indexsData: " + e.getMessage());
        // A message containing 401 Unauthorized opens LoginActivity. A null message skips this
        // check entirely.
        if (e.getMessage() != null) {
            if (e.getMessage().contains("401 Unauthorized")) {
                Toast.makeText(context(), "失效", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(context(), LoginActivity.class));
            } else {
                Toast.makeText(context(), "未失效", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * Tapping the CheckBox toggles it before the request finishes, so a failure restores it to the
     * last known state in mIsCollect.
     */
    @Override
    public void failed(String msg) {
        cbCollect.setChecked(mIsCollect);
    }

    @Override
    public void collectShop(CollectBean collectBean) {
        if (collectBean.getStatus() == 1) {
            mIsCollect = !mIsCollect;
            cbCollect.setChecked(mIsCollect);
            if (mIsCollect) {
                tvAttention.setText("收藏");
            } else {
                tvAttention.setText("收藏");
            }
        } else {
            Toast.makeText(this, "" + collectBean.getInfo(), Toast.LENGTH_SHORT).show();
            cbCollect.setChecked(mIsCollect);
        }
    }

    @Override
    public void getCustomerService(CollectBean collectBean) {
        if (collectBean.getStatus() == 1) {
            Intent intent = new Intent(RxTool.getContext(), MyChatActivity.class);
            ChatInfo info = new ChatInfo();
            info.setType(TIMConversationType.Group);
            info.setId(collectBean.getGroup_id());
            info.setChatName(tvSupplierName.getText().toString());
            intent.putExtra("chatInfo", info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv_nav_more, R.id.ll_contact_seller, R.id.tv_supplier_info, R.id.ll_index,
            R.id.ll_promote, R.id.ll_new, R.id.ll_all, R.id.ll_hot_category, R.id.tv_price_sort, R.id.tv_sell, R.id.tv_sort,
            R.id.tv_synthesize, R.id.cb_collect, R.id.tv_attention, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Request code 1 is matched in onActivityResult, where the detail page can send back a
            // section to open.
            case R.id.tv_supplier_info:
                Intent intent = new Intent(SupplierActivity.this, SupplierDetailActivity.class);
                intent.putExtra("supplierId", supplierId);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_contact_seller:
                intentChat();
                break;
            case R.id.iv_nav_more:
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(this);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            // Sort buttons map to changeTextStyle types: 1 default, 2 goods_sort, 3 sales_num, 4
            // shop_price.
            case R.id.tv_synthesize:
                changeTextStyle(1);
                break;
            case R.id.tv_sort:
                changeTextStyle(2);
                break;
            case R.id.tv_sell:
                changeTextStyle(3);
                break;
            case R.id.tv_price_sort:
                changeTextStyle(4);
                break;
            // Each nav entry stores its index in mSelectIndex so load-more follows it. changeColor
            // then shows that section and loads its data.
            case R.id.ll_index:
                mSelectIndex = 0;
                changeColor(0);
                mIsAllFragment = false;
                break;
            case R.id.ll_promote:
                mSelectIndex = 2;
                mIsAllFragment = false;
                changeColor(2);
                break;
            case R.id.ll_new:
                mSelectIndex = 3;
                mIsAllFragment = false;
                changeColor(3);
                break;
            case R.id.ll_all:
                mSelectIndex = 1;
                mIsAllFragment = true;
                changeColor(1);
                break;
            case R.id.ll_hot_category:
                // list is filled only by a successful getSupplierInfo with at least one category.
                if (list.size() == 0) {
                    ToastUtils.showLongToast(context(), "暂无分类");
                } else {
                    popShow();
                }
                break;
            case R.id.cb_collect:
            case R.id.tv_attention:
                // Sends 1 to collect when not collected and 0 to uncollect. mIsCollect is
                // false until a successful getSupplierInfo sets it.
                presenter.collectShop(supplierId, !mIsCollect ? 1 : 0, this, true);
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    //聊天
    private void intentChat() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("supplier_id", supplierId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String content = obj.toString();
        RequestBody baseField = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        presenter.getCustomerService(baseField, this, true);
    }

    /**
     * Highlights the entry at selectIndex with #ff3333 and sets the others to #333333. It then
     * shows only that section's widgets and triggers that section's load.
     */
    private void changeColor(int selectIndex) {
        GlideUtils.LoadImage(context(), (selectIndex == 0) ? R.mipmap.icon_supplier_page_selected : R.mipmap.icon_shop_page_unselect, imgIndex);
        tvIndex.setTextColor((selectIndex == 0) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvAllNum.setTextColor((selectIndex == 1) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvAll.setTextColor((selectIndex == 1) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvPromoteNum.setTextColor((selectIndex == 2) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvPromote.setTextColor((selectIndex == 2) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvNewNum.setTextColor((selectIndex == 3) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        tvNew.setTextColor((selectIndex == 3) ? Color.parseColor("#ff3333") : Color.parseColor("#333333"));
        llGoodsNav.setVisibility((selectIndex == 1) ? View.VISIBLE : View.GONE);
        tabPromote.setVisibility((selectIndex == 2) ? View.VISIBLE : View.GONE);
        llNewPic.setVisibility((selectIndex == 0) ? View.VISIBLE : View.GONE);
        llHotPic.setVisibility((selectIndex == 0) ? View.VISIBLE : View.GONE);
        rvGoodsCommonStore.setVisibility((selectIndex == 0) ? View.VISIBLE : View.GONE);
        // Other sections hide the shared grid when their list is empty, so home has to make it
        // visible again. Their own callbacks set this visibility for indexes 1 to 3.
        if (selectIndex == 0) {
            rvGoodsSpecialStore.setVisibility(View.VISIBLE);
            rlEmptyPage.setVisibility(View.GONE);
        }
        // Home is a single unpaged response, so load-more is switched off there.
        srlSupplier.setEnableLoadMore(selectIndex == 0 ? false : true);
        switch (selectIndex) {
            case 0:
                showHomeData();
                break;
            case 1:
                showAllData();
                break;
            case 2:
                showPromotionData(tabPromote.getSelectedTabPosition());
                break;
            case 3:
                showNewData();
                break;
        }
    }


    //切换排序方式并重新查询
    private void changeTextStyle(int type) {
        allGoodsList.clear();
        Glide.with(mContext).load(R.mipmap.ic_supplier_price_gray).into(ivPriceStatus);
        if (type == 1) {
            mOrderType = "";
        } else if (type == 2) {
            mOrderType = "goods_sort";
        } else if (type == 3) {
            mOrderType = "sales_num";
        } else if (type == 4) {
            mOrderType = "shop_price";
            // Each price tap flips the direction: from DESC the first tap gives ASC with the
            // ascending icon, and the next tap gives DESC. mSort keeps its last value when another
            // sort type is picked.
            mSort = mSort.equals("DESC") ? "ASC" : "DESC";
            Glide.with(mContext).load(mSort.equals("DESC") ? R.mipmap.ic_supplier_price_desc : R.mipmap.ic_supplier_price_asc).into(ivPriceStatus);
        }
        // The active sort label is coloured #3f69a5 and the rest are set to #333333.
        tvSynthesize.setTextColor((1 == type) ? Color.parseColor("#3f69a5") : Color.parseColor("#333333"));
        tvSort.setTextColor((2 == type) ? Color.parseColor("#3f69a5") : Color.parseColor("#333333"));
        tvSell.setTextColor((3 == type) ? Color.parseColor("#3f69a5") : Color.parseColor("#333333"));
        tvPriceSort.setTextColor((4 == type) ? Color.parseColor("#3f69a5") : Color.parseColor("#333333"));
        mPage = 1;
        showAllData();
    }

    /**
     * Builds the category popup from list, positions it above the category button and dims the
     * window behind it.
     */
    public void popShow() {
        View view = LayoutInflater.from(context()).inflate(R.layout.dialog_category, null, false);
        final RecyclerView categoryRecycler = view.findViewById(R.id.rv_hot_category);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        PopListAdapter adapter = new PopListAdapter(context());
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SupplierInfoBean.DataBean.SuppliersCatListBean>() {
            @Override
            public void onItemClick(View v, int position, SupplierInfoBean.DataBean.SuppliersCatListBean model) {
                // Indexes into list, the same list the adapter was filled with, then reloads the
                // all-goods section filtered by that category.
                catId = list.get(position).getCat_id();
                allGoodsList.clear();
                mSelectIndex = 1;
                changeColor(mSelectIndex);
                popupWindow.dismiss();
            }

            @Override
            public void onItemLongClick(View v, int position, SupplierInfoBean.DataBean.SuppliersCatListBean model) {

            }
        });
        categoryRecycler.setAdapter(adapter);
        adapter.refreshList(list);
        // The popup is 145dp wide and as tall as its content.
        popupWindow = new PopupWindow(view, CrossoverTools.dip2px(this, 145), WindowManager.LayoutParams.WRAP_CONTENT);
        // Restores full window opacity, undoing lightOff when the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        int[] location = new int[2];
        llHotCategory.getLocationOnScreen(location);
        // Measuring with UNSPECIFIED specs gives the content height before the popup is shown,
        // which the y offset needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        int popupHeight = view.getMeasuredHeight();
        int popuwidth = view.getMeasuredWidth();
        LogUtil.e("llHotCategory", "--" + location[0] + "---" + location[1] + "===" + (llHotCategory.getLeft() + (llHotCategory.getRight() - llHotCategory.getLeft()) / 2 - (popuwidth / 2))
                + "left=" + llHotCategory.getLeft() + "right=" + llHotCategory.getRight() + "width=" + CrossoverTools.dip2px(this, 145));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //点击popWindow以外，提示框消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //显示在分类按钮上方，水平居中
        popupWindow.showAtLocation(llHotCategory, Gravity.NO_GRAVITY, llHotCategory.getLeft() + (llHotCategory.getRight() - llHotCategory.getLeft()) / 2 - CrossoverTools.dip2px(this, 145) / 2, location[1] - popupHeight - 10);
        lightOff();
    }


    /**
     * Dims the whole window to half opacity until the popup's dismiss listener resets it.
     */
    private void lightOff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1 == requestCode && 2 == resultCode) {
            int index = data.getIntExtra("index", -1);
            changeColor(index);
            if (index == 2) {
                mSelectIndex = 2;
                mIsAllFragment = true;
            } else if (index == 3) {
                mSelectIndex = 3;
                mIsAllFragment = false;
            } else if (index == 4) {
                mSelectIndex = 4;
                mIsAllFragment = false;
            }
        }
    }

    /**
     * Uses the focused view's window token, which is the search field when called from the ENTER
     * handler.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

}

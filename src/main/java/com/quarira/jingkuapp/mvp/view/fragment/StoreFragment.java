/*
 * Shows a category's banner pager above a paged list of goods that can be distributed to the
 * store, with pull-to-refresh, load-more and a back-to-top button. A caller passes the category id
 * and banners to setType, which resets to page 1 and calls showList. showList sends the category,
 * page and page size to the API on an IO thread and handles the reply on the main thread. The
 * shared page counter mPage decides whether a reply replaces or extends goodsList, and it is
 * rolled back when a request fails. initView must run before setType, because it creates the lists
 * and adapters that setType and showList use.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MedicCategoryGoodAdapter;
import com.quarira.jingkuapp.adapter.StoreBannerAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategoryGood;
import com.quarira.jingkuapp.mvp.model.bean.PopGoodsInfo;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.widget.AddStoreGoods;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreFragment extends BaseVpLazyFragment{

    @BindView(R.id.vp_store)
    ViewPager vpStore;
    @BindView(R.id.rv_store_goods)
    RecyclerView rvStoreGoods;
    @BindView(R.id.nsv_store)
    NestedScrollView nsvStore;
    @BindView(R.id.srl_store)
    SmartRefreshLayout srlStore;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_medic_page_num)
    TextView tvPageNum;

    /**
     * Backs the goods RecyclerView and shares goodsList, so clearing or filling that list and then
     * notifying the adapter is how the screen updates.
     */
    private MedicCategoryGoodAdapter goodAdapter;
    private StoreBannerAdapter storeBannerAdapter;

    private List<MedicCategory.DataBean> list;
    private List<MedicCategory.BanneroneBean> bannerList;
    private List<MedicCategoryGood.GoodsBean> goodsList;

    private Model model = new Model();
    /**
     * One-based page of the next request; refresh sets it to 1, load-more raises it, and a failed
     * request lowers it again.
     */
    private int mPage = 1;
    /**
     * Category id sent as cat_id; it stays empty until setType supplies one.
     */
    private String mCatId = "";
    private final String TAG = "StoreFragment->";
    /**
     * Screen height in pixels, read in initView and used as the scroll threshold for showing the
     * back-to-top button.
     */
    private int heightPixels = 0;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_medic;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets up the empty-state picture and caption that stay hidden until a loaded page leaves
        // goodsList empty.
        GlideUtils.LoadImage(mActivity, R.mipmap.ic_empty_store_goods, ivEmptyPage);
        tvEmptyName.setText("暂无铺货商品");


        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕高度像素
        heightPixels = dm.heightPixels;

        list = new ArrayList<>();
        bannerList = new ArrayList<>();
        goodsList = new ArrayList<>();
        storeBannerAdapter = new StoreBannerAdapter(mActivity, bannerList);
        vpStore.setAdapter(storeBannerAdapter);
        rvStoreGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        // Checks the count first so that running initView again on the same RecyclerView does not
        // add a second spacing decoration.
        if (rvStoreGoods.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decoration = new RecyclerItemDecoration();
            decoration.setStyle(3, mActivity, LinearLayoutManager.VERTICAL, 0, 0, 0, 10);
            rvStoreGoods.addItemDecoration(decoration);
        }
        goodAdapter = new MedicCategoryGoodAdapter(mActivity, goodsList);
        goodAdapter.setOnMedicCategoryGoodClickListener(new MedicCategoryGoodAdapter.OnMedicCategoryGoodClickListener() {
            //去铺货
            @Override
            public void onGoMedicClick(MedicCategoryGood.GoodsBean bean) {
                // Opens the distribution view for the tapped item, passing its row id and goods id
                // together with its name, sn, price and image for display.
                AddStoreGoods addStoreGoods = new AddStoreGoods(mActivity, srlStore,
                        bean.getId(),bean.getGoods_id());
                addStoreGoods.initPopView(new PopGoodsInfo(bean.getGoods_name(), bean.getGoods_sn(), bean.getShop_price(), bean.getGoods_img()));
            }

            @Override
            public void onGoodsClick(MedicCategoryGood.GoodsBean bean) {
                // Opens the goods detail screen with both ids and a fixed goodType of 4.
                mActivity.startActivity(new Intent(mActivity, GoodsDetailActivity.class)
                        .putExtra("goodsId", bean.getGoods_id())
                        .putExtra("id", bean.getId())
                        .putExtra("goodType", 4));
            }
        });
        rvStoreGoods.setAdapter(goodAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void setListener() {
        super.setListener();
        srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; if it fails, onFailing steps mPage back so the next
                // load-more asks for the same page again.
                mPage++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showList();
            }
        });

        nsvStore.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The button appears once the content scrolls past a third of the screen, e.g. 640
                // px on a 1920 px screen, so scrollY 700 shows it and 600 hides it.
                if (scrollY > heightPixels / 3) {
                    // Visibility is checked before it is set so that scroll events do not repeat
                    // the same change.
                    if (ivStick.getVisibility() != View.VISIBLE) ivStick.setVisibility(View.VISIBLE);
                } else {
                    if (ivStick.getVisibility() != View.GONE) ivStick.setVisibility(View.GONE);
                }
            }
        });

        // Posting to the main thread runs the scroll on the next message-loop pass; fling(0) stops
        // any momentum still running, so smoothScrollTo can reach the top.
        ivStick.setOnClickListener(view -> new Handler().post(new Runnable() {
            @Override
            public void run() {
                nsvStore.fling(0);
                nsvStore.smoothScrollTo(0, 0);
                ivStick.setVisibility(View.GONE);
            }
        }));
    }


    /**
     * tabId is not read; only id and banners change state, and the list always restarts at page 1.
     */
    public void setType(int tabId, String id, List<MedicCategory.BanneroneBean> banners) {
        mPage = 1;
        if (model == null) model = new Model();
        mCatId = id;

        // Only the first banner's image is compared: if it matches, the pager keeps its current
        // pages; if the list is empty or the image differs, all banners are replaced.
        if (bannerList.size() == 0 || !bannerList.get(0).getAd_img().equals(banners.get(0).getAd_img())) {
            bannerList.clear();
            bannerList.addAll(banners);
            LogUtil.e(TAG, "bannersize=" + bannerList.size());
            storeBannerAdapter.notifyDataSetChanged();
        }
        showList();
    }

    /**
     * One map is reused for every request and cleared each time, so keys from an earlier call
     * never carry over.
     */
    private Map<String, Object> map;
    private void showList() {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        map.put("cat_id", mCatId);
        map.put("page", mPage);
        // Each request asks for 10 goods per page.
        map.put("num", 10);
        model.getApi().getCategoryDistributionGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicCategoryGood>(mActivity, true) {
                    @Override
                    public void onSuccess(MedicCategoryGood response) {
                        // Replies whose status is not 1 change nothing, and the refresh and
                        // load-more indicators are left as they were.
                        if (response.getStatus() == 1) {
                            // A page-1 reply replaces the list and ends the refresh animation; a
                            // later page is appended to what is already shown.
                            if (mPage == 1) {
                                goodsList.clear();
                                srlStore.finishRefresh();
                            }
                            goodsList.addAll(response.getGoods());
                            goodAdapter.notifyDataSetChanged();
                            // When the reported page reaches the total, e.g. page 3 of 3,
                            // load-more is turned off; otherwise it is turned back on, since an
                            // earlier refresh may have turned it off.
                            if (response.getPage() >= response.getPages()) {
                                srlStore.finishLoadMoreWithNoMoreData();
                            } else {
                                srlStore.resetNoMoreData();
                                srlStore.finishLoadMore();
                            }

                            // The empty page and the list are shown in turn, depending on whether
                            // any goods are loaded.
                            rvStoreGoods.setVisibility(goodsList.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(goodsList.size() == 0 ? View.VISIBLE : View.GONE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the server's page position, e.g. "2/5".
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        }
                    }

                    @Override
                    public void onFailing(String reason) {
                        // Page 1 is never lowered, so a failed refresh still asks for page 1 next
                        // time.
                        if (mPage > 1) mPage--;
                        srlStore.finishRefresh();
                        srlStore.finishLoadMore();
                    }
                });
    }

}

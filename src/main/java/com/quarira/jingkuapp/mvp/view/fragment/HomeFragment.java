/*
 * Builds and drives a shop home screen whose data arrives in two chained presenter calls.
 * indexsHome refills the banner, brand, flash-sale, area and three ad lists, then requests
 * indexData, whose reply refills the subject sections, ends the pull-to-refresh and runs the
 * update check. Adapters are created once in initData around the same list objects, so every reply
 * clears and refills those lists in place and then notifies, rather than replacing them. Taps
 * route to activities, a scroll listener toggles a back-to-top button, and onActivityResult
 * handles request code 1 (city select) and 7 (QR scan).
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.Variables;
import com.quarira.jingkuapp.adapter.HomeBannerAdapter;
import com.quarira.jingkuapp.adapter.HomeBrandAdapter;
import com.quarira.jingkuapp.adapter.HomeFlashBuyAdapter;
import com.quarira.jingkuapp.adapter.HomeSubjectAdapter;
import com.quarira.jingkuapp.base.common.BaseFragment;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.AdvUtils;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.TIMUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.AndomGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;
import com.quarira.jingkuapp.mvp.model.bean.MyMsgBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;
import com.quarira.jingkuapp.mvp.presenter.HomePresenter;
import com.quarira.jingkuapp.mvp.view.activity.BalanceRechargeActivity;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.CitySelectActivity;
import com.quarira.jingkuapp.mvp.view.activity.FlashSalesActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.HomeCouponActivity;
import com.quarira.jingkuapp.mvp.view.activity.IntegralStoreActivity;
import com.quarira.jingkuapp.mvp.view.activity.JKBrandActivity;
import com.quarira.jingkuapp.mvp.view.activity.JKDesignActivity;
import com.quarira.jingkuapp.mvp.view.activity.NewProductActivity;
import com.quarira.jingkuapp.mvp.view.activity.SearchActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.ConversationActivity;
import com.quarira.jingkuapp.mvp.view.activity.machining.EyeglassMachiningActivity;
import com.quarira.jingkuapp.mvp.view.activity.share.MyShareActivity;
import com.quarira.jingkuapp.mvp.view.iview.IHomeView;
import com.quarira.jingkuapp.update.AppUpdateManager;
import com.quarira.jingkuapp.widget.AddBatchPop;
import com.quarira.jingkuapp.widget.AddToCartPop;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IHomeView so HomePresenter can call back indexsHome, indexsData, andomGoods,
 * getQrcodeInfo, failed and the loader methods; getProducter supplies the presenter instance of
 * the type the base class is parameterised with.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {
    /**
     * Only used as the log tag for the scanned QR content.
     */
    private final String TAG = "HomeFragment->";


    @BindView(R.id.rv_flash_buy)
    RecyclerView rvFlashBuy;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_brand_parent)
    RelativeLayout rlBrandParent;
    @BindView(R.id.rv_andoms)
    RecyclerView rvAndoms;

    @BindView(R.id.img_ads_l)
    ImageView imgAdsL;
    @BindView(R.id.rl_vp)
    RelativeLayout rlVp;
    @BindView(R.id.bottom_circle_layout)
    BottomCircleLinearLayout bottomCircleLayout;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.img_jump_message)
    ImageView imgJumpMessage;
    @BindView(R.id.banner_home)
    BGABanner bannerHome;

    @BindView(R.id.img_ads_t)
    ImageView imgAdsT;
    @BindView(R.id.img_ads_b)
    ImageView imgAdsB;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.img_two)
    ImageView imgTwo;

    @BindView(R.id.srl_home)
    SmartRefreshLayout srlHome;

    /**
     * These lists are handed to adapters or the banner by reference, so they are only ever cleared
     * and refilled, never reassigned; a new list object would leave the adapter showing stale
     * data.
     */
    private List<HomeBean.DataBean.FlashSalesGoodsBean> indexHotGoodsBeans = new ArrayList<>();
    private List<HomeBean.DataBean.AdsBrandBean> getBrandsBeans = new ArrayList<>();
    private List<HomeBean.DataBean.AdsBannerBean> adsBannerBeans = new ArrayList<>();

    /**
     * Declared as ArrayList because it goes into Bundle.putParcelableArrayList when the address
     * row is tapped.
     */
    private ArrayList<MyChooseRegion> addressList = new ArrayList<>();

    /**
     * Subject sections shown by rvAndoms; indexsData replaces all of them, andomGoods replaces one
     * section's recommend list by position.
     */
    private List<HomeDBean.InfoBeanX> infoBean = new ArrayList<>();

    private HomeFlashBuyAdapter homeFlashBuyAdapter;
    private HomeBrandAdapter homeBrandAdapter;
    private HomeBannerAdapter imgAdapter;
    private HomeSubjectAdapter homeSubjectAdapter;

    @BindView(R.id.good_search)
    TextView jumpSearch;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;

    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;

    @BindView(R.id.ll_medic)
    LinearLayout llMedic;

    @BindView(R.id.ll_brand_title)
    LinearLayout llBrandTitle;

    @BindView(R.id.ll_home_parent_layout)
    RelativeLayout llHomeParentLayout;

    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;

    @BindView(R.id.iv_banner_bg)
    ImageView ivBannerBg;

    @BindView(R.id.ll_design)
    LinearLayout llDesign;

    @BindView(R.id.ll_brand)
    LinearLayout llBrand;

    @BindView(R.id.ll_ads)
    LinearLayout llAds;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.csl_parent)
    ConsecutiveScrollerLayout cslParent;

    @BindView(R.id.iv_stick)
    ImageView ivStick;

    /**
     * Only element 0 of each list is used: adsSgzBean feeds imgAdsT, adsSgyBean feeds imgAdsB and
     * adsSgxBean feeds imgAdsL, both for the image and for the click target.
     */
    private List<HomeBean.DataBean.AdsSgzBean> adsSgzBean = new ArrayList<>();
    private List<HomeBean.DataBean.AdsSgyBean> adsSgyBean = new ArrayList<>();
    private List<HomeBean.DataBean.AdsSgxBean> adsSgxBean = new ArrayList<>();

    private boolean isClickStick;
    private AppUpdateManager myUpdateManager;
    private String testUrl;

    /**
     * Screen height in pixels, filled in initView and used as the back-to-top threshold in the
     * scroll listener; it stays 0 until initView runs.
     */
    private int heightPixels = 0;

    /**
     * Shows the QR scan button and records the display height; getActivity() must be non-null
     * here, so the fragment has to be attached.
     */
    @Override
    public void initView() {
        super.initView();
        ivQRCode.setVisibility(View.VISIBLE);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPixels = dm.heightPixels;
    }

    /**
     * Builds the three RecyclerViews and their click routing once; the lists passed to the
     * adapters here are the same objects refilled later by the presenter callbacks.
     */
    @Override
    protected void initData() {
        // Only pull-to-refresh is used, so load-more is turned off.
        srlHome.setEnableLoadMore(false);

        LinearLayoutManager homeFlashLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvFlashBuy.setLayoutManager(homeFlashLayoutManager);
        // Each decoration adds spacing, so adding one every time initData runs on the same
        // RecyclerView would stack the gaps; the count check keeps it to one.
        if (rvFlashBuy.getItemDecorationCount() == 0) {
            RecyclerItemDecoration homeFlashSaleItem = new RecyclerItemDecoration(context(), 0, 0, 10, 0, 0, 0);
            rvFlashBuy.addItemDecoration(homeFlashSaleItem);
        }

        homeFlashBuyAdapter = new HomeFlashBuyAdapter(getActivity(), indexHotGoodsBeans);
        if (homeFlashBuyAdapter != null) {
            homeFlashBuyAdapter.setOnHomeFlashClickListener(new HomeFlashBuyAdapter.OnHomeFlashClickListener() {
                @Override
                public void onFlashClick(String goodId) {
                    Intent mIntent = new Intent(context(), GoodsDetailActivity.class);
                    mIntent.putExtra("goodsId", goodId);
                    // Flash-sale items open the detail screen with isActivity set to 1, whereas
                    // subject-list goods open it through intentAction without that extra.
                    mIntent.putExtra("isActivity", 1);
                    startActivity(mIntent);
                }
            });
        }

        // The price type is taken from isUsable.isAuthority("1") only here, so a later change to
        // that authority is not seen until initData runs again.
        homeFlashBuyAdapter.setPriceType(isUsable.isAuthority("1"));
        rvFlashBuy.setAdapter(homeFlashBuyAdapter);

        rvBrand.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        if (rvBrand.getItemDecorationCount() == 0) {
            RecyclerItemDecoration recyclerItemDecoration = new RecyclerItemDecoration();
            recyclerItemDecoration.setStyle(6, getActivity(), 0, 10, 0, 10, 0);
            rvBrand.addItemDecoration(recyclerItemDecoration);
        }
        homeBrandAdapter = new HomeBrandAdapter(getActivity(), getBrandsBeans);

        if (homeBrandAdapter != null) {
            homeBrandAdapter.setOnHomeBrandClickListener(new HomeBrandAdapter.OnHomeBrandClickListener() {
                @Override
                public void onBrandClick(int position) {
                    Intent mIntent = new Intent(context(), CategoryGoodsActivity.class);
                    // Routing depends on the link type name: "category" sends type common with
                    // cat_id, "brand" sends type "新品" with brand_id, and any other name starts
                    // CategoryGoodsActivity with no extras at all.
                    if (getBrandsBeans.get(position).getLink_type().getType_name().equals("category")) {
                        mIntent.putExtra("type", "common");
                        mIntent.putExtra("cat_id", getBrandsBeans.get(position).getLink_type().getType_value());
                    } else if (getBrandsBeans.get(position).getLink_type().getType_name().equals("brand")) {
                        mIntent.putExtra("type", "新品");
                        mIntent.putExtra("brand_id", getBrandsBeans.get(position).getLink_type().getType_value());
                    }
                    startActivity(mIntent);
                }
            });
        }

        rvBrand.setAdapter(homeBrandAdapter);


        LinearLayoutManager homeAndomGoodsLayoutMgr = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvAndoms.setLayoutManager(homeAndomGoodsLayoutMgr);

        homeSubjectAdapter = new HomeSubjectAdapter(getActivity(), infoBean);
        if (homeSubjectAdapter != null) {
            homeSubjectAdapter.setOnHomeSubClickListener(new HomeSubjectAdapter.OnHomeSubClickListener() {
                @Override
                public void onHomeNavClick(String id, String brandId, int position) {
                    // Marks only the tapped brand as selected in that section by comparing each
                    // brand_id with brandId, so the previous selection is cleared in the same
                    // pass.
                    for (int i = 0; i < infoBean.get(position).getRecommend().getBrand_list().size(); i++) {
                        HomeDBean.InfoBeanX.RecommendBean.BrandListBean brandBean = infoBean.get(position).getRecommend().getBrand_list().get(i);
                        brandBean.setSelected(brandBean.getBrand_id().equals(brandId));
                    }
                    // The position travels with the request and comes back in andomGoods, which
                    // uses it to find the section to update.
                    presenter.andomGoods(id, brandId, position);
                }

                @Override
                public void onHomeGoodsClick(String goodsId) {

                    // intentAction also adds type "common" to this intent.
                    intentAction("goodsId", goodsId, GoodsDetailActivity.class);
                }

                @Override
                public void onAdLogoClick(String cat_id) {
                    intentAction("cat_id", cat_id, CategoryGoodsActivity.class);
                }

                @Override
                public void onShowParamsClick(String cat_id) {
                    // The popup is anchored to the root layout; the value passed as goods id is
                    // the cat_id argument the adapter supplies for this tap.
                    AddToCartPop addToCartPop = new AddToCartPop(getActivity(), null, llHomeParentLayout, 1);
                    addToCartPop.setGoodId(cat_id);
                    addToCartPop.setCuttingId(null);
                    addToCartPop.setIsActivity(0);
                    addToCartPop.setOnAddCartClickListener(new AddToCartPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String numStr) {
                            // The count string is parsed with Integer.valueOf, so it must be a
                            // decimal integer, and is posted on the default EventBus as a
                            // "cartNum" MyMsgBean for any subscriber.
                            EventBus.getDefault().post(new MyMsgBean("cartNum", Integer.valueOf(numStr)));
                        }
                    });
                    addToCartPop.popGoodsParam();
                }

                @Override
                public void onShowBatchClick(String cat_id) {
                    AddBatchPop addBatchPop = new AddBatchPop(getActivity(), llHomeParentLayout);
                    // Here the popup is shown before its listener is set, the reverse of the
                    // AddToCartPop path above.
                    addBatchPop.showBatchPop(null, cat_id, 0);
                    addBatchPop.setOnAddCartClickListener(new AddBatchPop.onAddCartClickListener() {
                        @Override
                        public void onAddCartClick(String numStr) {
                            EventBus.getDefault().post(new MyMsgBean("cartNum", Integer.valueOf(numStr)));
                        }
                    });
                }
            });
        }

        rvAndoms.setAdapter(homeSubjectAdapter);

        // A pull reruns the whole chain from indexsHome; the spinner is finished in indexsData, in
        // indexsHome on a non-1 status, or in failed.
        srlHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.indexsHome();
            }
        });

        String img1 = "https://img.mall.example/data/afficheimg/427fffaab22a20453563e17ccd9013af_5cf0e713d53d6.jpg";
        String img2 = "https://img.mall.example/data/afficheimg/4df20c56f9182652d1a21fd475e9f20e_5c629da2473fc.jpg";
        String img3 = "https://img.mall.example/data/afficheimg/1521441715718871607.jpg";
        String[] ss = new String[]{img1, img2, img3};
    }

    /**
     * Called at the end of every indexsData, so each refresh asks isUsable.isShowUpdate() again
     * and, when it returns false, builds a fresh AppUpdateManager and starts update(); a
     * no-new-app result calls isShowUpdate(false).
     */
    private void initUpdate() {
        if (!isUsable.isShowUpdate()) {
            myUpdateManager = new AppUpdateManager(getActivity());
            myUpdateManager.setOnAppUpdateListener(new AppUpdateManager.OnAppUpdateListener() {
                @Override
                public void noNewApp(String error) {
                    isUsable.isShowUpdate(false);
                }
            });
            myUpdateManager.update();
        }
    }

    /**
     * The first call creates the adapter and click delegate; later calls only refresh autoplay and
     * data, so the delegate is never registered twice.
     */
    private void initVp() {
        if (imgAdapter == null) {
            imgAdapter = new HomeBannerAdapter(context());
            // Autoplay only when there is more than one banner, for example 1 banner stays still
            // and 3 banners rotate.
            bannerHome.setAutoPlayAble(adsBannerBeans.size() > 1);
            bannerHome.setAdapter(imgAdapter);
            bannerHome.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    // The click position indexes adsBannerBeans, the same list given to setData,
                    // so page and model line up; a null intent from AdvUtils means nothing is
                    // opened.
                    Intent intent = AdvUtils.getAdvType(adsBannerBeans.get(position).getLink_type(), getActivity());
                    if (intent != null) getActivity().startActivity(intent);
                }
            });
            bannerHome.setData(adsBannerBeans, null);
        } else {
            bannerHome.setAutoPlayAble(adsBannerBeans.size() > 1);
            bannerHome.setData(adsBannerBeans, null);
        }
    }

    /**
     * First data request for the screen; onResume also calls this when Variables.mChangeHome is
     * set.
     */
    @Override
    protected void loadData() {
        super.loadData();
        presenter.indexsHome();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Moves the dot indicator to the selected banner page; the null check covers a page change
        // arriving while the bound view is absent.
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (bottomCircleLayout != null) {
                    bottomCircleLayout.changePosition(i);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Shows the back-to-top button once the content is scrolled past a third of the screen
        // height; checking the current visibility first skips redundant setVisibility calls on
        // each scroll event.
        cslParent.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState) {
                // Integer division, so with heightPixels 1920 the threshold is 640: scrollY 641
                // shows the button, 640 hides it.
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
    }

    /**
     * Supplies the presenter type this fragment is parameterised with.
     */
    @Override
    protected HomePresenter getProducter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    @Override
    public Context context() {
        return getActivity();
    }

    /**
     * Handles the presenter's reply for a "group" QR code: the body is read fully into a string
     * and parsed as JSON. Status 1 opens goods detail with goodType 1 and the returned id; any
     * other status toasts the "info" text. A JSON error toasts a generic request-error message,
     * while an IOException from reading the body is only logged.
     */
    @Override
    public void getQrcodeInfo(ResponseBody data) {
        try {
            JSONObject jsonObject = new JSONObject(new String(data.bytes()));
            if (jsonObject.getInt("status") == 1) {
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                        .putExtra("goodType", 1)
                        .putExtra("goodsId", jsonObject.getString("id"))
                );
            } else {
                ToastUtils.showLongToast(context(), jsonObject.getString("info"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showLongToast(context(), "数据请求异常!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the shared loading dialog with an empty message whatever loadStr holds.
     */
    @Override
    public void showLoader(String loadStr) {
        StyledDialogUtils.getInstance().loading(getActivity(), "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * Ends the loader and the refresh spinner, then toasts the raw message, which reads "null"
     * when the throwable has none. A message containing "401 Unauthorized" calls
     * isUsable.setLogin(false) and toasts "失效"; any other non-null message toasts "未失效".
     */
    @Override
    public void failed(Throwable throwable) {
        hideLoader();
        srlHome.finishRefresh();
        Toast.makeText(getActivity(), "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Log.i("homeFragment", "indexsData: " + throwable.getMessage());
        if (throwable.getMessage() != null) {
            if (throwable.getMessage().contains("401 Unauthorized")) {
                Toast.makeText(getActivity(), "失效", Toast.LENGTH_SHORT).show();
                isUsable.setLogin(false);
            } else Toast.makeText(getActivity(), "未失效", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Variables.mChangeHome is a static flag shared with other code; it is cleared after one
        // reload so later resumes do not reload again.
        if (Variables.mChangeHome) {
            loadData();
            Variables.mChangeHome = false;
        }

        // The badge is hidden at zero unread, shows the exact count up to 99 and "99+" above that,
        // for example 150 shows "99+".
        tvMessageNum.setVisibility(TIMUtils.getUnReadTotalNum() == 0 ? View.GONE : View.VISIBLE);
        tvMessageNum.setText(TIMUtils.getUnReadTotalNum() > 99 ? "99+" : "" + TIMUtils.getUnReadTotalNum());
    }

    /**
     * Fills the first half of the screen: lists, area name, ad images, dots and banner, then
     * chains presenter.indexData. On a non-1 status the spinner is stopped and every list keeps
     * its previous contents with no message shown.
     */
    @Override
    public void indexsHome(HomeBean homeBean) {
        if (1 == homeBean.getStatus()) {
            adsBannerBeans.clear();
            addressList.clear();
            adsSgzBean.clear();
            adsSgyBean.clear();
            adsSgxBean.clear();
            getBrandsBeans.clear();
            adsBannerBeans.clear();
            indexHotGoodsBeans.clear();

            // The first region with selected == 1 supplies the area text; if none is selected,
            // tvAddress keeps whatever it showed before.
            addressList.addAll(homeBean.getData().getGetAreaList());
            for (MyChooseRegion chooseRegion : addressList) {
                if (chooseRegion.getSelected() == 1) {
                    tvAddress.setText(chooseRegion.getRegion_name());
                    break;
                }
            }
            adsSgzBean.addAll(homeBean.getData().getAds_sgz());//上格子
            adsSgyBean.addAll(homeBean.getData().getAds_sgy());
            adsSgxBean.addAll(homeBean.getData().getAds_sgx());
            getBrandsBeans.addAll(homeBean.getData().getAds_brand());
            adsBannerBeans.addAll(homeBean.getData().getAds_banner());
            indexHotGoodsBeans.addAll(homeBean.getData().getFlash_sales_goods());
            // Only the flash and brand adapters are notified here; the subject list waits for
            // indexsData and the banner is refreshed through initVp.
            homeFlashBuyAdapter.notifyDataSetChanged();

            homeBrandAdapter.notifyDataSetChanged();

            if (adsSgxBean.size() > 0) {
                GlideUtils.LoadImage(getActivity(), adsSgxBean.get(0).getAd_img(), imgAdsL);
            }
            if (adsSgyBean.size() > 0) {
                GlideUtils.LoadImage(getActivity(), adsSgyBean.get(0).getAd_img(), imgAdsB);
            }
            if (adsSgzBean.size() > 0) {
                GlideUtils.LoadImage(getActivity(), adsSgzBean.get(0).getAd_img(), imgAdsT);
            }

            // initDots runs before initVp so the indicator is rebuilt for the new banner count and
            // reset to page 0 before the banner gets its data.
            initDots();
            initVp();
            // Second request of the chain; its reply in indexsData finishes the refresh.
            presenter.indexData();
        } else {
            srlHome.finishRefresh();
        }
    }

    /**
     * Replaces all subject sections, then runs the account-status check and the update check. The
     * spinner is stopped first, so it ends whatever the status, and initUpdate runs even when the
     * status is not 1.
     */
    @Override
    public void indexsData(HomeDBean homeDBean) {
        srlHome.finishRefresh();
        if (homeDBean.getStatus() == 1) {
            infoBean.clear();
            infoBean.addAll(homeDBean.getInfo());
            Log.i("homeFragment", "indexsData: " + infoBean.size());
            // Mode 0 is used after a full reload, while andomGoods uses mode 1 with the section
            // position for a single-section change.
            homeSubjectAdapter.notifyData(0, 0);
            // When isUsable does not report the stored userId as existing,
            // OpenAccountUtil.homeOpenAccountStatus is run with false.
            if (!isUsable.isExistId(isUsable.getParam("userId"))) {
                new OpenAccountUtil().homeOpenAccountStatus(getActivity(), false);
            }
        } else {
            ToastUtils.showLongToast(context(), "数据请求异常!");
        }
        initUpdate();
    }

    /**
     * Applies the goods for one brand tab: position is the one sent with presenter.andomGoods,
     * only that section's recommend list is replaced, and a non-1 status leaves it unchanged.
     */
    @Override
    public void andomGoods(AndomGoodsBean andomGoodsBean, int position) {
        if (andomGoodsBean.getStatus() == 1) {
            infoBean.get(position).getRecommend().setList(andomGoodsBean.getList());
            homeSubjectAdapter.notifyData(1, position);
        }
    }

    /**
     * Rebuilds the dot indicator with one dot per banner, 8dp in both size arguments. With zero
     * banners the dots are hidden and the placeholder image ivBannerBg is shown instead.
     */
    private void initDots() {
        bottomCircleLayout.initViews(adsBannerBeans.size(),
                CrossoverTools.dip2px(RxTool.getContext(), 8),
                CrossoverTools.dip2px(RxTool.getContext(), 8));
        if (adsBannerBeans.size() > 0) {
            bottomCircleLayout.setVisibility(View.VISIBLE);
            bottomCircleLayout.changePosition(0);
            ivBannerBg.setVisibility(View.GONE);
        } else {
            bottomCircleLayout.setVisibility(View.GONE);
            ivBannerBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for every tappable view listed here; an id with no matching case does nothing.
     */
    @OnClick({R.id.ll_brand, R.id.iv_stick, R.id.ll_address, R.id.ll_recharge, R.id.img_jump_message, R.id.ll_integral, R.id.ll_machining, R.id.ll_flash, R.id.ll_coupons, R.id.ll_first, R.id.ll_share, R.id.good_search, R.id.iv_qr_code,
            R.id.img_ads_l, R.id.img_ads_b, R.id.img_ads_t,
            R.id.ll_design, R.id.ll_brand_title, R.id.ll_flash_look_more, R.id.ll_medic, 2131297795})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_brand_title:
            case R.id.ll_brand:
                intentAction("", "", JKBrandActivity.class);
                break;
            case R.id.iv_stick:

                // The scroll reset is posted to a Handler on the current thread's looper, so it
                // runs after the current click has finished dispatching.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        cslParent.setScrollY(0);
                        ivStick.setVisibility(View.GONE);
                    }
                });


                break;
            case R.id.img_ads_t: {
                // The ad lists are empty until indexsHome succeeds, so the guard keeps get(0) from
                // throwing on an early tap; the same holds for the two cases below.
                if (adsSgzBean.isEmpty()) break;
                Intent intent = AdvUtils.getAdvType(adsSgzBean.get(0).getLink_type(), getActivity());
                if (intent != null) getActivity().startActivity(intent);
                break;
            }
            case R.id.img_ads_b: {
                if (adsSgyBean.isEmpty()) break;
                Intent intent = AdvUtils.getAdvType(adsSgyBean.get(0).getLink_type(), getActivity());
                if (intent != null) getActivity().startActivity(intent);

                break;
            }
            case R.id.img_ads_l: {
                if (adsSgxBean.isEmpty()) break;
                Intent intent = AdvUtils.getAdvType(adsSgxBean.get(0).getLink_type(), getActivity());
                if (intent != null) getActivity().startActivity(intent);
                break;
            }
            case R.id.ll_design:
                intentAction("", "", JKDesignActivity.class);
                break;
            case R.id.img_jump_message:
                startActivity(new Intent(getActivity(), ConversationActivity.class));
                break;
            case R.id.good_search:
                startActivity(new Intent(context(), SearchActivity.class));
                break;
            case R.id.ll_first:
                //跳转新品
                startActivity(new Intent(context(), NewProductActivity.class));

                break;
            case R.id.iv_qr_code:
                // Request code 7 is matched in onActivityResult to read the scan result.
                startActivityForResult(new Intent(context(), CaptureActivity.class), 7);
                break;
            case R.id.ll_machining:
                startActivity(new Intent(context(), EyeglassMachiningActivity.class).putExtra("mType", 0));    //跳转眼镜加工
                break;
            case R.id.ll_flash:
            case R.id.ll_flash_look_more:
                //限时闪购
                startActivity(new Intent(context(), FlashSalesActivity.class));
                break;
            case R.id.ll_coupons:
                //跳转领券中心
                startActivity(new Intent(getActivity(), HomeCouponActivity.class));
                break;
            case R.id.ll_recharge:
                intentAction("", "", BalanceRechargeActivity.class);
                break;
            case R.id.ll_integral:
                intentAction("", "", IntegralStoreActivity.class);
                break;
            case R.id.ll_share:
                //推广中心
                startActivity(new Intent(context(), MyShareActivity.class));
                break;
            case R.id.ll_address:
                // Passes the current area list to the city picker; request code 1 is matched in
                // onActivityResult.
                Intent intent = new Intent(context(), CitySelectActivity.class);
                Bundle mbundle = new Bundle();
                mbundle.putParcelableArrayList("addressList", addressList);
                intent.putExtras(mbundle);


                startActivityForResult(intent, 1);
                break;
            case R.id.ll_medic:
                // When the stored "isYwy" parameter is "0" a toast says no salesperson is assigned
                // so distribution is unavailable; otherwise UserBonusActivity opens with type 3.
                if (isUsable.getParam("isYwy").equals("0")){
                    ToastUtils.showLongToast(getActivity(), "暂无业务员，无法铺货");
                }else {
                    startActivity(new Intent(getActivity(), UserBonusActivity.class).putExtra("type",3));
                }

                break;
        }
    }


    /**
     * Handles results for the two request codes started from onViewClicked: 1 for the city picker
     * and 7 for the QR scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //城市返回
            case 1:
                // Result code 2 from the city picker reloads the whole home chain and toasts "切换至"
                // followed by the chosen address.
                if (resultCode == 2) {
                    presenter.indexsHome();
                    ToastUtils.showLongToast(context(), "切换至" + data.getStringExtra("address"));
                }
                break;
            //扫描二维码返回
            case 7:
                // The scanner returns its text in the "codedContent" extra; a cancelled scan or a
                // missing intent is ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String content = data.getStringExtra("codedContent");
                    LogUtil.e(TAG, "扫描结果为：" + content);
                    // Scan results are routed in this order. A web address (http:// or
                    // https://) opens in a VIEW intent. Otherwise JSON containing "group" is
                    // posted whole to the presenter, and JSON containing "machine" opens that
                    // goods id. Content holding both "group" and "machine" is treated as group.
                    // Anything else shows a toast.
                    if (content.startsWith("http://") || content.startsWith("https://")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(content);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        if (content.contains("group") || content.contains("machine")) {
                            try {
                                // The content is parsed before either branch, so text that
                                // contains a keyword but is not valid JSON ends in the catch and
                                // is only logged, even on the group path, which does not use the
                                // parsed object.
                                JSONObject jsonObject = new JSONObject(content);
                                if (content.contains("group")) {
                                    // The raw scanned JSON is sent as the request body; the reply
                                    // comes back through getQrcodeInfo.
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
                                    presenter.getQrcodeInfo(body, getActivity(), true);
                                } else {
                                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                                            .putExtra("goodType", 1)
                                            .putExtra("goodsId", jsonObject.getString("machine"))
                                    );
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showLongToast(context(), "暂不支持光亿智慧零售以外的二维码");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Always adds type "common"; the key and value extra is added only when both are non-empty.
     * For example ("goodsId", "123") gives type common plus goodsId 123, while ("", "") gives only
     * type.
     */
    private void intentAction(String key, String value, Class<?> cls) {
        Intent intent = new Intent(context(), cls);
        intent.putExtra("type", "common");
        if (value.equals("") || key.equals("")) {
        } else {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }
}

/*
 * Shows one goods category as a two-column grid with a banner pager above it, and opens a detail
 * screen when a goods item or one of six fixed tiles is tapped. initData builds the adapters over
 * the list and imgList fields and fires the first request. showList sends cat_id 421 and the
 * current page to categoryGoods on an io thread and handles the reply on the main thread.
 * Pull-to-refresh resets page to 1 and sets mIsRefresh so the reply replaces the list, while
 * load-more increments page and appends. setListener relies on adapter and bannerAdapter, which
 * initData creates.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BannerAdapter;
import com.quarira.jingkuapp.adapter.JKDesignGoodsAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CategoryGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.GoodsBean;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JKDesignActivity extends BaseActivity {
    @BindView(R.id.srl_jk_design)
    SmartRefreshLayout srlJkDesign;
    @BindView(R.id.ll_design_site)
    LinearLayout llDesignSite;
    @BindView(R.id.ll_design_vi_design)
    LinearLayout llDesignViDesign;
    @BindView(R.id.ll_design_product_photograph)
    LinearLayout llDesignProductPhotograph;
    @BindView(R.id.ll_design_idcard)
    LinearLayout llDesignIdcard;
    @BindView(R.id.ll_design_print_ads)
    LinearLayout llDesignPrintAds;
    @BindView(R.id.ll_design_details)
    LinearLayout llDesignDetails;
    @BindView(R.id.vp_jk_design_banner)
    ViewPager vpJkDesignBanner;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;

    private Model model;
    private Api api = null;
    private Map<String, Object> map;
    /**
     * Backing data for the goods adapter; it is filled in place, then the adapter is notified.
     */
    private List<GoodsBean> list;
    private JKDesignGoodsAdapter adapter;
    private Context mContext = this;
    /**
     * Chooses between replacing and appending in onNext, and between finishing refresh and undoing
     * the page step in onError; it starts true, so the first load replaces.
     */
    private boolean mIsRefresh = true;
    /**
     * Only its size is read in this class, compared against each response's banner count.
     */
    private List<CategoryGoodsBean.BanneroneBean> bannerList;
    private BannerAdapter bannerAdapter;
    /**
     * Page requested next; it is 1-based, raised by load-more before the call and lowered again on
     * failure.
     */
    private int page = 1;
    /**
     * Image strings handed to BannerAdapter at construction and refilled in place when the banner
     * count changes.
     */
    private List<String> imgList = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_jkdesign;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initData() {
        tvTitleName.setText("镜库设计");
        list = new ArrayList<>();
        bannerList = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        rvGoods.setLayoutManager(manager);
        // The guard keeps a repeat run of initData from stacking a second decoration and doubling
        // the spacing.
        if (rvGoods.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decoration = new RecyclerItemDecoration(mContext, 2, 12, 0, 12, 12);
            rvGoods.addItemDecoration(decoration);
        }

        adapter = new JKDesignGoodsAdapter(mContext, list);
        rvGoods.setAdapter(adapter);

        bannerAdapter = new BannerAdapter(JKDesignActivity.this, imgList);
        vpJkDesignBanner.setAdapter(bannerAdapter);
        showList();
    }

    /**
     * Serves the first load, refresh and load-more alike; model, api and map are made once and
     * then kept.
     */
    private void showList() {
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        if (map == null) {
            map = new HashMap<>();
        }

        // map is reused, so these puts overwrite the previous cat_id and page rather than adding
        // entries.
        map.put("cat_id", 421);
        map.put("page", page);
        api.categoryGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CategoryGoodsBean bean) {
                        // Only a status of 1 touches the list, banners, page label and refresh
                        // indicators.
                        if (bean.getStatus() == 1) {
                            if (mIsRefresh) {
                                // Refresh replies drop the old items before appending, so page 1
                                // replaces what was shown; load-more replies skip this and grow
                                // the list.
                                list.clear();
                                srlJkDesign.finishRefresh();
                            }
                            list.addAll(bean.getGoods());

                            // Rebuild the banner only when the number of banners changed
                            if (bean.getBannerone().size() != bannerList.size()) {
                                bannerList.clear();
                                imgList.clear();
                                bannerList.addAll(bean.getBannerone());
                                for (CategoryGoodsBean.BanneroneBean banner : bean.getBannerone()) {
                                    imgList.add(banner.getAd_img());
                                }
                                bannerAdapter.notifyDataSetChanged();
                            }

                            // Example: a reply with page 3 and pages 3 ends load-more with no more
                            // data. Page 2 of 3 resets that state, which also re-enables load-more
                            // when a refresh follows an end-of-data reply.
                            if (bean.getPage() >= bean.getPages()) {
                                srlJkDesign.finishLoadMoreWithNoMoreData();
                            } else {
                                srlJkDesign.resetNoMoreData();
                                srlJkDesign.finishLoadMore();
                            }

                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the reply's position as page/pages, for example "2/5".
                            tvPageNum.setText(bean.getPage() + "/" + bean.getPages());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIsRefresh) {
                            srlJkDesign.finishRefresh();
                        } else {
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again. For example, page 2 fails, page returns to 1,
                            // and the next pull requests 2.
                            page--;
                            srlJkDesign.finishLoadMore();
                        }
                        ToastUtils.showLongToast(mContext, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void setListener() {
        srlJkDesign.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag must be set before showList, since the reply handler reads it to decide
                // between clearing and appending.
                mIsRefresh = false;
                page++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mIsRefresh = true;
                page = 1;
                showList();
            }
        });

        adapter.setOnGoodsClickListener(new JKDesignGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(String id) {
                intentAction(id);
            }
        });

        bannerAdapter.setOnBannerClickListener(new BannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int pos) {
                // pos is 0-based, so the first banner reports 第1张图片.
                ToastUtils.showShortToast(mContext, "第" + (pos + 1) + "张图片");
            }
        });
    }

    /**
     * Opens GoodsDetailActivity with the id under the goodsId extra; used both for goods-adapter
     * clicks and for the fixed tiles below.
     */
    private void intentAction(String id) {
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("goodsId", id);
        startActivity(intent);
    }

    @OnClick({R.id.img_back,
            R.id.ll_design_site,
            R.id.ll_design_vi_design,
            R.id.ll_design_product_photograph,
            R.id.ll_design_idcard,
            R.id.ll_design_print_ads,
            R.id.ll_design_details})
    public void onViewClicked(View view) {
        // Each tile opens a fixed goods id; img_back finishes the activity instead.
        switch (view.getId()) {
            case R.id.img_back:
                mContext = null;
                finish();
                break;
            case R.id.ll_design_site:
                //跳转场地更换
                intentAction("4847");
                break;
            case R.id.ll_design_vi_design:
                //VI空间设计
                intentAction("4151");
                break;
            case R.id.ll_design_product_photograph:
                //产品拍摄
                intentAction("3635");
                break;
            case R.id.ll_design_idcard:
                //证件图片设计
                intentAction("4374");
                break;
            case R.id.ll_design_print_ads:
                //印刷品和广告
                intentAction("6249");
                break;
            case R.id.ll_design_details:
                //详细展示图
                intentAction("6245");
                break;
        }
    }
}

/*
 * Shows the detail page for one points-redeemable product and lets the user redeem it. Data loads
 * as a chain: initData asks the presenter for the picture gallery, the gallery callback fills the
 * pager and then requests the product info, and the info callback fills the text and web view and
 * then requests the attributes, so a failed status at any step stops the later requests. The two
 * tab buttons read the flags isExistUrl and isExistParam, which the info and attribute callbacks
 * set. Redeeming asks for confirmation, checks permission, calls the presenter, and on success
 * opens the order screen, whose result is handled in onActivityResult.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MyViewPagerAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsBannerBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsInfo;
import com.quarira.jingkuapp.mvp.presenter.IntegralGoodsDetailPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IIntegralGoodsView;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.ItemWebView;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.MyWebViewClient;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.kongzue.dialog.v3.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodDetailActivity extends BaseActivity<IntegralGoodsDetailPresenter> implements IIntegralGoodsView {
    @BindView(R.id.btn_record_good)
    Button btnRecordGood;
    @BindView(R.id.vp_integral_pics)
    ViewPager vpIntegralPics;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.market_price_name)
    TextView marketPriceName;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_goods_sn)
    TextView tvGoodsSn;
    @BindView(R.id.btn_url_detail)
    Button btnUrlDetail;
    @BindView(R.id.btn_good_param)
    Button btnGoodParam;
    @BindView(R.id.wv)
    ItemWebView wv;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.ll_bottom_dot)
    BottomCircleLinearLayout llBottomDot;
    private MyViewPagerAdapter myViewPagerAdapter;
    private List<String> picList;
    /**
     * Read from the "goodsId" intent extra in initView and passed to every presenter request.
     */
    private String mGoodId;//商品id
    /**
     * Starts true, so the detail tab shows the web view until getIntegralGoodsInfo finds an empty
     * description and sets it false.
     */
    private boolean isExistUrl = true;//是否存在图文详情
    /**
     * Starts true, so the attribute tab hides the hint until getIntegralGoodsParameter reports a
     * failed status.
     */
    private boolean isExistParam = true;//是否存在商品属性
    /**
     * Kept as a field so the dialog's click listener can dismiss it whichever button is pressed.
     */
    private AlertDialog alertDialog ;
    @Override
    protected void initView() {
        tvTitleName.setText("兑换详情");
        // Must run before initData, because the gallery request there uses this id.
        mGoodId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected void initData() {
        // Created as an ArrayList, which is what makes the later cast for the picture browser's
        // string-list extra valid.
        picList = new ArrayList<>();
        //请求商品相册
        presenter.getIntegralGoodsGallery(mGoodId);
        vpIntegralPics.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (llBottomDot != null) {
                    // Keeps the highlighted dot in step with the swiped page; the null check
                    // covers a callback that arrives after the views are unbound.
                    llBottomDot.changePosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected IntegralGoodsDetailPresenter getProduct() {
        return new IntegralGoodsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_good_detail;
    }

    @OnClick({R.id.img_back, R.id.btn_record_good, R.id.btn_url_detail, R.id.btn_good_param})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_record_good:
                MyCustomAlertDialog dialog = new MyCustomAlertDialog();
                // The dialog is dismissed on any button, but the redeem request only goes out for
                // the "sure" choice.
                alertDialog = dialog.showCommonDialog(mContext, "", "是否兑换该商品？", "", false, 17, true);
                dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                        alertDialog.dismiss();
                        if (clickStr.equals("sure")) {
                            //请求积分兑换
                            if (isUsable.isAuthority("2")) {
                                // The response comes back through exchangebuy.
                                presenter.exchangebuy(mGoodId);
                            } else {
                                ToastUtils.showLongToast(mContext, "暂无结算权限，请联系企业管理员");
                            }
                        }
                    }
                });

                break;
            case R.id.btn_url_detail:
                // Shows either the web view or a "no picture-and-text details" hint, then styles
                // this button as the selected tab and the attribute button as unselected.
                if (!isExistUrl) {
                    tvHint.setText("该商品暂无图文详情");
                    tvHint.setVisibility(View.VISIBLE);
                    wv.setVisibility(View.GONE);
                } else {
                    tvHint.setVisibility(View.GONE);
                    wv.setVisibility(View.VISIBLE);
                }
                btnGoodParam.setBackgroundResource(R.drawable.bd_bottom_solid_gray_line);
                btnUrlDetail.setBackgroundResource(R.drawable.bd_bottom_solid_black_line);
                btnUrlDetail.setTextColor(Color.parseColor("#4d5055"));
                btnGoodParam.setTextColor(Color.parseColor("#a1a2a4"));
                break;
            case R.id.btn_good_param:
                if (!isExistParam) {
                    tvHint.setText("该商品暂无属性");
                    tvHint.setVisibility(View.VISIBLE);
                } else {
                    tvHint.setVisibility(View.GONE);
                }
                // The web view is always hidden on this tab; when attributes exist, the hint is
                // hidden as well.
                wv.setVisibility(View.GONE);
                btnUrlDetail.setBackgroundResource(R.drawable.bd_bottom_solid_gray_line);
                btnGoodParam.setBackgroundResource(R.drawable.bd_bottom_solid_black_line);
                btnUrlDetail.setTextColor(Color.parseColor("#a1a2a4"));
                btnGoodParam.setTextColor(Color.parseColor("#4d5055"));
                break;
            default:
                break;
        }

    }

    //获取网络失败数据
    @Override
    public void failed(Throwable throwable) {
        // The empty-string concatenation makes a null message show as "null" instead of failing.
        ToastUtils.showLongToast(context(), throwable.getMessage() + "");
        LogUtil.d("IntegralGoodDetailActivity",throwable.getMessage());
        if(throwable.getMessage() != null){
            // A message containing "401 Unauthorized" marks the user as logged out.
            if(throwable.getMessage().contains("401 Unauthorized")){
                isUsable.setLogin(false);
            }
        }
    }

    //获取商品相册返回数据
    @Override
    public void getIntegralGoodsGallery(IntegralGoodsBannerBean bean) {
        // With a non-1 status, nothing is shown and neither the info nor the attribute request is
        // made.
        if (bean.getStatus() == 1) {
            //商品相册
            for (IntegralGoodsBannerBean.DataBean dataBean : bean.getData()) {
                picList.add(dataBean.getImg_url());
            }
            // Clears old dots first, then creates one 8dp dot per picture and highlights the
            // first; with no pictures, both the dots and the pager are hidden instead.
            llBottomDot.removeAllViews();
            if (picList.size() != 0) {
                //设置banner小圆点的个数
                llBottomDot.initViews(picList.size(), CrossoverTools.dip2px(this, 8), CrossoverTools.dip2px(this, 8));
                llBottomDot.changePosition(0);
            }else {
                llBottomDot.setVisibility(View.GONE);
                vpIntegralPics.setVisibility(View.GONE);
            }
            myViewPagerAdapter = new MyViewPagerAdapter(context(), picList);
            myViewPagerAdapter.setOnPicClickListener(new MyViewPagerAdapter.OnPicClickListener() {
                @Override
                public void onPicClick(int index) {
                    // Opens the full-screen browser at the tapped index with the whole picture
                    // list.
                    startActivity(new Intent(mContext,PictureBrowsingActivity.class).putExtra("index",index).putStringArrayListExtra("pictures", (ArrayList<String>) picList));
                }

            });
            vpIntegralPics.setAdapter(myViewPagerAdapter);
            //请求商品详情
            presenter.getIntegralGoodsInfo(mGoodId);
        }
    }

    //获取商品详情返回数据
    @Override
    public void getIntegralGoodsInfo(IntegralGoodsInfo bean) {
        if (bean.getStatus() == 1) {
            IntegralGoodsInfo.DataBean dataBean = bean.getData();
            tvGoodsName.setText(dataBean.getGoods_name());
            // The prefix "单价：" is 3 characters, so the number starts at index 3; for 500 points
            // the text is "单价：500积分" (length 8).
            String text = "单价：" + dataBean.getExchange_info().getExchange_integral() + "积分";
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Indices 3 to length-2 (3 to 6 in the example) enlarge only "500"; the colour span
            // below runs to the end, so it covers "500积分".
            builder.setSpan(new RelativeSizeSpan(1.5f), 3, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#e60000")), 3, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShopPrice.setText(builder);
            tvMarketPrice.setText(dataBean.getShop_price_formated());
            tvGoodsSn.setText("商品编号"+dataBean.getGoods_sn());
            WebSettings settings = wv.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            // An empty description sets isExistUrl false and shows the hint in place of the web
            // view.
            if (!"".equals(dataBean.getGoods_desc())) {
                // A null base URL loads the HTML description directly as UTF-8 text.
                wv.loadDataWithBaseURL(null, dataBean.getGoods_desc(), "text/html", "utf-8", null);
                wv.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return true;
                    }
                });
                // This client is the one left in effect, because each setWebViewClient call
                // replaces the previous one.
                wv.setWebViewClient(new MyWebViewClient());
                isExistUrl = true;
            } else {
                isExistUrl = false;
                tvHint.setText("该商品暂无图文详情");
                tvHint.setVisibility(View.VISIBLE);
                wv.setVisibility(View.GONE);
            }
            //请求商品属性
            presenter.getIntegralGoodsParameter(mGoodId);
        }
    }

    //获取商品相信参数返回数据
    @Override
    public void getIntegralGoodsParameter(CollectBean bean) {
        if (bean.getStatus() == 1) {
            isExistParam = true;
            LogUtil.d("b", bean.getInfo());
        } else {
            LogUtil.d("a", "aaa");
            // If the "no picture-and-text details" hint is already showing, its text is kept; the
            // attribute message is only applied when the user opens the attribute tab.
            if (tvHint.getVisibility() != View.VISIBLE) {
                tvHint.setText("该商品暂无属性");
            }
            isExistParam = false;
        }
    }

    @Override
    public void exchangebuy(CollectBean collectBean) {
        // Status 1 opens the order screen with goodsType "integral" under request code 2; any
        // other status shows the server's info message.
        if(collectBean.getStatus()==1){
            Intent intent = new Intent(context(), SubmitOrderActivity.class);
            intent.putExtra("goodsType","integral");
            startActivityForResult(intent,2);
        }else {
            ToastUtils.showLongToast(mContext,collectBean.getInfo());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from request 2 is handled, by showing its "info" extra as an error
        // tip for 2500 ms.
        if(requestCode == 2){
            if(resultCode == 1){
                StyledDialogUtils.getInstance().customLoading(this,data.getStringExtra("info"), TipDialog.TYPE.ERROR,2500);
            }
        }
    }

    @Override
    public void showLoader(String loadStr) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public Context context() {
        return this;
    }


}

/*
 * Shows the signed-in user's referral results and lets them share a referral link. initView sets
 * the fixed title and button text, then initData fetches the counts off the main thread and writes
 * three styled figures into the header text views. Tapping the operation button builds a web share
 * from stored parameters and opens a platform picker whose outcome reaches umShareListener.
 * onActivityResult hands results from launched share apps back to the share SDK, which its
 * callbacks depend on.
 */
package com.quarira.jingkuapp.mvp.view.activity.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.Constants;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ImageTool;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.ShareBean;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyShareActivity extends BaseActivity {

    private final String TAG = "MyShareActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_share_top)
    LinearLayout llShareTop;
    @BindView(R.id.tv_register_num)
    TextView tvRegisterNum;
    @BindView(R.id.tv_place_order_num)
    TextView tvPlaceOrderNum;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.ll_mine_invite)
    LinearLayout llMineInvite;
    @BindView(R.id.ll_reward_rules)
    LinearLayout llRewardRules;
    @BindView(R.id.ll_invite_step)
    LinearLayout llInviteStep;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    /**
     * Created lazily in initData, so a repeat call reuses the same instance.
     */
    private Model model;
    private ShareAction shareAction;
    /**
     * Thumbnail built from a drawable on the first share tap and reused on later taps, so the
     * bitmap conversion runs once per activity instance.
     */
    private UMImage umImage;

    /**
     * Reports the share outcome with a toast: success in onResult, failure in onError. Start and
     * cancel produce no feedback.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtil.e(TAG, share_media.toString());
            ToastUtils.showShortToast(RxTool.getContext(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShortToast(RxTool.getContext(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_share;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("分享有礼");
        btnOperation.setText("立即邀请好友");
        btnOperation.setBackgroundResource(R.drawable.bg_radius_eighteen_blackblue);

        // Tells the Tencent SDK that permission is granted before any QQ or Qzone share is started
        // from this screen.
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    protected void initData() {
        super.initData();
        if (model == null) {
            model = new Model();
        }
        // The request runs on the io scheduler and results come back on the main thread, so
        // onSuccess can touch views directly. The argument is the value stored under "user_share".
        model.getApi().share(isUsable.getParam("user_share"))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ShareBean>(this,true) {
                    @Override
                    public void onSuccess(ShareBean response) {
                        // Only status 1 fills the figures; any other status shows the server's
                        // info text and leaves the views unchanged.
                        if (response.getStatus() == 1) {
                            // Each figure is prefixed to a unit-and-label line, and only the
                            // figure's characters are coloured and doubled. For example, getYyq()
                            // of "12" gives "12 人\n注册", with characters 0 to 2 (exclusive) styled.
                            // A null figure would throw on length().
                            SpannableString string = TextTool.setTextColorSpan(RxTool.getContext(), response.getList().getYyq() + " 人\n注册", 0, response.getList().getYyq().length(), "#b99764");
                            RelativeSizeSpan span = new RelativeSizeSpan(2.0f);
                            // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start
                            // but not at its end, so the label after the figure keeps normal size.
                            string.setSpan(span, 0, response.getList().getYyq().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvRegisterNum.setText(string);
                            SpannableString string2 = TextTool.setTextColorSpan(RxTool.getContext(), response.getList().getYwc() + " 人\n首单", 0, response.getList().getYwc().length(), "#b99764");
                            RelativeSizeSpan span2 = new RelativeSizeSpan(2.0f);
                            string2.setSpan(span2, 0, response.getList().getYwc().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvPlaceOrderNum.setText(string2);
                            SpannableString string3 = TextTool.setTextColorSpan(RxTool.getContext(), response.getList().getYhjl() + " 元\n优惠总金额", 0, response.getList().getYhjl().length(), "#b99764");
                            RelativeSizeSpan span3 = new RelativeSizeSpan(2.0f);
                            string3.setSpan(span3, 0, response.getList().getYhjl().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            tvDiscountMoney.setText(string3);
                        } else {
                            ToastUtils.showShortToast(MyShareActivity.this.mContext, response.getInfo());
                        }

                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }


    @OnClick({R.id.img_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_operation:
                //分享注册推广链接
                UMWeb web = new UMWeb(isUsable.getParam("user_share_url"));
                LogUtil.e("分享：", Constants.SHARE_URL + "#/nav/n4/signup/" + isUsable.getParam("user_share"));
                web.setTitle("镜库眼镜城");
                // Lazy thumbnail creation; see the umImage field.
                if (umImage == null){
                    Bitmap bitmap2 = ImageTool.drawableToBitamp(RxTool.getContext().getResources().getDrawable(R.drawable.share_img));
                    umImage = new UMImage(RxTool.getContext(), bitmap2);
                }
                web.setThumb(umImage);
                web.setDescription("来镜库体验不一样的眼镜购物体验");
                // A new ShareAction is built on each tap, limited to four targets, and wired to
                // umShareListener before the picker opens.
                shareAction = new ShareAction(MyShareActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener);
                shareAction.open();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (permissions.length != grantResults.length) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required so the share SDK receives results from the apps it launched.
        // Without it, callbacks for those platforms may not arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

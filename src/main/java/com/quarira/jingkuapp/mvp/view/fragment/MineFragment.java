/*
 * Android fragment for the signed-in user's account page: avatar, name, rank, points, balance,
 * order and distribution counters, and a grid of shortcuts to other screens. The presenter fetches
 * user info and counts, and the results come back through getMineInfo and getUserCount.
 * getMineInfo writes the server values into the isUsable parameter store, and initUserInfo then
 * renders the header from that store, so cached values show before any request returns. Data is
 * refetched on pull-to-refresh, whenever the fragment becomes visible, and on resume when the
 * shared Variables.mChangeUserInfo flag is set. Clicks either open an activity directly or call
 * the presenter, whose results arrive in regionApply or getCustomerService.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.Variables;
import com.quarira.jingkuapp.base.common.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StatusBarUtils;
import com.quarira.jingkuapp.httputils.utils.TIMUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.UserCountBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusInfo;
import com.quarira.jingkuapp.mvp.presenter.MinePresenter;
import com.quarira.jingkuapp.mvp.view.activity.AccountManageActivity;
import com.quarira.jingkuapp.mvp.view.activity.AreaApplicationActivity;
import com.quarira.jingkuapp.mvp.view.activity.BalanceCentreActivity;
import com.quarira.jingkuapp.mvp.view.activity.BrowsingHistoryActivity;
import com.quarira.jingkuapp.mvp.view.activity.CollectionGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.CollectionShopsActivity;
import com.quarira.jingkuapp.mvp.view.activity.HelpCenterActivity;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceCentreActivity;
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.MemberCenterActivity;
import com.quarira.jingkuapp.mvp.view.activity.MineIntegralActivity;
import com.quarira.jingkuapp.mvp.view.activity.MyOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.NoCommentActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderRepairActivity;
import com.quarira.jingkuapp.mvp.view.activity.UserBonusActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.ConversationActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.MyChatActivity;
import com.quarira.jingkuapp.mvp.view.activity.plus.PlusHomeActivity;
import com.quarira.jingkuapp.mvp.view.activity.share.SalesmanActivity;
import com.quarira.jingkuapp.mvp.view.iview.IMineView;
import com.quarira.jingkuapp.widget.StyledDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePresenter> implements IMineView {

    @BindView(R.id.ll_essential_tool)
    LinearLayout llEssentialTool;
    @BindView(R.id.ll_jignku_property)
    LinearLayout llJignkuProperty;
    @BindView(R.id.ll_quarira_service)
    LinearLayout llQuariraService;
    @BindView(R.id.ll_salesman)
    LinearLayout llSalesman;
    @BindView(R.id.ll_mine_order)
    LinearLayout llMineOrder;
    @BindView(R.id.ll_un_pay)
    LinearLayout llUnPay;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_ok_order)
    LinearLayout llOkOrder;
    @BindView(R.id.ll_browsing_history)
    LinearLayout llBrowsingHistory;
    @BindView(R.id.ll_collect_goods)
    LinearLayout llCollectGoods;
    @BindView(R.id.ll_collect_supplier)
    LinearLayout llCollectSupplier;
    @BindView(R.id.ll_distribution_order)
    LinearLayout llDistributionOrder;
    @BindView(R.id.ll_distribution_examine)
    LinearLayout llDistributionExamine;
    @BindView(R.id.ll_distribution_send)
    LinearLayout llDistributionSend;
    @BindView(R.id.ll_distribution_collect)
    LinearLayout llDistributionCollect;
    @BindView(R.id.ll_distribution_ok)
    LinearLayout llDistributionOk;
    @BindView(R.id.ll_distribution_effect)
    LinearLayout llDistributionEffect;
    @BindView(R.id.ll_discount_coupon)
    LinearLayout llDiscountCoupon;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_balance)
    LinearLayout llBalance;
    @BindView(R.id.ll_order_repair)
    LinearLayout llOrderRepair;
    @BindView(R.id.ll_invoice_manage)
    LinearLayout llInvoiceManage;
    @BindView(R.id.ll_help_center)
    LinearLayout llHelpCenter;
    @BindView(R.id.ll_area_application)
    LinearLayout llAreaApplication;
    @BindView(R.id.mine_message)
    ImageView mineMessage;
    @BindView(R.id.mine_set)
    ImageView mineSet;
    @BindView(R.id.mine_logo)
    ImageView mineLogo;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.integral_number)
    TextView integralNumber;
    @BindView(R.id.balance_number)
    TextView balanceNumber;
    @BindView(R.id.process_number)
    TextView processNumber;
    @BindView(R.id.discount_coupon_number)
    TextView discountCouponNumber;
    @BindView(R.id.browsing_history_number)
    TextView browsingHistoryNumber;
    @BindView(R.id.goods_number)
    TextView goodsNumber;
    @BindView(R.id.supplier_number)
    TextView supplierNumber;
    @BindView(R.id.un_pay_num_hint)
    TextView unPayNumHint;
    @BindView(R.id.collect_num_hint)
    TextView collectNumHint;
    @BindView(R.id.comment_num_hint)
    TextView commentNumHint;
    @BindView(R.id.ok_num_hint)
    TextView okNumHint;
    @BindView(R.id.distribution_examine_num_hint)
    TextView distributionExamineNumHint;
    @BindView(R.id.distribution_send_num_hint)
    TextView distributionSendNumHint;
    @BindView(R.id.distribution_collect_num_hint)
    TextView distributionCollectNumHint;
    @BindView(R.id.distribution_ok_num_hint)
    TextView distributionOkNumHint;
    @BindView(R.id.distribution_effect_num_hint)
    TextView distributionEffectNumHint;
    @BindView(R.id.mine_see_all)
    TextView mineSeeAll;
    @BindView(R.id.distribution_see_all)
    TextView distributionSeeAll;
    @BindView(R.id.rl_mine_title)
    RelativeLayout rlMineTitle;
    @BindView(R.id.bar_view)
    RelativeLayout barView;
    @BindView(R.id.srl_mine)
    SmartRefreshLayout srlMine;
    @BindView(R.id.tv_mine_message_num)
    TextView tvMineMessageNum;
    @BindView(R.id.mine_rank_name)
    TextView mineRankName;
    @BindView(R.id.tv_return_num)
    TextView tvReturnNum;
    @BindView(R.id.iv_avatar_decorate)
    ImageView ivAvatarDecorate;
    /**
     * Set by getMineInfo when the server avatar equals the cached one, so the next initUserInfo
     * skips reloading the avatar image; initUserInfo resets it to false, so it suppresses only one
     * reload.
     */
    private boolean isIdentical = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is shared through Variables; clearing it after re-rendering keeps later resumes
        // from redrawing the header again.
        if (Variables.mChangeUserInfo) {
            initUserInfo();
            Variables.mChangeUserInfo = false;
        }
        // Updates the unread badge. For example, 0 unread hides it, 7 shows "7", and 150 shows
        // "99+".
        if (tvMineMessageNum != null) {
            tvMineMessageNum.setVisibility(TIMUtils.getUnReadTotalNum() == 0 ? View.GONE : View.VISIBLE);
            tvMineMessageNum.setText(TIMUtils.getUnReadTotalNum() > 99 ? "99+" : "" + TIMUtils.getUnReadTotalNum());
        }
    }

    private void initUserInfo() {
        // The avatar decoration is shown only when the cached isPlus value is exactly "1".
        ivAvatarDecorate.setVisibility(isUsable.getParam("isPlus").equals("1") ? View.VISIBLE : View.GONE);
        LogUtil.e("--" + isIdentical);
        // Skipping the load when isIdentical is true avoids reloading an avatar image that did not
        // change.
        if (!isIdentical) {
            GlideUtils.LoadCircleImage(getActivity(), isUsable.getParam("avatar"), mineLogo, 2, R.color.color_ffffff);
        }
        isIdentical = false;
        mineName.setText(isUsable.getParam("user_name"));
        mineRankName.setText(isUsable.getParam("rank_name"));
        // The salesman entry is visible only when isYwy is neither "0" nor "1". getMineInfo stores
        // "0" when the response has no ywy object, which hides it; a value such as "2" shows it.
        llSalesman.setVisibility(!isUsable.getParam("isYwy").equals("0") && !isUsable.getParam("isYwy").equals("1") ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initView() {
        super.initView();
        // The title bar is lengthened by the status bar height minus 10 px. For example, a 120 px
        // bar with a 72 px status bar becomes 182 px. The casts require both views to sit inside a
        // RelativeLayout.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlMineTitle.getLayoutParams();
        layoutParams.height = layoutParams.height + statusBarHeight - 10;
        rlMineTitle.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) barView.getLayoutParams();
        // A top margin equal to the status bar height moves barView below the system status bar.
        layoutParams1.setMargins(0, statusBarHeight, 0, 0);
        barView.setLayoutParams(layoutParams1);
        // Renders the header from cached parameters before any network result arrives.
        initUserInfo();
    }

    @Override
    protected void initData() {
        // Only pull-to-refresh is used, so load-more is turned off. The spinner is stopped by
        // getUserCount, by getMineInfo on status 1, or by failed.
        srlMine.setPrimaryColorsId(R.color.transparent, R.color.white);
        srlMine.setEnableLoadMore(false);
        srlMine.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads both the profile and the counters; each result finishes the
                // refresh in its own callback.
                presenter.getUserInfo();
                presenter.getUserCount();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Avatar and nickname are added only when the cached avatar is non-empty. Otherwise an
        // empty map is sent to the IM profile update, and its outcome is only logged.
        HashMap<String, Object> profileParams = new HashMap<>();
        if (!TextUtils.isEmpty(isUsable.getParam("avatar"))) {
            profileParams.put("Tag_Profile_IM_Image",
                    isUsable.getParam("avatar"));
            profileParams.put("Tag_Profile_IM_Nick",
                    isUsable.getParam("user_name"));
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParams, new TIMCallBack() {//修改个人资料
            @Override
            public void onError(int code, String desc) {//错误码code和错误描述desc，可用于定位请求失败原因
                LogUtil.e("IMLogin:", "modifySelfProfile err code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.i("IMLogin:", "modifySelfProfile success");
            }
        });
        LogUtil.e("加载=", "走接口");
        // Only the profile is requested here; the counters are loaded through setUserVisibleHint
        // and pull-to-refresh.
        presenter.getUserInfo();
    }

    @Override
    protected MinePresenter getProducter() {
        return new MinePresenter();
    }

    @Override
    public void failed(Throwable e) {
        // Resets the loading dialog and the refresh spinner on every failure, including when the
        // message is null.
        hideLoader();
        srlMine.finishRefresh();
        Log.i("CartFragment", "failed: " + e.getMessage());
        if (e.getMessage() != null) {
            // A message containing "401 Unauthorized" shows a toast and marks the user as logged
            // out in isUsable; any other message is only logged.
            if (e.getMessage().contains("401 Unauthorized")) {
                Toast.makeText(getActivity(), "失效", Toast.LENGTH_SHORT).show();
                isUsable.setLogin(false);
            } else {
                LogUtil.d("error", e.getMessage());
            }
        }
    }

    @Override
    public void getUserCount(UserCountBean bean) {
        // The spinner stops before the status check, so a non-1 status still ends the refresh but
        // leaves the counters unchanged.
        srlMine.finishRefresh();
        if (bean.getStatus() == 1) {
            UserCountBean.DataBean data = bean.getData();
            UserCountBean.DistributionBean distribution = bean.getDistribution();
            goodsNumber.setText(data.getCollect_goods_num());
            supplierNumber.setText(data.getCollect_shop_num());
            browsingHistoryNumber.setText(data.getHistory_num());
            processNumber.setText(data.getProcess_num());
            // Each badge shows the server string and is hidden only when that string is exactly
            // "0". For example, unpay "3" shows a "3" badge.
            unPayNumHint.setText(data.getUnpay());
            unPayNumHint.setVisibility(data.getUnpay().equals("0") ? View.GONE : View.VISIBLE);
            collectNumHint.setText(data.getCollect());
            collectNumHint.setVisibility(data.getCollect().equals("0") ? View.GONE : View.VISIBLE);
            commentNumHint.setText(data.getComment());
            commentNumHint.setVisibility(data.getComment().equals("0") ? View.GONE : View.VISIBLE);
            okNumHint.setText(data.getOk());
            okNumHint.setVisibility(data.getOk().equals("0") ? View.GONE : View.VISIBLE);
            tvReturnNum.setText(data.getReturnX());
            tvReturnNum.setVisibility(data.getReturnX().equals("0") ? View.GONE : View.VISIBLE);
            distributionExamineNumHint.setText(distribution.getExamine());
            distributionExamineNumHint.setVisibility(distribution.getExamine().equals("0") ? View.GONE : View.VISIBLE);
            distributionSendNumHint.setText(distribution.getSend());
            distributionSendNumHint.setVisibility(distribution.getSend().equals("0") ? View.GONE : View.VISIBLE);
            distributionCollectNumHint.setText(distribution.getCollect());
            distributionCollectNumHint.setVisibility(distribution.getCollect().equals("0") ? View.GONE : View.VISIBLE);
            distributionOkNumHint.setText(distribution.getOk());
            distributionOkNumHint.setVisibility(distribution.getOk().equals("0") ? View.GONE : View.VISIBLE);
            distributionEffectNumHint.setText(distribution.getEffect());
            distributionEffectNumHint.setVisibility(distribution.getEffect().equals("0") ? View.GONE : View.VISIBLE);
            // The coupon count has no visibility toggle, unlike the badges above.
            discountCouponNumber.setText(data.getBonus_count());
        }
    }

    @Override
    public void getMineInfo(MineInfoBean bean) {
        // Unlike getUserCount, this method finishes the refresh only when the status is 1.
        if (bean.getStatus() == 1) {
            MineInfoBean.DataBean data = bean.getData();
            LogUtil.e(data.getAvatar() + "--" + isUsable.getParam("avatar"));
            // The comparison must run before avatar is overwritten below, because it compares the
            // new value with the previously cached one.
            isIdentical = data.getAvatar().equals(isUsable.getParam("avatar"));
            srlMine.finishRefresh();
            integralNumber.setText(data.getIntegral());
            balanceNumber.setText("" + data.getUser_money());
            // The server values are persisted into isUsable so that initUserInfo, called at the
            // end, and the next cold start both render the latest profile.
            isUsable.putParam("pay_points", data.getIntegral());
            isUsable.putParam("user_money", data.getUser_money() + "");
            isUsable.putParam("isPlus", data.getIs_plus());
            isUsable.putParam("avatar", data.getAvatar());
            isUsable.putParam("user_name", data.getUser_name());
            isUsable.putParam("rank_name", data.getUser_info().getRank_name());
            // When ywy is absent, isYwy is stored as "0"; otherwise the is_ywy value is stored as
            // a string.
            isUsable.putParam("isYwy", data.getYwy() != null ? (data.getYwy().getIs_ywy() + "") : "0");

            initUserInfo();
        }
    }

    private void startChatActivity(String conversationIdentify) {
    }

    @Override
    public void regionApply(RegionApply bean) {
        // With status 1 and an empty list of unopened cities, a toast is shown and nothing is
        // opened.
        if (bean.getStatus() == 1) {
            if (bean.getNo_user_citys().size() == 0) {
                ToastUtils.showShortToast(context(), "暂无未开通城市！");
                return;
            }
            // The bean is posted as a sticky EventBus event before the activity starts, so
            // AreaApplicationActivity can receive it even if it registers after the post.
            EventBus.getDefault().postSticky(bean);
            startActivity(new Intent(context(), AreaApplicationActivity.class));
        }
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public void whetherIsPlus(ResponseBody bean) {
        try {
            JSONObject jsb = new JSONObject(new String(bean.bytes()));
            if (jsb.getInt("status") == 1) {
                // When plus is false nothing happens; only a non-1 status shows the server's info
                // message.
                if (jsb.getJSONObject("response").getBoolean("plus")) {
                    MyPlusInfo myPlusInfo = new Gson().fromJson(jsb.getJSONObject("response").getJSONObject("info").toString()
                            , new TypeToken<MyPlusInfo>() {
                            }.getType());
                    Intent intent = new Intent(context(), PlusHomeActivity.class);
                    intent.putExtra("isPlus", true);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("plusInfo", myPlusInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showLongToast(context(), jsb.getString("info"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCustomerService(CollectBean bean) {
        // On success, a group-type ChatInfo is built from the returned group id and passed to
        // MyChatActivity under the "chatInfo" key.
        if (bean.getStatus() == 1) {
            //获取客服成功
            ChatInfo info = new ChatInfo();
            info.setType(TIMConversationType.Group);
            info.setId(bean.getGroup_id());
            startActivity(new Intent(getActivity(), MyChatActivity.class).putExtra("chatInfo", info));
        }
    }

    @Override
    public void showLoader(String loadStr) {
        // The loadStr argument is ignored; the dialog always shows an empty message.
        StyledDialogUtils.getInstance().loading(getActivity(), "");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @Override
    public boolean isLazyLoading() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            presenter.getUserCount();
            presenter.getUserInfo();
        }
    }

    @OnClick({R.id.ll_salesman, R.id.rl_plus_member, R.id.distribution_see_all, R.id.ll_mine_distribution_order_all, R.id.ll_area_application, R.id.ll_balance, R.id.ll_browsing_history,
            R.id.ll_collect_goods, R.id.ll_collect_supplier, R.id.ll_discount_coupon, R.id.ll_distribution_collect,
            R.id.ll_distribution_effect, R.id.ll_distribution_examine, R.id.ll_distribution_ok, R.id.ll_distribution_send,
            R.id.ll_help_center, R.id.ll_integral, R.id.ll_invoice_manage, R.id.ll_quarira_service, R.id.ll_mine_order_all,
            R.id.ll_ok_order, R.id.ll_order_repair, R.id.ll_process, R.id.ll_un_pay, R.id.mine_logo,
            R.id.ll_collect, R.id.ll_comment, R.id.mine_set, R.id.mine_message, R.id.mine_rank_name, R.id.mine_see_all})
    public void onViewClicked(View view) {
        // Each bound view id opens an activity, calls jumpOrder, or calls the presenter. Two pairs
        // of ids share one case: the two distribution "see all" entries, and the two own-order
        // "see all" entries.
        switch (view.getId()) {
            //成为Plus会员
            case R.id.rl_plus_member:
                // Opens the Plus screen without the isPlus and plusInfo extras that whetherIsPlus
                // supplies.
                startActivity(new Intent(context(), PlusHomeActivity.class));
                break;
            //分销我的订单
            case R.id.ll_mine_distribution_order_all:
            case R.id.distribution_see_all:
                // Distribution orders use type 2. Index 0 is the all-orders tab, and the
                // distribution status icons below use indexes 1 to 5.
                jumpOrder(2, 0);
                break;
            //成为业务员
            case R.id.ll_salesman:
                startActivity(new Intent(getActivity(), SalesmanActivity.class));
                break;
            //申请区域运营商
            case R.id.ll_area_application:
                // The screen opens only after regionApply receives a result with status 1 and a
                // non-empty city list.
                presenter.regionApply();
                break;
            //余额
            case R.id.ll_balance:
                startActivity(new Intent(getActivity(), BalanceCentreActivity.class));
                break;
            //发票中心
            case R.id.ll_invoice_manage:
                startActivity(new Intent(getActivity(), InvoiceCentreActivity.class));
                break;
            //相关协议
            case R.id.ll_help_center:
                startActivity(new Intent(getActivity(), HelpCenterActivity.class));
                break;
            //积分
            case R.id.ll_integral:
                startActivity(new Intent(getActivity(), MineIntegralActivity.class));
                break;
            //我的全部订单
            case R.id.mine_see_all:
            case R.id.ll_mine_order_all:
                // Own orders use type 1. Index 0 is the all-orders tab, and the unpaid, collect
                // and ok entries below use indexes 1 to 3.
                jumpOrder(1, 0);
                break;
            //待处理
            case R.id.ll_process:
                startActivity(new Intent(getActivity(), MachingOrderActivity.class));
                break;
            case R.id.ll_un_pay:
                jumpOrder(1, 1);
                break;
            case R.id.ll_collect:
                jumpOrder(1, 2);
                break;
            case R.id.ll_ok_order:
                jumpOrder(1, 3);
                break;
            case R.id.ll_comment:
                startActivity(new Intent(getActivity(), NoCommentActivity.class));
                break;
            //浏览历史
            case R.id.ll_browsing_history:
                startActivity(new Intent(getActivity(), BrowsingHistoryActivity.class));
                break;
            //分销ICON
            case R.id.ll_distribution_examine:
                jumpOrder(2, 1);
                break;
            case R.id.ll_distribution_send:
                jumpOrder(2, 2);
                break;
            case R.id.ll_distribution_collect:
                jumpOrder(2, 3);
                break;
            case R.id.ll_distribution_ok:
                jumpOrder(2, 4);
                break;
            case R.id.ll_distribution_effect:
                jumpOrder(2, 5);
                break;
            case R.id.ll_collect_goods:
                startActivity(new Intent(getActivity(), CollectionGoodsActivity.class));
                break;
            case R.id.ll_collect_supplier:
                startActivity(new Intent(getActivity(), CollectionShopsActivity.class));
                break;
            //订单维修
            case R.id.ll_order_repair:
                startActivity(new Intent(getActivity(), OrderRepairActivity.class));
                break;
            //优惠券
            case R.id.ll_discount_coupon:
                Intent intent = new Intent(getActivity(), UserBonusActivity.class);
                // The coupon screen is opened with the extra type = 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            //logo
            case R.id.mine_logo:
            case R.id.mine_set:
                startActivity(new Intent(getActivity(), AccountManageActivity.class));
                break;
            //消息
            case R.id.mine_message:
                startActivity(new Intent(getActivity(), ConversationActivity.class));
                break;
            //会员
            case R.id.mine_rank_name:
                startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                break;
            //客服
            case R.id.ll_quarira_service:

                // The request body is an empty JSON object, "{}"; the chat opens later in
                // getCustomerService when the response has status 1.
                JSONObject jsb = new JSONObject();

                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                        , jsb.toString());
                presenter.getCustomerService(body, getActivity(), true);
                break;
        }
    }

    /**
     * Opens MyOrderActivity with two extras: type, which selects the order family, and index,
     * which selects the starting tab.
     */
    private void jumpOrder(int type, int index) {
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("index", index);
        startActivity(intent);
    }
}

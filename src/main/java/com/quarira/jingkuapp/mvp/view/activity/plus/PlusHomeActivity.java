/*
 * Shows the PLUS membership home screen and keeps it in step with the server. Each resume calls
 * showData: it asks whetherIsPlus, updates the header and button labels through initInfo, and then
 * always calls loadBonus, which fills two coupon grids from getPlusInfo or getPlusView depending
 * on isPlus. Tapping a coupon records which list and row were picked in mBonusType and
 * mBonusIndex. For members that opens a confirm dialog that claims it through getBonus;
 * non-members get a prompt leading to PlusRenewActivity. A successful activation-code exchange
 * comes back through onActivityResult and the handler, which drop myPlusInfo and reload.
 */
package com.quarira.jingkuapp.mvp.view.activity.plus;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.PlusBonusFirstAdapter;
import com.quarira.jingkuapp.adapter.PlusBonusSecondAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.PlusHome;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusBonus;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusInfo;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PlusHomeActivity extends BaseActivity {

    @BindView(R.id.no_plus_logo)
    ImageView noPlusLogo;
    @BindView(R.id.tv_plus_freight_coupon)
    TextView tvPlusFreightCoupon;
    @BindView(R.id.tv_plus_freight_coupon_num)
    TextView tvPlusFreightCouponNum;
    @BindView(R.id.rl_plus_no_header)
    RelativeLayout rlPlusNoHeader;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_exchange_dredge)
    TextView tvExchangeDredge;
    @BindView(R.id.tv_member_label)
    TextView tvMemberLabel;
    @BindView(R.id.tv_date_due)
    TextView tvDateDue;
    @BindView(R.id.rl_plus_member_info)
    RelativeLayout rlPlusMemberInfo;
    @BindView(R.id.ll_top_info)
    TableLayout llTopInfo;
    @BindView(R.id.ll_plus_yes_header)
    LinearLayout llPlusYesHeader;
    @BindView(R.id.rv_plus_exclusive_bonus)
    RecyclerView rvPlusExclusiveBonus;
    @BindView(R.id.rv_plus_bonus)
    RecyclerView rvPlusBonus;
    @BindView(R.id.no_plus_txt)
    TextView noPlusTxt;
    @BindView(R.id.tv_to_buy_one)
    TextView tvToBuyOne;
    @BindView(R.id.tv_to_buy_two)
    TextView tvToBuyTwo;
    @BindView(R.id.tv_to_buy_three)
    TextView tvToBuyThree;
    @BindView(R.id.tv_to_buy_four)
    TextView tvToBuyFour;
    @BindView(R.id.tv_to_buy_five)
    TextView tvToBuyFive;
    @BindView(R.id.tv_unknown)
    TextView tvUnknown;
    @BindView(R.id.tv_bottom_to_buy)
    TextView tvBottomToBuy;
    @BindView(R.id.tv_date_due_small)
    TextView tvDateDueSmall;
    @BindView(R.id.rl_plus_renew)
    RelativeLayout rlPlusRenew;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;

    /**
     * Result of the last successful whetherIsPlus check; starts false, so a failed first check
     * loads the non-member coupon view and shows the non-member header.
     */
    private boolean isPlus;
    private Model model;
    private AlertDialog alertDialog;
    /**
     * Display label derived from member_type in initInfo; an unrecognised type leaves the label
     * from the previous call in place.
     */
    private String mMemberType;
    /**
     * Backing lists for the two grids: the first holds the response's shipping coupons, the second
     * its bonus coupons, and both are refilled in place on every load.
     */
    private List<MyPlusBonus> firstList;
    private List<MyPlusBonus> secondList;
    private PlusBonusFirstAdapter bonusFirstAdapter;
    private PlusBonusSecondAdapter bonusSecondAdapter;
    /**
     * Claim-confirmation dialog, built once by initDialog and re-shown afterwards; its confirm
     * button reads mBonusType and mBonusIndex when pressed, so reuse picks up the latest
     * selection.
     */
    private AlertDialog dialog;
    /**
     * 1 means the selected coupon is in firstList; getBonus treats any other value as secondList,
     * and the click listeners set 2 for that case.
     */
    private int mBonusType;
    /**
     * Row position in the list chosen by mBonusType; it must stay valid until getBonus runs,
     * because the lists are cleared and refilled by loadBonus.
     */
    private int mBonusIndex;
    /**
     * Parsed member info; set only when the check reports a member, and required by initInfo and
     * intentOpenRenew in that case.
     */
    private MyPlusInfo myPlusInfo;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_plus_home;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("PLUS会员首页");
        ivNavMore.setVisibility(View.VISIBLE);
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();
        // Avatar and user name come from locally stored parameters rather than the membership
        // request, so they show before any network reply.
        GlideUtils.LoadCircleImage(mContext, isUsable.getParam("avatar"), ivAvatar, 0, R.color.color_ffffff);
        tvMemberName.setText(isUsable.getParam("user_name"));

        //设置文字大小格式
        SpannableString spannableString = new SpannableString("10元\n运费券");
        //设置大小
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(CrossoverTools.sp2px(mContext,26));
        spannableString.setSpan(span1, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置粗体
        StyleSpan span2 = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span2, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPlusFreightCoupon.setText(spannableString);

        // Range 1..4 skips the leading "x" and enlarges and bolds "120" at 24sp, leaving the count
        // suffix at normal size.
        SpannableString spannableString2 = new SpannableString("x120张");
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(CrossoverTools.sp2px(mContext, 24));
        spannableString2.setSpan(span3, 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan span4 = new StyleSpan(Typeface.BOLD);
        spannableString2.setSpan(span4, 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPlusFreightCouponNum.setText(spannableString2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both grids use two columns; each gets its own GridLayoutManager because a layout manager
        // cannot be attached to two RecyclerViews.
        rvPlusExclusiveBonus.setLayoutManager(new GridLayoutManager(mContext, 2));
        bonusFirstAdapter = new PlusBonusFirstAdapter(firstList, mContext);
        bonusFirstAdapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Non-members get the join prompt whatever the coupon state; for members only
                // items whose isReceive() is true lead to the confirm dialog, and false shows the
                // already-claimed toast.
                if (isPlus) {
                    if (firstList.get(position).isReceive()) {
                        mBonusType = 1;
                        mBonusIndex = position;
                        // The first tap builds and shows the dialog; later taps only re-show it,
                        // since the selection fields above were already updated.
                        if (dialog == null) {
                            initDialog();
                        } else {
                            dialog.show();
                        }
                    } else {
                        ToastUtils.showLongToast(mContext, "当前优惠券已领取");
                    }
                } else {
                    initOpenDialog();
                }

            }
        });
        rvPlusExclusiveBonus.setAdapter(bonusFirstAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvPlusBonus.setLayoutManager(layoutManager);
        bonusSecondAdapter = new PlusBonusSecondAdapter(secondList, mContext);
        bonusSecondAdapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Same flow as the first grid, but mBonusType 2 makes getBonus read the coupon
                // from secondList.
                if (isPlus) {
                    if (secondList.get(position).isReceive()) {
                        mBonusType = 2;
                        mBonusIndex = position;
                        if (dialog == null) {
                            initDialog();
                        } else {
                            dialog.show();
                        }
                    } else {
                        ToastUtils.showLongToast(mContext, "当前优惠券已领取");
                    }
                } else {
                    initOpenDialog();
                }

            }
        });
        rvPlusBonus.setAdapter(bonusSecondAdapter);
    }

    // Drops the cached member info and reloads the page
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing the cached info first means a failed or non-member check cannot leave stale
            // membership details behind for intentOpenRenew.
            myPlusInfo = null;
            showData();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes membership and coupon state after returning from
        // PlusRenewActivity or any other screen.
        showData();
    }

    private AlertDialog openDialog;
    private NavMoreDialog navMoreDialog;

    /**
     * Built once and cached; the positive button opens the renew screen, and the negative button
     * relies on the default dismissal of an AlertDialog button.
     */
    private void initOpenDialog() {
        if (openDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("该劵只有新开通的PLUS正式会员才能领取")
                    .setPositiveButton("立即开通", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int id) {
                            intentOpenRenew();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("放弃领劵", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int id) {

                        }
                    });
            openDialog = builder.create();
        }
        openDialog.show();
        // Cancelable is reapplied on every show so back and outside taps close the prompt.
        openDialog.setCancelable(true);
    }


    /**
     * Creates the claim dialog and assigns the field, so callers only reach here while dialog is
     * still null.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认领取优惠券")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        // Claiming uses the selection fields as they stand at confirmation time,
                        // not when the dialog was built.
                        getBonus();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {

                    }
                });
        dialog = builder.create();
        dialog.show();
        dialog.setCancelable(true);
    }

    /**
     * Applies the member or non-member variant of every label and swaps the two headers; with
     * isPlus true it reads myPlusInfo, which showData assigns just before calling.
     */
    private void initInfo(boolean isPlus) {
        tvExchangeDredge.setText(isPlus ? "激活码续费" : "激活码开通");
        tvToBuyOne.setText(isPlus ? "立即续费 >" : "开通领取 >");
        tvToBuyTwo.setText(isPlus ? "立即续费 >" : "开通立享 >");
        tvToBuyThree.setText(isPlus ? "立即续费 >" : "开通立享 >");
        tvToBuyFour.setText(isPlus ? "立即续费 >" : "开通立享 >");
        tvToBuyFive.setText(isPlus ? "立即续费 >" : "开通立享 >");
        tvBottomToBuy.setText(isPlus ? "立即续费" : "开通立享");

        rlPlusNoHeader.setVisibility(isPlus ? View.GONE : View.VISIBLE);
        llPlusYesHeader.setVisibility(isPlus ? View.VISIBLE : View.GONE);

        if (isPlus) {
            // Maps the four known member_type codes to card labels, for example "quarter" to the
            // quarterly label; other codes keep the previous mMemberType.
            if (myPlusInfo.getInfo().getMember_type().equals("month")) {
                mMemberType = "月卡";
            } else if (myPlusInfo.getInfo().getMember_type().equals("quarter")) {
                mMemberType = "季卡";
            } else if (myPlusInfo.getInfo().getMember_type().equals("halfayear")) {
                mMemberType = "半年卡";
            } else if (myPlusInfo.getInfo().getMember_type().equals("year")) {
                mMemberType = "年卡";
            }
            tvMemberLabel.setText(mMemberType);
            // The same end time feeds two labels, the large header one with a space before the
            // suffix and the small renew-row one without.
            tvDateDue.setText(myPlusInfo.getInfo().getEnd_time() + " 到期");
            tvDateDueSmall.setText(myPlusInfo.getInfo().getEnd_time() + "到期");
        }
    }

    /**
     * The model is created lazily here and in getBonus, and loadBonus assumes one of them has
     * already run.
     */
    private void showData() {
        if (model == null) {
            model = new Model();
        }

        model.getApi()
                .whetherIsPlus()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(mContext, true) {

                    @Override
                    public void onSuccess(ResponseBody bean) {
                        try {
                            // The body is parsed by hand because status, the plus flag and a
                            // nested info object are read step by step, and info is then handed to
                            // Gson.
                            JSONObject jsonObject = new JSONObject(new String(bean.bytes()));
                            if (jsonObject.getInt("status") == 1) {
                                // isPlus changes only when status is 1; with any other status the
                                // server's info text is toasted and the previous value remains.
                                isPlus = jsonObject.getJSONObject("response").getBoolean("plus");
                                if (isPlus) {
                                    Gson gson = new Gson();
                                    myPlusInfo = gson.fromJson(jsonObject.getJSONObject("response")
                                            .getJSONObject("info").toString(), new TypeToken<MyPlusInfo>() {
                                    }.getType());
                                }
                                // initInfo runs after a successful check for members and
                                // non-members alike, so it cannot run with isPlus true and
                                // myPlusInfo unset.
                                initInfo(isPlus);
                            } else {
                                ToastUtils.showLongToast(mContext, jsonObject.getString("info"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Runs even after a JSON or read error, so the coupon grids still load
                        // using whatever isPlus already held.
                        loadBonus();
                    }

                    @Override
                    public void onFailing(String message) {
                        // A failed check still loads coupons, using the isPlus value from before
                        // the request.
                        loadBonus();
                    }
                });
    }

    // Called once the whetherIsPlus request has completed, so isPlus holds the result of that
    // check.
    private void loadBonus() {
        if (isPlus) {
            model.getApi()
                    .getPlusInfo()
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<PlusHome>(mContext, false) {
                        @Override
                        public void onSuccess(PlusHome bean) {
                            if (bean.getStatus() == 1) {
                                // Clearing before addAll keeps the same list objects, so the full
                                // adapter refresh below shows the replacement data; repeated
                                // reloads do not add duplicate rows.
                                firstList.clear();
                                secondList.clear();
                                firstList.addAll(bean.getResponse().getShipping());
                                secondList.addAll(bean.getResponse().getBonus());
                                // INVISIBLE rather than GONE keeps the grid's space in the layout
                                // when there are no shipping coupons, so the content below does
                                // not move.
                                rvPlusExclusiveBonus.setVisibility(firstList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                                bonusFirstAdapter.notifyDataSetChanged();
                                bonusSecondAdapter.notifyDataSetChanged();
                            }
                        }

                        // A failed coupon request leaves the current grid contents as they were.
                        @Override
                        public void onFailing(String message) {
                        }
                    });
        } else {
            model.getApi()
                    .getPlusView()
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<PlusHome>(mContext, false) {
                        @Override
                        public void onSuccess(PlusHome bean) {
                            if (bean.getStatus() == 1) {
                                firstList.clear();
                                secondList.clear();
                                firstList.addAll(bean.getResponse().getShipping());
                                secondList.addAll(bean.getResponse().getBonus());
                                rvPlusExclusiveBonus.setVisibility(firstList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                                bonusFirstAdapter.notifyDataSetChanged();
                                bonusSecondAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailing(String message) {
                        }
                    });
        }
    }

    private void getBonus() {
        // A loading indicator covers the claim request; the status-0 and failure paths dismiss it
        // here.
        showLoading(true);
        if (model == null) {
            model = new Model();
        }
        model.getApi()
                .getPlusBonus(mBonusType == 1 ? firstList.get(mBonusIndex).getBonus() : secondList.get(mBonusIndex).getBonus())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, false) {
                    @Override
                    public void onSuccess(CollectBean bean) {
                        if (bean.getStatus() == 1) {
                            ToastUtils.showShortToast(mContext, "领取成功");
                            // A successful claim reloads membership and both grids so the claimed
                            // coupon's new state comes from the server.
                            showData();
                        } else if (bean.getStatus() == 0) {
                            // When the server says the coupon was already claimed, only that row
                            // is marked non-receivable and redrawn, so a later tap shows the
                            // already-claimed toast without another request.
                            if (bean.getInfo().contains("优惠券已领取")) {
                                if (mBonusType == 1) {
                                    firstList.get(mBonusIndex).setReceive(false);
                                    bonusFirstAdapter.notifyItemChanged(mBonusIndex);
                                } else {
                                    secondList.get(mBonusIndex).setReceive(false);
                                    bonusSecondAdapter.notifyItemChanged(mBonusIndex);
                                }
                            }
                            // Any status-0 response, whether already-claimed or another refusal,
                            // shows the server's message.
                            ToastUtils.showShortToast(mContext, bean.getInfo());
                            showLoading(false);
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        showLoading(false);
                    }
                });
    }

    private void showLoading(boolean show) {
        if (show) {
            // The loading dialog is shown with an empty message.
            StyledDialogUtils.getInstance().loading(this, "");
        } else {
            StyledDialogUtils.getInstance().dismissLoading();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the activation-code screen started from onViewClicked; result
        // code 1 from that screen triggers the reload through the handler.
        if (requestCode == 1 && resultCode == 1) {
            handler.sendEmptyMessage(1);
        }
    }

    @OnClick({R.id.img_back, R.id.iv_nav_more, R.id.tv_exchange_dredge,
            R.id.rl_plus_renew, R.id.tv_to_buy_one, R.id.tv_to_buy_two,
            R.id.tv_to_buy_three, R.id.tv_to_buy_four, R.id.tv_to_buy_five,
            R.id.tv_unknown, R.id.tv_bottom_to_buy})
    public void onViewClicked(View view) {

        // The five buy buttons, the renew row and the bottom button share one action, opening the
        // renew screen with the current membership state.
        switch (view.getId()) {
            case R.id.tv_unknown:
                break;
            case R.id.tv_to_buy_five:
            case R.id.tv_to_buy_four:
            case R.id.tv_to_buy_three:
            case R.id.tv_to_buy_two:
            case R.id.tv_to_buy_one:
            case R.id.rl_plus_renew:
            case R.id.tv_bottom_to_buy:
                intentOpenRenew();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_nav_more:
                // The more-menu dialog is created once, and initView is called on every tap with
                // the icon, so the same instance is reused.
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(mContext);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.tv_exchange_dredge:
                // Started for a result with request code 1 so onActivityResult can reload the page
                // when the exchange reports result code 1.
                startActivityForResult(new Intent(mContext, ExchangeCodeActivity.class), 1);
                break;
            default:
                break;
        }
    }

    /**
     * Members also get their parsed info under "plusInfo"; the "isPlus" flag is always added, so
     * the renew screen can tell opening from renewing.
     */
    private void intentOpenRenew() {
        Intent intent = new Intent(mContext, PlusRenewActivity.class);
        if (isPlus) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("plusInfo", myPlusInfo);
            intent.putExtras(bundle);
        }
        intent.putExtra("isPlus", isPlus);
        startActivity(intent);
    }

    /**
     * Builds a custom-layout join prompt with the title hidden, a centred message and open and
     * dismiss buttons.
     */
    private void showMemberHintDialog() {
        if (alertDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            AlertDialog hintDialog = builder.create();
            View view = View.inflate(mContext, R.layout.common_dialog, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvSure = view.findViewById(R.id.tv_sure);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvContent.setText("该劵只有新开通的PLUS正式会员才能领哦~");
            tvContent.setGravity(Gravity.CENTER);
            tvTitle.setVisibility(View.GONE);
            tvSure.setText("立即开通");
            tvCancel.setText("放弃领劵");
            tvSure.setTextColor(Color.parseColor("#3f69a5"));
            tvSure.setOnClickListener(v -> {
                intentOpenRenew();
            });
            tvCancel.setOnClickListener(v -> {
                hintDialog.dismiss();
            });

            hintDialog.setView(view);

            // Window attributes are changed after show(), and the decor background is made
            // transparent, so the dialog is 280dp wide, wraps its content height and draws only
            // the layout's own background.
            hintDialog.show();
            WindowManager.LayoutParams params = hintDialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = CrossoverTools.dip2px(mContext, 280);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            hintDialog.getWindow().setAttributes(params);
            hintDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        } else {
            alertDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages stops a queued reload from running showData after
        // the activity is gone.
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Lets the user pick a coupon for an order, either from shop coupons split into usable and
 * unusable tabs or from a list of shipping coupons. The launching intent supplies the mode, the
 * goods type, the counts and the coupon lists. initView reads the mode and sets the title,
 * initData fills bonusList and attaches the adapter, and setListener swaps the tab contents. Each
 * coupon tap goes to selectBonus, which asks the server to select it, mirrors the choice locally
 * and, in shipping mode, rebuilds the list through getCheckOut. Leaving by the back icon, the
 * confirm button or the back key returns result code 3 once any selection has succeeded.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BonusAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyBonus;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChildBonus;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BonusChooseActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rb_use_bonus)
    RadioButton rbUseBonus;
    @BindView(R.id.rb_un_use_bonus)
    RadioButton rbUnUseBonus;
    @BindView(R.id.rg_select_bonus)
    RadioGroup rgSelectBonus;
    @BindView(R.id.rv_bonus)
    RecyclerView rvBonus;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;

    private Model model;
    private BonusAdapter bonusAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place and never
     * replaced, so the adapter keeps drawing the same instance.
     */
    private List<MyBonus> bonusList;
    /**
     * Lists read from the intent. addAll copies only their element references into bonusList, so
     * selection flags changed through bonusList also change these lists' MyBonus objects and
     * survive a tab switch.
     */
    private List<MyBonus> shopUseBonus;
    private List<MyBonus> shopNoUseBonus;
    private List<MyBonus> shippingUseBonus;

    /**
     * Shipping coupon count from the intent. In shipping mode only 0 shows the empty page; the
     * default -1 counts as non-zero.
     */
    private int mShippingBonus;

    private int mBonusType = -1; //0为通用优惠券显示,1为运费优惠券显示,3按运费优惠券处理
    private int mGoodType;//商品类型
    private boolean mIsExchange; // 是否有过选择优惠券的动作
    /**
     * Usable and unusable shop coupon counts from the intent. They drive the tab labels and the
     * empty page, not the list sizes.
     */
    private int yesBonus, noBonus;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        tvEmptyName.setText("暂无可用优惠券");
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_coupon, ivEmptyPage);

        // Each missing extra falls back to -1.
        mGoodType = getIntent().getIntExtra("goodType", -1);
        mBonusType = getIntent().getIntExtra("bonusType", -1);
        mShippingBonus = getIntent().getIntExtra("shippingBonus", -1);
        // Every mode except 0 first gets the shipping title. Mode 3 then takes the shop title and
        // becomes 1, so later code and the selectBonus request see 1 for it.
        tvTitleName.setText(mBonusType == 0 ? "使用优惠券" : "运费优惠券");
        if (mBonusType == 3) {
            tvTitleName.setText("使用优惠券");
            mBonusType = 1;
        }

        bonusList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // A mode other than 0 or 1 skips both branches, leaving the list empty and the visibility
        // as laid out.
        if (mBonusType == 0) {
            // Shop mode requires the shopUse extra, because addAll throws on a null list.
            // shopNoUse is stored here but only shown after a tab switch.
            yesBonus =getIntent().getIntExtra("yesBonus", 0);
            noBonus = getIntent().getIntExtra("noBonus", 0);
            shopUseBonus = getIntent().getParcelableArrayListExtra("shopUse");
            shopNoUseBonus = getIntent().getParcelableArrayListExtra("shopNoUse");
            rbUseBonus.setText("可用优惠券(" + yesBonus+ ")");
            rbUnUseBonus.setText("不可用优惠券(" + noBonus + ")");
            bonusList.addAll(shopUseBonus);
            // Example: yesBonus 0 hides the list and shows the empty page even when shopUse has
            // entries.
            rvBonus.setVisibility(yesBonus == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(yesBonus == 0 ? View.VISIBLE : View.GONE);
        } else if (mBonusType == 1) {
            rgSelectBonus.setVisibility(View.GONE);
            // The shipping list is optional; without it bonusList stays empty.
            if (getIntent().getParcelableArrayListExtra("shippingUse") !=
                    null) {
                shippingUseBonus = getIntent().getParcelableArrayListExtra("shippingUse");
                bonusList.addAll(shippingUseBonus);
            }
            // Visibility follows mShippingBonus, not the list, so a count of 3 with no shippingUse
            // extra shows an empty list.
            rvBonus.setVisibility(mShippingBonus == 0 ? View.GONE : View.VISIBLE);
            rlEmptyPage.setVisibility(mShippingBonus == 0 ? View.VISIBLE : View.GONE);
        }
        rvBonus.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is handed bonusList itself, so a later clear or addAll followed by
        // notifyDataSetChanged is enough to redraw.
        bonusAdapter = new BonusAdapter(this, bonusList);
        bonusAdapter.setOnArrClickListener(new BonusAdapter.OnBonusClickListener() {
            @Override
            public void onBonusClick(String suppliersId, String bonusId) {
                LogUtil.d("xuan", suppliersId + "----" + bonusId);
                selectBonus(suppliersId, bonusId);
            }
        });
        rvBonus.setAdapter(bonusAdapter);
    }

    private void showView() {
        StyledDialogUtils.getInstance().loading(this, "");
    }

    private void hideView() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    /**
     * Shows the loading dialog, then sends the supplier id, the coupon id and the current mode to
     * the server. Local selection state changes only after a successful reply.
     */
    private void selectBonus(String suppliersId, final String bonusId) {
        showView();
        // The Model is created lazily and shared with getCheckOut.
        if (model == null) {
            model = new Model();
        }
        model.getApi().selectBonus(suppliersId, bonusId, mBonusType).subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CollectBean>(this, true) {
            @Override
            public void onFailing(String message) {
                ToastUtils.showShortToast(mContext, message);
            }

            @Override
            public void onSuccess(CollectBean collectBean) {
                // Only status 1 changes local state; any other status shows the server's info text
                // instead.
                if (collectBean.getStatus() == 1) {
                    // Walks every coupon in every supplier group. The tapped coupon flips between
                    // 0 and 1 and all others are set to 0, so at most one coupon in bonusList is
                    // selected. Example: with A selected, tapping B gives B 1 and A 0, and tapping
                    // A again leaves none selected.
                    for (MyBonus bonus : bonusList) {
                        for (MyChildBonus myChildBonus : bonus.getBonusList()) {
                            if (TextUtils.equals(myChildBonus.getBonus_id(), bonusId)) {
                                myChildBonus.setSelected(myChildBonus.getSelected() == 1 ? 0 : 1);
                            } else {
                                myChildBonus.setSelected(0);
                            }
                        }
                    }
                    mIsExchange = true; //标记已选优惠券
                    bonusAdapter.notifyDataSetChanged();
                    if (mBonusType == 1) {
                        getCheckOut(); //切换运费优惠券后，刷新checkout接口
                    }
                } else {
                    ToastUtils.showShortToast(mContext, collectBean.getInfo());
                }
            }

        });
    }

    /**
     * Reloads the checkout data for mGoodType and rebuilds bonusList from it. Each cart group that
     * has a shipping coupon value becomes one MyBonus carrying the group's title and supplier id.
     */
    private void getCheckOut() {
        if (model == null) {
            model = new Model();
        }
        model.getApi().checkout(mGoodType, 1, "android").subscribeOn(Schedulers
                .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                           BaseObserver<TallyOrderBean>(this, true) {
                                                                               @Override
                                                                               public void onSuccess(TallyOrderBean tallyOrderBean) {
                                                                                   if (tallyOrderBean.getStatus() ==
                                                                                           1) {
                                                                                       // The list is cleared only on status 1, so a failed
                                                                                       // or rejected reply keeps the old entries.
                                                                                       bonusList.clear();
                                                                                       for (TallyOrderBean.CartGoodsListBean cartsGoodBean :
                                                                                               tallyOrderBean.getCart_goods_list()) {
                                                                                           // Groups whose shipping coupon value is null or
                                                                                           // empty after nullStrToEmpty are left out.
                                                                                           if
                                                                                           (!StringUtils.nullStrToEmpty(cartsGoodBean.getUse_shipping_bonus
                                                                                                   ()).equals("")) {
                                                                                               MyBonus myBonus = new
                                                                                                       MyBonus
                                                                                                       (cartsGoodBean.getTitle(), cartsGoodBean.getSuppliers_id(), cartsGoodBean.getUse_shipping_bonus());
                                                                                               bonusList.add(myBonus);
                                                                                           }
                                                                                       }
                                                                                       // The list and empty-page visibility set in initData
                                                                                       // are not recomputed after this rebuild.
                                                                                       bonusAdapter.notifyDataSetChanged();
                                                                                   }
                                                                               }

                                                                               @Override
                                                                               public void onFailing(String message) {

                                                                               }
                                                                           });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bonus_choose;
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Only reachable in shop mode, since the radio group is hidden in shipping mode.
        rgSelectBonus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The tab is chosen by label text. Both labels are set in initData, and only the
                // unusable one contains the matched substring, so "可用优惠券(2)" falls to the else
                // branch.
                RadioButton radioButton = findViewById(rgSelectBonus.getCheckedRadioButtonId());
                bonusList.clear();
                if (radioButton.getText().toString().contains("不可用")) {
                    bonusList.addAll(shopNoUseBonus);
                    // Tells the adapter which tab it is drawing: 1 for unusable coupons, 0 for
                    // usable ones.
                    bonusAdapter.setmBonusType(1);
                    bonusAdapter.notifyDataSetChanged();
                    tvEmptyName.setText("暂无不可用优惠券");
                    rvBonus.setVisibility(noBonus == 0 ? View.GONE : View.VISIBLE);
                    rlEmptyPage.setVisibility(noBonus == 0 ? View.VISIBLE : View.GONE);
                } else {
                    tvEmptyName.setText("暂无可用优惠券");
                    bonusList.addAll(shopUseBonus);
                    bonusAdapter.setmBonusType(0);
                    bonusAdapter.notifyDataSetChanged();
                    rvBonus.setVisibility(yesBonus == 0 ? View.GONE : View.VISIBLE);
                    rlEmptyPage.setVisibility(yesBonus == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.rb_use_bonus, R.id.rb_un_use_bonus, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Radio clicks do nothing here; tab switching happens in the group listener from
            // setListener.
            case R.id.rb_use_bonus:
                break;
            case R.id.rb_un_use_bonus:
                break;
            case R.id.img_back:
            // The back icon and the confirm button share one exit path with onKeyDown, so each way
            // out reports a selection the same way.
            case R.id.btn_sure:
                if (mIsExchange) {
                    setResult(3);
                }
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that the result code is set before finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExchange) {
                setResult(3);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

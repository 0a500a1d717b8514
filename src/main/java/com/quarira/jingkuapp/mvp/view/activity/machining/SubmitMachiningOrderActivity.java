/*
 * Shows a summary of one or more machining orders received through a sticky EventBus event, totals
 * their frame processing fees and submits them all in one request. getData appends the posted
 * list, and initData reads it to build one MachiningOrderInfoFragment per order in a pager with
 * dot indicators, summing each order's frame fee. The submit button runs showData, which flattens
 * every order's goods ids, frame details and prescription rows into parallel JSON arrays and posts
 * them. On status 1, a zero total with is_pay 1 opens the machining order list. Otherwise it
 * checks the account through OpenAccountUtil and, on success, posts a sticky payment event and
 * opens the payment screen.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachiningFragmentAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachinInfo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachiningBean;
import com.quarira.jingkuapp.mvp.view.activity.BonusChooseActivity;
import com.quarira.jingkuapp.mvp.view.activity.MachingOrderActivity;
import com.quarira.jingkuapp.mvp.view.activity.OrderPaymentActivity;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;
import com.quarira.jingkuapp.mvp.view.fragment.machining.MachiningOrderInfoFragment;
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout;
import com.quarira.jingkuapp.widget.PersonalViewpager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitMachiningOrderActivity extends BaseActivity {
  @BindView(R.id.img_left)
  ImageView imgBack;
  @BindView(R.id.tv_title_name)
  TextView tvTitleName;
  @BindView(R.id.btn_operation)
  Button btnOperation;
  @BindView(R.id.ll_bottom_dot)
  BottomCircleLinearLayout llBottomDot;
  @BindView(R.id.vp_order_info)
  PersonalViewpager vpOrderInfo;
  @BindView(R.id.tv_machining_costs)
  TextView tvMachiningCosts;

  /**
   * Orders from the sticky event; addAll means a repeated delivery appends rather than replaces.
   */
  private List<MyMachiningBean> list = new ArrayList<>();

  private MachiningFragmentAdapter adapter;
  private List<Fragment> fragmentList;
  private Model model;
  /**
   * Sum of the frame fees across all orders, used for the label and to decide whether payment is
   * skipped.
   */
  private double processingMoney;
  /**
   * Read from the first order only and sent as "order_id" for the whole batch.
   */
  private String orderId;

  private final String TAG = "SubmitMachiningOrderActivity->";
  @BindView(R.id.rl_select_bonus)
  RelativeLayout rlSelectBonus;

  private String submitInfoJson;

  /**
   * The posted list must not be empty, because its first entry supplies orderId.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void getData(List<MyMachiningBean> myMachiningBeans) {
    list.addAll(myMachiningBeans);
    orderId = list.get(0).getOrderId();
  }



  @Override
  protected boolean useEventBus() {
    return true;
  }

  @Override
  protected boolean isImmersionBarEnabled() {
    return true;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_submit_machining_order;
  }

  @Override
  protected void initView() {
    tvTitleName.setText("确认信息");
    btnOperation.setText("提交");
  }

  @Override
  protected void initData() {
    // Reset before summing so the total covers only the current list.
    processingMoney = 0.00;
    fragmentList = new ArrayList<>();
    for (int i = 0; i < list.size(); i++) {
      // Entry 2 of getSelectGoodsList is the frame, the same index showData uses. Its money string
      // has "¥" removed before parsing, so "¥12.50" plus "¥0" gives 12.5. A non-numeric string
      // makes Double.valueOf throw NumberFormatException.
      processingMoney += Double.valueOf(list.get(i).getSelectGoodsList().get(2).getData().getMoney().replace("¥", ""));
      // Fragment numbers start at 1, so page i shows order i + 1.
      Fragment f = MachiningOrderInfoFragment.newInstance(i + 1);
      ((MachiningOrderInfoFragment) f).setData(list.get(i));
      fragmentList.add(f);
    }
    String info = "加工费用：" + "¥" + TextTool.doubleToString(processingMoney);
    // Index 5 is just past the five-character label "加工费用：", so only the "¥" and the amount are
    // drawn in red.
    tvMachiningCosts.setText(TextTool.setTextColorSpan(mContext, info, 5, info.length(), "#e60000"));


    adapter = new MachiningFragmentAdapter(getSupportFragmentManager(), fragmentList);
    vpOrderInfo.setAdapter(adapter);
    // One dot per order page; both sizes are 8dp converted to pixels.
    llBottomDot.initViews(fragmentList.size(), CrossoverTools.dip2px(this, 8), CrossoverTools.dip2px(this, 8));

  }

  @Override
  protected void setListener() {
    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();

      }
    });
    btnOperation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showData();
      }
    });

    rlSelectBonus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(mContext, BonusChooseActivity.class)
            .putExtra("bonusType", 3)
            .putExtra("shippingBonus",0));
      }
    });

    vpOrderInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        // Keeps the highlighted dot in step with the visible page.
        llBottomDot.changePosition(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  /**
   * @brief 拼装成json格式，每个加工单的字段按顺序放入对应数组后提交
   */
  private void showData() {
    if (model == null) {
      model = new Model();
    }
    JSONObject object = new JSONObject();
    try {

      object.put("order_id", orderId);
      object.put("device", "android");
      object.put("is_app", 1);

      // All arrays are parallel. Position i in jia, left, right, beizhu, mach_type, pinpai,
      // xinghao and chebiao belongs to order i. Each prescription array gets one element per
      // matching row, so it lines up with the orders only when every order has exactly one row per
      // key.
      JSONArray ladd = new JSONArray();
      JSONArray radd = new JSONArray();
      JSONArray ljytj = new JSONArray();
      JSONArray rjytj = new JSONArray();
      JSONArray lqiujing = new JSONArray();
      JSONArray rqiujing = new JSONArray();
      JSONArray lzhujing = new JSONArray();
      JSONArray rzhujing = new JSONArray();
      JSONArray lzhouxiang = new JSONArray();
      JSONArray rzhouxiang = new JSONArray();
      JSONArray ltonggao = new JSONArray();
      JSONArray rtonggao = new JSONArray();

      JSONArray ltongju = new JSONArray();
      JSONArray rtongju = new JSONArray();

      JSONArray jia = new JSONArray();
      JSONArray left = new JSONArray();
      JSONArray right = new JSONArray();
      JSONArray beizhu = new JSONArray();
      JSONArray pinpai = new JSONArray();
      JSONArray xinghao = new JSONArray();
      JSONArray chebiao = new JSONArray();
      JSONArray machType = new JSONArray(); //加工类型

      for (int i = 0; i < list.size(); i++) {
        MachiningSelectGoods.DataBean jiaGoodsInfo = list.get(i).getSelectGoodsList().get(2).getData();
        List<MyMachinInfo> machinInfoList = list.get(i).getMachinInfoList();

        // Index 2 is the frame, 1 the left lens and 0 the right lens. A null rec_id is stored as a
        // JSON null entry.
        jia.put(jiaGoodsInfo.getRec_id() == null ? null : jiaGoodsInfo.getRec_id());
        left.put(list.get(i).getSelectGoodsList().get(1).getData().getRec_id());
        right.put(list.get(i).getSelectGoodsList().get(0).getData().getRec_id());
        beizhu.put(jiaGoodsInfo.getBeizhu());
        // mach_type is sent as an integer. A non-numeric value throws NumberFormatException, which
        // the JSONException catch does not handle.
        machType.put(Integer.valueOf(jiaGoodsInfo.getMach_type()));
        pinpai.put(jiaGoodsInfo.getPinpai());
        xinghao.put(jiaGoodsInfo.getXinghao());
        // A null entry per order keeps chebiao the same length as the other per-order arrays.
        chebiao.put(null);


        // Rows are matched by exact key text. A row whose key matches none of these labels is
        // dropped, and a key that appears twice adds two entries to the same arrays.
        for (int j = 0; j < machinInfoList.size(); j++) {
          MyMachinInfo item = machinInfoList.get(j);

          if (item.getKey().equals("ADD")) {
            ladd.put(item.getLeftValue());
            radd.put(item.getRightValue());
          }
          if (item.getKey().equals("近用瞳距")) {
            ljytj.put(item.getLeftValue());
            rjytj.put(item.getRightValue());
          }
          if (item.getKey().equals("球镜")) {
            lqiujing.put(item.getLeftValue());
            rqiujing.put(item.getRightValue());
          }
          if (item.getKey().equals("柱镜")) {
            lzhujing.put(item.getLeftValue());
            rzhujing.put(item.getRightValue());
          }
          if (item.getKey().equals("轴位")) {
            lzhouxiang.put(item.getLeftValue());
            rzhouxiang.put(item.getRightValue());
          }
          if (item.getKey().equals("瞳高")) {
            ltonggao.put(item.getLeftValue());
            rtonggao.put(item.getRightValue());
          }

          if (item.getKey().equals("瞳距")) {
            ltongju.put(item.getLeftValue());
            rtongju.put(item.getRightValue());
          }


        }
      }

      object.put("order_id", orderId);
      // "type" is always sent as an empty array; order_id is put again with the same value.
      object.put("type", new JSONArray());
      object.put("ladd", ladd);
      object.put("radd", radd);
      object.put("ljytj", ljytj);
      object.put("rjytj", rjytj);
      object.put("lqiujing", lqiujing);
      object.put("rqiujing", rqiujing);
      object.put("lzhujing", lzhujing);
      object.put("rzhujing", rzhujing);
      object.put("lzhouxiang", lzhouxiang);
      object.put("rzhouxiang", rzhouxiang);
      object.put("ltonggao", ltonggao);
      object.put("rtonggao", rtonggao);
      object.put("ltongju", ltongju);
      object.put("rtongju", rtongju);
      object.put("beizhu", beizhu);
      object.put("mach_type", machType);
      object.put("pinpai", pinpai);
      object.put("xinghao", xinghao);
      object.put("chebiao", chebiao);
      object.put("jia", jia);
      object.put("left", left);
      object.put("right", right);


    } catch (JSONException e) {
      e.printStackTrace();
    }
    // A JSONException is only printed; the request still goes out with whatever fields were added
    // before it.
    submitInfoJson = object.toString();
    LogUtil.e(TAG, submitInfoJson);
    RequestBody submitInfoBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), submitInfoJson);
    model.getApi().submitMachiningOrder(submitInfoBody).subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CollectBean>(this,true) {
          @Override
          public void onSuccess(CollectBean entity) {
            if (entity.getStatus() == 1) {
              // The free path needs both is_pay 1 and a total that formats to "0.00". It opens the
              // order list without finishing this screen.
              if (entity.getIs_pay() == 1 && TextTool.doubleToString(processingMoney).equals("0.00")) {
                startActivity(new Intent(SubmitMachiningOrderActivity.this, MachingOrderActivity.class));
              } else {
                // The account check runs first. Only its success callback posts the sticky
                // OrderPayInfo carrying log_id, opens payment and finishes this screen.
                OpenAccountUtil util = new OpenAccountUtil();
                util.setOnResultListener(new OpenAccountUtil.OnResultListener() {
                  @Override
                  public void onSuccessResult(AccountStatusBean accountStatusBean) {
                    org.greenrobot.eventbus.EventBus.getDefault()
                            .postSticky(new OrderPayInfo("",entity.getLog_id(),"mach","machHome"));
                    startActivity(new Intent(SubmitMachiningOrderActivity.this, OrderPaymentActivity.class));
                    finish();
                  }

                  @Override
                  public void onFailingResult(String msg) {

                  }
                });
                util.submitOrderOpenAccountStatus(mContext,true,"machOrder",entity.getMid());

              }
            } else {
                // On a status other than 1, the server's info text is shown and the screen stays
                // open.
                ToastUtils.showShortToast(mContext, entity.getInfo());
            }
          }

          @Override
          public void onFailing(String message) {

          }
        });


  }
}

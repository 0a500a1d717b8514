/*
 * Shows a bottom popup for stocking one product into a store: it displays the product summary,
 * loads its attribute options, and lets the user go on to a store order. initPopView builds and
 * shows the popup, then getAttribute fetches the attributes. For goods_type "goods" it lists frame
 * specs through showAttrList, which runs again each time a main-attribute tag is tapped; otherwise
 * it lists lens data through showEyeglassInfo. The lists, the shared request map and the adapters
 * persist across these calls, so initPopView must run first. The confirm button checks a
 * permission and calls submitStoreOrder, which routes on the response status.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MedicGoodParamsAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.MedicEyeglassGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttibute;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.PopGoodsInfo;
import com.quarira.jingkuapp.mvp.view.activity.MedicAptitudeActivity;
import com.quarira.jingkuapp.mvp.view.activity.SubmitMedicOrderActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddStoreGoods {
    private Activity mActivity;
    private Model model;
    private IsUsable isUsable = null;

    private View parentLayout;
    private MyPopupWindow myPopupWindow;
    private String id, goodsId;  //id 镜片参数ID，goodsId为商品ID

    private RelativeLayout rlGoodParamChoice;
    private TagFlowLayout tflParams;
    private TextView tvGoodsMainParam;
    private RecyclerView rvMedicGoodParams;
    /**
     * Frame spec rows for the recycler; after a successful load its first element appears twice,
     * and the head copy is the title row.
     */
    private List<MedicGoodAttr.DataBean> attrList;
    /**
     * Lens rows for the recycler; a blank ListBean sits at index 0 as the title row, ahead of the
     * server list.
     */
    private List<MedicEyeglassGoodAttr.ListBean> eyeglassPramsList;

    public AddStoreGoods(Activity mActivity, View parentLayout, String id, String goodsId) {
        this.mActivity = mActivity;
        this.parentLayout = parentLayout;
        this.id = id;
        this.goodsId = goodsId;
        attrList = new ArrayList<>();
        eyeglassPramsList = new ArrayList<>();
        isUsable = new IsUsable(mActivity);
    }

    /**
     * Request parameters shared by the requests; each request clears it first, so it holds only
     * the latest request's keys.
     */
    private Map<String, Object> map;

    private void getMap() {
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
    }

    private Model getModel() {
        if (model == null) {
            model = new Model();
        }
        return model;
    }

    //背景变暗
    private void bgChanged(boolean alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        // Set to 0.5 while the popup is open and back to 1 by the dismiss listener registered in
        // initPopView.
        params.alpha = alpha ? 0.5f : 1f;
        mActivity.getWindow().setAttributes(params);
    }

    private MedicGoodParamsAdapter medicGoodParamsAdapter;

    /**
     * Must be called before any other method here, because it creates the views, the tag adapter
     * and the popup that the network callbacks write into. Each call inflates a new popup and
     * starts a new attribute request.
     */
    public void initPopView(PopGoodsInfo goodsBean) {
        bgChanged(true);
        View contentView = View.inflate(mActivity, R.layout.pop_medic_good_param, null);
        ImageView ivDismiss = contentView.findViewById(R.id.pop_dismiss);
        TextView tvGoodsName = contentView.findViewById(R.id.tv_pop_goods_name);
        TextView tvGoodsMinimum = contentView.findViewById(R.id.tv_pop_goods_minimum);
        ImageView ivGoodsPic = contentView.findViewById(R.id.iv_pop_goods_pic);
        TextView tvGoodsSn = contentView.findViewById(R.id.tv_pop_goods_sn);
        TextView tvGoodsPrice = contentView.findViewById(R.id.tv_pop_goods_price);
        Button button = contentView.findViewById(R.id.shop_car_pop);
        rlGoodParamChoice = contentView.findViewById(R.id.rl_good_param_choice);
        tflParams = contentView.findViewById(R.id.tfl_params);
        tvGoodsMainParam = contentView.findViewById(R.id.tv_goods_main_param);
        rvMedicGoodParams = contentView.findViewById(R.id.rv_medic_good_params);

        button.setText("立即铺货");
        tvGoodsMinimum.setVisibility(View.GONE);
        rvMedicGoodParams.setLayoutManager(new LinearLayoutManager(mActivity));
        rvMedicGoodParams.setVisibility(View.GONE);
        // The list is created once and then cleared on each call, so a reopened popup shows no
        // tags until getAttribute refills the same list instance the adapter holds.
        if (valuesBeans == null) valuesBeans = new ArrayList<>();
        valuesBeans.clear();
        paramsTagAdapter = new ParamsTagAdapter(valuesBeans);
        tflParams.setAdapter(paramsTagAdapter);
        tflParams.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Single choice: only the tapped index keeps is_selected. For example, tapping
                // position 2 of three tags gives [false, false, true].
                if (valuesBeans.size() > 0) {
                    for (int i = 0; i < valuesBeans.size(); i++) {
                        valuesBeans.get(i).setIs_selected(position == i);
                    }
                }
                paramsTagAdapter.notifyDataChanged();
                // Reloads the spec rows using the id of the tapped value.
                showAttrList(valuesBeans.get(position).getId());
                return true;
            }
        });
        tvGoodsName.setText(goodsBean.getGoodsName());
        tvGoodsSn.setText("商品编号：" + goodsBean.getGoodsSn());
        tvGoodsPrice.setText(goodsBean.getGoodsPrice());
        GlideUtils.LoadImage(mActivity, goodsBean.getGoodsLogo(), ivGoodsPic);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopupWindow.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopupWindow.dismiss();
                // The popup is dismissed before the permission check, so it closes whether or not
                // the order page opens.
                if (isUsable.isAuthority("2")) {
                    submitStoreOrder();
                } else {
                    ToastUtils.showLongToast(mActivity, "暂无结算权限，请联系企业管理员");
                }
            }
        });
        myPopupWindow = new MyPopupWindow(mActivity, contentView, ViewGroup.LayoutParams.MATCH_PARENT
                , 0, 0.8, R.style.animTranslateTranslate, Color.parseColor("#00FFFFFF"));
        myPopupWindow.showAtLocation(parentLayout, Gravity.BOTTOM, 0, 0);
        // Runs after the popup is shown, so the result fills views that are already on screen.
        getAttribute();
        myPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgChanged(false);
            }
        });
    }

    //去店铺订单页
    private void submitStoreOrder() {
        // Only the lens parameter id is sent; goodsId is not part of this request.
        getModel().getApi().goMedic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicCheckout>(mActivity, true) {
                    @Override
                    public void onSuccess(MedicCheckout response) {
                        if (response.getStatus() == 1) {
                            // The checkout is posted as a sticky event, so
                            // SubmitMedicOrderActivity can still read it after it starts.
                            EventBus.getDefault().postSticky(response);
                            mActivity.startActivity(new Intent(mActivity, SubmitMedicOrderActivity.class));
                        } else if (response.getStatus() == -1) {
                            MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
                            AlertDialog sureDialog = myCustomAlertDialog.showSureDialog(mActivity, "", response.getInfo(), "", false, Gravity.CENTER);
                            myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                                @Override
                                public void onItemClickListener(String noOrYes, String youWantStr, String contentStr) {
                                    if (noOrYes.equals("sure")) {
                                        sureDialog.dismiss();
                                        //进入经营资质页面
                                        mActivity.startActivity(new Intent(mActivity, MedicAptitudeActivity.class));
                                    }
                                }
                            });
                        } else {
                            // Any other status only shows the server message.
                            ToastUtils.showShortToast(mActivity, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Values of the main attribute, shown as tags; shared by the tag adapter, the click handler
     * and getAttribute.
     */
    private List<MedicGoodAttibute.DataBean.ValuesBean> valuesBeans;
    private ParamsTagAdapter paramsTagAdapter;

    private void getAttribute() {
        getModel().getApi().getMedicGoodsAttribute(goodsId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicGoodAttibute>(mActivity, true) {
                    @Override
                    public void onSuccess(MedicGoodAttibute response) {
                        if (response.getStatus() == 1) {
                            // Only the first data entry whose is_main is "1" is used. If no entry
                            // has it, no tags show and the choice row's visibility is left as the
                            // layout sets it.
                            valuesBeans.clear();
                            if (response.getData() != null && response.getData().size() > 0) {
                                for (MedicGoodAttibute.DataBean bean : response.getData()) {
                                    if (bean.getIs_main().equals("1")) {
                                        rlGoodParamChoice.setVisibility(View.VISIBLE);
                                        tvGoodsMainParam.setText(bean.getName());
                                        valuesBeans.addAll(bean.getValues());
                                        // The first value is preselected, which matches the id
                                        // that the frame branch below passes to showAttrList.
                                        valuesBeans.get(0).setIs_selected(true);
                                        paramsTagAdapter.notifyDataChanged();
                                        break;
                                    }
                                }
                            }
                            //镜架
                            if (response.getGoods_type().equals("goods")) {
                                // Frame products: the adapter is type 0 over attrList, then spec
                                // rows load for the first tag's id, or with no attr key when there
                                // are no tags.
                                medicGoodParamsAdapter = new MedicGoodParamsAdapter(mActivity, attrList);
                                medicGoodParamsAdapter.setType(0);
                                rvMedicGoodParams.setAdapter(medicGoodParamsAdapter);
                                showAttrList(valuesBeans.size() > 0 ? valuesBeans.get(0).getId() : "");
                            } else {
                                //镜片
                                medicGoodParamsAdapter = new MedicGoodParamsAdapter(mActivity, eyeglassPramsList);
                                // Lens products: the adapter is type 1 over eyeglassPramsList,
                                // then lens data loads; no spec request is made.
                                medicGoodParamsAdapter.setType(1);
                                rvMedicGoodParams.setAdapter(medicGoodParamsAdapter);
                                showEyeglassInfo();
                            }
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Draws each value as a pill: selected values get white text on the blue background, the
     * others dark text on gray. Tags are redrawn through notifyDataChanged after the selection
     * changes.
     */
    class ParamsTagAdapter extends TagAdapter<MedicGoodAttibute.DataBean.ValuesBean> {
        public ParamsTagAdapter(List<MedicGoodAttibute.DataBean.ValuesBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, MedicGoodAttibute.DataBean.ValuesBean valuesBean) {
            TextView textView = (TextView) View.inflate(mActivity, R.layout.item_tv_attr_select, null);
            textView.setText(valuesBean.getLabel());
            textView.setTextColor(Color.parseColor(valuesBean.isIs_selected() ? "#ffffff" : "#333333"));
            textView.setBackgroundResource(valuesBean.isIs_selected() ? R.drawable.bg_radius_seventeen_blue : R.drawable.bg_radius_seventeen_gray);
            return textView;
        }
    }

    //镜架规格型号
    private void showAttrList(String attr) {
        // Same reset as getMap, done inline.
        if (map == null) {
            map = new HashMap<>();
        }
        map.clear();
        map.put("goods_id", goodsId);
        map.put("id", id);
        // An empty attr leaves the key out, so the server gets only goods_id and id.
        if (!attr.equals("")) map.put("attr", attr);
        getModel().getApi().getMedicAttrList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicGoodAttr>(mActivity, true) {
                    @Override
                    public void onSuccess(MedicGoodAttr response) {
                        if (response.getStatus() == 1) {
                            attrList.clear();
                            //多放一个首项，用来显示名字
                            if (response.getData() != null && response.getData().size() != 0) {
                                // With data [A, B] the list becomes [A, A, B], and the extra head
                                // copy is what the title row reads. An empty response leaves the
                                // list empty.
                                attrList.add(response.getData().get(0));
                                attrList.addAll(response.getData());
                            }
                            // Relies on medicGoodParamsAdapter, which getAttribute creates before
                            // its own call here.
                            medicGoodParamsAdapter.notifyDataSetChanged();
                            // The recycler starts hidden in initPopView and is shown after the
                            // first successful load.
                            if (rvMedicGoodParams != null && rvMedicGoodParams.getVisibility() == View.GONE)
                                rvMedicGoodParams.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //镜片信息
    private void showEyeglassInfo() {
        // Clears the shared map, so no goods_id or attr left over from a spec request is sent.
        getMap();
        map.put("id", id);
        getModel().getApi().getMedicEyeglassGoodAttr(map).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicEyeglassGoodAttr>(mActivity, true) {
                    @Override
                    public void onSuccess(MedicEyeglassGoodAttr response) {
                        if (response.getStatus() == 1) {
                            eyeglassPramsList.clear();
                            //多放一个空的，用来显示名字
                            eyeglassPramsList.add(new MedicEyeglassGoodAttr.ListBean());
                            // With a list [X, Y] the rows become [blank, X, Y].
                            eyeglassPramsList.addAll(response.getList());
                            medicGoodParamsAdapter.notifyDataSetChanged();
                            if (rvMedicGoodParams != null && rvMedicGoodParams.getVisibility() == View.GONE)
                                rvMedicGoodParams.setVisibility(View.VISIBLE);
                        } else {
                            // Any status other than 1 shows the server message as a long toast.
                            ToastUtils.showLongToast(mActivity, "" + response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}

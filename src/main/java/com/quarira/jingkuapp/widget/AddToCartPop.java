/*
 * Shows a bottom popup in which the user picks product specifications and quantities, then sends
 * the choice to one of several add-to-cart endpoints. When goodType is 3, the popup loads a
 * cutting bundle whose first tag is a "样品" entry followed by the bundle's items. Otherwise it
 * loads the product's attributes and shows its main attribute values as tags. mGoodsType then
 * picks one of two modes. In mode 1, ordinary spec rows live in beanList and the server returns
 * the totals after each quantity change. In mode 2, lens rows live in bestSpcBeanList, each row is
 * priced by the server, and totals are summed locally. The setters must be called before
 * popGoodsParam, and dismissing the popup drops both row adapters so the next showing builds fresh
 * ones.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CommonGoodParamsAdapter;
import com.quarira.jingkuapp.adapter.GlassLensAdapter;
import com.quarira.jingkuapp.adapter.GoodsSpecialAttrAdapter;
import com.quarira.jingkuapp.adapter.PrimeParamCutAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.StringUtils;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AttrBean;
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangePriceBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CuttingInfo;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.MyMainAttrsBean;
import com.quarira.jingkuapp.mvp.model.bean.MySpecAttrsBean;
import com.quarira.jingkuapp.mvp.model.bean.PopGoodsInfo;
import com.quarira.jingkuapp.mvp.model.bean.ZhuJingBean;
import com.quarira.jingkuapp.mvp.model.bean.single.BestSpcBean;
import com.quarira.jingkuapp.mvp.view.activity.CartActivity;
import com.quarira.jingkuapp.mvp.view.activity.PersonalInfoActivity;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one popup session at a time: popGoodsParam rebinds every view field, so members that touch
 * views only work after it has run.
 */
public class AddToCartPop {
    private Activity mActivity;
    private MyPopupWindow popupWindow;
    private View parentLayout;
    private ImageView ivPopGoodsPic;
    private TextView popGoodName;
    private TextView popGoodPrice;
    private TextView popGoodSn;
    private RecyclerView rvPopGoodsParams;
    private TextView goodParamPrice;
    private TextView goodParamNum;
    private PopGoodsInfo popGoodsInfo;
    private TextView tvMainParams,tvIsBatch;
    private TextView tvPopGoodsMinimum;
    private TagFlowLayout tflMainParams;

    /**
     * The constructor replaces this default with the caller's bean, which may be null. When it is
     * null, popGoodsParam leaves the header blank and loadGoodsInfo(AttributeBean) fills it from
     * the attribute response instead.
     */
    private GoodDetailBean.DataBean dataBeans = new GoodDetailBean.DataBean();
    /**
     * Forwarded unchanged as the isActivity argument of the attribute and spec list requests.
     */
    private int isActivity = 0;
    /**
     * Pending quantity from the spec adapter, held until changeGoodsNumber succeeds; only then is
     * it written into beanList at numIndex.
     */
    private long mNum;
    /**
     * Row of beanList whose quantity change is waiting for the server's answer.
     */
    private int numIndex;
    private Model model;
    /**
     * Ordinary spec rows shared by reference with CommonGoodParamsAdapter, so it is always cleared
     * and refilled in place rather than reassigned.
     */
    private List<AttrBean.DataBean> beanList;
    private CommonGoodParamsAdapter commonGoodParamsAdapter;
    private GlassLensAdapter glassLensAdapter;
    /**
     * primeParamCutAdapter draws cutPrimeParamList (goodType 3), and mainAttrAdapter draws
     * mainAttrList (other types); both feed the same TagFlowLayout.
     */
    private PrimeParamCutAdapter primeParamCutAdapter, mainAttrAdapter;
    private List<MyMainAttrsBean> cutPrimeParamList,mainAttrList;
    /**
     * mCuttingParamId is the goods id of the cutting tag currently selected, used instead of
     * goodId for lens requests when goodType is 3.
     */
    private String cuttingId,mCuttingParamId,goodId;
    /**
     * mExistAxial adds a "请输入轴位" column to new lens rows when the item's zhouwei is anything but
     * "0". mIsProcess is true when getIs_jiagong() is 1, and turns on the shared "定制类型" choice
     * across rows.
     */
    private boolean mExistAxial,mIsProcess;
    /**
     * 1 means the ordinary spec list and 2 means lens rows; set from goods_type ("goods" gives 1)
     * or by the cutting tag listener before the matching request runs.
     */
    private int mGoodsType;
    /**
     * Last lens attribute response, kept so the add-line button can build more blank rows with the
     * same options.
     */
    private AttributeBean attributeData;
    /**
     * Lens rows; each holds a quantity, a unit price and its list of spec columns with the current
     * choice.
     */
    private List<BestSpcBean> bestSpcBeanList;
    /**
     * Option index picked in the spec dialog, or -1 when nothing is chosen; read by the dialog's
     * confirm handler.
     */
    private int selected;
    private Button btnDeleteLine;
    private boolean isToCart; //是否直接跳转购物车
    private onAddCartClickListener listener;
    /**
     * Makes addGlassToCart add the extra "全镜定制" entry at most once per submit; it is reset at the
     * start of each submit.
     */
    private boolean isExist = false;
    private IsUsable isUsable;
    private LinearLayout llParamManage;
    /**
     * 3 selects the cutting-bundle flow everywhere in this class; the constructor overwrites this
     * default.
     */
    private int goodType = 1;

    private String TAG = "AddToCartPop->";


    /**
     * Only stores references and creates the empty lists that adapters bind to later; no views or
     * requests are touched until popGoodsParam.
     */
    public AddToCartPop(Activity mActivity,GoodDetailBean.DataBean dataBean, View parentLayout,int goodType) {
        this.mActivity = mActivity;
        this.parentLayout = parentLayout;
        this.goodType = goodType;
        cutPrimeParamList = new ArrayList<>();
        mainAttrList = new ArrayList<>();
        bestSpcBeanList = new ArrayList<>();
        isUsable = new IsUsable(mActivity);
        beanList = new ArrayList<>();
        dataBeans=dataBean;
    }

    /**
     * 设置弹窗商品信息
     */
    public void setPopGoodsInfo(PopGoodsInfo popGoodsInfo) {
        this.popGoodsInfo = popGoodsInfo;
    }

    /**
     * Needed before popGoodsParam when goodType is 3, because it is both the id requested in
     * getCuttingInfo and the cutting_id sent with the cart body.
     */
    public void setCuttingId(String cuttingId){
        this.cuttingId = cuttingId;
    }

    /**
     * Product id for attribute, spec list and non-bundle cart requests; read by popGoodsParam, so
     * set it first.
     */
    public void setGoodId(String goodId){
        this.goodId = goodId;
    }

    public void setIsActivity(int isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * The listener is invoked without a null check after an add-to-cart that does not open the
     * cart, so set it before such an add can happen.
     */
    public void setOnAddCartClickListener(onAddCartClickListener listener){
        this.listener = listener;
    }

    /**
     * Root of the inflated popup layout; replaced on each call to popGoodsParam.
     */
    private View v;

    /**
     * 显示商品参数弹窗
     */
    public void popGoodsParam() {
        // Each call inflates a new layout and creates a new popup window, so all view fields are
        // rebound to the latest layout.
        v = View.inflate(mActivity, R.layout.pop_pupil_param_dialog, null);
        ImageView popDismiss = v.findViewById(R.id.pop_dismiss);
        popGoodName = v.findViewById(R.id.tv_pop_goods_name);
        ivPopGoodsPic = v.findViewById(R.id.iv_pop_goods_pic);
        popGoodSn = v.findViewById(R.id.tv_pop_goods_sn);
        tvPopGoodsMinimum = v.findViewById(R.id.tv_pop_goods_minimum);
        popGoodPrice = v.findViewById(R.id.tv_pop_goods_price);
        tvMainParams = v.findViewById(R.id.tv_main_params_name);
        tvIsBatch = v.findViewById(R.id.tv_is_batch);
        rvPopGoodsParams = v.findViewById(R.id.rv_good_params);
        tflMainParams = v.findViewById(R.id.tfl_main_params);
        llParamManage = v.findViewById(R.id.ll_param_manage);
        Button addLine = v.findViewById(R.id.btn_add_line);
        btnDeleteLine = v.findViewById(R.id.btn_delete_line);
        Button buyNow = v.findViewById(R.id.btn_buy_now);
        Button addToCart = v.findViewById(R.id.btn_add_cart);
        goodParamPrice = v.findViewById(R.id.tv_total_price);
        goodParamNum = v.findViewById(R.id.tv_total_num);


        if (dataBeans!=null){
           if (dataBeans.getIs_batch().equals("1")){
               tvIsBatch.setVisibility(View.GONE);
           }else {
               tvIsBatch.setVisibility(View.GONE);
           }
            popGoodName.setText(dataBeans.getGoods_name());
            popGoodPrice.setText(dataBeans.getShop_price_formated());
            popGoodSn.setText("商品编号：" + dataBeans.getGoods_sn());
            // The minimum-quantity label appears only for a non-null value other than "" or "0";
            // for example, "10" shows it with that number, while "0" hides it.
            if (dataBeans.getMinbuy_number()==null){
                tvPopGoodsMinimum.setVisibility(View.GONE);
            }else {
                if (dataBeans.getMinbuy_number().equals("")||dataBeans.getMinbuy_number().equals("0")){
                    tvPopGoodsMinimum.setVisibility(View.GONE);
                }else{
                    tvPopGoodsMinimum.setVisibility(View.VISIBLE);
                    tvPopGoodsMinimum.setText("最低起购量：" + dataBeans.getMinbuy_number());
                }
            }
            GlideUtils.LoadImage(mActivity, dataBeans.getGoods_img(), ivPopGoodsPic);         }

        // Only the layout manager is set here; the adapter is attached later by commonGoodParams
        // or spcGoodParams, once the response has decided mGoodsType.
        rvPopGoodsParams.setLayoutManager(new LinearLayoutManager(mActivity));

        // The cutting flow: the tags are filled by getCuttingInfo, and each tag switches the lower
        // list between the sample's spec list and a lens item's rows.
        if (goodType == 3) {
            LogUtil.d(cutPrimeParamList.size() + "a");
            tflMainParams.setVisibility(View.VISIBLE);
            primeParamCutAdapter = new PrimeParamCutAdapter(mActivity, cutPrimeParamList);

            tflMainParams.setAdapter(primeParamCutAdapter);

            tflMainParams.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    // Tapping the tag that is already selected does nothing, so the current rows
                    // and any choices in them are kept.
                    if (!cutPrimeParamList.get(position).isIs_selected()){

                        // Keeps exactly one tag selected: only the tapped position ends up true.
                        for (int i = 0; i < cutPrimeParamList.size(); i++) {

                            cutPrimeParamList.get(i).setIs_selected(position == i);

                        }

                        primeParamCutAdapter.notifyDataChanged();
                        // "样品" is the first tag, added in getCuttingInfo. It loads an ordinary
                        // spec list (mode 1), while every other tag loads lens attributes (mode
                        // 2).
                        if (cutPrimeParamList.get(position).getGoods_name().equals("样品")){
                            mCuttingParamId = cutPrimeParamList.get(position).getGoods_id();
                            // Nulling the adapter makes commonGoodParams create one and call
                            // setAdapter again, because the RecyclerView may still be showing the
                            // lens adapter; the other branch does the same for glassLensAdapter.
                            commonGoodParamsAdapter = null;
                            mGoodsType = 1;
                            getAttrList(cutPrimeParamList.get(position).getGoods_id(),null,isActivity);
                        }else {
                            // Tags with zhouwei "0" produce lens rows without the axis column; any
                            // other value adds it in addList.
                            mExistAxial = !cutPrimeParamList.get(position).getZhouwei().equals("0");
                            mCuttingParamId = cutPrimeParamList.get(position).getGoods_id();
                            mGoodsType = 2;
                            glassLensAdapter = null;
                            getCutGoodsAttribute(cutPrimeParamList.get(position).getGoods_id());
                        }
                    }
                    return true;
                }
            });
            // Called after the listener is set; its response fills the tags and immediately loads
            // the sample's spec list.
            getCuttingInfo(cuttingId);

        } else {

            mainAttrAdapter = new PrimeParamCutAdapter(mActivity, mainAttrList);

            tflMainParams.setAdapter(mainAttrAdapter);

            // Unlike cutting tags, tapping any main attribute, even the selected one, reloads the
            // spec list.
            tflMainParams.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    for (int i = 0; i < mainAttrList.size(); i++) {
                        mainAttrList.get(i).setIs_selected(position == i);
                    }

                    mainAttrAdapter.notifyDataChanged();
                    // Totals are reset to zero because the new spec list is shown fresh; they are
                    // set again by the next changeGoodsNumber reply.
                    goodParamPrice.setText("合计：¥0.00");
                    goodParamNum.setText("共0件");
                    getAttrList(goodId,mainAttrList.get(position).getId(),isActivity);
                    return true;
                }
            });
            // The response decides mGoodsType and fills the main attribute tags, then loads either
            // the spec list or the lens rows.
            getGoodsAttribute(goodId);
        }
        //关闭弹窗
        popDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Both prices are hidden unless isUsable.isAuthority("1") is true; the totals text is
        // still updated while hidden.
        popGoodPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        goodParamPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);

        addLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last row is checked: its "选择球镜" and "选择柱镜" columns need a chosen name
                // before another row may be added.
                for (BestSpcBean.BestChildSpcBean childSpcBean : bestSpcBeanList.get(bestSpcBeanList.size() - 1).getSpecificationBean()) {
                    if ((childSpcBean.getName().equals("选择球镜") || childSpcBean.getName().equals("选择柱镜"))) {
                        if(childSpcBean.getChooseName().equals("")) {
                            ToastUtils.showLongToast(mActivity, "球镜与柱镜不能为空!");
                            return;
                        }
                    }
                }
                // The new row starts with quantity 1 and price 0, so it adds to the item count but
                // not to the total until a choice prices it.
                addList(attributeData);
                LogUtil.e("删除后后" + bestSpcBeanList.toString());
                // There are at least two rows after adding, so deleting is enabled again at full
                // opacity.
                btnDeleteLine.setEnabled(true);
                btnDeleteLine.setAlpha(1.0f);
                calculatePrice();
            }
        });

        btnDeleteLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row is removed without asking unless a value was confirmed in it;
                // specialGoodsPramDialog sets the changed flag when a choice is applied.
                if(bestSpcBeanList.get(bestSpcBeanList.size() - 1).isChange()){
                    MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
                    AlertDialog alertDialog = myCustomAlertDialog.showCommonDialog(mActivity, "",
                            "确认删除？", "", false, Gravity.CENTER, true);
                    myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                        @Override
                        public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                            if (clickStr.equals("sure")) {
                                bestSpcBeanList.remove(bestSpcBeanList.size() - 1);
                                glassLensAdapter.notifyDataSetChanged();
                                LogUtil.e("删除后后" + bestSpcBeanList.size());
                                calculatePrice();
                                // When the adapter reports a single row left, the button is
                                // disabled and dimmed so the last row cannot be removed this way.
                                if (glassLensAdapter.getItemCount() == 1) {
                                    btnDeleteLine.setEnabled(false);
                                    btnDeleteLine.setAlpha(0.3f);
                                }
                                alertDialog.dismiss();
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    });
                }else {
                    bestSpcBeanList.remove(bestSpcBeanList.size() - 1);
                    glassLensAdapter.notifyDataSetChanged();
                    LogUtil.e("删除后后" + bestSpcBeanList.size());
                    calculatePrice();
                    if (glassLensAdapter.getItemCount() == 1) {
                        btnDeleteLine.setEnabled(false);
                        btnDeleteLine.setAlpha(0.3f);
                    }
                }

            }
        });

        //加入购物车
        addToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isToCart is read in addToCartResult: false refreshes the cart count through the
                // listener, true opens CartActivity.
                isToCart = false;
                addCart();
            }
        });

        //立即购买
        buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isToCart = true;
                addCart();
            }
        });

        // displayDialog must run first, because it creates popupWindow, which the next call shows
        // pinned to the bottom of parentLayout.
        displayDialog(v);
        popupWindow.showAtLocation(parentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * On status 1 this rebuilds the tag list as the sample entry followed by the bundle's cutting
     * list, switches to mode 1 and loads the sample's spec list; other statuses only show the
     * server's message.
     */
    private void getCuttingInfo(String cutting_id){
        if (model == null) {
            model = new Model();
        }
        model.getApi().getCuttingInfo(cutting_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CuttingInfo>(mActivity,true) {
                    @Override
                    public void onSuccess(CuttingInfo cuttingInfo) {
                        if (cuttingInfo.getStatus() == 1){
                            // Replaces the header with popGoodsInfo when the caller supplied one;
                            // otherwise the header set from dataBeans stays.
                            loadGoodsInfo();
                            cutPrimeParamList.clear();
                            // The synthetic "样品" tag is always first, and addGlassToCart later
                            // reads index 0 as the sample goods id.
                            cutPrimeParamList.add(new MyMainAttrsBean(true,"样品",cuttingInfo.getCutting_info().getGoods_id(),"0"));
                            cutPrimeParamList.addAll(cuttingInfo.getCutting_list());
                            mGoodsType = 1;
                            primeParamCutAdapter.notifyDataChanged();
                            getAttrList(cuttingInfo.getCutting_info().getGoods_id(),null,isActivity);
                        }else {
                            ToastUtils.showShortToast(mActivity,cuttingInfo.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Overwrites the header with caller-supplied data; the price goes through
     * StringUtils.priceSymbolProcessing, unlike the preformatted price taken from dataBeans.
     */
    private void loadGoodsInfo() {
        if (popGoodsInfo != null) {
            popGoodName.setText(popGoodsInfo.getGoodsName());
            popGoodPrice.setText(StringUtils.priceSymbolProcessing(popGoodsInfo.getGoodsPrice()));
            popGoodSn.setText("商品编号：" + popGoodsInfo.getGoodsSn());
            GlideUtils.LoadImage(mActivity, popGoodsInfo.getGoodsLogo(), ivPopGoodsPic);
        }
    }

    /**
     * Requests the attributes for goods_id and then does the same work as the public
     * getGoodsAttribute(AttributeBean), plus the header fill; non-1 statuses are ignored.
     */
    private void getGoodsAttribute(String goods_id){
        if (model == null) {
            model = new Model();
        }
        model.getApi().getGoodsAttribute(goods_id,isActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AttributeBean>(mActivity,true) {
                    @Override
                    public void onSuccess(AttributeBean attributeBean) {
                        if (attributeBean.getStatus() == 1){
                            loadGoodsInfo(attributeBean);
                            mainAttrList.clear();
                            // Any goods_type other than "goods" is treated as lens rows.
                            mGoodsType = attributeBean.getGoods_type().equals("goods") ? 1 : 2;

                            if (goodType != 3) {

                                mExistAxial = !attributeBean.getGoods_info().getZhouwei().equals("0");

                                // A null data list counts as empty. Every attribute flagged
                                // is_main "1" adds its values, so with two such attributes all
                                // values are merged and the label shows the second name.
                                for (int i = 0; i < (attributeBean.getData() != null ? attributeBean.getData().size() : 0); i++) {
                                    if (attributeBean.getData().get(i).getIs_main().equals("1")){
                                        tvMainParams.setText(attributeBean.getData().get(i).getName());

                                        mainAttrList.addAll(attributeBean.getData().get(i).getValues());
                                    }
                                }
                                // The first value is preselected so the spec list request below
                                // has an id; the label and tags are only made visible when at
                                // least one value exists.
                                if (mainAttrList.size() > 0) {
                                    mainAttrList.get(0).setIs_selected(true);
                                    tvMainParams.setVisibility(View.VISIBLE);
                                    tflMainParams.setVisibility(View.VISIBLE);
                                }
                                mainAttrAdapter.notifyDataChanged();
                            } else {

                                mExistAxial = !attributeBean.getZhouwei().equals("0");
                            }
                            Log.i("GoodsDetailActivity", "getGoodsAttribute: " + attributeBean.getGoods_type());
                            if (mGoodsType == 1) {
                                // Loads the spec list for the first main value, or for no
                                // attribute id when the product has no main attribute.
                                getAttrList(goodId,mainAttrList.size() > 0 ? mainAttrList.get(0).getId() : null,isActivity);
                            }else if (mGoodsType == 2){
                                // spcGoodParams runs first so glassLensAdapter exists before
                                // addList notifies it; the rows are cleared so a reload never
                                // keeps old rows.
                                spcGoodParams();
                                attributeData = new AttributeBean();
                                attributeData = attributeBean;
                                bestSpcBeanList.clear();
                                addList(attributeData);
                                glassLensAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Used when a lens tag is tapped in the cutting flow: same handling as getGoodsAttribute, but
     * from the cutting endpoint and without updating the header.
     */
    private void getCutGoodsAttribute(String goods_id){
        if (model == null) {
            model = new Model();
        }
        model.getApi().getCutGoodsAttribute(goods_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AttributeBean>(mActivity,true) {
                    @Override
                    public void onSuccess(AttributeBean attributeBean) {
                        if (attributeBean.getStatus() == 1){
                            mainAttrList.clear();
                            mGoodsType = attributeBean.getGoods_type().equals("goods") ? 1 : 2;

                            if (goodType != 3) {

                                mExistAxial = !attributeBean.getGoods_info().getZhouwei().equals("0");

                                for (int i = 0; i < (attributeBean.getData() != null ? attributeBean.getData().size() : 0); i++) {
                                    if (attributeBean.getData().get(i).getIs_main().equals("1")){
                                        tvMainParams.setText(attributeBean.getData().get(i).getName());

                                        mainAttrList.addAll(attributeBean.getData().get(i).getValues());
                                    }
                                }
                                if (mainAttrList.size() > 0) {
                                    mainAttrList.get(0).setIs_selected(true);
                                    tvMainParams.setVisibility(View.VISIBLE);
                                    tflMainParams.setVisibility(View.VISIBLE);
                                }
                                mainAttrAdapter.notifyDataChanged();
                            } else {
                                mExistAxial = !attributeBean.getZhouwei().equals("0");
                            }
                            Log.i("GoodsDetailActivity", "getGoodsAttribute: " + attributeBean.getGoods_type());
                            if (mGoodsType == 1) {
                                getAttrList(goodId,mainAttrList.size() > 0 ? mainAttrList.get(0).getId() : null,isActivity);
                            }else if (mGoodsType == 2){
                                spcGoodParams();
                                attributeData = new AttributeBean();
                                attributeData = attributeBean;
                                bestSpcBeanList.clear();
                                addList(attributeData);
                                glassLensAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Fills the header only when the response has goods_info and no bean was passed to the
     * constructor, so a caller's bean always wins.
     */
    private void loadGoodsInfo(AttributeBean attributeBean) {
        if (attributeBean.getGoods_info()!=null&&dataBeans==null){
            if (attributeBean.getGoods_info().getIs_batch().equals("1")){
                tvIsBatch.setVisibility(View.GONE);
            }else {
                tvIsBatch.setVisibility(View.GONE);
            }
            popGoodName.setText(attributeBean.getGoods_info().getGoods_name());
            popGoodPrice.setText(StringUtils.priceSymbolProcessing(attributeBean.getGoods_info().getShop_price()));
            popGoodSn.setText("商品编号：" + attributeBean.getGoods_info().getGoods_sn());
            if (attributeBean.getGoods_info().getMinbuy_number()==null){
                tvPopGoodsMinimum.setVisibility(View.GONE);
            }else {
                if (attributeBean.getGoods_info().getMinbuy_number().equals("")||attributeBean.getGoods_info().getMinbuy_number().equals("0")){
                    tvPopGoodsMinimum.setVisibility(View.GONE);
                }else{
                    tvPopGoodsMinimum.setVisibility(View.VISIBLE);
                    tvPopGoodsMinimum.setText("最低起购量：" + attributeBean.getGoods_info().getMinbuy_number());
                }
            }
            GlideUtils.LoadImage(mActivity, attributeBean.getGoods_info().getGoods_img(), ivPopGoodsPic);
        }
    }

    /**
     * Spec list for one product, optionally filtered by a main attribute id. The adapter for the
     * current mode is attached before the status is checked, so the list view switches even when
     * the request reports an error.
     */
    private void getAttrList(String goods_id, String attrId, int isActivity) {
        if (model == null) {
            model = new Model();
        }
        model.getApi().getAttrList(goods_id,attrId,isActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AttrBean>(mActivity,true) {
                    @Override
                    public void onSuccess(AttrBean response) {
                        // mGoodsType must already be set by the caller. Any value other than 1 or
                        // 2 is only logged, and no adapter is attached.
                        if (mGoodsType == 1) commonGoodParams();
                        else if (mGoodsType == 2) spcGoodParams();
                        else LogUtil.e(TAG,"goodsType=="+mGoodsType);
                        if (response.getStatus() == 1) {
                            // Replaced in place because the adapter holds this same list; the
                            // notify only runs when the mode 1 adapter exists.
                            beanList.clear();
                            beanList.addAll(response.getData());
                            if (commonGoodParamsAdapter != null) {
                                commonGoodParamsAdapter.notifyDataSetChanged();
                            }
                        }else {
                            ToastUtils.showLongToast(mActivity, "" + response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Cart endpoint for the cutting flow, used by both the mode 1 and lens submits when goodType
     * is 3.
     */
    public void addCuttingToCart(RequestBody toBody){
        if (model == null) {
            model = new Model();
        }
        model.getApi().addCuttingGoodsToCart(toBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity,true) {
                    @Override
                    public void onSuccess(CollectBean collectBean) {
                        addToCartResult(collectBean);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Status 1 closes the popup, which also restores the window dimming and drops the adapters.
     * Status -2 asks whether to upload a licence and opens PersonalInfoActivity only when "sure"
     * is pressed. Any other status shows the server's info text.
     */
    private void addToCartResult(CollectBean collectBean) {
        if (collectBean.getStatus() == 1) {
            popupWindow.dismiss();
            ToastUtils.showShortToast(mActivity, "成功加入购物车");
            if (isToCart){
                mActivity.startActivity(new Intent(mActivity, CartActivity.class));
            } else {
                if (model == null) {
                    model = new Model();
                }
                // Fetches the updated cart count only on the add-without-checkout path and hands
                // its data string to the listener.
                model.getApi().getCartNumber()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ChangeNumBean>(mActivity,false) {
                            @Override
                            public void onSuccess(ChangeNumBean response) {
                                if (response.getStatus() == 1) {
                                    listener.onAddCartClick(response.getData());
                                }
                            }

                            @Override
                            public void onFailing(String message) {

                            }
                        });

            }
        } else if (collectBean.getStatus() == -2) {
            MyCustomAlertDialog myCustomAlertDialog = new MyCustomAlertDialog();
            AlertDialog alertDialog = myCustomAlertDialog.showCommonDialog(mActivity, "镜库科技",
                    "购买需医疗器械许可证，是否上传", "", false, Gravity.CENTER, true);
            myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                    alertDialog.dismiss();
                    if (clickStr.equals("sure")) {
                        mActivity.startActivity(new Intent(mActivity, PersonalInfoActivity.class));
                    }
                }
            });
        } else {
            ToastUtils.showLongToast(mActivity, collectBean.getInfo());
        }
    }

    /**
     * Cart endpoint for ordinary spec lists outside the cutting flow.
     */
    public void addToCartSpec(RequestBody toBody){
        if (model == null) {
            model = new Model();
        }
        model.getApi().addToCartSpec(toBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity,true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        addToCartResult(response);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Cart endpoint for lens rows outside the cutting flow.
     */
    public void addGlassLenToCart(RequestBody toBody){
        if (model == null) {
            model = new Model();
        }
        model.getApi().addGlassLenToCart(toBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity,true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        addToCartResult(response);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * The server checks the whole proposed selection and returns totals. The new quantity is
     * stored in beanList only on status 1; otherwise the row is redrawn from beanList so the
     * adapter shows the previous quantity again.
     */
    public void changeGoodsNumber(RequestBody json){
        if (model == null) {
            model = new Model();
        }
        model.getApi().changeGoodsNumber(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangePriceBean>(mActivity,true) {
                    @Override
                    public void onSuccess(ChangePriceBean response) {
                        if (response.getStatus() == 1) {
                            beanList.get(numIndex).setNum(mNum);
                            if (commonGoodParamsAdapter != null) {
                                commonGoodParamsAdapter.notifyItemChanged(numIndex);
                            }
                            // Total price and piece count are taken from the server as given, not
                            // computed here.
                            goodParamPrice.setText("合计：" + response.getGoods_total());//合计价格
                            goodParamNum.setText("共" + response.getNumber() + "件");//合计件数
                        } else {
                            if (commonGoodParamsAdapter != null) {
                                commonGoodParamsAdapter.notifyItemChanged(numIndex);
                            }
                            ToastUtils.showLongToast(mActivity, response.getInfo());
                        }

                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Prices one lens row from its current choices. The raw body is parsed by hand; when status is
     * 1, data.price becomes the row's unit price and the totals are recomputed.
     */
    public void changePrice(RequestBody json, int index){
        if (model == null) {
            model = new Model();
        }
        model.getApi().changePrice(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(mActivity,true) {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        try {
                            String body = new String(responseBody.bytes());
                            int status = new JSONObject(body).getInt("status");
                            if (status == 1) {
                                double price = new JSONObject(body).getJSONObject("data").getDouble("price");
                                bestSpcBeanList.get(index).setPrice(price);
                                // In the cutting flow every row is redrawn; otherwise only the
                                // priced row is.
                                if (goodType == 3) {
                                    glassLensAdapter.notifyDataSetChanged();
                                } else {
                                    glassLensAdapter.notifyItemChanged(index);
                                }
                                calculatePrice();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * After a "选择球镜" choice, replaces the "选择柱镜" options of row index with the values returned for
     * that choice and clears the row's cylinder selection, so the user must pick again.
     */
    public void getZhuJing(String goodId ,String item, final int index){
        if (model == null) {
            model = new Model();
        }
        model.getApi().getZhuJing(goodId, item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ZhuJingBean>(mActivity,true) {
                    @Override
                    public void onSuccess(ZhuJingBean collectBean) {
                        if (collectBean.getStatus() == 1) {
                            // Only the first "选择柱镜" column in the row is updated, because of the
                            // break.
                            for (int i = 0; i < bestSpcBeanList.get(index).getSpecificationBean().size(); i++) {
                                if (bestSpcBeanList.get(index).getSpecificationBean().get(i).getName().equals("选择柱镜")) {
                                    List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> childrenSpcBeans = new ArrayList<>();
                                    for (int a = 0; a < (collectBean.getData()!=null?collectBean.getData().size():0); a++) {
                                        // Options are built like the sphere options: id "-1" and
                                        // unselected; only their label is later used as the chosen
                                        // name.
                                        BestSpcBean.BestChildSpcBean.BestChildrenSpcBean bestChildrenSpcBean = new BestSpcBean.BestChildSpcBean.BestChildrenSpcBean(collectBean.getData().get(a), "-1", false);
                                        childrenSpcBeans.add(bestChildrenSpcBean);
                                    }
                                    // A null data list leaves the column with no options, so
                                    // tapping it shows the "请先选择球镜" toast from the spectacles
                                    // listener.
                                    bestSpcBeanList.get(index).getSpecificationBean().get(i).setValues(collectBean.getData()==null?null:childrenSpcBeans);
                                    bestSpcBeanList.get(index).getSpecificationBean().get(i).setChooseId("");
                                    bestSpcBeanList.get(index).getSpecificationBean().get(i).setChooseName("");
                                    bestSpcBeanList.get(index).getSpecificationBean().get(i).setDefaultName("");
                                    glassLensAdapter.notifyItemChanged(index);
                                    break;
                                }
                            }
                        } else {
                            ToastUtils.showShortToast(mActivity, collectBean.getInfo());
                        }

                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * 添加购物车
     */
    private void addCart() {
        // Mode 1 sends only rows with a quantity above zero, as parallel spec and member arrays in
        // row order. For example, quantities 0, 3 and 1 send spec with the second and third attr
        // ids and member [3, 1].
        if (mGoodsType == 1) {
            JSONObject obj = new JSONObject();
            JSONObject goodsObj = new JSONObject();
            JSONArray attrs = new JSONArray();
            JSONArray membe= new JSONArray();
            JSONArray cutGoods = new JSONArray();
            try {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getNum() > 0) {
                        attrs.put(beanList.get(i).getGoods_attr_id());
                        membe.put(beanList.get(i).getNum());
                        // In the cutting flow each counted row also adds its own goods id, so
                        // arr_goods_id lines up with the counted rows.
                        if (goodType == 3) cutGoods.put(beanList.get(i).getGoods_id());
                    }
                }
                goodsObj.put("spec",attrs);
                goodsObj.put("member",membe);
                if (goodType == 3){
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(goodsObj);
                    obj.put("cutting_id", cuttingId);
                    obj.put("arr_goods", jsonArray);
                    obj.put("arr_goods_id", cutGoods);
                }else {
                    // Outside the cutting flow, the goods id is taken from the first spec row, not
                    // from goodId.
                    obj.put("goods_id", beanList.get(0).getGoods_id());
                    obj.put("goods", goodsObj);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.e(TAG,"加入购物车="+obj.toString());
            RequestBody toBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
            if (goodType == 3) addCuttingToCart(toBody);
            else addToCartSpec(toBody);

        } else if (mGoodsType == 2) {
            // Lens rows are validated and sent by addGlassToCart, which may return without sending
            // anything.
            addGlassToCart();
        }
    }


    /**
     * 普通商品参数选择
     */
    private void commonGoodParams() {
        // The adapter is created and attached only when missing (first showing, after dismiss, or
        // after the "样品" tag nulls it); otherwise it is just refreshed.
        if (commonGoodParamsAdapter == null) {
            commonGoodParamsAdapter = new CommonGoodParamsAdapter<>(mActivity,beanList);
            commonGoodParamsAdapter.setOnArrClickListener(new CommonGoodParamsAdapter.OnArrClickListener() {
                @Override
                public void onArrClick(final String goodsId, long num, float price, final int position) {
                    // Kept in fields because changeGoodsNumber applies them only after the server
                    // accepts.
                    numIndex = position;
                    mNum = num;
                    JSONObject obj = new JSONObject();
                    JSONObject goods = new JSONObject();
                    JSONArray attrs = new JSONArray();
                    JSONArray member = new JSONArray();
                    try {
                        // Builds the whole selection with the proposed quantity at position and
                        // the stored quantities elsewhere, leaving out zeros. For example,
                        // quantities [2, 0, 1] with position 1 changed to 4 send member [2, 4, 1]
                        // and all three attr ids.
                        for (int i = 0; i < beanList.size(); i++) {
                            if (numIndex == i) {
                                if (num > 0) {
                                    attrs.put(beanList.get(i).getGoods_attr_id());
                                    member.put(num);
                                }
                            } else {
                                if (beanList.get(i).getNum() > 0) {
                                    attrs.put(beanList.get(i).getGoods_attr_id());
                                    member.put(beanList.get(i).getNum());
                                }
                            }
                        }
                        goods.put("spec",attrs);
                        goods.put("member",member);
                        obj.put("goods_id", goodsId);
                        obj.put("goods", goods);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    LogUtil.e(TAG, "numChange=" + obj.toString());
                    RequestBody toBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
                    changeGoodsNumber(toBody);
                }
            });
            rvPopGoodsParams.setAdapter(commonGoodParamsAdapter);
        } else {
            commonGoodParamsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 特种镜属性参数选择
     */
    private void spcGoodParams() {
        // The add and delete row buttons are shown only outside the cutting flow, where rows come
        // from addList one at a time.
        llParamManage.setVisibility(goodType == 3?View.GONE:View.VISIBLE);
        if (glassLensAdapter == null) {
            glassLensAdapter = new GlassLensAdapter(mActivity, bestSpcBeanList);
            glassLensAdapter.setGoodType(goodType);
            glassLensAdapter.setOnSpectaclesClickListener(new GlassLensAdapter.OnSpectaclesClickListener() {
                @Override
                public void onSpectaclesClick(int index, int indexChild, String name, List<BestSpcBean.BestChildSpcBean> values) {
                    // values is the row's column list; a null or empty list gets a toast instead
                    // of the dialog, worded differently for the "选择柱镜" column.
                    if (values != null && values.size() > 0) {
                        LogUtil.e(index + "子下标" + indexChild + name);
                        specialGoodsPramDialog(index, indexChild, name, values);
                    } else {
                        if (name.equals("选择柱镜")) {
                            ToastUtils.showShortToast(mActivity, "请先选择球镜");
                        } else {
                            ToastUtils.showShortToast(mActivity, "暂无此规格数据");
                        }
                    }
                }

                @Override
                public void onChangeNumClick(int index, long num) {
                    bestSpcBeanList.get(index).setNum(num);
                    calculatePrice();
                }

                @Override
                public void onDeleteClick(int index) {
                    bestSpcBeanList.remove(index);
                    glassLensAdapter.notifyDataSetChanged();
                    calculatePrice();
                    if (glassLensAdapter.getItemCount() == 1) {
                        btnDeleteLine.setEnabled(false);
                        btnDeleteLine.setAlpha(0.3f);
                    } else {
                        calculatePrice();
                    }
                }
            });
            rvPopGoodsParams.setAdapter(glassLensAdapter);
        } else {
            // The flow may have changed since the adapter was made, so goodType is set again
            // before the redraw.
            glassLensAdapter.setGoodType(goodType);
            glassLensAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 眼镜加入购物车
     */
    private void addGlassToCart() {
        // Validates every lens row before building anything: a zero quantity, an empty sphere,
        // cylinder or axis name, or an empty id in any other column shows a toast and returns
        // without a request.
        JSONObject obj = new JSONObject();
        JSONObject goodsObj = new JSONObject();
        JSONObject otherObj = new JSONObject();
        JSONArray member = new JSONArray();
        JSONArray qiujing = new JSONArray();
        JSONArray zhouwei = new JSONArray();
        JSONArray zhujing = new JSONArray();
        JSONArray spc = new JSONArray();
        JSONArray jiagongArray = new JSONArray();
        JSONArray goodsIdArray = new JSONArray();
        // otherObj and this flag are created once per submit, so the "全镜定制" entry can be added
        // only once even when several rows choose it.
        isExist = false;


        try {
            for (int a = 0; a < bestSpcBeanList.size(); a++) {
                BestSpcBean bestSpcBean = bestSpcBeanList.get(a);
                if (bestSpcBean.getNum() == 0) {
                    ToastUtils.showLongToast(mActivity, "请添加商品数量!");
                    return;
                }
                // Arrays are parallel by row: member, qiujing and zhujing get one entry per row,
                // and spc gets one array of chosen ids per row. For example, two rows with
                // quantities 1 and 2 give member [1, 2] and spc [[ids of row 0], [ids of row 1]].
                member.put(bestSpcBean.getNum());
                JSONArray specificationArray = new JSONArray();

                for (int b = 0; b < bestSpcBean.getSpecificationBean().size(); b++) {

                    BestSpcBean.BestChildSpcBean bestChildSpcBean = bestSpcBean.getSpecificationBean().get(b);
                    if (bestChildSpcBean.getName().equals("选择球镜")) {
                        if (bestChildSpcBean.getChooseName().equals("")) {
                            ToastUtils.showLongToast(mActivity, "请" + bestChildSpcBean.getName());
                            return;
                        }
                        qiujing.put(bestChildSpcBean.getChooseName());
                    } else if (bestChildSpcBean.getName().equals("选择柱镜")) {
                        if (bestChildSpcBean.getChooseName().equals("")) {
                            ToastUtils.showLongToast(mActivity, "请" + bestChildSpcBean.getName());
                            return;
                        }
                        zhujing.put(bestChildSpcBean.getChooseName());
                    } else if (bestChildSpcBean.getName().equals("请输入轴位")) {
                        if (bestChildSpcBean.getChooseName().equals("")) {
                            ToastUtils.showLongToast(mActivity, bestChildSpcBean.getName());
                            return;
                        }
                        zhouwei.put(bestChildSpcBean.getChooseName());
                    } else {
                        if (bestChildSpcBean.getChooseId().equals("")) {
                            ToastUtils.showLongToast(mActivity, "请选择" + bestChildSpcBean.getName());
                            return;
                        }
                        specificationArray.put(bestChildSpcBean.getChooseId());
                        // In the cutting flow, choosing "全镜定制" adds an entry with member [1] to
                        // arr_goods and pairs it with the goods id of the "样品" tag at index 0.
                        if (goodType == 3 && bestChildSpcBean.getName().equals("定制类型") && bestChildSpcBean.getChooseName().equals("全镜定制") && !isExist) {
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(1);
                            otherObj.put("member", jsonArray);
                            isExist = true;
                            jiagongArray.put(otherObj);
                            goodsIdArray.put(cutPrimeParamList.get(0).getGoods_id());
                        }
                    }
                }
                spc.put(specificationArray);
            }

            goodsObj.put("member", member);
            goodsObj.put("qiujing", qiujing);
            // The zhouwei key is sent only when some row had an axis column.
            if (zhouwei.length() > 0) goodsObj.put("zhouwei", zhouwei);
            goodsObj.put("zhujing", zhujing);
            goodsObj.put("spc", spc);

            // Appends the selected tag's goods id and the lens entry at the same position. For
            // example, with "全镜定制" chosen, arr_goods is [{member:[1]}, goodsObj] and arr_goods_id
            // is [sample id, selected id].
            if (goodType == 3){
                for (int i = 0; i < cutPrimeParamList.size(); i++) {
                    if (cutPrimeParamList.get(i).isIs_selected()){
                        goodsIdArray.put(cutPrimeParamList.get(i).getGoods_id());
                        break;
                    }
                }

                jiagongArray.put(goodsObj);

                obj.put("cutting_id", cuttingId);
                obj.put("arr_goods", jiagongArray);
                obj.put("arr_goods_id", goodsIdArray);
            }else {
                obj.put("goods_id", goodId);
                obj.put("goods", goodsObj);
            }


            String jsonString = obj.toString();
            LogUtil.e("数据=" + jsonString);

            RequestBody toBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
            if (goodType == 3) addCuttingToCart(toBody);
            else addGlassLenToCart(toBody);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算价格与总数
     */
    private void calculatePrice() {
        // Sums quantity and quantity times unit price over all lens rows. For example, rows (2,
        // 12.5) and (1, 0) show "共3件" and a total of 25 formatted by TextTool.doubleToString; the
        // count is truncated to int.
        int num = 0;
        double price = 0;
        for (int i = 0; i < bestSpcBeanList.size(); i++) {
            num = (int) (num + bestSpcBeanList.get(i).getNum());
            if (bestSpcBeanList.get(i).getNum()!=0)price += bestSpcBeanList.get(i).getNum() * bestSpcBeanList.get(i).getPrice();
        }
        goodParamPrice.setText("合计：¥"+ TextTool.doubleToString(price));
        goodParamNum.setText("共"+num+"件");
    }

    /**
     * 获取商品规格
     * @param attributeBean
     */
    public void getGoodsAttribute(AttributeBean attributeBean) {
        if (attributeBean.getStatus() == 1) {
            mainAttrList.clear();
            mGoodsType = attributeBean.getGoods_type().equals("goods") ? 1 : 2;

            if (goodType != 3) {

                mExistAxial = !attributeBean.getGoods_info().getZhouwei().equals("0");

                for (int i = 0; i < (attributeBean.getData() != null ? attributeBean.getData().size() : 0); i++) {
                    if (attributeBean.getData().get(i).getIs_main().equals("1")){
                        tvMainParams.setText(attributeBean.getData().get(i).getName());

                        mainAttrList.addAll(attributeBean.getData().get(i).getValues());
                    }
                }
                if (mainAttrList.size() > 0) {
                    mainAttrList.get(0).setIs_selected(true);
                    tvMainParams.setVisibility(View.VISIBLE);
                    tflMainParams.setVisibility(View.VISIBLE);
                }
                mainAttrAdapter.notifyDataChanged();
            } else {

                mExistAxial = !attributeBean.getZhouwei().equals("0");
            }
            Log.i("GoodsDetailActivity", "getGoodsAttribute: " + attributeBean.getGoods_type());
            // Same branching as the request versions: mode 1 loads the spec list, mode 2 attaches
            // the lens adapter and rebuilds the rows from this response.
            if (mGoodsType == 1) {
                getAttrList(goodId,mainAttrList.size() > 0 ? mainAttrList.get(0).getId() : null,isActivity);
            }else if (mGoodsType == 2){
                spcGoodParams();
                attributeData = new AttributeBean();
                attributeData = attributeBean;
                bestSpcBeanList.clear();
                addList(attributeData);
                glassLensAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 添加选项列表
     *
     */
    private void addList(AttributeBean attributeData) {
        if (attributeData != null) {
            // Outside the cutting flow, exactly one row is added. It has a "选择球镜" column with the
            // mirror_ball_list options, a "选择柱镜" column with no options until getZhuJing fills
            // them, an optional "请输入轴位" column, and one column per specification.
            if (goodType != 3) {
                BestSpcBean bestSpcBean = new BestSpcBean();
                List<BestSpcBean.BestChildSpcBean> childSpcBeans = new ArrayList<>();
                List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> childrenSpcBean = new ArrayList<>();
                if (attributeData.getMirror_ball_list() != null){
                    for (String string : attributeData.getMirror_ball_list()) {
                        childrenSpcBean.add(new BestSpcBean.BestChildSpcBean.BestChildrenSpcBean(string,"-1",false));
                    }
                }

                // Every option built from mirror_ball_list gets id "-1"; these columns are later
                // sent by chosen name, not by id.
                BestSpcBean.BestChildSpcBean childSpcBean = new BestSpcBean.BestChildSpcBean("1", "选择球镜", "", "", "0", "",
                        false, childrenSpcBean);
                childSpcBeans.add(childSpcBean);
                BestSpcBean.BestChildSpcBean childSpcBean2 = new BestSpcBean.BestChildSpcBean("1", "选择柱镜", "", "", "0", "",
                        false, null);
                childSpcBeans.add(childSpcBean2);
                if (mExistAxial) {
                    BestSpcBean.BestChildSpcBean childSpcBean3 = new BestSpcBean.BestChildSpcBean("1", "请输入轴位", "", "", "0", "",
                            true, null);
                    childSpcBeans.add(childSpcBean3);
                }
                for (AttributeBean.SpecificationBean specificationBean : attributeData.getSpecification()) {
                    List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> bestChildrenSpcBeans = new ArrayList<>();
                    for (MyMainAttrsBean myMainAttrsBean : specificationBean.getValues()) {
                        bestChildrenSpcBeans.add(new BestSpcBean.BestChildSpcBean.BestChildrenSpcBean(myMainAttrsBean.getLabel(), myMainAttrsBean.getId(), false));
                    }
                    BestSpcBean.BestChildSpcBean bestChildSpcBean = new BestSpcBean.BestChildSpcBean(specificationBean.getAttr_type(),
                            specificationBean.getName(), "", "", specificationBean.getIs_main(), "",
                            false, bestChildrenSpcBeans);
                    childSpcBeans.add(bestChildSpcBean);
                }
                // A new row counts as one piece at price 0 and is unchanged, so deleting it asks
                // for no confirmation.
                bestSpcBean.setNum(1);
                bestSpcBean.setPrice(0);
                bestSpcBean.setChange(false);
                bestSpcBean.setBestChildSpcBean(childSpcBeans);
                bestSpcBeanList.add(bestSpcBean);

            } else {
                // The cutting flow adds one row per zuoyou_spe value, or two rows when zuoyou_spe
                // is null.
                mIsProcess = attributeData.getIs_jiagong() == 1;

                for (int i = 0; i < (attributeData.getZuoyou_spe() != null ? attributeData.getZuoyou_spe().getValues().size() : 2); i++) {

                    List<BestSpcBean.BestChildSpcBean> childSpcBeans = new ArrayList<>();
                    List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> childrenSpcBean = new ArrayList<>();
                    for (String string : attributeData.getMirror_ball_list()) {
                        childrenSpcBean.add(new BestSpcBean.BestChildSpcBean.BestChildrenSpcBean(string,"-1",false));
                    }

                    BestSpcBean.BestChildSpcBean childSpcBean = new BestSpcBean.BestChildSpcBean("1", "选择球镜", "", "", "0", "",
                            false, childrenSpcBean);
                    childSpcBeans.add(childSpcBean);
                    BestSpcBean.BestChildSpcBean childSpcBean2 = new BestSpcBean.BestChildSpcBean("1", "选择柱镜", "", "", "0", "",
                            false, null);
                    childSpcBeans.add(childSpcBean2);
                    if (mExistAxial) {
                        BestSpcBean.BestChildSpcBean childSpcBean3 = new BestSpcBean.BestChildSpcBean("1", "请输入轴位", "", "", "0", "",
                                true, null);
                        childSpcBeans.add(childSpcBean3);
                    }

                    for (AttributeBean.SpecificationBean specificationBean : attributeData.getSpecification()) {
                        List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> bestChildrenSpcBeans = new ArrayList<>();
                        for (MyMainAttrsBean myMainAttrsBean : specificationBean.getValues()) {
                            bestChildrenSpcBeans.add(new BestSpcBean.BestChildSpcBean.BestChildrenSpcBean(myMainAttrsBean.getLabel(), myMainAttrsBean.getId(), false));
                        }

                        // The "左/右" column of row i is preset to the label and id of the i-th
                        // zuoyou_spe value, so each row already has its side chosen and passes
                        // submit validation for that column.
                        BestSpcBean.BestChildSpcBean bestChildSpcBean = new BestSpcBean.BestChildSpcBean(
                                specificationBean.getAttr_type(), specificationBean.getName(),
                                specificationBean.getName().equals("左/右") && attributeData.getZuoyou_spe() != null ?
                                        attributeData.getZuoyou_spe().getValues().get(i).getLabel() : "", "",
                                specificationBean.getIs_main(),
                                specificationBean.getName().equals("左/右") && attributeData.getZuoyou_spe() != null ?
                                        attributeData.getZuoyou_spe().getValues().get(i).getId() : "",
                                false, bestChildrenSpcBeans);
                        childSpcBeans.add(bestChildSpcBean);
                    }
                    BestSpcBean bestSpcBean = new BestSpcBean(0, 1, false, childSpcBeans);
                    bestSpcBeanList.add(bestSpcBean);
                }
            }
            LogUtil.e(bestSpcBeanList.toString());
            glassLensAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(mActivity, "暂无数据");
        }
    }

    /**
     * 特种镜属性Dialog
     *
     * @param index,          所在行位置
     * @param indexChild,     属性位置
     * @param name,           属性名称
     * @param beans,          属性内容
     */
    private void specialGoodsPramDialog(final int index, final int indexChild, final String name, final List<BestSpcBean.BestChildSpcBean> beans) {
        // 传入属性内容
        final List<BestSpcBean.BestChildSpcBean.BestChildrenSpcBean> bestChildrenSpcBeans = beans.get(indexChild).getValues();
        selected = -1;
        List<MySpecAttrsBean> myAttrsBeans = new ArrayList<>();
        // Starts the dialog on the column's current choice, or -1 when nothing is chosen; if
        // several options are flagged, the last one wins.
        for (int i = 0; i < bestChildrenSpcBeans.size(); i++) {
            if (bestChildrenSpcBeans.get(i).isIs_select()) {
                selected = i;
            }
            myAttrsBeans.add(new MySpecAttrsBean(bestChildrenSpcBeans.get(i).getLabel(),
                    bestChildrenSpcBeans.get(i).isIs_select()));
        }
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.special_attr_select_dialog, null);
        TextView title = view.findViewById(R.id.tv_attr_dialog_title);
        TextView dismiss = view.findViewById(R.id.tv_attr_dialog_dismiss);
        TextView sure = view.findViewById(R.id.tv_attr_dialog_sure);
        RecyclerView recyclerView = view.findViewById(R.id.rv_attr_values);
        title.setText(name);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerView.addItemDecoration(new MyItemDecoration(mActivity));
        final GoodsSpecialAttrAdapter attrAdapter = new GoodsSpecialAttrAdapter(mActivity);
        // The lambda parameter shadows the field, so the tap is copied into this.selected
        // explicitly; the confirm handler reads the field.
        attrAdapter.setOnItemClickListener(selected -> {
            for (int i = 0; i < myAttrsBeans.size(); i++) {
                myAttrsBeans.get(i).setSelect(selected == i);
            }
            attrAdapter.refreshList(myAttrsBeans);
            this.selected = selected;
        });
        recyclerView.setAdapter(attrAdapter);
        attrAdapter.refreshList(myAttrsBeans);
        dismiss.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });
        sure.setOnClickListener(view12 -> {
            alertDialog.dismiss();
            // Nothing happens if no option was picked or the picked option is already the current
            // one, so no price request is sent.
            if (selected != -1) {
                bestSpcBeanList.get(index).setChange(true);
                if (!bestChildrenSpcBeans.get(selected).isIs_select()) {
                    // For processed cutting bundles, a "定制类型" choice is copied by index into every
                    // row's "定制类型" column, including its id and name, so all rows share one type.
                    if (mIsProcess && goodType == 3 && name.equals("定制类型")){
                        for (BestSpcBean bestSpcBean : bestSpcBeanList) {
                            for (BestSpcBean.BestChildSpcBean bestChildSpcBean : bestSpcBean.getSpecificationBean()) {
                                if (bestChildSpcBean.getName().equals("定制类型")){
                                    for (BestSpcBean.BestChildSpcBean.BestChildrenSpcBean bestChildrenSpcBean : bestChildSpcBean.getValues()) {
                                        bestChildrenSpcBean.setIs_select(false);
                                    }
                                    bestChildSpcBean.getValues().get(selected).setIs_select(true);
                                    bestChildSpcBean.setChooseId(bestChildSpcBean.getValues().get(selected).getId());
                                    bestChildSpcBean.setChooseName(bestChildSpcBean.getValues().get(selected).getLabel());
                                }
                            }
                        }
                    }else {
                        for (BestSpcBean.BestChildSpcBean.BestChildrenSpcBean bestChildrenSpcBean : bestChildrenSpcBeans) {
                            bestChildrenSpcBean.setIs_select(false);
                        }
                        bestChildrenSpcBeans.get(selected).setIs_select(true);
                    }
                    beans.get(indexChild).setChooseName(bestChildrenSpcBeans.get(selected).getLabel());
                    // Sphere, cylinder and axis keep only the chosen label; their options' "-1"
                    // ids are never stored. The shared "定制类型" case already set its ids above.
                    if (!name.equals("选择球镜") && !name.equals("选择柱镜") && !name.equals("请输入轴位") && !(mIsProcess && goodType == 3 && name.equals("定制类型"))) {
                        beans.get(indexChild).setChooseId(bestChildrenSpcBeans.get(selected).getId());
                    }

                    // A new sphere choice reloads this row's cylinder options and clears its
                    // cylinder choice; the goods id is mCuttingParamId in the cutting flow and
                    // goodId otherwise.
                    if (name.equals("选择球镜") && glassLensAdapter.getItemCount() > 0) {
                        getZhuJing(goodType == 3 ? mCuttingParamId : goodId, bestChildrenSpcBeans.get(selected).getLabel(), index);
                    }

                    JSONObject obj = new JSONObject();
                    JSONArray attrs = new JSONArray();
                    try {
                        // The price request sends the sphere, cylinder and axis names, plus the
                        // chosen id of every other column; a column still at its default "" choice
                        // adds an empty string to attr.
                        for (int i = 0; i < bestSpcBeanList.get(index).getSpecificationBean().size(); i++) {
                            if (beans.get(i).getName().equals("选择球镜")) {
                                obj.put("qiujing", beans.get(i).getChooseName());
                            } else if (beans.get(i).getName().equals("选择柱镜")) {
                                obj.put("zhujing", beans.get(i).getChooseName());
                            } else if (beans.get(i).getName().equals("请输入轴位") && beans.get(i).isIs_axial()) {
                                obj.put("zhouwei", beans.get(i).getChooseName());
                            } else if (beans.get(i).getChooseId() != null) {
                                attrs.put(beans.get(i).getChooseId());
                            }
                        }
                        obj.put("goods_id", (goodType == 3 ? mCuttingParamId : goodId));
                        obj.put("attr", attrs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LogUtil.e(TAG, "镜片numChange=" + obj.toString());
                    RequestBody toBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
                    changePrice(toBody, index);
                }
            }
        });
        alertDialog.setView(view);
        alertDialog.show();
        // The width, height and gravity are set after show(), so they replace the dialog's default
        // window size; the width is 90% of the screen.
        alertDialog.setCancelable(true);
        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.9);
        attributes.height = getAttrDialogHeight(bestChildrenSpcBeans.size());
        alertDialog.getWindow().setAttributes(attributes);
        alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Caps the option dialog at 60% of the screen height once the options would not fit. With a
     * 2000 px screen and dip2px giving 246 px for 82 dp and 150 px for 50 dp, the space is 954 px,
     * which holds 954 / 150 * 4 ≈ 25.4 options. So 26 or more get a fixed 1200 px, and fewer wrap
     * their content.
     */
    private int getAttrDialogHeight(int size) {
        double max = ScreenUtils.getScreenHeight(mActivity) * 0.6 - CrossoverTools.dip2px(mActivity, 82);

        int result = CrossoverTools.dip2px(mActivity, 50);

        LogUtil.e("数量="+(max/result)*4);

        if (max / result * 4 < size) {
            return (int) (ScreenUtils.getScreenHeight(mActivity) * 0.6);
        }

        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    /**
     * Creates the popup that popGoodsParam then shows, dims the activity window and registers the
     * dismiss handler.
     */
    public void displayDialog(View layout) {

        popupWindow = new MyPopupWindow(mActivity, layout, ViewGroup.LayoutParams.MATCH_PARENT,
                0, 0.8, R.style.animTranslateTranslate,
                Color.parseColor("#00FFFFFF"));

        //调暗背景
        lightOff();

        /**
         * 设置当窗口消失时，恢复透明度
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity, and drops both row adapters so the next
                // popGoodsParam builds new ones bound to its freshly inflated RecyclerView.
                WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivity.getWindow().setAttributes(lp);
                commonGoodParamsAdapter = null;
                glassLensAdapter = null;
            }
        });
    }

    /**
     * 设置屏幕背景透明效果
     */
    private void lightOff() {
        // The activity window is dimmed to half opacity while the popup is open; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 加入购物车回调
     */
    public interface onAddCartClickListener{
        void onAddCartClick(String number);
    }

}

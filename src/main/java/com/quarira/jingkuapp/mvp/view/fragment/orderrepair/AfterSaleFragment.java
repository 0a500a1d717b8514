/*
 * Shows a paged list of after-sales order items from the server's orderRepair call, ten per page,
 * filtered by the text in the search box. Pull-to-refresh, the Enter key in the search box and a
 * sticky "returnRefresh" event all reset mPage to 1 and call showData. Load-more increments mPage
 * and calls showData, and a failed load moves mPage back. Adapter callbacks open goods details,
 * start an after-sales application, or record selected order and rec id pairs in two parallel
 * lists. A bottom popup offers return, exchange or maintenance, and the window is dimmed while the
 * popup is open.
 */
package com.quarira.jingkuapp.mvp.view.fragment.orderrepair;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.OrderAfterAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.InputCheckUtil;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AfterRepairBean;
import com.quarira.jingkuapp.mvp.view.activity.ApplyAfterSaleActivity;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.widget.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后订单
 */
public class AfterSaleFragment extends BaseFragment{

    @BindView(R.id.good_search)
    EditText goodSearch;
    @BindView(R.id.ll_jump_search)
    LinearLayout llJumpSearch;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.ll_after_search)
    LinearLayout llAfterSearch;
    @BindView(R.id.rv_after_sales)
    RecyclerView rvAfterSales;
    @BindView(R.id.apply_parent_layout)
    RelativeLayout applyParentLayout;
    @BindView(R.id.srl_after_sales)
    SmartRefreshLayout srlAfterSales;
    /**
     * Created by displayDialog; intentAction dismisses it if it is showing before starting the
     * next screen.
     */
    private PopupWindow popupWindow;
    /**
     * Parallel with recIdsList: index i in both lists describes one selected item, so entries are
     * always added and removed in pairs.
     */
    private List<String> orderIdsList;
    private List<String> recIdsList;
    private OrderAfterAdapter adapter;
    private Model model;
    /**
     * The adapter holds this same instance, so showData clears and fills it in place and then
     * notifies the adapter; assigning a new list would leave the adapter showing stale rows.
     */
    private List<AfterRepairBean.ListBean> list = new ArrayList<>();
    /**
     * One-based page number currently wanted; load-more raises it before the request, and refresh,
     * search and the refresh event set it back to 1.
     */
    private int mPage = 1;

    @Override
    protected boolean useEventBus() {
        return true;
    }
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    /**
     * Sets the empty-state image and text once, and blocks emoji input in the search box.
     */
    @Override
    public void initView() {
        super.initView();
        GlideUtils.LoadImage(getActivity(), R.mipmap.ic_empty_shopping, ivEmptyPage);
        tvEmptyName.setText("暂无订单");
        /*设置不能输入表情*/
        InputCheckUtil.filterEmoji(goodSearch, getActivity());
    }

    @Override
    protected void initData() {
            // Created before the adapter is built, so its selection callbacks never find them
            // null.
            orderIdsList = new ArrayList<>();
            recIdsList = new ArrayList<>();

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            rvAfterSales.setLayoutManager(manager);

            // Passes the shared list, not a copy, so later changes appear after
            // notifyDataSetChanged.
            adapter = new OrderAfterAdapter(getActivity(), list);
            adapter.setOnAfterClickListener(new OrderAfterAdapter.OnAfterClickListener() {
                @Override
                public void onGoodClick(String goodsId, int position) {
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class)
                            .putExtra("goodsId", goodsId)
                            .putExtra("goodType", 1));
                }

                @Override
                public void onApplyAfterClick(String orderId, String recId, int position) {
                    LogUtil.d("申请售后",orderId+"---"+ recId+"--index="+position);
                    // Sends only this one item's ids, not the selected lists.
                    intentAction(orderId,recId,0);
                }

                @Override
                public void onApplySelectClick(String ordersId, String recId, int position, boolean isSelect) {
                    // Duplicates are not checked: selecting the same pair twice stores it twice,
                    // and one deselect removes only the first match.
                    if(isSelect){
                        orderIdsList.add(ordersId);
                        recIdsList.add(recId);
                    }else{
                        // Deselect matches on order id and rec id and removes both entries at the
                        // same index.
                        for (int i = 0; i < orderIdsList.size(); i++) {
                            if(TextUtils.equals(ordersId, orderIdsList.get(i)) && TextUtils.equals(recId, recIdsList.get(i))){
                                orderIdsList.remove(i);
                                recIdsList.remove(i);
                                break;
                            }
                        }
                    }

                }
            });
            rvAfterSales.setAdapter(adapter);

            // First load asks for page 1 with whatever the search box holds, which is normally
            // empty at this point.
            showData();

    }

    /**
     * Requests page mPage with the trimmed search text and page size 10; page 1 replaces the list
     * and later pages are appended.
     */
    private void showData() {
        if(model==null){
            model = new Model();
        }
        // The page is captured so callbacks can compare it with mPage later. Example: page 3 is
        // still loading when a refresh sets mPage to 1, so the page 3 reply finds 3 != 1.
        final int page = mPage;
        Observable<AfterRepairBean> observable = model.getApi().orderRepair(goodSearch.getText().toString().trim(), page, 10);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AfterRepairBean>(mActivity, true) {
                    @Override
                    public void onSuccess(AfterRepairBean response) {
                        // An answer for a page other than the one now wanted comes too late and
                        // is dropped.
                        if(page!=mPage){
                            return;
                        }
                        if(response.getStatus()==1){
                            // Clearing only on page 1 lets a new search or refresh replace old
                            // rows while load-more pages pile up.
                            if(page==1){
                                list.clear();
                                srlAfterSales.finishRefresh();
                            }
                            list.addAll(response.getList());
                            adapter.notifyDataSetChanged();
                            // The empty page and the list are toggled against each other, so
                            // exactly one of them is visible.
                            rlEmptyPage.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                            rvAfterSales.setVisibility(list.size()!=0?View.VISIBLE:View.GONE);
                            // Example: page 3 of 3 ends load-more with no more data. Otherwise
                            // resetNoMoreData turns load-more back on after a refresh that follows
                            // an exhausted list.
                            if(response.getPage()>=response.getPages()){
                                srlAfterSales.finishLoadMoreWithNoMoreData();
                            }else{
                                srlAfterSales.resetNoMoreData();
                                srlAfterSales.finishLoadMore();
                            }
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the server's position, such as "2/5".
                            tvPageNum.setText(response.getPage()+"/"+response.getPages());
                        }else{
                            // When the status is not 1, the list and page label are left unchanged
                            // and the server's message is shown.
                            ToastUtils.showLongToast(getActivity(), response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // Both indicators are stopped as failed because the failed request may
                        // have come from either gesture.
                        srlAfterSales.finishRefresh(false);
                        srlAfterSales.finishLoadMore(false);
                        // Rolls back a failed load-more so the next one retries the same page.
                        // Example: mPage goes from 2 to 3, page 3 fails, and mPage returns to 2.
                        // Page 1 is never decremented, and a stale failure is ignored.
                        if(page>1 && mPage==page){
                            mPage--;
                        }
                    }
                });
    }
    @Override
    public void setListener() {
        super.setListener();
            srlAfterSales.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Incremented before the request; onFailing undoes it if the request fails.
                    mPage++;
                    showData();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    mPage = 1;
                    showData();
                }
            });
            goodSearch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acts only on key-down so a single Enter press does not search twice.
                    // Returning false lets the EditText still handle the key.
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Makes the container focusable, hides the keyboard for the focused
                        // window, then reloads from page 1 with the new text.
                        llAfterSearch.setFocusable(true);
                        llAfterSearch.setFocusableInTouchMode(true);
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        mPage = 1;
                        showData();
                    }
                    return false;
                }
            });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_after_sale;
    }

    @OnClick({R.id.good_search, R.id.ll_jump_search, R.id.cancel_search})
    public void onViewClicked(View view) {
        // Only cancel_search has a case; clicks on the other two bound views do nothing here.
        switch (view.getId()) {
            case R.id.cancel_search:
                cancelSearch.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Type selects the kind of application; orderIds and recIds carry a single id each in every
     * call shown.
     */
    private void intentAction(String orderIds,String recIds,int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(getActivity(), ApplyAfterSaleActivity.class);
        intent.putExtra("orderIds",orderIds);
        intent.putExtra("recIds",recIds);
        intent.putExtra("type",type);//0：申请售后  1：申请退货  2：申请换货  3：发起维保
        startActivity(intent);
    }

    /**
     * Does nothing when the view is null or the input service is unavailable.
     */
    public static void hideInputManager(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    /**
     * Builds the option popup; the three rows map to types 1, 2 and 3 of intentAction, and the
     * fourth row only closes the popup.
     */
    private void popMoreRepair(String orderId,String recId) {
        View view = View.inflate(getActivity(), R.layout.pop_more_repair, null);

        TextView salesReturn = view.findViewById(R.id.sales_return);
        TextView exchangeGoods = view.findViewById(R.id.exchange_goods);
        TextView maintainGood = view.findViewById(R.id.maintain_good);
        TextView repairDismiss = view.findViewById(R.id.repair_dismiss);

        repairDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        salesReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentAction(orderId,recId,1);
            }
        });
        exchangeGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentAction(orderId,recId,2);
            }
        });
        maintainGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentAction(orderId,recId,3);
            }
        });
        // Must run first because displayDialog creates the popupWindow that the next lines show.
        displayDialog(view);
        popupWindow.showAtLocation(applyParentLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.showAsDropDown(view);
    }
    /**
     * Replaces popupWindow on each call. The window stays dimmed until this popup is dismissed.
     */
    public void displayDialog(View view) {

        popupWindow = new MyPopupWindow(mActivity, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0.0, R.style.animTranslateTranslate, -1);
        // 设置背景半透明
        lightOff();
        // 关闭时恢复背景亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
    private void lightOff() {
        // The attributes must be set back on the window for the alpha change to take effect.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * Because the subscription is sticky, it also receives the last posted String that was sent
     * before this fragment registered. Only "returnRefresh" triggers a reload from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dataRefresh(String msgEvent) {
        if (msgEvent.equals("returnRefresh")) {
            mPage = 1;
            showData();
        }
    }
}

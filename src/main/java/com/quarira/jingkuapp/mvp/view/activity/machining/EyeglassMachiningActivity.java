/*
 * Hosts a pager of eyeglass processing-order pages, each one a MachiningFragment, starting with a
 * single page. EventBus events of type AddMachinOrderBean add a page (after a server check),
 * remove a page, or report a change of goods inside a page. After each change the rec ids of all
 * pages are gathered into stringList, and every page gets its 1-based position, the page count and
 * that list. The confirm button collects each page's order data, checks it, posts the list as a
 * sticky event and opens the submit screen. That screen's result code 5 closes this activity.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachiningFragmentAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AddMachinOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachiningBean;
import com.quarira.jingkuapp.mvp.view.fragment.machining.MachiningFragment;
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

/**
 * 产品加工
 */
public class EyeglassMachiningActivity extends BaseActivity {

    /**
     * Prefix for the log tags used when pages are added, deleted or updated.
     */
    private final String TAG = "EyeglassMachiningActivity->";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.vp_machining_order)
    PersonalViewpager vpMachiningOrder;
    private MachiningFragmentAdapter fragmentAdapter;
    /**
     * The pages shown by the pager; its order defines the page numbers passed to setmIndex.
     */
    private List<Fragment> fragmentList;
    private String mOrderId = "";
    private Model model;
    /**
     * Rec ids gathered from every page; rebuilt from scratch before each renumbering.
     */
    private ArrayList<String> stringList;
    /**
     * Read from the "mType" extra; 0 means the first page is created without the passed order id.
     */
    private int mType = 0;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_eyeglass_maching;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so page and pager changes here run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(AddMachinOrderBean addMachinOrderBean) {
        // Order types other than "add", "delete" and "update" are ignored.
        if (addMachinOrderBean.getOrderType().equals("add")) {//添加订单
            isAddMachiningOrder(addMachinOrderBean);

        } else if (addMachinOrderBean.getOrderType().equals("delete")) {//删除订单需要修改数据
            // The event's order index is 1-based, so index 3 removes list element 2.
            fragmentList.remove(addMachinOrderBean.getmOrderIndex() - 1);
            fragmentAdapter.notifyDataSetChanged();
            stringList.clear();
            for (int i = 0; i < fragmentList.size(); i++) {
                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                stringList.addAll(fragment.getRecIdList());
            }
            LogUtil.e(TAG + "-del>", fragmentList.size() + stringList.toString());
            // Renumbers the remaining pages 1..n after removal, so a later delete index matches
            // the current positions.
            for (int i = 0; i < fragmentList.size(); i++) {
                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                fragment.setmIndex(i + 1, fragmentList.size(), stringList);
            }
        } else if (addMachinOrderBean.getOrderType().equals("update")) {//该订单里面商品增加或者删除
            // Pages stay the same; only the shared rec id list and the numbering are refreshed.
            stringList.clear();
            for (int i = 0; i < fragmentList.size(); i++) {
                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                stringList.addAll(fragment.getRecIdList());
            }
            LogUtil.e(TAG + "-upd>", fragmentList.size() + stringList.toString());
            for (int i = 0; i < fragmentList.size(); i++) {
                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                fragment.setmIndex(i + 1, fragmentList.size(), stringList);
            }
        }


    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Without an "orderId" extra, mOrderId stays "".
        if (getIntent().getStringExtra("orderId") != null) {
            mOrderId = getIntent().getStringExtra("orderId");
        }
        mType = getIntent().getIntExtra("mType", 0);
        fragmentList = new ArrayList<>();
        stringList = new ArrayList<>();
        // The first page is always page 1 of 1.
        fragmentList.add(MachiningFragment.newInstance(mType == 0 ? "" : mOrderId, mType, 1, 1));
        fragmentAdapter = new MachiningFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMachiningOrder.setAdapter(fragmentAdapter);
        tvTitleName.setText("来镜加工");
        btnOperation.setText("确认信息");
    }

    @OnClick({R.id.img_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_operation:
                List<MyMachiningBean> list = new ArrayList<>();
                // A null page list yields zero pages, and an empty list is then posted.
                for (int i = 0; i < (fragmentList != null ? fragmentList.size() : 0); i++) {
                    MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                    fragment.getOrderData().setIndex(i + 1);
                    list.add(fragment.getOrderData());
                    // A page with two or fewer selected goods stops the submit and names that
                    // page. For example, page 2 shows "请完善加工单2！" and nothing is posted.
                    if (list.get(i).getSelectGoodsList().size() <= 2) {
                        ToastUtils.showShortToast(mContext, "请完善加工单" + (i + 1) + "！");
                        return;
                    }
                }
                // Sticky, so a subscriber registered after this post, such as one in the next
                // screen, still receives the list.
                EventBus.getDefault().postSticky(list);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, SubmitMachiningOrderActivity.class), 1);
                break;
        }
    }

    /**
     * Asks the server whether the rec ids can be processed, and only on status 1 appends a new
     * page. With one page the ids come from the event; with more pages they come from every
     * existing page's own list instead.
     */
    private void isAddMachiningOrder(AddMachinOrderBean addMachinOrderBean) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("is_app", 1);
            obj.put("device", "android");
            obj.put("order_id", addMachinOrderBean.getOrderId());
            JSONArray jsonArray = new JSONArray();
            if (fragmentList.size() == 1) {
                for (int i = 0; i < addMachinOrderBean.getRecIds().size(); i++) {
                    jsonArray.put(addMachinOrderBean.getRecIds().get(i));
                }
            } else {
                for (int i = 0; i < fragmentList.size(); i++) {
                    MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                    for (String recids : fragment.getRecIdList()) {
                        jsonArray.put(recids);
                    }
                }
            }
            obj.put("rec_ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The model is created on first use and reused for later requests.
        if (model == null) {
            model = new Model();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), obj.toString());
        model.getApi().isMachiningGoods(requestBody)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(this, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            // The list is rebuilt before the new page is added, so it holds only
                            // the ids of the existing pages.
                            stringList.clear();
                            for (int i = 0; i < fragmentList.size(); i++) {
                                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                                stringList.addAll(fragment.getRecIdList());
                            }
                            LogUtil.e(TAG + "-add>", fragmentList.size() + stringList.toString());
                            // The new page's last argument is its position, one past the current
                            // count.
                            fragmentList.add(MachiningFragment.newInstance(addMachinOrderBean.getOrderId(), 1, addMachinOrderBean.getmOrderIndex(), fragmentList.size() + 1));
                            fragmentAdapter.notifyDataSetChanged();
                            // Shows the newly added page.
                            vpMachiningOrder.setCurrentItem(fragmentList.size() - 1);
                            for (int i = 0; i < fragmentList.size(); i++) {
                                MachiningFragment fragment = (MachiningFragment) fragmentList.get(i);
                                fragment.setmIndex(i + 1, fragmentList.size(), stringList);
                            }

                        } else {
                            ToastUtils.showLongToast(EyeglassMachiningActivity.this.mContext, response.getInfo());
                        }
                    }

                    // Failure does nothing here; the page list is left unchanged.
                    @Override
                    public void onFailing(String message) {
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5 from the submit screen (request 1) closes this screen; any other
        // result keeps it open.
        if (requestCode == 1 && resultCode == 5) {
            finish();
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}

/*
 * Shows the parameters of a machining order as a vertical list of MyMachinInfo rows and a tag flow
 * of mirror-bracket parameter strings. newInstance stores an index argument, which initView reads
 * back. initData then attaches adapters to the bound list and tag views, and setData copies a
 * MyMachiningBean into the lists those adapters were built over. setData may run before or after
 * initData, because the lists are refilled in place and the adapters are notified only once they
 * exist.
 */
package com.quarira.jingkuapp.mvp.view.fragment.machining;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachinInfoAdapter;
import com.quarira.jingkuapp.adapter.ParamsTagAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachinInfo;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachiningBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/***************************
 * @Description：加工订单参数的fragment
 ***************************
 */
public class MachiningOrderInfoFragment extends BaseFragment {

    @BindView(R.id.rv_machining_params)
    RecyclerView rvMachiningParams;

    @BindView(R.id.mirror_bracket_title)
    TextView mirrorBracketTitle;
    @BindView(R.id.tfl_mirror_bracket)
    TagFlowLayout tflMirrorBracket;
    @BindView(R.id.rl_mirror_bracket_params)
    RelativeLayout rlMirrorBracketParams;

    private MachinInfoAdapter adapter;
    /**
     * Filled in place by setData and never replaced, so the list object handed to the adapter in
     * initData stays the one that gets updated.
     */
    private List<MyMachinInfo> machinInfoList = new ArrayList<>();
    /**
     * Replaced outright by setData with the bean's own list rather than copied.
     */
    private List<MachiningSelectGoods> selectGoodsList = new ArrayList<>();

    private ParamsTagAdapter paramsAdapter;
    private List<String> paramsList = new ArrayList<>();


    /**
     * Read from the "index" argument in initView; it is 1 when the bundle lacks that key.
     */
    private int mIndex;

    private String orderId;

    private final String TAG = "MachiningOrderInfoFragment->";

    /**
     * The value is stored under the key "index", which initView reads back into mIndex.
     */
    public static MachiningOrderInfoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("index", type);
        MachiningOrderInfoFragment fragment = new MachiningOrderInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        LogUtil.e(TAG, "initView");
        // Needs an arguments bundle, as newInstance supplies; the default of 1 covers only a
        // bundle without the key.
        mIndex = getArguments().getInt("index", 1);
    }

    @Override
    protected void initData() {
        super.initData();
        LogUtil.e(TAG, "initData");
        // The adapters are built over the fields' lists, so data that setData loaded before this
        // point shows as soon as they attach.
        rvMachiningParams.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new MachinInfoAdapter(machinInfoList, mActivity);
        adapter.setmType(1);
        rvMachiningParams.setAdapter(adapter);

        paramsAdapter = new ParamsTagAdapter(paramsList, mActivity);
        tflMirrorBracket.setAdapter(paramsAdapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    @Override
    protected int setLayoutId() {
        // The inflated layout must contain all four ids bound in the matching view binding, since
        // each lookup there is required.
        return R.layout.fragment_blank;
    }


    /**
     * bean and its machin info and params lists must be non-null, because addAll is called on
     * them. Each list is cleared and refilled so the adapters keep seeing the same instances.
     * Notification is skipped until initData has created the adapters.
     */
    public void setData(MyMachiningBean bean) {
        orderId = bean.getOrderId();

        machinInfoList.clear();
        machinInfoList.addAll(bean.getMachinInfoList());
        LogUtil.e(TAG, machinInfoList.toString());
        selectGoodsList = bean.getSelectGoodsList();
        paramsList.clear();
        paramsList.addAll(bean.getParamsList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (paramsAdapter != null) {
            paramsAdapter.notifyDataChanged();
        }
    }
}

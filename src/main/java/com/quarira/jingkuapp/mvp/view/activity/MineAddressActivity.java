/*
 * Shows the user's addresses in two lists, common (type 0) and temporary (type 1), switched by a
 * radio group, and lets the user set a default, delete, edit or add an entry. Data comes through
 * MineAddressPresenter, which answers in getAllAddress, delAddress and setDefaultAddress. Each of
 * these updates the cached list for the current type, refreshes the one shared adapter, and
 * switches between the list and the empty page. The type field picks which cache a callback
 * touches, and mIndex carries the tapped row from the adapter click to the later callback. Adding
 * or editing posts a sticky AddressManageBean and opens AddressAdminActivity for a result;
 * RESULT_OK reloads the current type.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MineAddressAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineAddress;
import com.quarira.jingkuapp.mvp.model.bean.event.AddressManageBean;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.presenter.MineAddressPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IMineAddressView;
import com.quarira.jingkuapp.widget.StyledDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineAddressActivity extends BaseActivity<MineAddressPresenter> implements IMineAddressView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rb_common)
    RadioButton rbCommon;
    @BindView(R.id.rb_issuing)
    RadioButton rbIssuing;
    @BindView(R.id.rg_address_type)
    RadioGroup rgAddressType;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;

    /**
     * Current list: 0 for common, 1 for temporary. It starts as the int default 0, so the first
     * load in initData fetches common addresses.
     */
    private int type;
    private MineAddressAdapter adapter;
    private AlertDialog dialog;
    /**
     * Adapter position of the last row whose default or delete action was tapped. The presenter
     * callbacks use it to find the cached entry to change, so the list must keep its order until
     * the response arrives.
     */
    private int mIndex;
    /**
     * Reused holder for the ids sent to delAddress. It is cleared before each delete, so one
     * confirmation sends exactly one id.
     */
    private List<String> idList;
    /**
     * Cached server lists per type. A tab switch fetches only when the cache is empty, so a type
     * whose server list is empty is fetched again on every switch to it.
     */
    private List<MyAddress> commonAddressList;
    private List<MyAddress> interimAddressList;

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void initView() {
        btnOperation.setText("+添加常用地址");
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_address, ivEmptyPage);
    }

    @Override
    protected void initData() {
        // The lists are created before the adapter listener and the tab listener can read them.
        idList = new ArrayList<>();
        commonAddressList = new ArrayList<>();
        interimAddressList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvAddress.setLayoutManager(manager);
        adapter = new MineAddressAdapter(mContext);
        adapter.setOnItemClickListener(new MineAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemDefaultClick(String id, int index) {
                mIndex = index;
                presenter.setDefaultAddress(id);
            }

            @Override
            public void onDeleteClick(String id, int index) {
                mIndex = index;
                initDialog(id);
            }

            @Override
            public void onEditClick(String id, int index) {
                // Editing passes the cached bean at the same index for the current type. This
                // relies on the adapter showing that list in the same order.
                intentAddress(id,type==0?commonAddressList.get(index):interimAddressList.get(index));
            }
        });
        rvAddress.setAdapter(adapter);
        // Selects the common tab when type is 0, then requests that type's addresses. The result
        // arrives in getAllAddress.
        rbCommon.setChecked(type == 0);
        presenter.getAllAddress(type);
        btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "add" id makes intentAddress build the empty-form event with no bean.
                intentAddress("add",null);
            }
        });
    }

    /**
     * Asks for confirmation before deleting. Only the positive button sends the id, and the answer
     * comes back in delAddress, which removes the row at mIndex.
     */
    private void initDialog(final String id) {
        dialog = new AlertDialog.Builder(MineAddressActivity.this).setMessage("确认删除")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        idList.clear();
                        idList.add(id);
                        presenter.delAddress(idList);
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        dialog.setCancelable(true);
    }

    // "add" opens an empty form; any other id edits the given address. 0 = common, 1 = temporary
    private void intentAddress(String id,MyAddress bean){
        // The type sent here comes from rbCommon's checked state, not from the type field. The
        // event is sticky, so AddressAdminActivity can still read it after it starts.
        EventBus.getDefault().postSticky(id.equals("add")?new AddressManageBean(id,rbCommon.isChecked()?0:1):new AddressManageBean("",id,rbCommon.isChecked()?0:1,bean));
        // Request code 1 is matched in onActivityResult to reload the list after an add or edit.
        startActivityForResult(new Intent(context(),AddressAdminActivity.class),1);
    }

    @Override
    protected MineAddressPresenter getProduct() {
        return new MineAddressPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Switching tabs reuses the cached list when it has entries and fetches only when it is
        // empty. The button label follows the type being added. Example: switching to temporary
        // with 3 cached entries shows those 3 and hides the empty page, with no request.
        rgAddressType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.rb_common:
                        type = 0;
                        btnOperation.setText("+添加常用地址");
                        if(commonAddressList.size() == 0){
                            presenter.getAllAddress(type);
                        }else {
                            adapter.refreshList(commonAddressList);
                            rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                            rvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
                        }
                        break;
                    case R.id.rb_issuing:
                        type = 1;
                        btnOperation.setText("+添加临时地址");
                        if(interimAddressList.size() == 0){
                            presenter.getAllAddress(type);
                        }else {
                            adapter.refreshList(interimAddressList);
                            rlEmptyPage.setVisibility(interimAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                            rvAddress.setVisibility(interimAddressList.size() == 0 ? View.GONE : View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void failed(Throwable throwable) {
        hideLoader();
        ToastUtils.showLongToast(this,throwable.getMessage());
        LogUtil.e("MineAddressActivity",throwable.getMessage());
    }

    @Override
    public void getAllAddress(MineAddress bean) {
        hideLoader();
        if(bean.getStatus() == 1){
            if(type == 0){
                commonAddressList.clear();
                commonAddressList.addAll(bean.getData());
                adapter.refreshList(commonAddressList);
                tvEmptyName.setText("暂无常用地址");
                rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                rvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
            }else if(type == 1) {
                interimAddressList.clear();
                interimAddressList.addAll(bean.getData());
                adapter.refreshList(interimAddressList);
                tvEmptyName.setText("暂无临时地址");
                rlEmptyPage.setVisibility(interimAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                rvAddress.setVisibility(interimAddressList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public void delAddress(CollectBean bean) {
        if(bean.getStatus() == 1){
            if(type == 0){
                commonAddressList.remove(mIndex);
                adapter.refreshList(commonAddressList);
                rlEmptyPage.setVisibility(commonAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                rvAddress.setVisibility(commonAddressList.size() == 0 ? View.GONE : View.VISIBLE);
            }else if(type == 1){
                interimAddressList.remove(mIndex);
                adapter.refreshList(interimAddressList);
                rlEmptyPage.setVisibility(interimAddressList.size() == 0 ? View.VISIBLE : View.GONE);
                rvAddress.setVisibility(interimAddressList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        }else {
            ToastUtils.showShortToast(RxTool.getContext(),bean.getInfo());
        }
    }

    @Override
    public void setDefaultAddress(CollectBean bean) {
        hideLoader();
        ToastUtils.showShortToast(RxTool.getContext(),bean.getInfo());
        if(bean.getStatus() == 1){
            for(int i = 0; i<commonAddressList.size(); i++){
                commonAddressList.get(i).setSelected(0);
            }
            commonAddressList.get(mIndex).setSelected(1);
            adapter.refreshList(commonAddressList);
        }
    }

    @Override
    public void showLoader(String msg) {
        // The msg argument is not used; the loading dialog is shown with empty text.
        StyledDialogUtils.getInstance().loading(this,"");
    }

    @Override
    public void hideLoader() {
        StyledDialogUtils.getInstance().dismissLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_address;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if(resultCode == RESULT_OK){
                    presenter.getAllAddress(type);
                }
                break;
        }
    }

    @Override
    public Context context() {
        return this;
    }
}

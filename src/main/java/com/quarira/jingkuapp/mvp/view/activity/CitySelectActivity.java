/*
 * Shows a list of regions passed in through the intent, lets the user narrow it with a city
 * search, and saves the tapped region on the server before returning its name. initData takes the
 * list from the extra "addressList" and hands it to the adapter. searchAddress later clears and
 * refills that same list object and notifies the adapter. Tapping a row that is not selected
 * stores it in mEditRegion and calls editArea. A successful reply marks only that row selected,
 * sets result code 2 with the region name under "address", and finishes.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CitySelectAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.SoftKeyBoardListener;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.EditAreaBean;
import com.quarira.jingkuapp.mvp.model.bean.RegisterChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.RvCustomDivider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity {

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.search_logo)
    ImageView searchLogo;
    @BindView(R.id.single_good_search)
    ClearEditText singleGoodSearch;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private CitySelectAdapter citySelectAdapter;
    /**
     * Created on first use by either searchAddress or editArea and then reused by both.
     */
    private Model model;
    /**
     * Given to the adapter and refilled in place by each successful search, so positions from
     * onItemClick index its current contents.
     */
    private List<MyChooseRegion> list;
    private MyChooseRegion mEditRegion;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_city_select;
    }


    @Override
    protected void initView() {
        super.initView();
        singleGoodSearch.setHint("城市搜索");
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        list = getIntent().getExtras().getParcelableArrayList("addressList");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(manager);
        rvAddress.addItemDecoration(new RvCustomDivider(this, 0, CrossoverTools.dip2px(this, 16), 0, 0, CrossoverTools.dip2px(this, 1), "#e0e0e0"));

        citySelectAdapter = new CitySelectAdapter(list, this);
        citySelectAdapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row whose selected flag is already 1 is ignored, so tapping the current region
                // sends no request and leaves the screen open.
                if (list.get(position).getSelected() != 1) {
                    // This stores the tapped row itself, and editArea's reply reads it back, so a
                    // search that refills the list before the reply does not change the choice.
                    mEditRegion = list.get(position);
                    editArea(list.get(position).getRegion_id());
                }
            }
        });
        rvAddress.setAdapter(citySelectAdapter);

    }

    @Override
    protected void setListener() {
        super.setListener();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Every time the keyboard closes, the box's current text is sent as a search;
                // closing it with an empty box asks for the list with an empty string, and each
                // close sends a new request.
                searchAddress(singleGoodSearch.getText().toString().length() == 0 ? "" : singleGoodSearch.getText().toString());
            }
        });
        singleGoodSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter counts only on key release, so one press hides the keyboard once, and
                // returning false lets the edit text still handle the key; hiding the keyboard
                // fires keyBoardHide above, which is what actually runs the search.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    hideKeyboard();
                }
                return false;
            }
        });
    }

    private void searchAddress(String str) {
        if (model == null) {
            model = new Model();
        }
        // The request runs on an IO thread and its result arrives on the main thread, so list and
        // the adapter are only changed from the UI thread.
        model.getApi()
                .getAreaList(str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterChooseRegion>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RegisterChooseRegion bean) {
                        // A reply with a status other than 1 leaves the current rows untouched and
                        // shows nothing; only an error signalled by the stream reaches onError and
                        // its toast.
                        if (bean.getStatus() == 1) {
                            list.clear();
                            list.addAll(bean.getData());
                            citySelectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(CitySelectActivity.this, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void editArea(String id) {
        if (model == null) {
            model = new Model();
        }
        model.getApi()
                .editArea(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EditAreaBean>(this, true) {

                    @Override
                    public void onFailing(String message) {

                    }

                    @Override
                    public void onSuccess(EditAreaBean response) {
                        // On status 1 the reply's data is not read; otherwise getData is shown as
                        // the toast text, so the reply carries the message in that field.
                        if (response.getStatus() == 1) {
                            // Only the row with the saved region id ends up selected.
                            for (MyChooseRegion r : list) {
                                // Matching on the id that was sent rather than on a position keeps
                                // this right even if a search replaced the rows while the request
                                // was pending; TextUtils.equals also handles null ids without
                                // throwing.
                                r.setSelected(TextUtils.equals(r.getRegion_id(), id) ? 1 : 0);
                            }
                            citySelectAdapter.notifyDataSetChanged();
                            // The calling screen receives result code 2 and the "address" extra;
                            // the name comes from mEditRegion, the row stored at tap time.
                            setResult(2,new Intent().putExtra("address",mEditRegion.getRegion_name()));
                            finish();
                        } else {
                            ToastUtils.showLongToast(CitySelectActivity.this, response.getData());
                        }
                    }
                });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
        }
    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard() {
        // Called when Enter is released; the window token comes from the currently focused view,
        // normally the search box that received the key.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}

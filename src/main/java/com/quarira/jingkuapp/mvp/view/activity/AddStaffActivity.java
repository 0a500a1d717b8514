/*
 * Looks up an existing staff account by user name and, when the server finds it, hands its details
 * to EditStaffAccountActivity. The next button sends a non-empty trimmed name with step "one"
 * through Model's selectStaff call on an IO thread and handles the reply on the main thread. Each
 * subscription goes into a CompositeDisposable that onDestroy clears, so a reply arriving after
 * the screen is gone is not delivered. Model and the request map are created on the first valid
 * tap and reused after it.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.QueryStaffBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AddStaffActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private Model model = null;
    /**
     * Each request puts the same two keys, so a repeated search replaces the old values rather
     * than adding entries.
     */
    private Map<String, Object> map = null;
    /**
     * Starts as an empty bean in initData and is replaced by the server's data only on a reply
     * with status 1.
     */
    private QueryStaffBean.DataBean dataBean;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        dataBean = new QueryStaffBean.DataBean();
    }

    @OnClick({R.id.img_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                // Trimming makes input of only spaces, such as "   " with trimmed length 0, count
                // as empty and show the prompt toast instead of sending a request.
                if (etUserName.getText().toString().trim().length() > 0) {
                    if (model == null) {
                        model = new Model();
                    }
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put("step", "one");
                    map.put("user_name", etUserName.getText().toString().trim());

                    // The request runs on Schedulers.io() and the callbacks run on the main
                    // thread, where toasts can be shown and activities started.
                    model.getApi().selectStaff(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<QueryStaffBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Registering the subscription lets onDestroy cancel it if the
                                    // reply has not arrived yet.
                                    disposables.add(d);
                                }

                                @Override
                                public void onNext(QueryStaffBean entity) {
                                    // The server's info message is shown for every reply; only
                                    // status 1 goes on to open the edit screen, and any other
                                    // status leaves the user here to retry.
                                    ToastUtils.showShortToast(AddStaffActivity.this, entity.getInfo());
                                    if (entity.getStatus() == 1) {
                                        //查询成功
                                        dataBean = entity.getData();

                                        // Type "2" and the found user's phone, real name, user
                                        // name and id are passed on, and this screen then finishes
                                        // so back does not return to the search.
                                        Intent intent = new Intent(AddStaffActivity.this, EditStaffAccountActivity.class);
                                        intent.putExtra("type", "2");
                                        intent.putExtra("mobile_phone", dataBean.getMobile_phone());
                                        intent.putExtra("true_name", dataBean.getTrue_name());
                                        intent.putExtra("user_name", dataBean.getUser_name());
                                        intent.putExtra("userId", dataBean.getUser_id());
                                        startActivity(intent);
                                        finish();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A network or parsing failure only shows the exception's
                                    // message; nothing else changes, so the user can tap again.
                                    ToastUtils.showShortToast(AddStaffActivity.this, e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    ToastUtils.showShortToast(this, "请输入用户名");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void onDestroy() {
        // clear disposes any pending request before the activity is destroyed, so onNext cannot
        // start a screen from a dead activity.
        disposables.clear();
        super.onDestroy();
    }


}

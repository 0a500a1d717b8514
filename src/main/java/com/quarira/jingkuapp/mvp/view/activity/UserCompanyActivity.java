/*
 * Lists the companies the signed-in user can switch to and performs the switch through
 * UserCompanyPresenter, which reports back through the IUserCompanyView callbacks. initData
 * creates the list and the adapter, onResume requests the list while logged in, and an item click
 * passes the company id to the presenter. A successful switch overwrites the stored user profile
 * with the reply, sets four change flags in Variables and opens MainActivity. Failures appear as
 * long toasts.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.Variables;
import com.quarira.jingkuapp.adapter.UserCompanyAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.UserCompanyBean;
import com.quarira.jingkuapp.mvp.presenter.UserCompanyPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IUserCompanyView;

import java.util.ArrayList;
import java.util.List;

public class UserCompanyActivity extends BaseActivity<UserCompanyPresenter> implements IUserCompanyView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    /**
     * The adapter holds this same instance, so updates must change it in place rather than replace
     * it.
     */
    private List<UserCompanyBean.DataBean> list;
    private UserCompanyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_company;
    }

    @Override
    protected void initData() {
        tvTitleName.setText("切换企业");

        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvCompany.setLayoutManager(manager);
        adapter = new UserCompanyAdapter(this, list);
        rvCompany.setAdapter(adapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData reloads the list each time the screen comes back
        // to the front.
        if (null != isUsable && isUsable.isLogin())
            presenter.getCompanyList();
    }

    @Override
    protected UserCompanyPresenter getProduct() {
        return new UserCompanyPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        //点击的事件
        if (null != adapter) {
            adapter.setOnItemClickListener(new UserCompanyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, String id) {
                    presenter.switchCompany(id);
                }
            });
        }
    }

    @Override
    public void showLoader(String str) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void failed(Throwable s) {
        ToastUtils.showLongToast(this, s.getMessage());
    }

    @Override
    public void getCompanyList(UserCompanyBean data) {
        // A status other than 1 is ignored, and the current rows stay in place.
        if (data.getStatus() == 1) {
            list.clear();
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void switchCompany(LoginIndexBean data) {
        if (data.getStatus() == 1) {
            ToastUtils.showLongToast(this, "切换成功");
            LoginIndexBean.DataBean.UserInfoBean user_info = data.getData().getUser_info();

            Variables.mChangeHome = true;
            Variables.mChangeCart = true;
            Variables.mChangeUserInfo = true;
            Variables.mChangeCategory = true;


            // Writes every profile value from the reply in one chain ending in commit; isYwy
            // becomes "0" when the reply has no ywy object, and otherwise its is_ywy value as
            // text.
            isUsable.getSp()
                    .putString("userId", user_info.getUser_id())
                    .putString("memberId", user_info.getMember_id())
                    .putString("avatar", user_info.getAvatar())
                    .putString("user_name", user_info.getUser_name()) //用户名
                    .putString("mobile_phone", user_info.getMobile_phone()) //用户电话
                    .putString("token", user_info.getToken())   //token
                    .putString("pay_points", user_info.getPay_points())
                    .putString("rank_points", user_info.getRank_points())
                    .putString("user_money", user_info.getUser_money())
                    .putString("user_qq", user_info.getQq())  //QQ
                    .putString("rank_name", user_info.getRank_name())//等级名字
                    .putString("company", user_info.getCompany())
                    .putString("zctel", user_info.getZctel())
                    .putString("business_licence", user_info.getZhizhao()) //营业执照
                    .putString("medical_licence", user_info.getMedical()) //医疗许可证
                    .putString("bank_licence", user_info.getBrank_permit())//开户许可证
                    .putString("fr", user_info.getFr())  //法人
                    .putString("ID_card_front", user_info.getZsfz()) //身份证正面照
                    .putString("ID_card_reverse", user_info.getFsfz()) //身份反面照
                    .putString("door_head_img", user_info.getDoorhead_img()) //门头
                    .putString("IDCard_validity_start", user_info.getCode_validity_start()) //身份证开始
                    .putString("IDCard_validity_end", user_info.getCode_validity_end()) //身份证结束
                    .putString("business_validity_start", user_info.getZz_validity_start()) //营业执照开始
                    .putString("business_validity_end", user_info.getZz_validity_end()) //营业执照结束
                    .putString("user_share", user_info.getUser_share())
                    .putString("user_share_url", user_info.getUser_share_url()) //分享链接
                    .putString("authority", user_info.getAuthority()) //各种权限
                    .putString("isYwy", data.getData().getYwy() != null ? (data.getData().getYwy().getIs_ywy() + "") : "0")
                    .putString("isPlus", data.getData().getIs_plus())   //PLUS会员
                    .putBoolean("isLogin", true)
                    .commit();

            // The ywy bean is stored only when the isYwy value written above is not "0", so this
            // check must stay after the commit that sets it.
            if (!isUsable.getParam("isYwy").equals("0")) {
                isUsable.putBean("ywy", data.getData().getYwy());
            }
            // The activity does not finish itself here; MainActivity is started with the extra
            // "discern" set to "nav".
            startActivity(new Intent(this, MainActivity.class).putExtra("discern", "nav"));
        } else {
            ToastUtils.showLongToast(this, data.getInfo());
        }

    }

    @Override
    public Context context() {
        // Returns this activity as the view's Context.
        return this;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}

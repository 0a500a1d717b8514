/*
 * Shows the member centre: the user's avatar and name, a horizontal list of rank entries, and a
 * progress bar with point counts for the current rank. initData builds the list and adapter, then
 * requests userRank on an io thread. onNext refills the shared list and sets the views, and
 * onComplete tells the adapter to redraw. The Disposable saved in onSubscribe is disposed in
 * onDestroy, so a request still running does not call back into a closed screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.RankAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.UserRankBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberCenterActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_integral)
    TextView userIntegral;
    @BindView(R.id.now_user_integral)
    TextView nowUserIntegral;
    @BindView(R.id.now_total_integral)
    TextView nowTotalIntegral;
    @BindView(R.id.interval_bar)
    ProgressBar intervalBar;
    @BindView(R.id.rv_ranks)
    RecyclerView rvRanks;
    private int mStatusHeight;
    /**
     * Shared by reference with RankAdapter, so onNext changes its contents in place instead of
     * replacing the list.
     */
    private List<UserRankBean.DataBean> list;
    private RankAdapter rankAdapter;
    private Model model = new Model();
    /**
     * Held so onDestroy can cancel the rank request if the screen closes before the response
     * arrives.
     */
    private Disposable rankDisposable;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvRanks.setLayoutManager(layoutManager);
        rankAdapter = new RankAdapter(this, list);
        rvRanks.setAdapter(rankAdapter);
        tvTitleName.setText("会员中心");

        // The avatar and name come from values read through isUsable. They are set before, and
        // independently of, the rank request.
        GlideUtils.LoadCircleUnBorderImage(MemberCenterActivity.this, isUsable.getParam("avatar"), userAvatar);
        userName.setText("用户名：" + isUsable.getParam("user_name"));

        model.getApi().userRank().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserRankBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                rankDisposable = d;
            }

            @Override
            public void onNext(UserRankBean userRankBean) {
                if (userRankBean.getStatus() == 1) {
                    // Clearing before addAll replaces the entries instead of appending them,
                    // should a response arrive more than once.
                    list.clear();
                    list.addAll(userRankBean.getData());
                    // The bar animates from 0 up to this value.
                    setAnimation(intervalBar, userRankBean.getRank_bai());
                    userIntegral.setText("积分：" + userRankBean.getRank_points());
                    // With rank_points "350" and rank_up "500", the labels read "积分：350", "350"
                    // and "/500".
                    nowUserIntegral.setText(userRankBean.getRank_points());
                    nowTotalIntegral.setText("/" + userRankBean.getRank_up());
                } else {
                    ToastUtils.showShortToast(MemberCenterActivity.this, "请求失败，请联系开发人员！！！");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShortToast(MemberCenterActivity.this, "请求失败，请联系开发人员！！！");
            }

            @Override
            public void onComplete() {
                // Runs after onNext, so the adapter redraws once, with the refilled list, when the
                // stream ends.
                rankAdapter.notifyDataSetChanged();
            }
        });
    }

    public void show(View view) {
        // Replays the bar animation from 0 up to 100.
        setAnimation(intervalBar, 100);
    }

    private void setAnimation(final ProgressBar view, final int mProgressBar) {
        // Animates an int from 0 to the target over 1000 ms and writes each frame's value into the
        // bar. A target of 60 moves the bar through intermediate values to 60 within one second.
        // Each call starts a new animation from 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, mProgressBar).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                view.setProgress((Integer) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_member_center;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed before super.onDestroy, which stops the rank callbacks from
        // touching this screen's views while it is being torn down.
        if (rankDisposable != null) {
            rankDisposable.dispose();
        }
        super.onDestroy();
    }
}

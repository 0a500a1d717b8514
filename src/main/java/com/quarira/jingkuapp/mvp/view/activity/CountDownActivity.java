/*
 * Shows a full-screen start-up ad with a countdown on a skip label, then opens MainActivity if the
 * user is logged in and LoginActivity if not. showImg fetches the ad through Model's API on an IO
 * thread. On a status of 1 it loads the first ad image and starts a Handler loop that decrements
 * mTime once per second. Either the loop reaching zero or a tap on the label leaves the screen,
 * and isJump makes sure only one of them starts the next activity. onDestroy disposes the request
 * and clears pending messages, so neither fires after the activity is gone.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarira.jingkuapp.App;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CountDownImgData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountDownActivity extends AppCompatActivity {

    private Model model;
    private Disposable disposable;
    private TextView tvCountDown;
    /**
     * Seconds left on the countdown; the label shows this value after each tick, and taps are
     * honoured only while it is above zero.
     */
    private int mTime = 3;
    private ImageView imgBg;
    private IsUsable isUsable;
    /**
     * Set by whichever path navigates first, so the handler and the tap listener never both start
     * an activity.
     */
    private boolean isJump = false;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Trace from 3: ticks at 1 s, 2 s and 3 s show 2, 1 and 0, and the fourth tick, at
                // 4 s, finds 0 and navigates.
                if (mTime > 0) {
                    mTime--;
                    tvCountDown.setText("跳过" + mTime + "s");
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (!isJump) {
                        isJump = true;
                        startActivity(new Intent(CountDownActivity.this,isUsable.isLogin() ? MainActivity.class : LoginActivity.class));
                        finish();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the window is
        // created with it.
        setTheme(R.style.AppTheme_StartingWindowTheme);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_count_down);


        imgBg = findViewById(R.id.img_bg);
        tvCountDown = (TextView) findViewById(R.id.tv_count_down);
        isUsable = new IsUsable(RxTool.getContext());
        showImg();
        tvCountDown.setOnClickListener(view -> {
            if (mTime > 0) {
                if (handler!=null){
                    // Pending ticks are dropped before navigating, so the loop cannot run again
                    // against a finishing activity.
                    handler.removeCallbacksAndMessages(null);

                }
                if (isUsable != null) {
                    if (!isJump) {
                        isJump = true;
                        startActivity(new Intent(CountDownActivity.this, isUsable.isLogin() ? MainActivity.class : LoginActivity.class));
                        finish();
                    }
                }
            }
        });

    }

    private void showImg() {
        if (null == model) {
            model = new Model();
        }
        model.getApi().getAds(78, 1).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountDownImgData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;

                    }

                    @Override
                    public void onNext(CountDownImgData bean) {
                        if (bean.getStatus() == 1) {
                            // Only the first ad entry is shown, and the countdown starts only
                            // after a successful response. On another status or an error no tick
                            // is scheduled, so the screen is left only by tapping the label.
                            GlideUtils.LoadImage(CountDownActivity.this, bean.getData().get(0).getAd_img(), imgBg);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            ToastUtils.showShortToast(App.mContext, bean.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(App.mContext, e.getMessage());
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (handler !=null){
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Shows one help article. initData reads the "id" extra and requests the article through
 * Api.lookHelpInfo. On the main thread it wraps the returned HTML content in a minimal page, loads
 * that page into the WebView and sets the title from the same response. A progress bar follows
 * page loading and hides when loading reaches 100. onDestroy tears down the WebView and sets the
 * field to null, so the response handler checks wv before touching it.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.HelpInfo;
import com.quarira.jingkuapp.widget.MyWebViewClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpCenterInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.my_pb)
    ProgressBar myPb;
    /**
     * Article id from the launching intent, passed unchanged to lookHelpInfo.
     */
    private String id;
    private Model model;
    private Api api;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center_info;
    }


    @Override
    protected void initData() {

        id = getIntent().getStringExtra("id");
        // The model and api are created lazily inside this thread. The request subscribes on the
        // io scheduler and observes on the main thread, so the view updates in onSuccess run on
        // the UI thread.
        new Thread() {
            @Override
            public void run() {
                if (model == null) {
                    model = new Model();
                    api = model.getApi();
                }
                api.lookHelpInfo(id
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HelpInfo>(mContext,true) {
                    @Override
                    public void onSuccess(HelpInfo bean) {
                        // The response can arrive after onDestroy has destroyed and nulled wv;
                        // returning here avoids using a dead view.
                        if (wv == null) {
                            return;
                        }
                        // Only status 1 changes the screen; any other status leaves the WebView
                        // blank and the title unchanged.
                        if (bean.getStatus() == 1) {
                            WebSettings webSettings = wv.getSettings();
                            // SINGLE_COLUMN fits the content to the view's width. Pinch zoom is
                            // enabled, but the on-screen zoom buttons are hidden.
                            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            webSettings.setJavaScriptEnabled(true);
                            webSettings.setBuiltInZoomControls(true);
                            webSettings.setSupportZoom(true);
                            webSettings.setDisplayZoomControls(false);
                            // An empty content string skips loading entirely and also leaves the
                            // title unset.
                            if (!"".equals(bean.getData().getContent())) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("<html>");
                                // Zero margin and padding on the body let the article reach the
                                // edges of the WebView.
                                sb.append("<head></head><body style= \" margin: 0px; padding:0px\">");
                                sb.append(bean.getData().getContent());
                                sb.append("</body></html>");
                                // Loads the wrapped HTML as UTF-8 text, with no base URL and no
                                // history URL.
                                wv.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
                                wv.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                        return true;
                                    }
                                });
                                wv.setWebChromeClient(new WebChromeClient() {
                                    @Override
                                    public void onProgressChanged(WebView view, int newProgress) {
                                        if (newProgress == 100) {
                                            myPb.setVisibility(View.GONE);
                                        } else {
                                            if (myPb.getVisibility() == View.GONE)
                                                myPb.setVisibility(View.VISIBLE);
                                            myPb.setProgress(newProgress);
                                        }
                                        super.onProgressChanged(view, newProgress);
                                    }
                                });
                                wv.setWebViewClient(new MyWebViewClient());
                                // The title is set only when content was present and loaded.
                                tvTitleName.setText(bean.getData().getTitle());
                            }
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
            }
        }.start();

    }


    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wv != null) {
            wv.stopLoading();
            wv.onPause();
            wv.clearCache(true);
            wv.clearHistory();
            wv.removeAllViews();
            wv.destroy();
            wv = null;
        }

    }
}

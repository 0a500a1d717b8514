/*
 * Fills each row of a registration form from a RegisterParams entry, and type decides which form
 * is built: 1 for personal fields, 2 for company fields. Within a form, the label text from
 * getValue picks which sub-layout becomes visible: an image code shown in a WebView, an SMS code
 * with a countdown button, a plain text input, picture pickers or province, city and district
 * buttons. Typed text and clicks are reported with the row position to
 * OnRegisterParamClickListener for personal rows or OnRegisterCompanyParamClickListener for
 * company rows. The view fields are rebound on each covert call, so changeVerify and timeBtnStart
 * act on the views of the row bound last and need a prior bind.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.mine.RegisterParams;
import com.quarira.jingkuapp.widget.ClearEditText;
import com.quarira.jingkuapp.widget.TimingButton;

import java.util.List;

public class RegisterUserAdapter extends MyBaseAdapter<RegisterParams> {
    @BindView(R.id.ll_common_param)
    LinearLayout llCommonParam;
    @BindView(R.id.tv_param_name)
    TextView tvParamName;
    @BindView(R.id.et_user_name)
    ClearEditText etUserName;
    @BindView(R.id.wv_code)
    WebView wvCode;
    @BindView(R.id.et_verify_code)
    ClearEditText etVerifyCode;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.ll_mobile_verify)
    LinearLayout llMobileVerify;
    @BindView(R.id.tv_verify_param_name)
    TextView tvVerifyParamName;
    @BindView(R.id.et_sms_verify_code)
    ClearEditText etSmsVerifyCode;
    @BindView(R.id.time_btn_code)
    TimingButton timeBtnCode;
    @BindView(R.id.tv_sms_verify_param_name)
    TextView tvSmsVerifyParamName;
    @BindView(R.id.ll_company_param)
    LinearLayout llCompanyParam;
    @BindView(R.id.tv_company_param_name)
    TextView tvCompanyParamName;
    @BindView(R.id.ll_change_region)
    LinearLayout llChangeRegion;
    @BindView(R.id.ll_company_pic_param)
    LinearLayout llCompanyPicParam;
    @BindView(R.id.tv_company_pic_param_name)
    TextView tvCompanyPicParamName;
    @BindView(R.id.choose_pic)
    ImageView choosePic;
    @BindView(R.id.show_pic)
    ImageView showPic;
    @BindView(R.id.et_company_param_name)
    ClearEditText etCompanyParamName;
    @BindView(R.id.choose_province)
    Button chooseProvince;
    @BindView(R.id.choose_city)
    Button chooseCity;
    @BindView(R.id.choose_region)
    Button chooseRegion;
    private WebSettings webSettings = null;
    private OnRegisterParamClickListener listener;
    //1为个人信息，2为公司信息
    private int type;
    private OnRegisterCompanyParamClickListener companyListener;

    public RegisterUserAdapter(List<RegisterParams> data, Context context) {
        super(data, context);
    }

    /**
     * Must be set to 1 or 2 before rows are bound; any other value leaves every row's sub-layouts
     * untouched.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setOnRegisterParamClickListener(OnRegisterParamClickListener l) {
        listener = l;
    }

    public void setOnRegisterCompanyParamClickListener(OnRegisterCompanyParamClickListener cl) {
        companyListener = cl;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_register_params;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, RegisterParams s, final int position) {
        ButterKnife.bind(this, holder.getmView());
        if (type == 1) {
            // Branch order matters: a label containing "验证码" is caught here, so the SMS branch is
            // reached only for labels without that text.
            if (s.getValue().contains("验证码")) {
                llVerify.setVisibility(View.VISIBLE);
                // The web view is set up only once per adapter. Every bind loads the URL, but only
                // when it is non-empty.
                if (webSettings == null) {
                    webSettings = wvCode.getSettings();
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//webView从网上获取资源
                    webSettings.setJavaScriptEnabled(true);//允许运行js脚本
                    webSettings.setDomStorageEnabled(true);//允许打开本地缓存
                    webSettings.setDisplayZoomControls(false);
                    //自适应屏幕
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    //隐藏滚动条
                    wvCode.setHorizontalScrollBarEnabled(false);
                    wvCode.setVerticalScrollBarEnabled(false);
                    //拦截页面内跳转
                    wvCode.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            // Returning true keeps the code page in place when a link inside it is
                            // followed.
                            return true;
                        }
                    });
                }
                if (!s.getUrl().equals("")) {
                    wvCode.loadUrl(s.getUrl());
                }
                // A press reloads the page to fetch a fresh code; returning true consumes every
                // touch, so the page itself never scrolls or reacts to taps.
                wvCode.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            wvCode.reload();
                        }
                        return true;
                    }
                });
                // After each edit the whole current text is reported together with this row's
                // position.
                etVerifyCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listener.onTextChange(position, s.toString());
                    }
                });
                tvVerifyParamName.setText(TextTool.setTextColorSpan(context, s.getValue(), 0, 1, "#dc4a38"));
            } else if (s.getValue().contains("短信验证")) {
                llMobileVerify.setVisibility(View.VISIBLE);
                etSmsVerifyCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listener.onTextChange(position, s.toString());
                    }
                });
                timeBtnCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((TimingButton) v).start();
                        listener.onTimeBtnClick();
                    }
                });
                tvSmsVerifyParamName.setText(TextTool.setTextColorSpan(context, s.getValue(), 0, 1, "#dc4a38"));
            } else {
                llCommonParam.setVisibility(View.VISIBLE);
                etUserName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listener.onTextChange(position, s.toString());
                    }
                });
            }
            LogUtil.e(s.getValue());
            // Every personal row, whatever branch it took, also writes its label into the common
            // name view and its value or hint into etUserName.
            tvParamName.setText(TextTool.setTextColorSpan(context, s.getValue(), 0, 1, "#dc4a38"));
            // An empty inputValue shows hintValue as a placeholder; otherwise the entered value is
            // put back into the field.
            if (s.getInputValue().equals("")) etUserName.setHint(s.getHintValue());
            else etUserName.setText(s.getInputValue());
        } else if (type == 2) {
            // The licence rows are matched by an exact label or a substring; every other company
            // label falls through to the region or text branches.
            if (s.getValue().equals("* 营业执照") || s.getValue().contains("医疗器械许可证")) {
                llCompanyPicParam.setVisibility(View.VISIBLE);
                tvCompanyPicParamName.setText(TextTool.setTextColorSpan(context, s.getValue(), 0, 1, "#dc4a38"));
                choosePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        companyListener.onChoosePic(position);
                    }
                });
                // inputValue holds the chosen picture's location once one is picked, and Glide
                // loads it into the preview.
                if (!s.getInputValue().equals("")) {
                    GlideUtils.LoadImage(context, s.getInputValue(), showPic);
                }
            } else if (s.getValue().contains("省市区")) {
                llChangeRegion.setVisibility(View.VISIBLE);
                // A region row reuses the entry's fields: inputValue holds the province, url the
                // city and hintValue the district.
                chooseProvince.setText(s.getInputValue());
                chooseCity.setText(s.getUrl());
                chooseRegion.setText(s.getHintValue());
                chooseProvince.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Levels 1, 2 and 3 match the province, city and district buttons; all
                        // three pass the province button's current text as the third argument.
                        companyListener.onRegionClick(position, 1, chooseProvince.getText().toString(), "省");
                    }
                });
                chooseCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        companyListener.onRegionClick(position, 2, chooseProvince.getText().toString(), "市");
                    }
                });
                chooseRegion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        companyListener.onRegionClick(position, 3, chooseProvince.getText().toString(), "区");
                    }
                });
            } else {
                llCompanyParam.setVisibility(View.VISIBLE);
                etCompanyParamName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        companyListener.onTextChange(position, s.toString());
                    }
                });
                tvCompanyParamName.setText(TextTool.setTextColorSpan(context, s.getValue(), 0, 1, "#dc4a38"));
                // Same placeholder rule as the personal text rows: hintValue when nothing is
                // entered, else the stored input.
                if (s.getInputValue().equals("")) etCompanyParamName.setHint(s.getHintValue());
                else etCompanyParamName.setText(s.getInputValue());
            }
        }
    }

    /**
     * Reloads the code page in the WebView bound most recently, for example after a wrong code.
     */
    public void changeVerify() {
        wvCode.reload();
    }

    /**
     * Starts the countdown on the most recently bound SMS button, letting the caller restart it
     * without a tap.
     */
    public void timeBtnStart() {
        timeBtnCode.start();
    }

    /**
     * Personal-form callbacks: text edits per row position, and taps on the SMS countdown button.
     */
    public interface OnRegisterParamClickListener {
        public void onTextChange(int position, String s);

        public void onTimeBtnClick();
    }

    /**
     * Company-form callbacks: text edits, picture picks per row, and region taps carrying the
     * level, the province text and a one-character level suffix.
     */
    public interface OnRegisterCompanyParamClickListener {
        public void onTextChange(int position, String s);

        public void onChoosePic(int position);

        public void onRegionClick(int position, int type, String s, String str);
    }
}

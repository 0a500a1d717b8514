/*
 * Checks the server for a newer app version through the update library. The constructor stores the
 * Context and builds the request parameters from the installed version name. update() then
 * configures a POST with AppDownloadNetwork as the transport. That transport returns JSON, which
 * parseJson maps into the library's UpdateAppBean. update() casts the stored Context to Activity,
 * so the manager must be built with an Activity. When there is no new version, the optional
 * listener gets noNewApp.
 */
package com.quarira.jingkuapp.update;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.quarira.jingkuapp.Constants;
import com.quarira.jingkuapp.httputils.utils.AppUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.mvp.model.bean.AppUpdateBean;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * description :app 自动更新
 */

public class AppUpdateManager extends BaseManager {
    private static final String TAG = "AppUpdateManager";

    private OnAppUpdateListener mOnAppUpdateListener;

    Map<String, String> mParams;
    private String apkUrl = "http://d.firim.top/lu7q?utm_source=fir&utm_medium=qr";

    public AppUpdateManager(Context context) {
        super(context);
        initParams();
    }

    public void update() {
        // Created before the builder and declared final so the anonymous callback below can call
        // it while parsing.
        final IsUsable isUsable = new IsUsable(mContext);
        // The library is given this address, but AppDownloadNetwork's asyncPost calls the API
        // directly and does not use it.
        String url = Constants.BASE_URL + "public/appversion";
        // The casts throw ClassCastException if the manager was created with a non-Activity
        // Context.
        UpdateAppManager updateAppManager = new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity((Activity) mContext)
                //更新地址
                .setUpdateUrl(url)
                //参数
                .setParams(mParams)
                //实现httpManager接口的对象
                .setHttpManager(new AppDownloadNetwork((Activity) mContext))
                .setPost(true)
                .build();
        updateAppManager.checkNewApp(new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The json here is an AppUpdateBean serialized by AppDownloadNetwork, so
                        // it parses back into the same type; the code assumes getResponse is not
                        // null.
                        AppUpdateBean appUpdateBean = new Gson().fromJson(json, AppUpdateBean.class);
                        AppUpdateBean.ResponseBean responseBean = appUpdateBean.getResponse();

                        //可根据实际返回数据自己解析即可
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        // Only when the server flags an update are the download fields filled and
                        // the update flag set to "Yes"; otherwise only "No" is set.
                        if (responseBean.isUpdate()) {
                            updateAppBean.setApkFileUrl(responseBean.getApk_file_url())
                                    .setUpdate("Yes")
                                    .setNewVersion(responseBean.getNew_version() + "")
                                    .setUpdateLog(responseBean.getUpdate_log())
                                    .setTargetSize(responseBean.getTarget_size())
                                    .setConstraint(responseBean.isIs_mandatory());
                            // Passes true when the update is optional and false when it is
                            // mandatory.
                            isUsable.isShowUpdate(!responseBean.isIs_mandatory());
                        } else {
                            updateAppBean.setUpdate("No");
                        }

                        return updateAppBean;
                    }

                    @Override
                    protected void noNewApp(String error) {
                        super.noNewApp(error);
                        // The listener is optional, so it is checked for null before use.
                        if (mOnAppUpdateListener != null)
                            mOnAppUpdateListener.noNewApp(error);
                    }
                });
    }

    /**
     * 传递参数
     */
    private void initParams() {
        mParams = new HashMap<>();
        // The installed version name goes under "apkVersionNo", the key AppDownloadNetwork's
        // asyncPost reads.
        mParams.put("apkVersionNo", AppUtils.getVerName(mContext));
    }

    public void setOnAppUpdateListener(OnAppUpdateListener listener) {
        this.mOnAppUpdateListener = listener;
    }

    /**
     * 更新监听
     */
    public interface OnAppUpdateListener {
        /**
         * 请求成功，无更新
         *
         * @param error
         */
        public void noNewApp(String error);
    }
}

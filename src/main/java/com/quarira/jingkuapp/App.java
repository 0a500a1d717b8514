package com.quarira.jingkuapp;

import android.app.Application;
import android.content.Context;

import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.widget.MyRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

/**
 * The application: keeps the static context and sets up what the screens expect to be ready.
 */
public class App extends Application {

    public static Context mContext;

    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new MyRefreshHeader(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        RxTool.init(this);
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng");
    }
}

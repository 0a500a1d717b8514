package com.quarira.jingkuapp;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the static context and sets up what the screens expect to be ready.
 */
public class App extends Application {

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
    }
}

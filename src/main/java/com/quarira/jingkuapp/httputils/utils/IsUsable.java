/*
 * Wraps two SharedPreferences files for a given Context: login holds the token, session values,
 * the login flag, account ids, authority text and the update flag, while app holds the isAgree and
 * first flags. Every write calls commit, so it is saved synchronously before the method returns.
 * Because clearSp clears only the login file, the app flags survive a logout.
 */
package com.quarira.jingkuapp.httputils.utils;

import static android.content.Context.MODE_PRIVATE;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quarira.jingkuapp.mvp.view.activity.LoginActivity;

import java.util.List;

public class IsUsable {

    private Context mContext;

    public IsUsable(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * get tokenID
     * @return
     */
    public String getToken() {
        // An empty string, not null, means no token is stored.
        return mContext.getSharedPreferences("login", Context.MODE_PRIVATE).getString("token", "");
    }

    /**
     * get sp
     * @return
     */
    public SharedPreferences.Editor getSp() {
        // The returned editor is not saved here; the caller must commit or apply it.
        return mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
    }

    /**
     * 是否同意隐私政策。
     *
     * @return
     */
    public Boolean isAgree () {
        SharedPreferences sp = mContext.getSharedPreferences("app", MODE_PRIVATE);
        // A missing key and a stored false both give false, so only an explicit true returns true;
        // isFirst follows the same rule.
        if (sp.contains("isAgree")) {
            return sp.getBoolean("isAgree", false);
        }
        return false;
    }

    /**
     * save 是否同意隐私政策。
     *
     */
    public void putAgree (boolean isAgree) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("app", MODE_PRIVATE).edit();
        sp.putBoolean("isAgree", isAgree).commit();
    }

    /**
     * 是否第一次登陆
     */
    public Boolean isFirst () {
        SharedPreferences sp = mContext.getSharedPreferences("app", MODE_PRIVATE);
        if (sp.contains("first")) {
            return sp.getBoolean("first", false);
        }
        return false;
    }

    public void putFirst (boolean isFirst) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("app", MODE_PRIVATE).edit();
        sp.putBoolean("first", isFirst).commit();
    }


    /**
     * verify exist according to key
     * @param key
     * @return
     */
    public boolean containsKey(String key) {
        return mContext.getSharedPreferences("login",MODE_PRIVATE).contains(key);
    }

    /**
     * get data according to key
     * @param key
     * @return
     */
    public String getParam(String key) {
        return mContext.getSharedPreferences("login",MODE_PRIVATE).getString(key, "");
    }

    /**
     * put data into sp
     * @param k
     * @param value
     */
    public void putParam(List<String> k, List<String> value) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
        // Keys and values are paired by index, so value must have at least as many entries as k;
        // every string is written before isLogin is set true in the same commit.
        for (int i = 0; i < k.size(); i++) {
            sp.putString(k.get(i), value.get(i));
        }
        sp.putBoolean("isLogin", true).commit();
    }

    public void putParam(String key, String value) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
        sp.putString(key, value).commit();
    }

    public void putParam(String key, int value) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
        sp.putInt(key, value).commit();
    }

    public void putParam(String key, boolean value) {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
        sp.putBoolean(key, value).commit();
    }

    /**
     * Whether the account id is already stored
     * @param value
     * @return
     */
    public boolean isExistId(String value) {
        // This is a substring test on all stored ids joined without separators, so with 12 stored,
        // both 1 and 2 also match.
        return mContext.getSharedPreferences("login",MODE_PRIVATE).
                getString("openAccountId","").contains(value);
    }

    public void putAccountParam(String value) {
        SharedPreferences sp = mContext.getSharedPreferences("login",MODE_PRIVATE);
        // New ids are appended directly to the existing string, for example 12 then 34 stores
        // 1234.
        String id = sp.getString("openAccountId", "") + value;
        sp.edit().putString("openAccountId", id).commit();
    }

    /**
     * Sp status
     * @return
     */
    public Boolean isLogin() {
        return mContext.getSharedPreferences("login",MODE_PRIVATE).getBoolean("isLogin", false);
    }

    public void setLogin(Boolean isLogin) {
        SharedPreferences sp = mContext.getSharedPreferences("login",MODE_PRIVATE);
        sp.edit().putBoolean("isLogin", isLogin).commit();
        // Logging out also clears showUpdate, shows a toast and starts LoginActivity from
        // mContext; setting true only stores the flag.
        if (!isLogin) {
            ToastUtils.showShortToast(mContext,"请重新登录！！！");
            isShowUpdate(false);
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Clear data
     */
    public void clearSp() {
        SharedPreferences.Editor sp = mContext.getSharedPreferences("login",MODE_PRIVATE).edit();
        // Removes every key in the login file, including token and isLogin, in one commit.
        sp.clear();
        sp.commit();
    }

    /**
     * Save object as json
     * @param key
     * @param obj
     */
    public void putBean(String key, Object obj) {
        // The object is stored as a Gson JSON string under key in the login file, so clearSp
        // removes it too.
        String json = new Gson().toJson(obj);
        SharedPreferences sp = mContext.getSharedPreferences("login",MODE_PRIVATE);
        sp.edit().putString(key, json).commit();
    }

    /**
     * 是否有权限
     */
    public boolean isAuthority(String source) {
        // Like isExistId, this tests whether source appears anywhere inside the stored authority
        // string.
        return mContext.getSharedPreferences("login",MODE_PRIVATE).getString("authority","").contains(source);
    }

    /**
     * is show
     * @return
     */
    public boolean isShowUpdate() {
        return mContext.getSharedPreferences("login",MODE_PRIVATE).getBoolean("showUpdate",false);
    }


    public void isShowUpdate(boolean isUpdate) {
        SharedPreferences sp = mContext.getSharedPreferences("login",MODE_PRIVATE);
        sp.edit().putBoolean("showUpdate", isUpdate).commit();
    }


}

package com.quarira.jingkuapp.httputils.utils;

import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.List;

/**
 * Tencent IM helpers. The SDK needs its native library and an init; every call here is a no-op
 * (or 0) when the SDK is not initialised or can't load.
 */
public class TIMUtils {

    private static final String TAG = "TIMUtils";

    public static TIMManager getTxManager() {
        return TIMManager.getInstance();
    }

    /**
     * Logs the stored IM user ("IMUserId") back in with the SDK's cached ticket, when the SDK is
     * initialised and not logged in yet.
     */
    public static void autoIMLogin() {
        try {
            TIMManager manager = TIMManager.getInstance();
            String identifier = new IsUsable(RxTool.getContext()).getParam("IMUserId");
            if (!manager.isInited() || TextUtils.isEmpty(identifier)
                    || manager.getLoginStatus() != TIMManager.TIM_STATUS_LOGOUT) {
                return;
            }
            manager.autoLogin(identifier, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    LogUtil.e(TAG, "autoLogin failed: " + code + " " + desc);
                }

                @Override
                public void onSuccess() {
                    LogUtil.i(TAG, "autoLogin ok");
                }
            });
        } catch (Throwable e) {
            LogUtil.e(TAG, "IM unavailable: " + e);
        }
    }

    /**
     * The unread messages of all conversations, 0 when the SDK is not running.
     */
    public static int getUnReadTotalNum() {
        try {
            TIMManager manager = TIMManager.getInstance();
            if (!manager.isInited()) {
                return 0;
            }
            long total = 0;
            List<TIMConversation> conversations = manager.getConversationList();
            if (conversations != null) {
                for (TIMConversation conversation : conversations) {
                    total += conversation.getUnreadMessageNum();
                }
            }
            return (int) total;
        } catch (Throwable e) {
            return 0;
        }
    }
}

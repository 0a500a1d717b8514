/*
 * Extends IView with hooks for mine info, region apply, user counts, customer service and
 * whetherIsPlus results; errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.UserCountBean;

import okhttp3.ResponseBody;

public interface IMineView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void getMineInfo(MineInfoBean data);
    void regionApply(RegionApply data);
    void getUserCount(UserCountBean data);
    void getCustomerService(CollectBean data);
    /**
     * Hands over the raw OkHttp ResponseBody, and reading it consumes the stream.
     */
    void whetherIsPlus(ResponseBody data);
}

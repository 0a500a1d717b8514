/*
 * Extends IView with hooks for indexsData, indexsHome, getQrcodeInfo and andomGoods results;
 * errors are handed to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.AndomGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;

import okhttp3.ResponseBody;

public interface IHomeView extends IView {
    @Override
    Context context();
    void indexsData(HomeDBean data);
    void indexsHome(HomeBean data);
    void failed(Throwable t);
    /**
     * Receives a raw OkHttp ResponseBody whose content can be consumed only once.
     */
    void getQrcodeInfo(ResponseBody data);
    void andomGoods(AndomGoodsBean data, int position);
}

/*
 * Extends IView with hooks for hot searches, search results, distribution search and delSearch;
 * errors are delivered to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.DistributionSearch;
import com.quarira.jingkuapp.mvp.model.bean.HotSearch;
import com.quarira.jingkuapp.mvp.model.bean.SearchResult;

public interface ISearchView extends IView {
    @Override
    Context context();
    void getHotSearch(HotSearch data);
    void getSearchList(SearchResult data);
    void getDistributionSearch(DistributionSearch data);
    void failed(Throwable t);
    /**
     * delSearch is the only method here taking CollectBean.
     */
    void delSearch(CollectBean data);
}

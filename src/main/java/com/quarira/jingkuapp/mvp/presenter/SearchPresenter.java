/*
 * Backs a search screen: loading hot searches, fetching results for a query the caller builds,
 * searching distribution goods by keyword, and deleting one saved search record or all of them.
 * Each method sends one request through the Api from initModel, runs it on the io scheduler and
 * hands the reply to v on the main thread. The callback is skipped when v is null. Every error
 * goes to v.failed under the same null check. Both delete methods report through v.delSearch, so v
 * handles a single deletion and a full clear with one callback.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.DistributionSearch;
import com.quarira.jingkuapp.mvp.model.bean.HotSearch;
import com.quarira.jingkuapp.mvp.model.bean.SearchResult;
import com.quarira.jingkuapp.mvp.view.iview.ISearchView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SearchPresenter extends BasePresenter<ISearchView> {
    /**
     * Assigned by initModel; every request method needs it to be set first.
     */
    private Api api;

    @Override
    protected void initModel() {
        // Only the Api of this Model is kept; the Model itself is not stored.
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    public void getHotSearch() {
        // Both arguments are fixed, so every call sends an identical request.
        api.getHotSearch(1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HotSearch bean) {
                        // The null check covers a reply that arrives after v has become null.
                        if (v != null)
                            v.getHotSearch(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            // The error is passed on as it is, with no logging in this presenter.
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /********************************* 根据输入文字获取搜索结果 ****************************************/
    public void getSearchList(Map<String, String> maps) {
        // maps carries the query exactly as the caller built it, with String values only, unlike
        // the Object-valued maps in the register presenters.
        api.getSearchList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SearchResult bean) {
                        // The result goes to v unchecked, so an empty result list is for v to
                        // handle.
                        if (v != null) v.getSearchList(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /********************************* 配货商品搜索 ***********************************/
    public void getDistributionSearch(String keyword) {
        // The leading 1 is fixed; only keyword changes between calls.
        api.getDistributionSearch(1, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DistributionSearch>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DistributionSearch bean) {
                        // Distribution results have their own callback, separate from
                        // getSearchList.
                        if (v != null) v.getDistributionSearch(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /****************************  删除搜索记录 *********************************/
    public void delSearch(String id) {
        // id is sent as given; nothing here checks that it names an existing record.
        api.delSearch(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // v receives the server's acknowledgement, not the id that was deleted, so
                        // v must track which record it asked to remove.
                        if (v != null) v.delSearch(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /********************************* 删除全部搜索记录 ************************************/
    public void delAllSearch() {
        // Takes no arguments and reports to the same v.delSearch as delSearch, so v must treat
        // both replies alike.
        api.delAllSearch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // Shares the callback with delSearch; v cannot tell from the call alone
                        // that everything was cleared.
                        if (v != null) v.delSearch(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error route as the other search requests.
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

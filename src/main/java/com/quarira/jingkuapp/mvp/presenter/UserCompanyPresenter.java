/*
 * Lists the companies linked to the user and switches the active one, delivering results to an
 * IUserCompanyView. Both methods call an endpoint on the api field set in initModel, subscribe on
 * the io scheduler and observe on the main thread. They use a plain RxJava Observer rather than
 * BaseObserver, so an error arrives as a Throwable and is passed to the view as is. Results reach
 * the view only while v is non-null, and the Disposable given to onSubscribe is not stored.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.UserCompanyBean;
import com.quarira.jingkuapp.mvp.view.iview.IUserCompanyView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserCompanyPresenter extends BasePresenter<IUserCompanyView> {

    /**
     * Assigned only in initModel; both request methods need that to have run first.
     */
    private Api api;

    @Override
    protected void initModel() {
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * Fetches the company list; onNext hands it to v.getCompanyList, onError hands the Throwable
     * to v.failed.
     */
    public void getCompanyList() {
        api.getCompanyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserCompanyBean>() {
                    // The Disposable is discarded, so nothing in this presenter can dispose the
                    // request once started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserCompanyBean response) {
                        if (v != null) {
                            v.getCompanyList(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both v and e are checked, so a missing view or a null throwable skips
                        // the failure callback.
                        if (v != null && e != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }//Observer，创建出一个Observer对象，通过subscriber()方法传到Observable方法中

    /**
     * Switches to company id; the response is a LoginIndexBean, passed to v.switchCompany, and
     * errors follow the same path as getCompanyList.
     */
    public void switchCompany(String id) {
        api.switchCompany(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginIndexBean response) {
                        if (v != null) {
                            v.switchCompany(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }//Observer，创建出一个Observer对象，通过subscriber()方法传到Observable方法中

}

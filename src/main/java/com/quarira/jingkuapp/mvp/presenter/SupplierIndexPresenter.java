/*
 * Fetches a supplier's shop data for a supplier index screen and hands each result to an
 * ISupplierIndexView. Every public method follows one path: it calls one Api endpoint, runs it on
 * the RxJava io scheduler, observes on the Android main thread, and passes the bean to the
 * matching view callback through a BaseObserver built from the caller's Activity and isShow flag.
 * The api field is assigned only in initModel, so no request method works before that has run;
 * until then api is null and any call throws NullPointerException. Only getSupplierInfo and
 * collectShop report failures to the view.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierPromoteBean;
import com.quarira.jingkuapp.mvp.view.iview.ISupplierIndexView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class SupplierIndexPresenter extends BasePresenter<ISupplierIndexView> {

    /**
     * Endpoint interface taken from a fresh Model in initModel and shared by every request method
     * below.
     */
    private Api api;

    @Override
    protected void initModel() {
        Model model = new Model();
        api = model.getApi();
    }

    /**
     * Only delegates to BasePresenter's context(), so behaviour is the same as not overriding it.
     */
    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * Sends requestBody to the customer service endpoint and hands the CollectBean to
     * v.getCustomerService.
     */
    public void getCustomerService(RequestBody requestBody, Activity mActivity, boolean isShow) {
        api.getCustomerService(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        // Skips the callback when v is null, so a response that arrives with no
                        // view set is dropped instead of throwing.
                        if (v != null) {
                            v.getCustomerService(response);
                        }
                    }

                    // Empty, so a failed request gives the view no callback at all and the screen
                    // keeps whatever it showed before.
                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * Loads supplier details for cid; unlike most methods here, a failure reaches the view through
     * v.failed(message).
     */
    public void getSupplierInfo(String cid, Activity mActivity, boolean isShow) {
        api.getSupplierInfo(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierInfoBean>(mActivity, isShow) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(SupplierInfoBean response) {
                        if (v != null) {
                            v.getSupplierInfo(response);
                        }
                    }
                });
    }

    /**
     * Loads the supplier's index data for cid; failures are dropped, as in onFailing below.
     */
    public void suppliersIndex(String cid, Activity mActivity, boolean isShow) {
        api.suppliersIndex(cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierIndexBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(SupplierIndexBean response) {
                        if (v != null) {
                            v.suppliersIndex(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * type is passed unchanged to the promote-goods endpoint; this presenter attaches no meaning
     * to its values.
     */
    public void suppliersPromoteGoods(String cid, int type, Activity mActivity, boolean isShow) {
        api.suppliersPromoteGoods(cid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierPromoteBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(SupplierPromoteBean response) {
                        if (v != null) {
                            v.suppliersPromoteGoods(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * Paged listing; the seven query values go to the Api in the same order they are declared
     * here, so reordering parameters on either side silently changes which query field each value
     * fills.
     */
    public void suppliersCategoryGoods(String supplierId, String order, int page, int size, String stort, String suppCatId, String keywords, Activity mActivity, boolean isShow) {
        api.suppliersCategoryGoods(supplierId, order, page, size, stort, suppCatId, keywords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierCategoryBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(SupplierCategoryBean response) {
                        if (v != null) {
                            v.suppliersCategoryGoods(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * Returns the same SupplierCategoryBean type as the category listing but reports to the
     * separate suppliersNewGoods callback, so the view can tell the two result streams apart.
     */
    public void suppliersNewGoods(String supplier_id, int type, int page, Activity mActivity, boolean isShow) {
        api.suppliersNewGoods(supplier_id, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierCategoryBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(SupplierCategoryBean response) {
                        if (v != null) {
                            v.suppliersNewGoods(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * Sends cid and type to the collect endpoint; success goes to v.collectShop and the failure
     * message to v.failed.
     */
    public void collectShop(String cid, int type, Activity mActivity, boolean isShow) {
        api.collectShop(cid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShow) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.collectShop(response);
                        }
                    }
                });
    }
}

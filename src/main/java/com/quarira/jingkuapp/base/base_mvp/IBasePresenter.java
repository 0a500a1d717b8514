/*
 * Presenter base generic over model M and view V: attach binds a view and calls the subclass's
 * getmModel while mModel is still null, and detach clears the weak reference and mView again.
 */
package com.quarira.jingkuapp.base.base_mvp;

import java.lang.ref.WeakReference;

/*P层基类*/
public abstract class IBasePresenter<M, V> {

    public M mModel;
    private WeakReference<V> weakReference;  /*弱引用*/
    public V mView;

    /*依附V层*/
    public void attach(V view) {

        if (mModel == null) { /*在此处实例化M*/

            getmModel();
        }
        /*绑定V*/
        weakReference = new WeakReference<>(view);
        mView = weakReference.get();
    }

    /*M层的获取方法由子类提供*/
    public abstract M getmModel();

    /*解除绑定*/
    public void detach() {

        /*将弱引用置为null*/
        if (weakReference != null) {
            weakReference.clear();
            weakReference = null;
        }
        // Cleared even when attach was never called.
        mView = null;

    }

}

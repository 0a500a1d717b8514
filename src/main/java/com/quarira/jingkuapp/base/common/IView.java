/*
 * View contract for common presenters: loading indicator control plus a Context source.
 */
package com.quarira.jingkuapp.base.common;

import android.content.Context;

public interface IView {

    void showLoader(String msg);

    void hideLoader();

    Context context();
}

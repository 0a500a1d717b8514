/*
 * Binds the text and logo views of a real-time search row into SearchRealTimeAdapter and clears
 * them again. Each lookup throws if the row layout lacks the id or holds another view type. A new
 * binder is created on every row convert through ButterKnife.bind.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SearchRealTimeAdapter_ViewBinding implements Unbinder {
    private SearchRealTimeAdapter target;

    public SearchRealTimeAdapter_ViewBinding(SearchRealTimeAdapter target, View source) {
        this.target = target;

        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchRealTimeAdapter target = this.target;
        // Unbind works once only: the null target shows that the fields were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchText = null;
        target.ivStoreLogo = null;
    }
}

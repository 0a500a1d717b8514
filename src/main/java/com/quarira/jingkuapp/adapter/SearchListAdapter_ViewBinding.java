/*
 * Binds and releases the single text view used by SearchListAdapter; it is created each time that
 * adapter calls ButterKnife.bind on a row, so tvSearchText follows the latest row.
 */
package com.quarira.jingkuapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarira.jingkuapp.R;

public class SearchListAdapter_ViewBinding implements Unbinder {
    private SearchListAdapter target;

    public SearchListAdapter_ViewBinding(SearchListAdapter target, View source) {
        this.target = target;

        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchListAdapter target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchText = null;
    }
}

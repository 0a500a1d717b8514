/*
 * Fragment that only supplies its flash-sales layout resource to BaseFragment and adds no
 * behaviour of its own.
 */
package com.quarira.jingkuapp.mvp.view.fragment.flashsales;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;

public class FlashSalesFragment extends BaseFragment {


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_flash_sales;
    }

}

/*
 * Shows the shopping cart by hosting a CartFragment in the fl_cart container. The base class calls
 * the overridden hooks, and initView adds the fragment only when the container is empty, so a
 * recreated activity keeps its restored fragment instead of stacking a second one.
 */
package com.quarira.jingkuapp.mvp.view.activity

import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.mvp.view.fragment.CartFragment

class CartActivity : BaseActivity() {
    private lateinit var cartFragment: CartFragment
    private var transaction: FragmentTransaction? = null
    /**
     * With fitsSystemWindows(false) and a transparent status bar, the layout draws beneath the
     * status bar, and statusBarDarkFont(false) keeps the status bar icons light.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init()
    }

    override fun setLayoutId() = R.layout.activity_cart

    override fun initView() {
        super.initView()

        // Hosts the cart as a fragment placed into fl_cart, unless a restored one is already there.
        if (supportFragmentManager.findFragmentById(R.id.fl_cart) == null) {
            cartFragment =  CartFragment.newInstance(1)
            transaction = supportFragmentManager.beginTransaction()
            transaction!!.add(R.id.fl_cart,cartFragment).commit()
        }
    }

    override fun initData() {
        super.initData()

    }
}

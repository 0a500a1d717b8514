/*
 * Shows a full-screen pager of pictures passed in the launching intent, with a row of dots below
 * it that tracks the current page. initView copies the "pictures" list into mList, and initData
 * hands that list to the pager adapter and creates one dot per entry. setListener then wires the
 * back button and page changes before jumping to the "index" extra.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.PictureBrowsingAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.widget.BottomCircleLinearLayout

import kotlinx.android.synthetic.main.activity_picture_browsing.*

/**
 * 图片浏览
 */
class PictureBrowsingActivity : BaseActivity() {
    // Holds the picture strings used by both the pager adapter and the dot count; it is filled
    // once in initView.
    private var mList: ArrayList<String> = ArrayList()

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).statusBarDarkFont(false).navigationBarDarkIcon(true)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_picture_browsing
    }

    override fun initView() {
        super.initView()
        val stringArrayListExtra = intent.getStringArrayListExtra("pictures")
        // The intent must carry a "pictures" string list; without it this line throws.
        mList.addAll(stringArrayListExtra!!)
    }

    override fun initData() {
        super.initData()
        vp_pictures.adapter = PictureBrowsingAdapter(mList, this)
        ll_bottom_dot.setDefaultBg(R.drawable.shape_dot_unselected_white)
        // The dot count equals the number of pictures, and 8 dp is converted to pixels for both
        // size arguments.
        ll_bottom_dot.initViews(mList.size, CrossoverTools.dip2px(this, 8.0f), CrossoverTools.dip2px(this, 8.0f))
    }

    override fun setListener() {
        super.setListener()
        iv_pic_back.setOnClickListener(View.OnClickListener {
            finish()
        })
        vp_pictures.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    ll_bottom_dot.changePosition(position)
                }
            });
        // This is set after the listener is added, so a start index such as 3 fires onPageSelected
        // and moves the dot to 3. An index of 0 causes no page change, and a missing "index"
        // defaults to 0.
        vp_pictures.currentItem = intent.getIntExtra("index",0)
    }
}

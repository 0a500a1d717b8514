/*
 * Shows a paged list of balance income and expense records from the server, filtered either by one
 * month or by a custom start/end date range picked in a bottom popup with a wheel date picker.
 * initView seeds the month and the start date from today, initData sets up the RecyclerView and
 * loads the first page, and setListener wires pull-to-refresh, load-more and the popup. While the
 * popup is open, scrolling the wheel writes into year_monthdate, start or end according to
 * pickerType. Only the confirm button copies pickerType into type, snapshots
 * confirmedStart/confirmedEnd and reloads page 1; any other dismiss restores the confirmed range.
 * showList turns type into either a month filter or a range filter, and replaces or appends the
 * rows depending on page.
 */
package com.quarira.jingkuapp.mvp.view.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.view.WheelTime
import com.quarira.jingkuapp.R
import com.quarira.jingkuapp.adapter.IntegralDetailAdapter
import com.quarira.jingkuapp.base.base_ui.BaseActivity
import com.quarira.jingkuapp.databinding.LayoutTimepickerBinding
import com.quarira.jingkuapp.httputils.utils.BaseObserver
import com.quarira.jingkuapp.httputils.utils.CrossoverTools
import com.quarira.jingkuapp.httputils.utils.GlideUtils
import com.quarira.jingkuapp.mvp.model.Model
import com.quarira.jingkuapp.mvp.model.bean.IntegralDetailBean
import com.quarira.jingkuapp.widget.NavMoreDialog
import com.quarira.jingkuapp.widget.RvCustomDivider
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_balance_detail.*

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 余额收支明细
 */

class BalanceDetailActivity : BaseActivity() {
    /**
     * Created lazily on the first showList call and reused for every later request.
     */
    private var model: Model? = null
    /**
     * Rows gathered across all loaded pages; cleared when a page-1 response succeeds, and handed
     * whole to the adapter after each response.
     */
    var list: MutableList<IntegralDetailBean.ListBean>? = null
    var adapter: IntegralDetailAdapter? = null
    private var navMoreDialog: NavMoreDialog? = null
    /**
     * Built once on the first showPop call and reused afterwards; pickerBinding is non-null
     * whenever pickerPop exists.
     */
    private var pickerPop: PopupWindow? = null
    private var pickerBinding: LayoutTimepickerBinding? = null
    /**
     * Set to the current time in initView and overwritten with the wheel's date on every scroll.
     */
    private var now: Date? = null
    /**
     * Replaced by a fresh PickerOptions on every initWheelTime call, so no option outlives one
     * wheel rebuild.
     */
    protected var mPickerOptions: PickerOptions? = null
    var pvTime1: TimePickerView? = null
    /**
     * pickerType only tracks which field the wheel is editing while the popup is open; type
     * changes only when the confirm button is pressed.
     */
    private var pickerType = 0  // 0月份，1开始时间，2结束时间
    private var type = 0 //0按月份筛选，大于0按自定义时间段筛选
    private var wheelTime: WheelTime? = null
    private val accountType = "pay_points"
    /**
     * Page index starting at 1; refresh and confirm reset it to 1, load-more increments it, and a
     * failed request rolls it back.
     */
    var page = 1
    private val size = 30
    /**
     * year_month is the "yyyy-MM" value sent to the server; year_monthdate is a full "yyyy-MM-dd"
     * that drives the wheel in month mode and becomes year_month only on confirm.
     */
    private var year_month = ""
    private var year_monthdate = ""
    /**
     * Draft range edited in the popup, each "yyyy-MM-dd" or empty for "not set"; the confirmed
     * copies are what a dismiss without confirming restores.
     */
    private var start = ""
    private var end = ""
    private var confirmedStart = ""
    private var confirmedEnd = ""
    private val TAG = "BalanceDetailActivity"

    override fun setLayoutId(): Int {
        return R.layout.activity_balance_detail
    }

    override fun initView() {
        super.initView()
        tv_title_name.text = "收支明细"
        iv_nav_more.visibility = View.VISIBLE
        tv_empty_name.text = "暂无收支明细"
        GlideUtils.LoadImage(this@BalanceDetailActivity, R.mipmap.ic_empty_balance, iv_empty_page)

        //时间选择器
        now = Date(System.currentTimeMillis())
        // Start is prefilled with today and end stays empty, so the custom range first opens with
        // only a start; confirmedStart matches so an early dismiss keeps today.
        start = getTime(now!!)
        confirmedStart = start
        year_monthdate = SimpleDateFormat("yyyy-MM-dd").format(now!!)
        year_month = SimpleDateFormat("yyyy-MM").format(now!!)
        tv_time.text = SimpleDateFormat("yyyy年MM月").format(now!!)
    }

    override fun isImmersionBarEnabled()=true

    //初始化时间选择器并相应设置
    private fun initWheelTime(timePickerView: LinearLayout) {
        val instance = Calendar.getInstance()
        mPickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_TIME)
        // Flags select the year, month, day, hour, minute and second wheels; the day wheel appears
        // only for the start/end pickers (pickerType 1 or 2), so month mode shows just year and
        // month.
        mPickerOptions!!.type = booleanArrayOf(true, true, pickerType != 0, false, false, false)
        mPickerOptions!!.label_year = "年"
        mPickerOptions!!.label_month = "月"
        mPickerOptions!!.label_day = "日"
        mPickerOptions!!.isCenterLabel = false
        mPickerOptions!!.itemsVisibleCount = 5
        mPickerOptions!!.lineSpacingMultiplier = 2f
        mPickerOptions!!.textColorCenter = Color.BLACK
        mPickerOptions!!.textColorOut = Color.BLACK
        val mCalendar = Calendar.getInstance()

        // Chooses where the wheels open: month mode uses year_monthdate, and the start or end mode
        // uses that string, or the current time when the field is empty.
        if (pickerType == 0) {
            val time = SimpleDateFormat("yyyy-MM-dd").parse(year_monthdate)
            mCalendar.time = time
        } else if (pickerType == 1) {
            if (start.isEmpty()) {
                mCalendar.time = Date(System.currentTimeMillis())
            } else {
                val time = SimpleDateFormat("yyyy-MM-dd").parse(start)
                mCalendar.time = time
            }

        } else {
            if (end.isEmpty()) {
                mCalendar.time = Date(System.currentTimeMillis())
            } else {
                val time = SimpleDateFormat("yyyy-MM-dd").parse(end)
                mCalendar.time = time
            }
        }

        // Selectable range runs from 1970 to the current moment, so no future date can be chosen;
        // set(1970, 0, 1) means year 1970, month index 0 (January), day 1.
        mPickerOptions!!.endDate = instance
        val endCalendar = Calendar.getInstance()
        endCalendar[1970, 0] = 1
        mPickerOptions!!.startDate = endCalendar
        mPickerOptions!!.date = mCalendar
        mPickerOptions!!.decorView = null
        // A new WheelTime is built over the same layout on every call, so each mode switch
        // re-creates the wheels with the current type flags.
        wheelTime = WheelTime(
            timePickerView, mPickerOptions!!.type,
            mPickerOptions!!.textGravity, mPickerOptions!!.textSizeContent
        )

        // Each scroll parses the wheel's text with WheelTime.dateFormat and writes the result into
        // the field matching pickerType, updating the popup label for start or end, so the draft
        // follows the wheel before any confirm.
        wheelTime!!.setSelectChangeCallback {
            try {
                val date = WheelTime.dateFormat.parse(wheelTime!!.time)
                now = date
                val time = SimpleDateFormat("yyyy-MM-dd").format(date)
                Log.d(TAG, "initWheelTime: $time")
                if (pickerType == 0) {
                    year_monthdate = time
                } else if (pickerType == 1) {
                    start = time
                    pickerBinding!!.tvStart.text = time
                } else if (pickerType == 2) {
                    end = time
                    pickerBinding!!.tvEnd.text = time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        wheelTime!!.setLunarMode(mPickerOptions!!.isLunarCalendar)
        // startYear and endYear are not set in this method, so they keep PickerOptions defaults
        // and this branch runs only if those defaults pass the check.
        if (mPickerOptions!!.startYear != 0 && mPickerOptions!!.endYear != 0
            && mPickerOptions!!.startYear <= mPickerOptions!!.endYear
        ) {
            setRange()
        }
        // Both bounds are set above, so this first branch is taken; with 1970 as the start and now
        // as the end, the start precedes the end and setRangDate runs.
        if (mPickerOptions!!.startDate != null && mPickerOptions!!.endDate != null) {
            if (mPickerOptions!!.startDate!!.timeInMillis > mPickerOptions!!.endDate!!.timeInMillis) {
                throw IllegalArgumentException("startDate can't be later than endDate")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions!!.startDate != null) {
            if (mPickerOptions!!.startDate!![1] < 1900) {
                throw IllegalArgumentException("The startDate can not as early as 1900")
            } else {
                setRangDate()
            }
        } else if (mPickerOptions!!.endDate != null) {
            if (mPickerOptions!!.endDate!![1] > 2100) {
                throw IllegalArgumentException("The endDate should not be later than 2100")
            } else {
                setRangDate()
            }
        } else {
            setRangDate()
        }
        // Runs after the range is applied so the wheels move to options.date, which
        // initDefaultSelectedDate may already have clamped.
        setTime()
        wheelTime!!.setLabels(
            mPickerOptions!!.label_year,
            mPickerOptions!!.label_month,
            mPickerOptions!!.label_day,
            mPickerOptions!!.label_hours,
            mPickerOptions!!.label_minutes,
            mPickerOptions!!.label_seconds
        )
        wheelTime!!.setTextXOffset(
            mPickerOptions!!.x_offset_year, mPickerOptions!!.x_offset_month,
            mPickerOptions!!.x_offset_day, mPickerOptions!!.x_offset_hours,
            mPickerOptions!!.x_offset_minutes, mPickerOptions!!.x_offset_seconds
        )

        wheelTime!!.setItemsVisible(mPickerOptions!!.itemsVisibleCount)
        wheelTime!!.setAlphaGradient(mPickerOptions!!.isAlphaGradient)
        wheelTime!!.setCyclic(mPickerOptions!!.cyclic)
        wheelTime!!.setDividerColor(mPickerOptions!!.dividerColor)
        wheelTime!!.setDividerType(mPickerOptions!!.dividerType)
        wheelTime!!.setLineSpacingMultiplier(mPickerOptions!!.lineSpacingMultiplier)
        wheelTime!!.setTextColorOut(mPickerOptions!!.textColorOut)
        wheelTime!!.setTextColorCenter(mPickerOptions!!.textColorCenter)
        wheelTime!!.isCenterLabel(mPickerOptions!!.isCenterLabel)

    }

    /**
     * Moves the wheels to the given calendar; it relies on initWheelTime having run, since
     * mPickerOptions and wheelTime are null before that.
     */
    fun setDate(date: Calendar) {
        Log.d(TAG, "setDate: 1")
        mPickerOptions!!.date = date
        setTime()
    }

    private fun setRange() {
        wheelTime!!.setStartYear(mPickerOptions!!.startYear)
        wheelTime!!.setEndYear(mPickerOptions!!.endYear)
    }

    /**
     * Applies the bounds to the wheels, then makes sure the default date lies inside them.
     */
    private fun setRangDate() {
        wheelTime!!.setRangDate(mPickerOptions!!.startDate, mPickerOptions!!.endDate)
        initDefaultSelectedDate()
    }

    /**
     * When both bounds exist, a missing date or one outside [startDate, endDate] is replaced by
     * endDate; for example, with millisecond values date 5000, start 1000 and end 3000, the date
     * becomes 3000, which here means the current moment.
     */
    private fun initDefaultSelectedDate() {
        Log.d(TAG, "initDefaultSelectedDate: 2")
        if (mPickerOptions!!.startDate != null && mPickerOptions!!.endDate != null) {
            if (mPickerOptions!!.date == null || mPickerOptions!!.date!!.timeInMillis < mPickerOptions!!.startDate!!.timeInMillis
                || mPickerOptions!!.date!!.timeInMillis > mPickerOptions!!.endDate!!.timeInMillis
            ) {
                Log.d(TAG, "initDefaultSelectedDate: 3")
                mPickerOptions!!.date = mPickerOptions!!.endDate
            }
        } else if (mPickerOptions!!.date == null && mPickerOptions!!.startDate != null) {
            Log.d(TAG, "initDefaultSelectedDate: 4")
            mPickerOptions!!.date = mPickerOptions!!.endDate
        } else if (mPickerOptions!!.date == null && mPickerOptions!!.endDate != null) {
            Log.d(TAG, "initDefaultSelectedDate: 5")
            mPickerOptions!!.date = mPickerOptions!!.endDate
        }
    }

    /**
     * Reads all six fields from options.date, or from the current time when it is null, and pushes
     * them into the wheels; Calendar.MONTH is zero-based and passed unchanged.
     */
    private fun setTime() {

        val int_dayOfMonth: Int
        val cal = if (mPickerOptions!!.date == null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar
        } else {
            mPickerOptions!!.date
        }
        val year = cal!![Calendar.YEAR]
        val month = cal[Calendar.MONTH] //从0开始计数
        int_dayOfMonth = cal[Calendar.DAY_OF_MONTH]
        var hours = cal[Calendar.HOUR_OF_DAY]
        var minute = cal[Calendar.MINUTE]
        val seconds = cal[Calendar.SECOND]
        wheelTime!!.setPicker(year, month, int_dayOfMonth, hours, minute, seconds)
    }

    /**
     * Builds the popup once, then on every call resets the tabs to the last confirmed mode,
     * rebuilds the wheel, re-registers the click listeners, dims the screen and shows the popup at
     * the bottom.
     */
    private fun showPop() {

        if (pickerPop == null) {
            pickerBinding = DataBindingUtil.inflate<LayoutTimepickerBinding>(
                LayoutInflater.from(this@BalanceDetailActivity), R.layout.layout_timepicker,
                null, false
            )
            val view = pickerBinding!!.root
            pickerPop = PopupWindow(
                view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false
            )
            // Fully transparent background, so only the inflated layout is visible.
            val colorDrawable = ColorDrawable(Color.parseColor("#00000000"))
            pickerPop!!.setBackgroundDrawable(colorDrawable)
            pickerPop!!.isOutsideTouchable = false
            pickerPop!!.isFocusable = true//true 才回去检测物理按键
            pickerPop!!.isTouchable = true
            // Runs for every dismiss, including the one after confirm; because confirm updates the
            // confirmed values first, the restore then changes nothing. bgAlpha(1f) undoes the 0.7
            // dim applied when showing.
            pickerPop!!.setOnDismissListener {
                bgAlpha(1f)
                // Closing without confirming restores the last confirmed range.
                start = confirmedStart
                end = confirmedEnd
                pickerBinding!!.tvStart.text = start
                pickerBinding!!.tvEnd.text = end
            }
        }

        // Opens on the tab of the last confirmed type; custom mode starts with the start field
        // active (pickerType 1).
        if (type == 0) {
            pickerType = 0
            pickerBinding!!.llTime.visibility = View.GONE
            pickerBinding!!.tvSelf.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvMonth.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.viewMonth.visibility = View.VISIBLE
            pickerBinding!!.viewSelf.visibility = View.INVISIBLE
        } else {
            pickerType = 1
            pickerBinding!!.llTime.visibility = View.VISIBLE
            pickerBinding!!.tvSelf.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvMonth.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.viewMonth.visibility = View.INVISIBLE
            pickerBinding!!.viewSelf.visibility = View.VISIBLE
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_selected)
            pickerBinding!!.tvEnd.text = end
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_unselected)
        }

        // The listeners below are registered again on each showPop call; setOnClickListener
        // replaces the previous ones.
        initWheelTime(pickerBinding!!.timepicker)
        //年月
        pickerBinding!!.tvMonth.setOnClickListener {
            // Switches to month mode; the start/end drafts are kept for a later switch back.
            pickerType = 0
            pickerBinding!!.llTime.visibility = View.GONE
            pickerBinding!!.tvSelf.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvMonth.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.viewMonth.visibility = View.VISIBLE
            pickerBinding!!.viewSelf.visibility = View.INVISIBLE
            initWheelTime(pickerBinding!!.timepicker)
        }
        //自定义
        pickerBinding!!.tvSelf.setOnClickListener {
            // Switches to custom mode with the start field active and shows the current drafts.
            pickerType = 1
            pickerBinding!!.llTime.visibility = View.VISIBLE
            pickerBinding!!.tvSelf.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvMonth.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.viewMonth.visibility = View.INVISIBLE
            pickerBinding!!.viewSelf.visibility = View.VISIBLE
            pickerBinding!!.tvStart.text = start
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_selected)
            pickerBinding!!.tvEnd.text = end
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_unselected)
            initWheelTime(pickerBinding!!.timepicker)
        }
        //选择开始时间
        pickerBinding!!.tvStart.setOnClickListener {
            // An empty start is filled with today so both the label and the wheel have a value to
            // show.
            pickerType = 1
            if (start.isEmpty()) {
                start = getTime(Date(System.currentTimeMillis()))
            }
            pickerBinding!!.tvStart.text = start
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_selected)
            pickerBinding!!.tvEnd.text = end
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_unselected)
            initWheelTime(pickerBinding!!.timepicker)
        }
        //取消开始时间
        pickerBinding!!.ivClearStart.setOnClickListener {
            // Clears the start; the wheel rebuilds at the current time because start is empty, but
            // start stays empty until the wheel is scrolled.
            pickerType = 1
            start = ""
            pickerBinding!!.tvStart.text = start
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_selected)
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_unselected)
            initWheelTime(pickerBinding!!.timepicker)
        }
        //选择结束时间
        pickerBinding!!.tvEnd.setOnClickListener {
            // Makes end the active field and fills it with today when it is empty.
            pickerType = 2
            if (end.isEmpty()) {
                end = getTime(Date(System.currentTimeMillis()))
            }
            pickerBinding!!.tvStart.text = start
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_unselected)
            pickerBinding!!.tvEnd.text = end
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_selected)
            initWheelTime(pickerBinding!!.timepicker)
        }
        //取消结束时间
        pickerBinding!!.ivClearEnd.setOnClickListener {
            // Clears the end the same way the start is cleared above.
            pickerType = 2
            end = ""
            pickerBinding!!.tvEnd.text = end
            pickerBinding!!.tvEnd.setTextColor(resources.getColor(R.color.colorPrimary))
            pickerBinding!!.tvEnd.setBackgroundResource(R.drawable.bg_time_selected)
            pickerBinding!!.tvStart.setTextColor(resources.getColor(R.color.commonText))
            pickerBinding!!.tvStart.setBackgroundResource(R.drawable.bg_time_unselected)
            initWheelTime(pickerBinding!!.timepicker)
        }
        //确定
        pickerBinding!!.btnSure.setOnClickListener {
            // pickerType 2 leaves type at 2, which showList treats the same as 1 because it only
            // checks type > 0.
            type = pickerType
            if (type == 0) {
                // Parsing with "yyyy-MM" reads only the leading year and month of the "yyyy-MM-dd"
                // string and ignores the trailing day, so year_month comes out as "yyyy-MM".
                val time = SimpleDateFormat("yyyy-MM").parse(year_monthdate)
                year_month = SimpleDateFormat("yyyy-MM").format(time)
                val title = SimpleDateFormat("yyyy年MM月").format(time)
                tv_time.text = title
            } else {
                // With neither date set, the filter falls back to the current month and type
                // returns to 0.
                if (start.isEmpty() && end.isEmpty()) {
                    type = 0
                    val date = Date(System.currentTimeMillis())
                    year_month = SimpleDateFormat("yyyy-MM").format(date)
                    tv_time.text = SimpleDateFormat("yyyy年MM月").format(date)
                } else {
                    if (start == end) {
                        tv_time.text = start
                    } else {
                        // If only one side is set, the empty side copies it, which gives a one-day
                        // range.
                        if (start.isEmpty()) {
                            start = end
                            pickerBinding!!.tvStart.text = end
                            tv_time.text = start
                        } else if (end.isEmpty()) {
                            end = start
                            pickerBinding!!.tvEnd.text = end
                            tv_time.text = start
                        } else {
                            // If both dates are set and the start is later, they are swapped; for
                            // example, start on day 20 and end on day 10 become 10 to 20.
                            val startDate = SimpleDateFormat("yyyy-MM-dd").parse(start)
                            val endDate = SimpleDateFormat("yyyy-MM-dd").parse(end)
                            if (startDate.time > endDate.time) {
                                val temp = start
                                start = end
                                end = temp
                                pickerBinding!!.tvStart.text = start
                                pickerBinding!!.tvEnd.text = end
                            }
                            tv_time.text = "$start 至 $end"
                        }
                    }
                }
            }
            // These are set before dismiss so the dismiss listener keeps the new range instead of
            // restoring the old one.
            page = 1
            confirmedStart = start
            confirmedEnd = end
            pickerPop!!.dismiss()
            showList()
        }
        //关闭
        pickerBinding!!.ivClose.setOnClickListener {
            pickerPop!!.dismiss()
        }
        // Dims the activity while the popup is shown; the dismiss listener sets it back to 1.
        bgAlpha(0.7f)
        pickerPop!!.showAtLocation(cl_balance, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Formats a date as "yyyy-MM-dd", the form that start, end and year_monthdate all use.
     */
    private fun getTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    /**
     * Sets up the list and adapter, then requests page 1 with the month filter that initView
     * seeded.
     */
    override fun initData() {
        super.initData()
        list = ArrayList()
        rv_balance_detail.layoutManager = LinearLayoutManager(this@BalanceDetailActivity)
        rv_balance_detail.addItemDecoration(
            RvCustomDivider(
                this@BalanceDetailActivity, 0,
                CrossoverTools.dip2px(this@BalanceDetailActivity, 16f), 0, 0,
                CrossoverTools.dip2px(this@BalanceDetailActivity, 1f), "#e0e0e0"
            )
        )
        adapter = IntegralDetailAdapter(this@BalanceDetailActivity, 1)
        rv_balance_detail.adapter = adapter
        showList()
    }

    override fun setListener() {
        super.setListener()
        srl_balance.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) { //加载更多
                // The page is advanced before the request; onFailing rolls it back so the next
                // attempt asks for the same page again.
                page++
                showList()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) { //刷新
                page = 1
                showList()
            }
        })
        img_back.setOnClickListener {
            finish()
        }
        //导航更多
        iv_nav_more.setOnClickListener {
            // The dialog is created on the first tap and reused after that.
            if (navMoreDialog == null) {
                navMoreDialog = NavMoreDialog(this@BalanceDetailActivity)
            }
            navMoreDialog!!.initView(iv_nav_more)
        }
        //时间选择
        ll_picker.setOnClickListener {
            showPop()
        }
    }

    /**
     * Sends exactly one filter: the month when type is 0, otherwise start and end, with the unused
     * fields sent as empty strings.
     */
    private fun showList() {
        if (model == null) {
            model = Model()
        }
        val data = HashMap<String, Any>()
        data["page"] = page
        data["size"] = size
        data["year_month"] = if (type == 0) year_month else ""
        data["start"] = if (type > 0) start else ""
        data["end"] = if (type > 0) end else ""
        // The request runs on the IO scheduler and results arrive on the main thread, because the
        // callbacks update views.
        model!!.getApi().getAccountBalanceLog(data).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseObserver<IntegralDetailBean>(this@BalanceDetailActivity, true) {
                override fun onSuccess(response: IntegralDetailBean) {
                    // Only status 1 is handled; any other status changes nothing in this callback.
                    if (response.status == 1) {
                        // Page 1 replaces the rows and ends the refresh animation; later pages are
                        // appended.
                        if (page == 1) {
                            list!!.clear()
                            srl_balance.finishRefresh()
                        }
                        list!!.addAll(response.list)
                        adapter!!.refreshList(list!!)
                        // Shows the empty placeholder instead of the list when no rows have been
                        // loaded.
                        rl_empty_page.visibility = if (list!!.size == 0) View.VISIBLE else View.GONE
                        rv_balance_detail.visibility =
                            if (list!!.size == 0) View.GONE else View.VISIBLE
                        // Without more data, load-more is switched off; otherwise resetNoMoreData
                        // turns it back on after an earlier no-more state, such as after a new
                        // filter.
                        if (!response.has_more) {
                            srl_balance.finishLoadMoreWithNoMoreData()
                        } else {
                            srl_balance.resetNoMoreData()
                            srl_balance.finishLoadMore()
                        }
                    }
                }

                // Both finish calls are made because a failure can end either a refresh or a
                // load-more.
                override fun onFailing(message: String) {
                    if (page > 1) page--
                    srl_balance.finishRefresh()
                    srl_balance.finishLoadMore()
                }
            })
    }

}

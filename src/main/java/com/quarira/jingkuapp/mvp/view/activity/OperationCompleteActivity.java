/*
 * Confirmation screen shown after an after-sales request is submitted. Its content arrives as a
 * sticky SubmitRepairBean event, which fills in the request type and time with the value part
 * colored red. The back button, the back key and the action text all go through finishPage.
 * finishPage posts "returnRefresh" on the EventBus before closing, so any screen listening for it
 * can reload.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.mvp.model.bean.SubmitRepairBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationCompleteActivity extends BaseActivity
{
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_complete)
    ImageView ivComplete;
    @BindView(R.id.tv_operation_name)
    TextView tvOperationName;
    @BindView(R.id.tv_operation_type)
    TextView tvOperationType;
    @BindView(R.id.tv_operation_time)
    TextView tvOperationTime;
    @BindView(R.id.tv_operation_after_action)
    TextView tvOperationAfterAction;

    /**
     * Sticky, so a bean posted before this activity registered still reaches it, on the main
     * thread.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getData(SubmitRepairBean bean)
    {
        int returnType = bean.getReturn_type();
        String type = "申请类型：";
        // Return types 1, 2 and 3 each append a label; any other value leaves only the prefix.
        if (returnType == 1)
        {
            type += "退货";
        }
        else if (bean.getReturn_type() == 2)
        {
            type += "换货";
        }
        else if (bean.getReturn_type() == 3)
        {
            type += "维修";
        }
        // Index 5 is the length of the five-character prefix, so only the appended value is
        // colored; when no label was appended, the range 5 to 5 is empty.
        tvOperationType.setText(TextTool.setTextColorSpan(mContext, type, 5, type.length(), "#ff3838"));

        String time = "申请时间：" + bean.getAdd_time();
        tvOperationTime.setText(TextTool.setTextColorSpan(mContext, time, 5, time.length(), "#ff3838"));

        tvOperationName.setText("售后服务单申请成功");
    }

    @Override
    protected int setLayoutId()
    {
        return R.layout.activity_operation_complete;
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
    }

    @Override
    protected void initView()
    {
        super.initView();
        tvTitleName.setText("申请售后服务");
    }

    @Override
    protected void initData()
    {
        super.initData();
    }

    @Override
    protected void setListener()
    {
        super.setListener();
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finishPage();
            }
        });
        tvOperationAfterAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finishPage();
            }
        });
    }

    /**
     * The back key is consumed here, so it posts the refresh event like the other exits instead of
     * closing the activity directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode==KeyEvent.KEYCODE_BACK)
        {
            finishPage();
            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Posting before finish means every exit path announces the refresh.
     */
    private void finishPage()
    {
        EventBus.getDefault().post("returnRefresh");
        finish();
    }
}

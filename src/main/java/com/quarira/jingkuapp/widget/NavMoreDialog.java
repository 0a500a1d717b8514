/*
 * Shows a drop-down menu under an anchor view that opens the messages, home, search,
 * followed-goods and history screens. initView builds the popup once and reuses it on later calls,
 * so each later call just reshows it under the given anchor. Each item dismisses the popup before
 * starting its activity. The activity must come through the one-argument constructor, because the
 * no-argument one leaves it null.
 */
package com.quarira.jingkuapp.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.mvp.view.activity.BrowsingHistoryActivity;
import com.quarira.jingkuapp.mvp.view.activity.CollectionGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.MainActivity;
import com.quarira.jingkuapp.mvp.view.activity.SearchActivity;
import com.quarira.jingkuapp.mvp.view.activity.conversation.ConversationActivity;

/**
 * @describe:导航栏的更多
 */
public class NavMoreDialog {

    private Activity mActivity;

    /**
     * Created lazily by the first initView call and kept for the life of this object, so the click
     * listeners are wired only once.
     */
    private PopupWindow navPop;

    public NavMoreDialog(){}

    public NavMoreDialog(Activity mActivity){
        this.mActivity = mActivity;
    }

    public void initView(View view) {
        if (navPop == null) {
            View popView = View.inflate(mActivity, R.layout.nav_more_dialog, null);
            LinearLayout llMessage = popView.findViewById(R.id.ll_more_message);
            LinearLayout llHome = popView.findViewById(R.id.ll_more_home);
            LinearLayout llSearch = popView.findViewById(R.id.ll_more_search);
            LinearLayout llFocus = popView.findViewById(R.id.ll_more_focus);
            LinearLayout llRecord = popView.findViewById(R.id.ll_more_record);
            llMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //消息界面
                    navPop.dismiss();
                    // Dismissing before starting the activity means the menu is already closed
                    // when the user comes back to this screen.
                    mActivity.startActivity(new Intent(mActivity, ConversationActivity.class));
                }
            });


            llFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //关注
                    navPop.dismiss();
                    mActivity.startActivity(new Intent(mActivity, CollectionGoodsActivity.class));
                }
            });

            llHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navPop.dismiss();
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    // Home is the only item that adds an extra: the key "discern" with the value
                    // "nav", passed to MainActivity.
                    intent.putExtra("discern", "nav");
                    mActivity.startActivity(intent);
                }
            });

            llSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navPop.dismiss();
                    mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
                }
            });

            llRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navPop.dismiss();
                    mActivity.startActivity(new Intent(mActivity, BrowsingHistoryActivity.class));
                }
            });
            // A fixed size of 145 by 250 dp, converted to pixels.
            navPop = new PopupWindow(popView, CrossoverTools.dip2px(mActivity, 145), CrossoverTools.dip2px(mActivity, 250));
        }
        // 设置透明背景
        navPop.setBackgroundDrawable(new ColorDrawable(0));
        // 在这里设置让popWindow点击其他地方和返回键的时候也消失
        navPop.setOutsideTouchable(true);
        navPop.setFocusable(true);
        // 显示在view的下方
        navPop.showAsDropDown(view);
    }

}

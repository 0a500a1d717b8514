package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyConvrList;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * The view fields live on the adapter itself, so they point at whichever row was last passed to
 * covert. They are valid only during that call.
 */
public class ConversationAdapter extends MyBaseAdapter<MyConvrList> {
    @BindView(R.id.message_cover)
    ImageView messageCover;
    @BindView(R.id.tv_convr_name)
    TextView tvConvrName;
    @BindView(R.id.tv_convr_msg)
    TextView tvConvrMsg;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.view_line)
    View viewLine;

    private Badge badge;

    public ConversationAdapter(List<MyConvrList> list, Context context) {
        super(list, context);
    }

    @Override
    protected void covert(MyBaseViewHolder holder, MyConvrList myConvrList, int position) {
        // Binding again on every call points the fields at the current row before they are used.
        ButterKnife.bind(this, holder.getmView());
        // The divider is hidden above the first row only.
        viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // A new badge is attached to rl_root on every bind. The badge field keeps only the most
        // recent one.
        badge = new QBadgeView(context).bindTarget(holder.getmView().findViewById(R.id.rl_root));
        badge.setBadgeGravity(Gravity.END | Gravity.TOP);
        badge.setBadgeTextSize(14, true);
        badge.setBadgePadding(6, true);
        badge.setBadgeNumber(myConvrList.getNum());
        GlideUtils.LoadCornersImage(context, myConvrList.getCover(), 5, messageCover);
        tvConvrName.setText(myConvrList.getName());
        tvConvrMsg.setText(myConvrList.getLastMsg());
        tvSendTime.setText(myConvrList.getTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_service_convr;
    }
}

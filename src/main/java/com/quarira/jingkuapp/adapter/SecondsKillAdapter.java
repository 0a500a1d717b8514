/*
 * Lists flash-sale goods in a RecyclerView and keeps each row's countdown running. A Timer task
 * fires once a second on its own thread. Under a lock on the list, it lowers the remaining seconds
 * of each unfinished item and posts one message per item to a main-thread Handler. The handler
 * turns each message into notifyItemChanged with a payload, so only the time text is redrawn.
 * setNewData loads items and starts the ticking, destroy stops it, and the listener gets goods
 * clicks and zero-countdown notices.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.DataUtils;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.SecondsKill;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SecondsKillAdapter extends RecyclerView.Adapter<SecondsKillAdapter.ViewHolder> {

    private final String TAG = "SecondsKillAdapter";
    private List<SecondsKill.DataBean> list;
    private Context context;
    private IsUsable isUsable;
    private Handler mHandler;
    private Timer mTimer;
    private MyTask mTask;
    private OnSecKillClickListener listener;

    public SecondsKillAdapter(Context context) {
        this.context = context;
        isUsable = new IsUsable(context);
        list = new ArrayList<>();
        // Created on the main looper so that notifyItemChanged runs on the UI thread even though
        // the messages come from the timer thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        mTask = new MyTask();
    }

    public void bindAdapterToRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /**
     * Under the list lock, stops the old timer and pending refreshes before swapping the data, so
     * no tick or queued message can use positions from the old list. It then starts a fresh task
     * that fires immediately and every 1000 ms. A new Timer is created because destroy cancels the
     * old one, and a cancelled Timer cannot schedule.
     */
    public void setNewData(List<SecondsKill.DataBean> data) {
        synchronized (list) {
            destroy();
            list.clear();
            list.addAll(data);
            LogUtil.d(TAG, "数量=" + list.size());
            notifyDataSetChanged();
            if (mTimer == null) {
                mTimer = new Timer();
            }
            if (mTask != null) {
                mTask.cancel();
            }
            mTask = new MyTask();
            mTimer.schedule(mTask, 0, 1000);
        }
    }

    public void setOnSecKillClickListener(OnSecKillClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seckill_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            long remaining;
            synchronized (list) {
                remaining = list.get(position).getRemainingTime();
            }
            holder.tvTime.setText(DataUtils.setTimeShow(remaining));
            if (holder.tvTime.getText().equals("00天00时00分00秒")) {
                listener.onTimeChange(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SecondsKill.DataBean bean = list.get(position);
        holder.tvCatoGoodsName.setText(bean.getGoods_name());

        holder.tvCurrentPrice.setText(bean.getPromote_price());
        holder.tvOriginalPrice.setText("¥" + bean.getShop_price());
        holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvCurrentPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        holder.tvOriginalPrice.setVisibility(isUsable.isAuthority("1") ? View.VISIBLE : View.GONE);
        GlideUtils.LoadImage(context, bean.getGoods_img(), holder.categoryGoodLogo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGoodClick(position);
            }
        });

        // The first display is end_time in epoch seconds minus the current time in seconds, so an
        // end 90 seconds away shows 90 seconds before any tick has stored a remaining time.
        holder.tvTime.setText(DataUtils.setTimeShow(Long.parseLong(bean.getEnd_time()) - (System.currentTimeMillis() / 1000)));
        if (holder.tvTime.getText().equals("00天00时00分00秒")) {
            listener.onTimeChange(position);
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void destroy() {
        // Removes queued refresh messages and cancels the timer and task; nulling mTimer tells
        // setNewData to build a new one. Until this runs, the timer thread keeps ticking.
        mHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
            mTask.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    class MyTask extends TimerTask {

        // Counts down every item once per second and posts a refresh for it to the main thread
        @Override
        public void run() {
            synchronized (list) {
                // A task replaced by setNewData exits here, so only the current task updates the
                // list.
                if (this != mTask || list.isEmpty()) {
                    return;
                }
                int size = list.size();

                for (int i = 0; i < size; i++) {
                    SecondsKill.DataBean bean = list.get(i);
                    if (!bean.isTimeFlag()) {

                        // A remaining time of 0 means not yet counted, so it is derived from
                        // end_time. For example, 5 seconds left gives 5, and 4 is stored after the
                        // decrement.
                        long val = bean.getRemainingTime() == 0 ? (Long.parseLong(bean.getEnd_time()) - (System.currentTimeMillis() / 1000)) : bean.getRemainingTime();
                        val--;
                        // Reaching zero sets timeFlag, which skips the item on later ticks so
                        // end_time is not read again; one last message still goes out so the row
                        // shows zero.
                        if (val <= 0) {
                            bean.setTimeFlag(true);
                            bean.setRemainingTime(0);
                        } else {
                            bean.setRemainingTime(val);
                        }
                        Message msg = mHandler.obtainMessage(1);
                        msg.arg1 = i;
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_good_logo)
        ImageView categoryGoodLogo;
        @BindView(R.id.tv_cato_goods_name)
        TextView tvCatoGoodsName;
        @BindView(R.id.tv_current_price)
        TextView tvCurrentPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_to_buy)
        TextView tvToBuy;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_cat_goods)
        LinearLayout llCatGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSecKillClickListener {
        void onGoodClick(int position);

        void onTimeChange(int position);
    }
}

/*
 * Lists staff accounts in the company row layout, showing real name with login name and position
 * with phone. A tap passes that row's StaffBean.ListBean to OnStaffClickListener.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.StaffBean;

import java.util.List;

/**
 * 员工账号列表：姓名、职务和手机号，点击回传该员工
 */
public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {

    private Context context;
    private List<StaffBean.ListBean> list;
    private OnStaffClickListener onStaffClickListener;

    public StaffAdapter(Context context, List<StaffBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnStaffClickListener(OnStaffClickListener onStaffClickListener) {
        this.onStaffClickListener = onStaffClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_company, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StaffBean.ListBean bean = list.get(position);
        // The real name is followed by the login name in full-width brackets; a null field shows
        // as "null".
        holder.tvName.setText(bean.getTrue_name() + "（" + bean.getUser_name() + "）");
        // Position and mobile number are separated by two spaces.
        holder.tvInfo.setText(bean.getPosition() + "  " + bean.getMobile_phone());
        // The bean is captured when the row is bound, and the listener is read at tap time, so it
        // can be set after binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStaffClickListener != null) {
                    onStaffClickListener.onStaffClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            // The company row's company_name view holds the name line and other_status holds the
            // position and phone.
            tvName = itemView.findViewById(R.id.company_name);
            tvInfo = itemView.findViewById(R.id.other_status);
        }
    }

    public interface OnStaffClickListener {

        void onStaffClick(StaffBean.ListBean listBean);
    }
}

/*
 * Lists the user's companies, marking the one whose checked flag is 1 with a status label and
 * letting every other row be picked. onBindViewHolder sets the divider, the name and the two
 * indicators from the DataBean at the position. A tap on a row goes to the OnItemClickListener set
 * by setOnItemClickListener, with the row position and the company cid.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.UserCompanyBean;

import java.util.List;

public class UserCompanyAdapter extends RecyclerView.Adapter<UserCompanyAdapter.ViewHolder> {

    private Context context;
    private List<UserCompanyBean.DataBean> list;
    private OnItemClickListener listener;


    public UserCompanyAdapter(Context context, List<UserCompanyBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_user_company, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // The last row hides its divider so no line is drawn below the list; for example, with 3
        // companies only position 2 hides it. Every other position sets the divider visible again,
        // because recycled holders keep their earlier state.
        if (i == list.size() - 1) {
            holder.splitLine.setVisibility(View.GONE);
        } else {
            holder.splitLine.setVisibility(View.VISIBLE);
        }
        holder.rlManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked flag is read from the list when the tap happens, and a tap on the
                // company already marked checked (value 1) does nothing.
                if (list.get(i).getChecked() != 1) {
                    listener.onItemClick(i, list.get(i).getCid());
                }
            }
        });
        holder.companyName.setText(list.get(i).getCname());
        // The status label and the arrow never show together: a checked value of 1 shows only the
        // label, and any other value shows only the arrow.
        holder.otherStatus.setVisibility(list.get(i).getChecked() == 1 ? View.VISIBLE : View.GONE);
        holder.imgMineNext.setVisibility(list.get(i).getChecked() != 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.other_status)
        TextView otherStatus;
        @BindView(R.id.img_mine_next)
        ImageView imgMineNext;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.rl_manage)
        RelativeLayout rlManage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, String id);
    }
}

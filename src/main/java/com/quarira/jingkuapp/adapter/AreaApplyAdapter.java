/*
 * Shows region names as buttons taken from one of two lists passed at construction: cities the
 * user already holds, or cities the user does not hold. getItemCount and onBindViewHolder both use
 * the first non-null list, checking the held list first. If both are passed, the second is
 * ignored; if neither is, the list is empty. Only rows from the not-held list react to taps. They
 * show a selected or unselected background from the bean's flag and report their position through
 * onNoUseCityClick.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;

import java.util.List;

public class AreaApplyAdapter extends RecyclerView.Adapter<AreaApplyAdapter.ViewHolder> {

    private Context context;
    private List<RegionApply.UserCitysBean> userCitysBeanList;
    private List<RegionApply.NoUserCitysBean> noUserCitysBeanList;
    private OnAreaApplyClickListener listener;

    public AreaApplyAdapter(Context context, List<RegionApply.UserCitysBean> userCitysBeanList, List<RegionApply.NoUserCitysBean> noUserCitysBeanList) {
        this.context = context;
        this.userCitysBeanList = userCitysBeanList;
        this.noUserCitysBeanList = noUserCitysBeanList;
    }


    public void setOnAreaApplyClickListener(OnAreaApplyClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_area_apply, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (userCitysBeanList != null) {
            holder.regionName.setText(userCitysBeanList.get(position).getRegion_name());
            // Held cities get no tap handling, and nothing in this class ever calls
            // onUseCityClick.
            holder.regionName.setOnClickListener(null);
        } else if (noUserCitysBeanList != null) {
            holder.regionName.setText(noUserCitysBeanList.get(position).getRegion_name());
            // The background is chosen at bind time, so after the caller flips isIs_select on a
            // bean it has to notify the adapter before the change shows.
            holder.regionName.setBackgroundResource(noUserCitysBeanList.get(position).isIs_select() ? R.mipmap.ic_screening_bg_selected : R.mipmap.ic_screening_bg_unselected);

            holder.regionName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the position captured at bind time. The listener is called without a
                    // check, so it must already be set.
                    listener.onNoUseCityClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (userCitysBeanList != null) {
            return userCitysBeanList.size();
        } else if (noUserCitysBeanList != null) {
            return noUserCitysBeanList.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.region_name)
        Button regionName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnAreaApplyClickListener {
        void onUseCityClick(int position);

        void onNoUseCityClick(int position);
    }

}

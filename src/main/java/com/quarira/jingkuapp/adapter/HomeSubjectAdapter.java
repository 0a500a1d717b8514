/*
 * Shows one row per recommended category, each with its own title, an ad pager, a two-column goods
 * grid and a horizontal brand strip, and forwards every tap inside them to a single
 * OnHomeSubClickListener. onBindViewHolder builds fresh SubjectGoodsAdapter and SubjectNavAdapter
 * instances on each bind and keeps only the latest ones in fields, so those fields refer to
 * whichever row was bound last. The listener is called directly from every click path and must be
 * set before the user can tap. notifyData chooses between a full refresh and a single-row refresh.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;

import java.util.List;

public class HomeSubjectAdapter extends RecyclerView.Adapter<HomeSubjectAdapter.ViewHolder> {

    private List<HomeDBean.InfoBeanX> dataList;
    private Context context;
    private SubjectGoodsAdapter subjectGoodsAdapter;
    private SubjectNavAdapter subjectNavAdapter;
    private int mType;
    private OnHomeSubClickListener listener;

    public HomeSubjectAdapter(Context context, List<HomeDBean.InfoBeanX> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * A type of 0 refreshes every row, and any other type refreshes only the row at mPosition. For
     * example, notifyData(1, 3) re-binds just the fourth row.
     */
    public void notifyData(int type, int mPosition) {
        mType = type;
        if (type == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(mPosition);
        }
    }

    public void setOnHomeSubClickListener(OnHomeSubClickListener onHomeSubClickListener) {
        this.listener = onHomeSubClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_home_subject, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomeDBean.InfoBeanX bean = dataList.get(position);
        // Each bean must carry recommend and its info, since both are dereferenced here without
        // checks.
        holder.tvSubjectName.setText(dataList.get(position).getRecommend().getInfo().getCat_name());
        holder.tvSubjectName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A tap on the title reports the category id with an empty brand id. A brand tap
                // on the nav strip below sends a real brand id instead.
                listener.onHomeNavClick(dataList.get(position).getRecommend().getInfo().getId(),"",position);
            }
        });

        // The pager gets a new adapter when this category has ads, and none otherwise.
        if (bean.getAd().size() != 0) {
            // The anonymous adapter creates each page as a bare ImageView added to the container
            // and uses that view itself as the page key. That is why isViewFromObject compares by
            // identity and destroyItem casts the key back to a View.
            holder.vpAdLogo.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return bean.getAd().size();
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    ImageView imgView = new ImageView(context);
                    GlideUtils.LoadImage(context, bean.getAd().get(position).getAd_img(), imgView);
                    container.addView(imgView);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This position is the pager page index, which shadows the row
                            // position. The tap sends that ad's link_type type_value.
                            listener.onAdLogoClick(bean.getAd().get(position).getLink_type().getType_value());
                        }
                    });
                    return imgView;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }
            });
        } else {
            // Clearing the adapter stops a recycled holder from showing the previous row's ads.
            holder.vpAdLogo.setAdapter(null);
        }

        // A new GridLayoutManager with 2 spans is set on every bind, replacing the one from the
        // holder's previous use.
        holder.rvAndomGoods.setLayoutManager(new GridLayoutManager(context, 2));
        // Decorations stack, so the decoration is added only when none exists. Without this check,
        // every rebind of a recycled holder would add more spacing.
        if (holder.rvAndomGoods.getItemDecorationCount() == 0) {
            holder.rvAndomGoods.addItemDecoration(new RecyclerItemDecoration(context, 2,
                    4, 0, 4, 4));
        }
        // A new goods adapter is built on each bind from this category's recommend list, replacing
        // whatever the reused holder showed before.
        subjectGoodsAdapter = new SubjectGoodsAdapter(context, dataList.get(position).getRecommend().getList());
        subjectGoodsAdapter.setOnSubGoodsClickListener(new SubjectGoodsAdapter.OnSubGoodsClickListener() {
            @Override
            public void onSubGoodsClick(String goods_id, int position) {
                // Only goods_id is forwarded; the callback's position argument is dropped.
                listener.onHomeGoodsClick(goods_id);
            }

            @Override
            public void onShowGoodParamsClick(String position, int type) {
                // The String argument is passed unchanged to onShowParamsClick, and the int type
                // is ignored.
                listener.onShowParamsClick(position);
            }

            @Override
            public void onShowGoodBatchClick(String position, int type) {
                // Same as above: the String is passed on unchanged to onShowBatchClick and type is
                // ignored.
                listener.onShowBatchClick(position);
            }
        });
        holder.rvAndomGoods.setAdapter(subjectGoodsAdapter);

        // The nav strip scrolls horizontally in normal order, since reverseLayout is false.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.rvAndomNav.setLayoutManager(manager);
        subjectNavAdapter = new SubjectNavAdapter(context, dataList.get(position).getRecommend().getBrand_list());
        subjectNavAdapter.setOnSubNavClickListener(new SubjectNavAdapter.OnSubNavClickListener() {
            @Override
            public void onSubNavClick(String brandId) {
                // A brand tap sends the category id, the brand id and the row position captured
                // when this row was bound.
                listener.onHomeNavClick(dataList.get(position).getRecommend().getInfo().getId(), brandId,position);
            }
        });
        holder.rvAndomNav.setAdapter(subjectNavAdapter);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * These callbacks cover every tap inside a subject row. categoryId and position come from the
     * row itself, while the other values come from the nested ads, goods and brands.
     */
    public interface OnHomeSubClickListener {
        void onAdLogoClick(String typeValue);

        void onHomeNavClick(String categoryId, String brand_list, int position);

        void onHomeGoodsClick(String goods_id);

        void onShowParamsClick(String goodsId);

        void onShowBatchClick(String goodsId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject_name)
        TextView tvSubjectName;
        @BindView(R.id.rv_andom_nav)
        RecyclerView rvAndomNav;
        @BindView(R.id.vp_ad_logo)
        ViewPager vpAdLogo;
        @BindView(R.id.rv_andom_goods)
        RecyclerView rvAndomGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

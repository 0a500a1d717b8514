/*
 * Pages through machining-order fragments held in a list the caller owns. getItemId and
 * getItemPosition key pages on fragment identity rather than index, so after the caller edits the
 * list and calls notifyDataSetChanged, removed fragments are dropped and moved ones keep their
 * instance.
 */
package com.quarira.jingkuapp.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 加工单页面，每个 Fragment 为一单；页面增删后 notifyDataSetChanged 会按新列表重建
 */
public class MachiningFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public MachiningFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment with this id, so a page inserted before another
        // does not get back the old fragment stored at that index.
        return System.identityHashCode(list.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = list.indexOf(object);
        // POSITION_NONE tells the ViewPager to destroy a page whose fragment is no longer in the
        // list.
        return index < 0 ? POSITION_NONE : index;
    }
}

package com.mj6789.lxkj.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mj6789.lxkj.bean.DataListBean;

import java.util.List;

/**
 * Pages are the given fragments; each page's title is the name of the category bean at the same
 * index, which TabLayout.setupWithViewPager shows as the tab text.
 */
public class MFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;
    private final List<DataListBean> titles;

    public MFragmentStatePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments,
                                      List<DataListBean> titles) {
        // The one-argument constructor uses BEHAVIOR_SET_USER_VISIBLE_HINT, so pages next to the
        // current one are resumed too and learn visibility through setUserVisibleHint.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least getCount() entries, or building a tab throws
        // IndexOutOfBoundsException.
        return titles.get(position).name;
    }
}

/*
 * Builds a three-tab coupon screen: onCreateView creates the three pages, hands them to a
 * ViewPager through the inner adapter, and links the TabLayout to it so the tab labels come from
 * mTabTitles. The adapter and both arrays share index order, so page 0 sits under the first title.
 */
package com.mj6789.lxkj.fragmentuicui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mj6789.lxkj.databinding.LayoutMyYouhuiquanBinding;
import com.mj6789.lxkj.fragmenttypecui.YouHuiQuan1Fragment;
import com.mj6789.lxkj.fragmenttypecui.YouHuiQuan2Fragment;
import com.mj6789.lxkj.fragmenttypecui.YouHuiQuan3Fragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

/** My coupons: one tab per coupon status ("1", "2", "3"), each a YouHuiQuan page. */
public class MyYouHuiQuanFragment extends TitleFragment {

    private final Fragment[] mFragmentArrays = new Fragment[3];
    /**
     * Index-aligned with mFragmentArrays; both arrays must keep the same length, since getCount
     * uses only the fragment array.
     */
    private final String[] mTabTitles = {"未使用", "已使用", "已过期"};

    @Override
    public String getTitleName() {
        return "我的优惠券";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutMyYouhuiquanBinding binding = LayoutMyYouhuiquanBinding.inflate(inflater, container, false);
        // New instances are made every time the view is created; FragmentPagerAdapter reuses pages
        // already held by the child FragmentManager and asks getItem only for the missing ones.
        mFragmentArrays[0] = YouHuiQuan1Fragment.newInstance();
        mFragmentArrays[1] = YouHuiQuan2Fragment.newInstance();
        mFragmentArrays[2] = YouHuiQuan3Fragment.newInstance();
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.viewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With three pages, a limit of 3 keeps every page alive while any tab is shown.
        binding.viewPager.setOffscreenPageLimit(3);
        return binding.getRoot();
    }

    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentArrays[position];
        }

        @Override
        public int getCount() {
            return mFragmentArrays.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }
}

/*
 * Hosts two favourites pages, goods (商品) and shops (店铺), in a ViewPager linked to a TabLayout,
 * with an 编辑 button on the right of the title bar. The page listener stores the selected page
 * index in type. The right button then broadcasts EventBus message 4 for page 0 or 5 for page 1,
 * so the event matches the page the user is looking at. Views are bound with ButterKnife in
 * onCreateView and unbound in onDestroyView.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.fragmenttypecui.MyCollection1Fragment;
import com.mj6789.lxkj.fragmenttypecui.MyCollection2Fragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionFragment extends TitleFragment implements NaviRightListener {

    private static final String TAG = "MyCollectionFragment";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;


    /**
     * Both arrays are indexed by page position and must keep the same length, because getCount
     * reads mFragmentArrays while getPageTitle reads mTabTitles.
     */
    private Fragment[] mFragmentArrays = new Fragment[2];
    private String[] mTabTitles = new String[2];

    /**
     * Index of the selected page; it starts at 0, matching setCurrentItem(0), and changes only in
     * onPageSelected.
     */
    private int type = 0;


    private boolean isXianDiBuView = false;

    @Override
    public void onRightClicked(View v) {

        // A type other than 0 or 1 posts nothing.
        switch (type) {
            case 0:
                EventBus.getDefault().post(new MessageEvent(4,null,null,null,null,
                        null,null,null,null,
                        null,null,null,null));
                break;
            case 1:
                EventBus.getDefault().post(new MessageEvent(5,null,null,null,null,
                        null,null,null,null,
                        null,null,null,null));
                break;
        }

        isXianDiBuView = !isXianDiBuView;

    }

    @Override
    public String rightText() {
        return "编辑";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(container.getContext(), R.layout.mycollectionfragment_layout_cui, null);

        // Must run before tabLayout or viewPager is used, since binding fills those fields.
        unbinder = ButterKnife.bind(this, view);

        mTabTitles[0] = "商品";
        mTabTitles[1] = "店铺";

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        mFragmentArrays[0] = MyCollection1Fragment.newInstance();
        mFragmentArrays[1] = MyCollection2Fragment.newInstance();

        //绑定 viewpager
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
        // The adapter is built on the child fragment manager, so the pages belong to this fragment
        // rather than to the activity.
        viewPager.setAdapter(myViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager); // 将TabLayout和ViewPager关联起来
        viewPager.setCurrentItem(0); // 默认选中
        // With only two pages, a limit of 2 keeps both page fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2); // 设置缓存的页面数量
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Log.i(TAG, "onPageScrolled: 执行 111111111");

            }

            @Override
            public void onPageSelected(int position) {  //fragment 切换是记得改类型

                // Both swiping and tapping a tab arrive here, which keeps type in step with the
                // visible page.
                type = position;

                Log.i(TAG, "onPageScrolled: 执行 2222");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i(TAG, "onPageScrolled: 执行 333");

            }
        });


        return view;
    }

    /**
     * Serves pages straight from the prebuilt arrays, so getItem returns the same two instances
     * every time instead of creating new ones.
     */
    final class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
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


    @Override
    public String getTitleName() {
        return "我的收藏";
    }
}

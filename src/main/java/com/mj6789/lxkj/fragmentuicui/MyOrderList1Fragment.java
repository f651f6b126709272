/*
 * Hosts six order-list pages in a ViewPager under a sliding tab bar and broadcasts one shared
 * filter to them. The filter is three string fields, beginTime, endTime and keywords, and each
 * starts out empty. The date-range dialog sets the first two, and the search button or the
 * keyboard's search action sets keywords. Whichever trigger fires, it posts one MessageEvent with
 * code 2 on the default EventBus, carrying all three current values, so each post pairs the latest
 * range with the latest keywords.
 */
package com.mj6789.lxkj.fragmentuicui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra;
import com.mj6789.lxkj.kuaidifragment.KuaiDi1Fragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDi2Fragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDi3Fragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDi4Fragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDi5Fragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDi6Fragment;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.view.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyOrderList1Fragment extends TitleFragment implements View.OnClickListener {

    private ViewPager viewPager;
    private SlidingTabLayout slidingTabLayout;
    private MyPagerAdapter mAdapter;

    private ClearEditText clearEditText ;

    private TextView selectTime;

    /**
     * Tab titles, looked up by position in getPageTitle. This array must stay the same length as
     * mFragments, six entries each, or a tab index will fall outside it.
     */
    private final String[] mTitles = {
            "全部", "待付款", "待发货", "待收货","已完成","退款/售后"
    };
    /**
     * Page fragments in tab order. The list is rebuilt on each onCreateView and handed out by
     * MyPagerAdapter.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Only the date label registers this listener, so any other id falls through with no action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.selectTime) {
            // The dialog is shown on the activity's fragment manager. Its confirm callback fills
            // the label and stores the range before posting, so a later keyword search reuses this
            // range.
            new TimeChooseDialogFra().setOnConfirmClick(new TimeChooseDialogFra.OnConfirmClick() {
                @Override
                public void onConform(String mBeginTime, String mEndTime) {
                    // With begin A and end B, the label reads "A 至 B " with a trailing space.
                    selectTime.setText(mBeginTime+" 至 "+mEndTime+" ");
                    Log.i(TAG, "onConform: "+mBeginTime+"-----"+mEndTime);
                    beginTime=mBeginTime;
                    endTime=mEndTime;
                    // Posts the new range with the keywords unchanged. The nine trailing nulls
                    // fill MessageEvent's remaining arguments.
                    EventBus.getDefault().post(new MessageEvent(2,beginTime,endTime,keywords,null,null, null,null, null,null, null,null, null));

                }
            }).show(getActivity().getSupportFragmentManager(), "Menu");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.myorderlist1_fragment_layout, null);
        TextView searchTv=view.findViewById(R.id.searchTv);
        slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.slidingTabLayout);
        viewPager =  view.findViewById(R.id.viewPager);
        selectTime=view.findViewById(R.id.selectTime);
        clearEditText=view.findViewById(R.id.clearEditText);

        // Search button: stores the trimmed text as keywords, then posts it with the current
        // range.
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keywords=clearEditText.getText().toString().trim();
                EventBus.getDefault().post(new MessageEvent(2,beginTime,endTime,clearEditText.getText().toString().trim(),null,null, null,null, null,null, null,null, null));

            }
        });

        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. It hides the soft keyboard using the focused
                // view's window token, stores the trimmed text and posts the filter. Any other
                // action returns false, so the editor handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) clearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keywords=clearEditText.getText().toString().trim();
                    EventBus.getDefault().post(new MessageEvent(2,beginTime,endTime,clearEditText.getText().toString().trim(),null,null, null,null, null,null, null,null, null));

                    return true;
                }
                return false;
            }
        });

        selectTime.setOnClickListener(this);

        ImageView finishBack=view.findViewById(R.id.finishBack);
        finishBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finishSelf();
            }
        });

        act.hindNaviBar();

        // Cleared first because onCreateView runs again whenever the view is recreated. Without
        // this the list would grow from 6 to 12 pages while mTitles still has 6, and
        // getPageTitle(6) would index past the array.
        mFragments.clear();
        mFragments.add(new KuaiDi1Fragment());
        mFragments.add(new KuaiDi2Fragment());
        mFragments.add(new KuaiDi3Fragment());
        mFragments.add(new KuaiDi4Fragment());
        mFragments.add(new KuaiDi5Fragment());
        mFragments.add(new KuaiDi6Fragment());
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Bound after setAdapter, because the tab strip builds its tabs from the adapter's count
        // and titles.
        slidingTabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        return view;
    }



    /**
     * Serves pages from mFragments and titles from mTitles, using the same position for both.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


    private  void  allOrderList(){
        slidingTabLayout.showMsg(0,14);
        slidingTabLayout.showMsg(1,1);
        slidingTabLayout.showMsg(2,1);
        slidingTabLayout.showMsg(3,14);
        slidingTabLayout.showMsg(4,4);
        slidingTabLayout.showMsg(5,3);
    }

    /**
     * Current filter values shared by all three triggers. They stay empty strings until the user
     * picks a range or searches.
     */
    private  String  beginTime="";
    private  String  endTime="";
    private  String  keywords="";


/**
 * Log tag for the date-range confirm message.
 */
private  static final  String TAG = "MyOrderList1Fragment";


}

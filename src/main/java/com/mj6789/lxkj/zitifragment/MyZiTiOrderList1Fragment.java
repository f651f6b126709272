/*
 * Hosts six order-list pages in a ViewPager under a sliding tab bar, with a keyword search field
 * and a date-range picker above them. A search, whether by tapping the search button or the
 * keyboard's search key, posts a MessageEvent with code 2 on EventBus's default bus. So does
 * choosing a date range. The event carries the begin time, end time and keyword, and the pages are
 * never called directly. beginTime, endTime and keywords are shared state that starts as empty
 * strings, so each trigger sends the latest values of all three.
 */
package com.mj6789.lxkj.zitifragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.view.ClearEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyZiTiOrderList1Fragment extends TitleFragment implements View.OnClickListener {

	private static final String TAG = "MyZiTiOrderList1Fragmen";
	private SlidingTabLayout slidingTabLayout;//标签栏
	private ViewPager viewPager; //滑动控件
	private MyPagerAdapter mAdapter; //适配器
	private String beginTime = "";
	private String endTime = "";
	private String keywords = "";
	private TextView selectTime;
	private ClearEditText clearEditText;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = View.inflate(container.getContext(), R.layout.myorderlist1_fragment_layout, null);


		TextView searchTv = view.findViewById(R.id.searchTv);

		slidingTabLayout = view.findViewById(R.id.slidingTabLayout);
		viewPager = view.findViewById(R.id.viewPager);
		selectTime = view.findViewById(R.id.selectTime);
		clearEditText = view.findViewById(R.id.clearEditText);
		ImageView finishBack = view.findViewById(R.id.finishBack);

		finishBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				act.finishSelf();
			}
		});

		act.hindNaviBar();


		// mFragments is a field that outlives each onCreateView call, so clearing it first keeps
		// it at exactly six entries if the view is created again.
		mFragments.clear();
		mFragments.add(new ZiTi1Fragment());
		mFragments.add(new ZiTi2Fragment());
		mFragments.add(new ZiTi3Fragment());
		mFragments.add(new ZiTi4Fragment());
		mFragments.add(new ZiTi5Fragment());
		mFragments.add(new ZiTi6Fragment());


		//ViewPager适配器
		mAdapter = new MyPagerAdapter(getChildFragmentManager());
		// The tab bar builds its tabs from the pager's adapter, so the adapter must be set before
		// setViewPager.
		viewPager.setAdapter(mAdapter);
		slidingTabLayout.setViewPager(viewPager);


		searchTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// keywords is saved here so that a later date-range pick sends the same search
				// text.
				keywords = clearEditText.getText().toString().trim();
				EventBus.getDefault().post(new MessageEvent(2, beginTime, endTime, clearEditText.getText().toString().trim(), null, null, null, null,
						null, null, null, null, null));
			}
		});


        viewPager.setCurrentItem(0);


		clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				// 键盘上的搜索键触发
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					//隐藏软键盘
					InputMethodManager imm = (InputMethodManager) clearEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					// Hides the soft keyboard using the window token of the activity's currently
					// focused view.
					imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					keywords = clearEditText.getText().toString().trim();
					EventBus.getDefault().post(new MessageEvent(2, beginTime, endTime, clearEditText.getText().toString().trim(), null, null, null, null,
							null, null, null, null, null));

					// Returning true consumes the search action. Any other editor action returns
					// false and keeps its default handling.
					return true;
				}
				return false;
			}
		});

		selectTime.setOnClickListener(this);

		return view;
	}


	/**
	 * 所有订单
	 */
	private void allOrderList() {
		int msgNumber1 = 14;

		slidingTabLayout.showMsg(0, msgNumber1);
		slidingTabLayout.showMsg(1, 1);
		slidingTabLayout.showMsg(2, 1);
		slidingTabLayout.showMsg(3, msgNumber1);
		slidingTabLayout.showMsg(4, 4);
		slidingTabLayout.showMsg(5, 3);

	}


	/**
	 * Titles are looked up by page position, so their order and count must match mFragments.
	 */
	private final String[] mTitles = {
			"全部", "待付款", "待发货", "待提货", "已完成", "退款/售后"
	};


	private ArrayList<Fragment> mFragments = new ArrayList<>();


	/**
	 * ViewPager适配器
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * ViewPager条目
		 *
		 * @return 条目数量
		 */
		@Override
		public int getCount() {
			// The page count follows mFragments, which holds six entries after onCreateView.
			return mFragments.size();
		}

		/**
		 * 返回ViewPager各条目的title
		 *
		 * @param position 默认从位置0开始
		 * @return 条目title
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			// position ranges from 0 to getCount() - 1. That stays inside mTitles only while both
			// hold six entries.
			return mTitles[position];
		}

		/**
		 * 根据位置返回Fragment
		 *
		 * @param position 位置,默认从位置0开始
		 * @return 返回当前位置的Fragment
		 */
		@Override
		public Fragment getItem(int position) {
			// Returns the prebuilt instance. FragmentPagerAdapter calls getItem only when the
			// child manager has no fragment yet for that position.
			return mFragments.get(position);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.selectTime:
				new TimeChooseDialogFra().setOnConfirmClick(
						(begin1, end1) -> {
							// Shows the chosen range as begin, " 至 ", end and a trailing space.
							// For begin "A" and end "B" the text is "A 至 B ".
							selectTime.setText(begin1 + " 至 " + end1 + " ");
							Log.i(TAG, "onConform: " + begin1 + "-----" + end1);
							// The range is stored so that later keyword searches send it too. The
							// event posted next uses the saved keywords, not the field's current
							// text.
							beginTime = begin1;
							endTime = end1;
							EventBus.getDefault().post(new MessageEvent(2, beginTime, endTime, keywords, null, null, null, null,
									null, null, null, null, null));

						}
				).show(getActivity().getSupportFragmentManager(), "Menu");
				// Only the selectTime view is handled. Clicks from any other view do nothing.
				break;
		}

	}
}

/*
 * Shows the user's coupons in a pull-to-refresh list and hands the chosen one back to the hosting
 * activity. onCreateView binds the adapter to allList and asks for an automatic refresh. The
 * refresh listener resets to page one and calls getDataList, and the load-more listener moves to
 * the next page only while nowPageIndex is below totalPage. getDataList posts the query and, on
 * success, stores totalPage and adds the page to allList, clearing the list first for page one.
 * Picking a usable coupon, or the right title button, sets result code 1 with id, value and
 * position extras and finishes the activity.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.actlink.NaviRightListener;
import com.mj6789.lxkj.adaptercui.MyYouHuiQuanAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SelectcouponsFra extends TitleFragment implements NaviRightListener {
    private static final String TAG = "SelectcouponsFra";
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 1, so a load-more before the first response finds 1 < 1 false and only ends the
     * gesture.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;

    /**
     * The adapter is given this same list, so every change is made in place and then announced
     * with notifyDataSetChanged.
     */
    private List<CuiDataListBean> allList;
    private MyYouHuiQuanAdapter myYouHuiQuanAdapter;
    private String sid;
    private String amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_youhuiquan, null);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        // The fragment must be created with arguments; getArguments() returning null would fail
        // here.
        sid = getArguments().getString("sid");
        amount = getArguments().getString("amount");
        allList = new ArrayList<>();
        myYouHuiQuanAdapter = new MyYouHuiQuanAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myYouHuiQuanAdapter);
        myYouHuiQuanAdapter.setOnItemClickListener(new MyYouHuiQuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int i, String a, String b, String c, String d) {
                // A coupon is usable only when its amountLimit is at most AppConsts.amount, and
                // both strings are parsed as doubles, so non-numeric text throws; e.g. limit "100"
                // against amount "80" gives 100 > 80 and shows the toast.
                if (Double.parseDouble(allList.get(i).amountLimit) > Double.parseDouble(AppConsts.amount)) {
                    ToastUtil.show("该优惠券不可用");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", allList.get(i).id);
                    intent.putExtra("value", allList.get(i).value);
                    // Position goes back as a string, such as "3" for the fourth row.
                    intent.putExtra("position", i + "");
                    act.setResult(1, intent);
                    act.finishSelf();
                }
            }
        });

        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing at once removes stale rows before the reply arrives; the page-one check in
            // onSuccess clears again.
            allList.clear();
            myYouHuiQuanAdapter.notifyDataSetChanged();
            nowPageIndex = 1;
            getDataList("", "1", "", String.valueOf(nowPageIndex));
            Log.i(TAG, "onRefresh: 执行下拉刷新方法");
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With totalPage 3, pages 2 and 3 are fetched; when nowPageIndex reaches 3 the else
            // branch only closes the indicators.
            if (nowPageIndex < totalPage) {
                nowPageIndex++;
                getDataList("", "1", "", String.valueOf(nowPageIndex));
                Log.i(TAG, "onLoadMore: 执行上拉加载");
                smartRefreshLayout.finishLoadMore();
            } else {
                Log.i(TAG, "onLoadMore: 相等不可刷新");
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore();
            }
        });
        return view;
    }

    /**
     * Both callers pass empty couponType and gid and status "1"; pageSize is fixed at 120.
     */
    private void getDataList(String couponType, String status, String gid, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("couponType", couponType);
        map.put("status", status);
        map.put("sid", AppConsts.SID);
        map.put("gid", gid);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.couponList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean bean) {
                // The refresh indicator stops even when dataList is null, and in that case the
                // list and visibility stay as they were.
                smartRefreshLayout.finishRefresh();
                if (bean.dataList != null) {
                    if (bean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = bean.totalPage;
                    // Page one replaces the list rather than appending to it, so repeated
                    // refreshes never stack duplicate rows.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(bean.dataList);
                    myYouHuiQuanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any failed request shows the empty view, whichever page was asked for.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRightClicked(View view) {
        // 当右侧按钮点击时，表示不使用优惠券，返回 value 为 "0"
        Intent intent = new Intent();
        // Uses the same result code and extra keys as a picked coupon, so the caller reads both
        // the same way; here id is empty.
        intent.putExtra("id", "");
        intent.putExtra("value", "0");
        intent.putExtra("position", "0");
        act.setResult(1, intent);
        act.finishSelf();
    }

    @Override
    public String getTitleName() {
        return "选择优惠券";
    }

    @Override
    public String rightText() {
        // Text of the right-hand title button.
        return "不使用优惠券";
    }
}

/*
 * Shows a paged list of records fetched from CuiUrl.withdrawList inside a SmartRefreshLayout, with
 * an optional begin and end time range picked from the title bar's right image. Pull-to-refresh
 * resets nowPageIndex to 1 and clears allList. Load-more increments nowPageIndex while it is below
 * totalPage. Both call getDataList with the current beginTime and endTime. The success callback
 * updates totalPage and appends the page to allList, which the adapter shares, so
 * notifyDataSetChanged redraws it. Empty or failed responses hide the list and show noDataLinView.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.TiXianListAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.dialogtime.TimeChooseDialogFra;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.activity.NaviActivity;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 提现记录
 */
public class TiXianListFragment extends TitleFragment implements NaviActivity.NaviRigthImageListener {
    private static final String TAG = "TiXianListFragment";

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;

    //总页数
    private int totalPage = 1;
    //默认第一页
    private int nowPageIndex = 1;

    private TiXianListAdapter tiXianListAdapter;

    /**
     * Shared by reference with tiXianListAdapter, which is built on this same list, so the code
     * changes it in place and calls notifyDataSetChanged instead of replacing it.
     */
    private List<CuiDataListBean> allList;

    /**
     * Sent unchanged in every request until the dialog in onRightClicked replaces both values.
     */
    private String beginTime = "";
    private String endTime = "";

    @Override
    public String getTitleName() {
        return "提现记录";
    }

    @Override
    public int rightImg() {
        return R.drawable.shijian;
    }

    @Override
    public void onRightClicked(View v) {
        // On confirm the chosen range is stored first, then autoRefresh fires the refresh
        // listener, which restarts from page 1 so the new range applies to every page.
        new TimeChooseDialogFra().setOnConfirmClick(new TimeChooseDialogFra.OnConfirmClick() {
            @Override
            public void onConform(String beginTimeStr, String endTimeStr) {
                Log.i(TAG, "onConform: "+beginTimeStr+"-----"+endTimeStr);
                //记录时间段 刷新数据
                beginTime = beginTimeStr;
                endTime = endTimeStr;
                smartRefreshLayout.autoRefresh();
            }
        }).show(getActivity().getSupportFragmentManager(), "Menu");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.tixianlistfragment_layout_cui, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        noDataLinView = view.findViewById(R.id.noDataLinView);
        smartRefreshLayout.autoRefresh();

        allList = new ArrayList<>();
        tiXianListAdapter = new TiXianListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(tiXianListAdapter);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request empties the screen at once; resetting to page 1 also
                // makes onSuccess clear again before adding, so rows from an earlier range are not
                // mixed in.
                allList.clear();
                tiXianListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                //获取数据
                getDataList(beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //判断当前页码和总页数
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    //获取数据
                    getDataList(beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed right after the request is sent, not when
                    // the response arrives.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        return view;
    }

    /**
     * Posts one page request as JSON, with pageIndex as the 1-based page number in string form.
     * The member id comes from the SPTool session value UID_SP, withdrawType is fixed at 1 and
     * pageSize at 120.
     */
    private void getDataList(String beginTimeStr, String endTimeStr, String pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("withdrawType", 1);
        map.put("beginTime", beginTimeStr);
        map.put("endTime", endTimeStr);
        map.put("pageNo", pageIndex);
        map.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.withdrawList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // finishRefresh comes first so the indicator stops even when dataList is null,
                // where the method returns without touching the list or the views.
                smartRefreshLayout.finishRefresh();
                if (cuiResultBean.dataList == null) {
                    return;
                }
                // Switches between the list and noDataLinView by the size of the page just
                // received.
                if (cuiResultBean.dataList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noDataLinView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataLinView.setVisibility(View.GONE);
                }
                //赋值总页数
                totalPage = cuiResultBean.totalPage;
                //添加数据 刷新数据
                if (nowPageIndex == 1) {
                    allList.clear();
                }
                allList.addAll(cuiResultBean.dataList);
                tiXianListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the list is hidden and the empty view shown; allList keeps whatever
                // rows it already had.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }
}

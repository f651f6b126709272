/*
 * Shows a paged list from the teamShopList request for the current user. Pull-to-refresh resets to
 * page 1, and pull-up asks for the next page while nowPageIndex is below totalPage. Both paths
 * call getDataList, whose success callback records totalPage, appends the rows to allList and
 * notifies the adapter built around that same list. An error or an empty page switches to the
 * no-data view.
 */
package com.mj6789.lxkj.tuanzhang;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyDianZhangAdapter;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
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

public class MyDianZhangFragment extends TitleFragment {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private MyDianZhangAdapter myDianZhangAdapter;
    /**
     * Shared with the adapter, which is created around this instance; it must be changed in place
     * and followed by notifyDataSetChanged, never replaced.
     */
    private List<CuiDataListBean> allList;
    /**
     * Pages are 1-based; totalPage starts at 1, so load-more does nothing until the first response
     * sets the real count.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;
    private static final String TAG = "MyDianZhangFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.mydianzhangfragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        allList = new ArrayList<>();
        myDianZhangAdapter = new MyDianZhangAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myDianZhangAdapter);
        // Starts the first load through the refresh listener set just below.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying first empties the screen at once instead of showing old
                // rows until page 1 returns.
                allList.clear();
                myDianZhangAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList(String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, pulls move to page 2 and then page 3; a pull on page
                // 3 takes the else branch and only ends the indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex = nowPageIndex + 1;
                    getDataList(String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed as soon as the request is sent, not when
                    // its response arrives.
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

    private void getDataList(String pageIndex) {
        Map<String, Object> params2 = new HashMap<>();
        params2.put("mid", SPTool.getSessionValue("UID_SP"));
        params2.put("pageNo", pageIndex);
        // Numbers are sent as strings, and each page asks for up to 120 rows.
        params2.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.teamShopList, params2, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean info) {
                // Ends the refresh indicator on every success, including when dataList is null, in
                // which case nothing else changes.
                smartRefreshLayout.finishRefresh();
                if (info.dataList != null) {
                    // Visibility follows only this page: an empty later page shows the no-data
                    // view even though earlier rows remain in allList.
                    if (info.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Overwritten on every non-null response, so the load-more limit follows the
                    // server's latest count.
                    totalPage = info.totalPage;
                    // On page 1 the list is cleared again, so a first-page response never lands
                    // after stale rows.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(info.dataList);
                    myDianZhangAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any error hides the list whatever page was requested, though allList keeps its
                // rows.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public String getTitleName() {
        return "我的店长";
    }
}

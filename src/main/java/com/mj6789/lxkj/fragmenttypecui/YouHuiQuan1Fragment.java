/*
 * Shows a paged coupon list for status "1" inside a pull-to-refresh layout, loading each page from
 * the coupon-list endpoint. onCreateView ties the adapter to allList, and both the refresh and
 * load-more listeners call getDataList with the current page. On success, getDataList stores
 * totalPage and either replaces the list (page 1) or appends to it, then notifies the adapter.
 * nowPageIndex and totalPage are the shared state that decides whether another page may be
 * requested.
 */
package com.mj6789.lxkj.fragmenttypecui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyYouHuiQuanAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ShopDeatileFra;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class YouHuiQuan1Fragment extends TitleFragment {
    private static final String TAG = "YouHuiQuan1Fragment";

    public static Fragment newInstance() {
        return new YouHuiQuan1Fragment();
    }

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyYouHuiQuanAdapter myYouHuiQuanAdapter;
    private List<CuiDataListBean> allList;
    private LinearLayout noDataLinView;

    /**
     * Starts at 1, so load-more makes no request until a reply reports more pages.
     */
    private int totalPage = 1; //总页数
    /**
     * This 1-based page is sent as pageNo. Refresh resets it to 1 and only load-more increments
     * it.
     */
    private int nowPageIndex = 1; //当前页

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_youhuiquan, null);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);
        // One Bundle serves every item click, and each non-platform click overwrites its "sid"
        // before opening the shop detail screen.
        Bundle bundle = new Bundle();

        allList = new ArrayList<>();
        myYouHuiQuanAdapter = new MyYouHuiQuanAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myYouHuiQuanAdapter);
        myYouHuiQuanAdapter.setOnItemClickListener(new MyYouHuiQuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String couponType, String status, String sid, String isPlatform) {
                // Coupons with isPlatform "1" only show a toast. Any other value navigates to the
                // shop detail screen.
                if (isPlatform.equals("1")) {
                    ToastUtil.show("平台优惠券,暂无商家");
                } else {
                    bundle.putString("sid", sid);
                    ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
                }

            }
        });
        // The first page is requested by the refresh listener registered next, not by a direct
        // getDataList call.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Clearing and notifying here empties the screen while page 1 loads.
            allList.clear();
            myYouHuiQuanAdapter.notifyDataSetChanged();
            nowPageIndex = 1;
            // Only status is filled; couponType, sid and gid are sent as empty strings.
            getDataList("", "1", "", "", nowPageIndex + "");
            Log.i(TAG, "onRefresh: 执行下拉刷新方法");
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3 and nowPageIndex 2, this requests pageNo "3". At page 3
            // the else branch runs and no request is sent.
            if (nowPageIndex < totalPage) {
                nowPageIndex++;
                getDataList("", "1", "", "", nowPageIndex + "");
                Log.i(TAG, "onLoadMore: 执行上拉加载");
                // The footer closes as soon as the request is sent, not when its reply arrives.
                smartRefreshLayout.finishLoadMore();
            } else {
                Log.i(TAG, "onLoadMore: 相等不可刷新");
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore();
            }

        });
        return view;
    }

    private void getDataList(String couponType, String staus, String sid, String gid, String pageNo) {
        //设置参数
        Map<String, Object> param = new HashMap<>();
        param.put("mid", SPTool.getSessionValue("UID_SP"));
        param.put("couponType", couponType);
        param.put("status", staus);
        param.put("sid", sid);
        param.put("gid", gid);
        param.put("pageNo", pageNo);
        // Page size is fixed at 120, so the server's totalPage alone bounds how many load-more
        // steps can happen.
        param.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.couponList, param, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The refresh indicator closes on every successful reply, even when dataList is
                // null and nothing else changes.
                smartRefreshLayout.finishRefresh();//收起刷新
                if (cuiResultBean.dataList != null) {
                    // An empty page hides the list and shows noDataLinView; a non-empty page swaps
                    // them back.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiResultBean.totalPage;
                    // Page 1 replaces the contents and later pages append to them.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    myYouHuiQuanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any failure shows the empty view in place of the list, even if pages were
                // already loaded.
                smartRefreshLayout.finishRefresh();//收起刷新
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


}

/*
 * A paged, pull-to-refresh list of team members, where tapping a row opens a chat with that member
 * and tapping its phone control dials the member. The refresh and load-more listeners set
 * nowPageIndex and call getDataList, which posts the session's member id and stored coordinates
 * and merges each reply into allList. totalPage from the last reply limits how far load-more
 * advances, and a failed later page moves the index back. The click handlers look rows up by
 * position in allList, so that list must stay in the order the adapter shows.
 */
package com.mj6789.lxkj.tuanzhang;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyTuanYuanAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.basices.ChatFra;
import com.mj6789.lxkj.utils.TellUtil;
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
 * Title-bar fragment whose title is supplied by getTitleName.
 */
public class MyTuanYuanFragment extends TitleFragment {

    private static final String TAG = "MyTuanYuanFragment";
    private RecyclerView recyclerView;
    private List<CuiDataListBean> allList;
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout noDataLinView;
    /**
     * Page count from the latest successful reply; it starts at 1, so no load-more is possible
     * before the first reply arrives.
     */
    private int totalPage = 1;
    /**
     * One-based index of the last requested page; refresh resets it to 1, load-more raises it and
     * onError can lower it.
     */
    private int nowPageIndex = 1;
    private MyTuanYuanAdapter myTuanYuanAdapter;
    /**
     * Number of the last row whose phone control was tapped, kept here because the dial happens
     * later, in the permission callback.
     */
    private String phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated through the container's context with no parent, so container must
        // not be null here.
        View rootView = View.inflate(container.getContext(), R.layout.fragment_my_buy_group_members,null);
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        noDataLinView = rootView.findViewById(R.id.noDataLinView);
        allList = new ArrayList<>();
        myTuanYuanAdapter = new MyTuanYuanAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myTuanYuanAdapter);
        myTuanYuanAdapter.setOnItemClickListener(new MyTuanYuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The tapped member's head image is written to a static field before the chat
                // screen opens.
                AppConsts.liaotianduifangtouxiang = allList.get(position).headurl;
                Bundle bundle = new Bundle();
                bundle.putString("fromUserId", allList.get(position).id);
                bundle.putString("nick",allList.get(position).leaderName);
                bundle.putString("avatar", SPTool.getSessionValue("user_icon"));
                bundle.putString("selfAvatar", "");
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class,bundle);
            }

            @Override
            public void OnPhoneClickListener(int position) {
                phone = allList.get(position).mobile;
                // From API 23 the CALL_PHONE permission is requested at run time and the dial runs
                // in the XXPermissions callback; older versions dial at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    XXPermissions.with(MyTuanYuanFragment.this)
                            .permission(Manifest.permission.CALL_PHONE)
                            .request((permissions, all) -> pmsLocationSuccess());
                } else {
                    pmsLocationSuccess();
                }
            }
        });
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh empties the list and shows the empty state before page 1 is fetched, so
                // stale rows never mix with the new first page.
                allList.clear();
                myTuanYuanAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList(String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2, page 3 is requested; at
                // nowPageIndex 3 the else branch only ends the indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList(String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return rootView;
    }


    @Override
    public String getTitleName() {
        return "我的团员";
    }


    /**
     * Posts the member id, stored longitude and latitude, the page number and a fixed page size of
     * 120 to teamLeaderList, with a SpotsCallBack tied to the activity.
     */
    private void getDataList(String pageNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("lng", SPTool.getSessionValue("s_Jing"));
        params.put("lat", SPTool.getSessionValue("s_Wei"));
        params.put("pageNo", pageNo);
        params.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.teamLeaderList, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBeanBean) {
                smartRefreshLayout.finishRefresh();
                // A reply with a null dataList leaves the list, the visibility and totalPage
                // unchanged.
                if (cuiResultBeanBean.dataList != null) {
                    if (cuiResultBeanBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiResultBeanBean.totalPage;
                    // Page 1 replaces the rows and later pages append to them, so a reply for page
                    // 2 adds its items after those from page 1.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBeanBean.dataList);
                    myTuanYuanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                smartRefreshLayout.finishRefresh();
                // A failed page above 1 steps the index back so the next load-more asks for the
                // same page again; for example, a failed "3" leaves nowPageIndex at 2.
                if (Integer.parseInt(pageNo) > 1) {
                    nowPageIndex = Integer.parseInt(pageNo) - 1;
                }
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Dials the number stored in phone by the last phone tap.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getContext(), phone);
    }


}

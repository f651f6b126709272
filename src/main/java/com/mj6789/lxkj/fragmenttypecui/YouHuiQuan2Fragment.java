/*
 * Lists coupons requested with status "2" from the coupon-list endpoint, one page at a time,
 * behind a refresh layout that supports both pull-down refresh and pull-up loading. The view setup
 * binds an adapter to allList and registers anonymous refresh and load-more listeners. Both
 * listeners pass the page held in nowPageIndex to getDataList. getDataList posts the request,
 * saves the server's totalPage, and fills or extends allList before telling the adapter to redraw.
 * Tapping a coupon either shows a toast or opens the shop detail screen with that coupon's sid.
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class YouHuiQuan2Fragment extends TitleFragment {
    private static final String TAG = "YouHuiQuan2Fragment";

    public static Fragment newInstance() {
        return new YouHuiQuan2Fragment();
    }

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyYouHuiQuanAdapter myYouHuiQuanAdapter;
    private List<CuiDataListBean> allList;
    private LinearLayout noDataLinView;

    /**
     * Default of 1 keeps load-more idle until the first reply sets the real page count.
     */
    private int totalPage = 1; //总页数
    /**
     * Page sent as pageNo, counted from 1.
     */
    private int nowPageIndex = 1; //当前页

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_youhuiquan, null);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);
        // Shared across clicks; putString replaces any earlier "sid" before each navigation.
        Bundle bundle = new Bundle();

        allList = new ArrayList<>();
        myYouHuiQuanAdapter = new MyYouHuiQuanAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myYouHuiQuanAdapter);
        myYouHuiQuanAdapter.setOnItemClickListener(new MyYouHuiQuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String couponType, String status, String sid, String isPlatform) {
                // A platform-wide coupon ("1") has no shop to open, so the user only gets a toast.
                if (isPlatform.equals("1")) {
                    ToastUtil.show("平台优惠券,暂无商家");
                } else {
                    bundle.putString("sid", sid);
                    ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
                }

            }
        });
        // The initial load comes from the OnRefreshListener set just below, which calls
        // getDataList for page 1.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied and redrawn first, so stale coupons do not show while the
                // first page is fetched.
                allList.clear();
                myYouHuiQuanAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // The status "2" argument is what separates this list from the sibling coupon
                // fragments; all other filters are blank.
                getDataList("", "2", "", "", nowPageIndex + "");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is allowed only while pages remain. For example, totalPage 2 allows
                // one step from page 1 to page 2, and after that the else branch runs.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("", "2", "", "", nowPageIndex + "");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // This finishes the footer right after dispatching the request, without
                    // waiting for its reply.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // Both the header and footer are closed when no page is left, so neither keeps
                    // spinning.
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * Sends one page request and applies the result to allList and to the list or empty-state
     * visibility. The staus parameter goes out under the key "status".
     */
    private void getDataList(String couponType, String staus, String sid, String gid, String pageNo) {
        //设置参数
        Map<String, Object> param = new HashMap<>();
        // The member id comes from the session value stored under "UID_SP".
        param.put("mid", SPTool.getSessionValue("UID_SP"));
        param.put("couponType", couponType);
        param.put("status", staus);
        param.put("sid", sid);
        param.put("gid", gid);
        param.put("pageNo", pageNo);
        // A fixed page size of 120 means large result sets need totalPage from the reply before
        // more pages can be fetched.
        param.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.couponList, param, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // This runs before the null check, so the refresh header closes even for a reply
                // without dataList.
                smartRefreshLayout.finishRefresh();//收起刷新
                if (cuiResultBean.dataList != null) {
                    // Visibility follows only this reply's size: zero items shows the empty view,
                    // and otherwise the list is shown.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiResultBean.totalPage;
                    // On page 1 the list is replaced; on later pages new items are appended after
                    // earlier ones.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    myYouHuiQuanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failed request closes the header and swaps the list for the empty view.
                smartRefreshLayout.finishRefresh();//收起刷新
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


}

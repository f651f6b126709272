/*
 * Pages through coupons fetched with status "3" from the coupon-list endpoint and shows them in a
 * RecyclerView inside a pull-to-refresh container. Refresh resets nowPageIndex to 1, and load-more
 * advances it only while it is below the totalPage from the last reply. Both paths call
 * getDataList, whose reply either replaces allList (page 1) or extends it before the adapter is
 * notified. Item taps either show a toast for platform coupons or open the shop detail screen for
 * the coupon's sid.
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

public class YouHuiQuan3Fragment extends TitleFragment {
    private static final String TAG = "YouHuiQuan3Fragment";

    public static Fragment newInstance() {
        return new YouHuiQuan3Fragment();
    }

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyYouHuiQuanAdapter myYouHuiQuanAdapter;
    private List<CuiDataListBean> allList;
    private LinearLayout noDataLinView;

    /**
     * Begins at 1, so the first load-more check fails until a response gives the real total.
     */
    private int totalPage = 1; //总页数
    /**
     * Current 1-based page; reset by refresh and raised by load-more.
     */
    private int nowPageIndex = 1; //当前页

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.layout_youhuiquan, null);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);
        // Created once per view, so every navigating click reuses it with a freshly written "sid".
        Bundle bundle = new Bundle();

        allList = new ArrayList<>();
        myYouHuiQuanAdapter = new MyYouHuiQuanAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myYouHuiQuanAdapter);
        myYouHuiQuanAdapter.setOnItemClickListener(new MyYouHuiQuanAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String couponType, String status, String sid, String isPlatform) {
                // Only the value "1" counts as a platform coupon, which shows a toast; every other
                // value opens the shop.
                if (isPlatform.equals("1")) {
                    ToastUtil.show("平台优惠券,暂无商家");
                } else {
                    bundle.putString("sid", sid);
                    ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
                }

            }
        });
        // No direct fetch is made here; page 1 arrives through the refresh listener registered on
        // the next statement.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old items and the page counter are reset before the request, so the reply is
                // treated as page 1.
                allList.clear();
                myYouHuiQuanAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // The status "3" argument is the only filter set; couponType, sid and gid stay
                // empty, and nowPageIndex + "" turns 1 into "1".
                getDataList("", "3", "", "", nowPageIndex + "");
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a reply with totalPage 4, pages 2, 3 and 4 are each requested
                // once. At page 4 the check fails and nothing is fetched.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("", "3", "", "", nowPageIndex + "");
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The footer is closed immediately after the call, not in the network
                    // callback.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // Closing both indicators stops any spinner when there is nothing more to
                    // load.
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * Builds the request map for one page and handles the reply. The staus argument is stored
     * under the key "status".
     */
    private void getDataList(String couponType, String staus, String sid, String gid, String pageNo) {
        Map<String, Object> par = new HashMap<>();
        // The member id comes from the stored session under "UID_SP".
        par.put("mid", SPTool.getSessionValue("UID_SP"));
        par.put("couponType", couponType);
        par.put("status", staus);
        par.put("sid", sid);
        par.put("gid", gid);
        par.put("pageNo", pageNo);
        // The page size is fixed at 120, so how many pages exist depends on totalPage in each
        // reply.
        par.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.couponList, par, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The refresh header closes for any successful reply, including one whose dataList
                // is null.
                smartRefreshLayout.finishRefresh();//收起刷新
                if (cuiResultBean.dataList != null) {
                    // The choice depends only on this reply: no items shows noDataLinView, and any
                    // items bring the list back.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Updating totalPage here is what lets the load-more listener decide whether
                    // to fetch again.
                    totalPage = cuiResultBean.totalPage;
                    // A page-1 reply replaces the whole list, and replies for later pages are
                    // appended in arrival order.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    myYouHuiQuanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the header stops and the empty view replaces the list, whatever was
                // already loaded.
                smartRefreshLayout.finishRefresh();//收起刷新
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


}

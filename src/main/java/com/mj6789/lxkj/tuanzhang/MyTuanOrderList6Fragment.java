/*
 * Shows one tab of the group leader's order list: orders requested with status "9" are loaded 120
 * per page from leaderOrderList into allList and drawn by MyTuanOrderAllListAdapter. When a page
 * comes back empty or the request fails, noDataLinView is shown instead. Pulling down reloads from
 * page 1, and pulling up loads the next page while nowPageIndex is below the server's totalPage.
 * Row buttons open the order detail, dial the row's phone, open logistics, or confirm receipt
 * after a dialog. A confirmed receipt is broadcast over EventBus, and this fragment's own
 * subscribers then refresh the list and mark the remembered row as status "9".
 */
package com.mj6789.lxkj.tuanzhang;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyTuanOrderAllListAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.EvenDyname;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.cuihttp.VideoActionBean;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.kuaidifragment.ChaKanWuLiuFragment;
import com.mj6789.lxkj.utils.TellUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sixth page of the pager in MyTuanOrderListFragment, at index 5 under the title 已完成 there.
 */
public class MyTuanOrderList6Fragment extends Fragment {
    private static final String TAG = "MyTuanOrderList1Fragmen";
    /**
     * One Bundle is reused for every screen opened from this list; each click overwrites its
     * orderId before the bundle is passed on.
     */
    private Bundle bundle;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private List<CuiDataListBean> allList;
    private MyTuanOrderAllListAdapter myTuanOrderAllListAdapter;
    /**
     * Page count from the last successful response; starting at 1 means a pull-up before the first
     * page arrives makes no request, since 1 < 1 is false.
     */
    private int totalPage = 1;
    /**
     * 1-based page last requested, reset to 1 by refresh and raised by one per load-more; with
     * totalPage 3 the first two pull-ups request pages 2 and 3 and the third only closes the
     * footer.
     */
    private int nowPageIndex = 1;
    /**
     * Phone of the row whose call button was tapped last; callPhone and pmsLocationSuccess read it
     * from here instead of taking a parameter.
     */
    private String keFuPhone;
    /**
     * Adapter position of the row whose confirm-receipt button was tapped last; the EvenDyname
     * handler updates this index in allList.
     */
    private int position;

    /**
     * Refreshes the list on every type-2 MessageEvent, including the one ShouHuoMethod posts;
     * POSTING runs it on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent aMessageEvent) {
        if (aMessageEvent.getMessageType() == 2) {
            Log.i(TAG, "getEventmessage: http " + " 收到操作订单");
            smartRefreshLayout.autoRefresh();
        }

    }

    /**
     * Marks the row at position as status "9" in place and redraws it; the event's content is not
     * read, so the row changed depends only on the last confirm-receipt tap.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(EvenDyname aEvenDyname) {
        aEvenDyname.getVideoActionBean();
        allList.get(position).orderStatus = "9";
        myTuanOrderAllListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http " + " 首页收到消息更新");
    }

    /**
     * Dials keFuPhone through TellUtil; reached from callPhone once the permission step is done.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);

    }

    /**
     * Does nothing while keFuPhone is null. From API 23 on, CALL_PHONE is a runtime permission, so
     * the request goes through XXPermissions and dialing happens in its callback, while older
     * versions dial at once.
     */
    private void callPhone() {
        if (keFuPhone != null) {

            if (android.os.Build.VERSION.SDK_INT >= 23) {
                XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request((granted, all) -> {
                    pmsLocationSuccess();
                });
            } else {
                pmsLocationSuccess();
            }
        }

    }

    /**
     * Confirms receipt of order aOrderId for the session user at leaderConfirmOrder; only the
     * success callback does anything, so a failed call leaves the list as it was.
     */
    private void ShouHuoMethod(String aOrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", aOrderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderConfirmOrder, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onSuccess(Response response, CuiResultBean userBean) {
                // Broadcasts the order change: receivers here and in MyTuanOrderListFragment act
                // only on type 2, refreshing this list and the tab badge counts, and with POSTING
                // they run before the next event is posted.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("9");
                videoActionBean.orderStatus = "9";
                // This second event lets the EvenDyname handler mark the confirmed row as status 9
                // without waiting for the refresh to return.
                EvenDyname evenDyname = new EvenDyname(videoActionBean);
                EventBus.getDefault().post(evenDyname);
            }

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View contentView = View.inflate(viewGroup.getContext(), R.layout.fragment_my_buy_leader_order_list1, null);
        smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        noDataLinView = contentView.findViewById(R.id.noDataLinView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.bundle = new Bundle();
        // allList is created once here and afterwards only cleared or refilled, never reassigned,
        // with notifyDataSetChanged after each change.
        allList = new ArrayList<>();
        myTuanOrderAllListAdapter = new MyTuanOrderAllListAdapter(getActivity(), allList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myTuanOrderAllListAdapter);
        myTuanOrderAllListAdapter.setOnItemClickListener(new MyTuanOrderAllListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int aPosition, View aView, String aOrderId, String aStatus, String aPosition1, String aPhone, String shouhuoMa) {
                // Dispatches on which view inside the row was tapped; ids not listed here are
                // ignored.
                switch (aView.getId()) {
                    case R.id.llView:
                        // The detail screen receives the order id through the shared bundle.
                        MyTuanOrderList6Fragment.this.bundle.putString("orderId", aOrderId);
                        ActivitySwitcher.startFragment(getActivity(), TuanZhangOrderDetailInfoFragment.class, MyTuanOrderList6Fragment.this.bundle);
                        break;
                    case R.id.tvButton1:
                        // Stored so callPhone can read it; an empty or null number does nothing.
                        keFuPhone = aPhone;
                        if (!TextUtils.isEmpty(keFuPhone)) {
                            callPhone();
                        }
                        break;
                    case R.id.tvButton2://查看物流
                        MyTuanOrderList6Fragment.this.bundle.putString("orderId", aOrderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, MyTuanOrderList6Fragment.this.bundle);
                        break;
                    case R.id.tvButton3:
                        // Remembered so the EvenDyname handler can update this row once the
                        // confirmation succeeds.
                        position = aPosition;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            // Per setBtnText below, the second button is 确定, so only confirming
                            // sends the request; 取消 just closes the dialog.
                            @Override
                            public void onSecond() {
                                ShouHuoMethod(aOrderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();

                        break;


                }
            }
        });

        // Starts the refresh state; the page-1 request itself is made by the onRefresh listener
        // set just below.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and resetting to page 1 before the request means a pull-down always
                // rebuilds the list from the first page.
                allList.clear();
                myTuanOrderAllListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("9", String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed right away rather than when the response arrives, and once
                // the last page is loaded no request is made.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("9", String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void getDataList(String status, String pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("status", status);
        map.put("pageNo", pageIndex);
        // Page size is fixed at 120 rows; every caller here passes status "9".
        map.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderOrderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean aCuiResultBean) {
                // The header closes on any success; a null dataList leaves the rows, totalPage and
                // visibility as they were.
                smartRefreshLayout.finishRefresh();
                if (aCuiResultBean.dataList != null) {
                    // Visibility follows only the size of the page just returned.
                    if (aCuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Updated on every response so the load-more bound tracks the server's current
                    // page count.
                    totalPage = aCuiResultBean.totalPage;
                    // Page 1 replaces whatever the list holds when it arrives, while later pages
                    // append; page 2 with 120 rows takes allList from 120 to 240 entries.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }

                    allList.addAll(aCuiResultBean.dataList);
                    myTuanOrderAllListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Closes the header and shows the empty view; rows already in allList stay there.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }
}

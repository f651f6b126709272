/*
 * Shows a paged, pull-to-refresh list of orders fetched with order type "1" and status "3",
 * filtered by a keyword and date range that arrive through an EventBus MessageEvent. Refresh
 * resets to page 1 and reloads. Load-more fetches the next page while nowPageIndex is below the
 * totalPage the server last reported, and each response is added to allList before the adapter is
 * notified. Row taps either open another fragment through ActivitySwitcher with the shared bundle,
 * or ask for confirmation and then call the cancel, delete or confirm-receipt endpoint. Delete
 * removes the row on success, while cancel and confirm pass an EvenDyname to getEventmessage,
 * which rewrites the status of the row stored in position.
 */
package com.mj6789.lxkj.kuaidifragment;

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

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.KuaiDiOrderListAdapter;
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
import com.mj6789.lxkj.ui.fragment.basices.PaymentFra;
import com.mj6789.lxkj.zitifragment.TuiKuanDetailFragment;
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

public class KuaiDi3Fragment extends Fragment {

    private static final String TAG = "KuaiDi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;

    /**
     * The code here changes this list and then calls notifyDataSetChanged, so it serves as the
     * adapter's row data; the delete callback and the EvenDyname handler index into it by row
     * position.
     */
    private List<CuiDataListBean> allList;

    /**
     * Page count from the last successful list response; starting at 1 makes load-more do nothing
     * until a response reports more pages.
     */
    private int totalPage = 1;
    /**
     * 1-based page number of the latest request; onSuccess clears allList when it equals 1, so a
     * fresh first page replaces the rows instead of extending them.
     */
    private int nowPageIndex = 1;

    /**
     * Search filters sent with every list request; they stay empty strings until a type 2
     * MessageEvent sets them, and then keep their values for later refreshes and pages.
     */
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";
    private LinearLayout noDataLinView;
    /**
     * Row index of the pending cancel or confirm, set on tap and read later by the EvenDyname
     * handler.
     */
    private int position;
    /**
     * One Bundle reused by every navigation tap, so keys put by earlier taps, such as realAmount,
     * are still present when a later tap starts another fragment.
     */
    private Bundle bundle;

    //消息机制接收
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {

        //搜索关键词与日期

        if (messageEvent.getMessageType() == 2) {

            // Filters are stored before autoRefresh so that the refresh listener reads the new
            // values when it builds the page-1 request.
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            keywords = messageEvent.getKeyWord3();

            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // ThreadMode.POSTING runs this on the poster's thread, so the event has to be posted
            // from the main thread for this view call.
            smartRefreshLayout.autoRefresh();
        }

    }


    //消息机制接收
    public void getEventmessage(EvenDyname evenDyname) {

        // Confirm-receipt passes type 1 and cancel passes type 2, and both handlers write to the row
        // saved in the field "position". That field is set only when tvButton7 or tvButton3 is
        // tapped, so it must still point at the same row when the event comes back.
        switch (evenDyname.getVideoActionBean().type) {
            case 1:
                // Status "9" matches what ShouHuoMethod puts in the event it passes.
                allList.get(position).orderStatus = "9";
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新");
                break;

            case 2:
                // Status "12" matches what cancelOrderMethod puts in the event it passes.
                allList.get(position).orderStatus = "12";
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
                break;
        }


    }


    /**
     * Builds the view and wires the adapter, row taps and refresh and load-more listeners;
     * container must be non-null because its context is used to inflate the layout.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);


        //消息机制注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws when the same subscriber is
            // registered twice; onDestroyView unregisters, so each new view registers again here.
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();


        // A new list for each created view, so rows from an earlier view are not carried over.
        allList = new ArrayList<>();

        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);

        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View v, String id, String orderStatus, String scheduledTime, String pickupAddress, String pickupPhone, String realAmount) {

                // The id of the tapped child picks the action; id is that row's order id.
                switch (v.getId()) {
                    case R.id.llView:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;

                    // The payment screen gets the order id under "id" rather than "orderId", plus
                    // the amount and a ShequOrZiti flag of "1".
                    case R.id.tvButton1:
                        bundle.putString("id", id);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "1");

                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);

                        break;

                    case R.id.tvButton2:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);

                        break;

                    case R.id.tvButton7:
                        // Stored before the dialog opens, so that the type 2 event sent after a
                        // successful cancel updates this row.
                        KuaiDi3Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r" + "是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                // Only the second dialog button acts; the first does nothing here.
                                cancelOrderMethod(position, id);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;

                    // Both buttons open the same refund detail screen with the order id.
                    case R.id.tvButton6:
                    case R.id.tvButton8:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;

                    case R.id.tvButton3:

                        // The row is saved for the type 1 event that ShouHuoMethod passes after a
                        // successful confirm.
                        KuaiDi3Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r" + "是否确认收货?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                ShouHuoMethod(id);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;

                    case R.id.tvButton4:

                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r" + "是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                // Delete uses the position captured by this tap rather than the
                                // position field.
                                deleteOrderMethod(position, id);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();

                        break;

                    case R.id.tvButton5:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                }

            }
        });


        // Starts a refresh as soon as the view is built, so the first page is requested with the
        // current filters.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Clearing and resetting to page 1 before the request means the list is empty
                // while loading and the response's page-1 check replaces rather than appends.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("1", "3", keywords, beginTime, endTime, String.valueOf(nowPageIndex));

                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Example: with totalPage 3, two load-mores request pages 2 and 3; a third finds 3
                // < 3 false and only stops the indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex += 1;
                    getDataList("1", "3", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The indicator is stopped right after the request is sent, before the page
                    // arrives; the new rows show when onSuccess notifies the adapter.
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

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onCreateView; without it the bus would keep delivering
        // events to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Posts one page request with the session user id as mid; every parameter is sent as a string,
     * and pageSize is fixed at 120 rows per page.
     */
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("keywords", keywords);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                        // The refresh indicator is stopped on both success and error.
                        smartRefreshLayout.finishRefresh();
                        // A null dataList leaves the rows, totalPage and visibility as they were.
                        if (cuiResultBean.dataList != null) {
                            // Visibility follows the size of the page just received.
                            if (cuiResultBean.dataList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noDataLinView.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noDataLinView.setVisibility(View.GONE);
                            }

                            totalPage = cuiResultBean.totalPage;

                            // A page-1 response replaces the rows; any later page is appended
                            // after the existing ones.
                            if (nowPageIndex == 1) {
                                allList.clear();
                            }
                            allList.addAll(cuiResultBean.dataList);
                            kuaiDiOrderListAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {
                        // On error the empty view is shown, but allList is kept, so rows from
                        // earlier pages stay in the adapter behind it.
                        smartRefreshLayout.finishRefresh();
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    }
                });
    }


    //取消订单
    private void cancelOrderMethod(int position, String orderId) {
        // Only mid and oid (the order id) are sent.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                        // The list is not changed here. The status is updated when this fragment's
                        // own EvenDyname handler receives the event.
                        VideoActionBean videoActionBean = new VideoActionBean();
                        videoActionBean.type = 2;
                        videoActionBean.setOrderStatus("12");
                        videoActionBean.orderStatus = "12";
                        getEventmessage(new EvenDyname(videoActionBean));
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }


    //删除订单
    private void deleteOrderMethod(int position, String orderId) {
        // Sends the same mid and oid pair as cancel and confirm.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map,
                new SpotsCallBack<CuiResultBean>(getActivity()) {
                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                        // Removes by the index captured when the button was tapped, which assumes
                        // allList has not been refreshed or shortened since then.
                        allList.remove(position);
                        kuaiDiOrderListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }
                });
    }


    //确认收货
    private void ShouHuoMethod(String orderId) {
        // Takes no row index; the row to update comes from the position field set by the tvButton3
        // tap.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.confirmOrder, map,
                new BaseCallback<CuiResultBean>() {
                    @Override
                    public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                        VideoActionBean videoActionBean = new VideoActionBean();
                        // Type 1 selects the confirm-receipt branch of the EvenDyname handler.
                        videoActionBean.type = 1;
                        videoActionBean.setOrderStatus("9");
                        videoActionBean.orderStatus = "9";
                        getEventmessage(new EvenDyname(videoActionBean));
                    }

                    @Override
                    public void onError(Response response, int code, Exception e) {

                    }

                    @Override
                    public void onFailure(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Response response) {

                    }

                    @Override
                    public void onBeforeRequest(Request request) {

                    }
                });
    }


}

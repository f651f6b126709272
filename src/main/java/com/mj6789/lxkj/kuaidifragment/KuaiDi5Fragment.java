/*
 * Shows the session member's express-delivery orders as a paged, pull-to-refresh list and handles
 * the action buttons on each row. onCreateView wires the adapter, the refresh and load-more
 * listeners and an EventBus subscription. Refresh and load-more both go through getDataList, which
 * posts the filter fields and page number and then replaces or extends allList. Some row buttons
 * open another fragment with the shared bundle. Others, after a confirm dialog, post a cancel,
 * delete or confirm-receipt request whose success callback edits allList in place. Filters set by
 * a type-2 MessageEvent stay in effect for every later load until the next such event.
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

public class KuaiDi5Fragment extends Fragment {
    private static final String TAG = "KuaiDi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;
    /**
     * Rows of every loaded page in request order, handed to the adapter and edited in place by the
     * action callbacks.
     */
    private List<CuiDataListBean> allList;
    /**
     * Overwritten from each successful response; it starts at 1, so load-more does nothing before
     * the first page arrives.
     */
    private int totalPage = 1;
    /**
     * Last page requested; refresh resets it to 1 and each allowed load-more increments it before
     * the request.
     */
    private int nowPageIndex = 1;
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * One Bundle is reused for every navigation below, so keys put by an earlier click are still
     * in it for later ones.
     */
    private Bundle bundle;
    /**
     * Index of the row whose confirm-receipt or cancel dialog was opened last; the EvenDyname
     * handler reads it.
     */
    private int position;

    /**
     * EventBus calls this on the posting thread. Only messageType 2 is acted on: it copies the
     * three keywords into the filter fields that every later request reuses.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        if (event.getMessageType() == 2) {
            beginTime = event.getKeyWord1();
            endTime = event.getKeyWord2();
            keywords = event.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // autoRefresh fires the refresh listener, which restarts from page 1 with the new
            // filters.
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Row status update after confirm-receipt (type 1) or cancel (type 2). The row index is taken
     * from the position field, which the click handler sets before showing the dialog, not from
     * the event.
     */
    public void getEventmessage(EvenDyname dyname) {
        // This runs in the network callback that fired after a successful confirm or cancel
        // request.
        int type = dyname.getVideoActionBean().type;
        // Any type other than 1 or 2 leaves the list unchanged; in both cases the row object is
        // edited directly and the whole list is redrawn.
        switch (type) {
            case 1://确认收货
                allList.get(position).orderStatus = "9";
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新");
                break;
            case 2://取消订单
                allList.get(position).orderStatus = "12";
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; container only supplies the context.
        View view = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        // The check avoids a second register call when the view is recreated, which EventBus
        // rejects for an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();
        allList = new ArrayList<>();
        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);


        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String orderId, String object2, String object3, String state, String userPayId, String realAmount) {
                // Dispatches on the id of the clicked view inside the row; ids not listed here do
                // nothing.
                switch (view.getId()) {
                    case R.id.llView://详情
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton1://立即付款
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "1");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton3://确认收货
                        KuaiDi5Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("",
                                "\r" +
                                        "是否确认收货?", new MyDialogListener() {
                                    @Override
                                    public void onFirst() {

                                    }

                                    @Override
                                    public void onSecond() {
                                        // Only the second button, labelled confirm, sends the
                                        // request; the first just closes the dialog.
                                        ShouHuoMethod(orderId);
                                    }

                                }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton4://删除订单
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("",
                                "\r" +
                                        "是否删除订单?", new MyDialogListener() {
                                    @Override
                                    public void onFirst() {

                                    }

                                    @Override
                                    public void onSecond() {
                                        // Delete passes the clicked index straight through and
                                        // leaves the position field untouched; the row goes only
                                        // after the server reports success.
                                        deleteOrderMethod(position, orderId);
                                    }

                                }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton5://评价
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton6://退款
                    // Both refund buttons open the same refund-detail screen with the order id.
                    case R.id.tvButton8:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton7://取消订单
                        KuaiDi5Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("",
                                "\r" +
                                        "是否取消订单?", new MyDialogListener() {
                                    @Override
                                    public void onFirst() {

                                    }

                                    @Override
                                    public void onSecond() {
                                        cancelOrderMethod(position, orderId);
                                    }

                                }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton2://查看物流
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                }
            }
        });

        // Starts the first load as soon as the view is built, using the empty default filters.
        smartRefreshLayout.autoRefresh();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing here empties the screen at once, and page 1 makes getDataList replace
                // rather than append.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // "1" and "9" are fixed orderType and status values sent with every list request
                // from this fragment.
                getDataList("1", "9", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3, two pulls request pages 2 and 3; a third pull only
                // closes the footer.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("1", "9", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The footer closes as soon as the request is sent, not when its rows arrive.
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
        // Pairs with the registration in onCreateView, so no MessageEvent reaches this fragment
        // once its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds the JSON body from the arguments plus the member id kept in the session store.
     */
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNumber) {
        Map<String, Object> mapKey = new HashMap<>();
        mapKey.put("mid", SPTool.getSessionValue("UID_SP"));
        mapKey.put("orderType", orderType);
        mapKey.put("status", status);
        mapKey.put("keywords", keywords);
        mapKey.put("beginTime", beginTime);
        mapKey.put("endTime", endTime);
        mapKey.put("pageNo", pageNumber);
        // Each page holds up to 120 rows, so page 2 covers rows 121 to 240.
        mapKey.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, mapKey, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiBaseBean) {
                // The header closes before the null check, so a null dataList stops the spinner
                // but leaves the list and views as they were.
                smartRefreshLayout.finishRefresh();
                if (cuiBaseBean.dataList != null) {
                    // Visibility is chosen from the page just received, not from the rows already
                    // shown.
                    if (cuiBaseBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }

                    totalPage = cuiBaseBean.totalPage;
                    // Page 1 replaces the current rows; any later page is appended after them.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiBaseBean.dataList);
                    kuaiDiOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // On failure the empty view is shown, while allList keeps whatever rows it already
                // had.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }

    //取消订单
    private void cancelOrderMethod(int position, String orderId) {
        Map<String, Object> mapKey = new HashMap<>();
        mapKey.put("mid", SPTool.getSessionValue("UID_SP"));
        mapKey.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, mapKey, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiBaseBean) {
                // type 2 tells the handler this was a cancel; status "12" is set both through the
                // setter and on the field.
                VideoActionBean actionBean = new VideoActionBean();
                actionBean.type = 2;
                actionBean.setOrderStatus("12");
                actionBean.orderStatus = "12";
                // The handler is called directly on the callback, not posted through EventBus.
                getEventmessage(new EvenDyname(actionBean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    //删除订单
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> mapKey = new HashMap<>();
        mapKey.put("mid", SPTool.getSessionValue("UID_SP"));
        mapKey.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, mapKey, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiBaseBean) {
                // Uses the index captured when the delete button was clicked, then redraws the
                // whole list.
                allList.remove(position);
                kuaiDiOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    //确认收货
    private void ShouHuoMethod(String orderId) {
        Map<String, Object> mapKey = new HashMap<>();
        mapKey.put("mid", SPTool.getSessionValue("UID_SP"));
        mapKey.put("oid", orderId);
        // Unlike the other requests this one uses a plain BaseCallback whose before-request,
        // failure, response and error hooks do nothing, so only a success changes the screen.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.confirmOrder, mapKey, new BaseCallback<CuiResultBean>() {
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
            public void onSuccess(Response response, CuiResultBean cuiBaseBean) {
                // Type 1 selects the confirm-receipt branch of the handler, which sets the row at
                // position to status "9".
                VideoActionBean actionBean = new VideoActionBean();
                actionBean.type = 1;
                actionBean.setOrderStatus("9");
                actionBean.orderStatus = "9";
                getEventmessage(new EvenDyname(actionBean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

}

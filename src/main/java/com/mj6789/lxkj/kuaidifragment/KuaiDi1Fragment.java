/*
 * Loads the signed-in user's orders of type "1" from the server page by page into allList, the one
 * list the adapter displays. Pull-to-refresh resets to page 1 and load-more steps the page index
 * up to the server's totalPage. Filter values come only from MessageEvent type 2, which also
 * restarts the load. Row buttons either open another page with the order id in the shared bundle,
 * or ask for confirmation and then post confirm-receipt, cancel or delete. Delete edits the list
 * directly, while confirm-receipt and cancel route their result through the EvenDyname handler,
 * which uses the saved position field.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

/**
 * Paged list of parcel orders of order type "1", with confirm-receipt, cancel, delete and the
 * pages reached from each row. It registers itself on the default EventBus when its view is
 * created, and hands its own network results to its EvenDyname handler.
 */
public class KuaiDi1Fragment extends Fragment {
    private static final String TAG = "KuaiDi1Fragment";

    private RecyclerView recyclerView;
    private List<CuiDataListBean> allList;
    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts at 1, so a load-more before any response sends no request. Each successful page
     * replaces it with the server's totalPage.
     */
    private int totalPage = 1;
    /**
     * 1-based page last requested. onSuccess clears the list when it is 1, and onError steps it
     * back after a failed later page.
     */
    private int nowPageIndex = 1;
    private LinearLayout noDataLinView;
    /**
     * Start empty and are replaced only by a MessageEvent of type 2. All three are sent with every
     * page request.
     */
    private String keywords = "", beginTime = "", endTime = "";
    /**
     * One Bundle is reused for every navigation, so keys put by earlier clicks stay in it when
     * later pages are started.
     */
    private Bundle bundle;
    /**
     * Row index saved by the confirm-receipt and cancel buttons and read later by the EvenDyname
     * handler when the request succeeds. A later press of either button overwrites it.
     */
    private int position;

    //获取事件总线消息
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        // Only type 2 is handled. keyWord1 becomes beginTime, keyWord2 becomes endTime and
        // keyWord3 becomes keywords, and autoRefresh then reloads page 1 with these values. With
        // POSTING, this runs on the thread that posted the event.
        if (messageEvent.getMessageType() == 2) {
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            keywords = messageEvent.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }

    public void getEventmessage(EvenDyname evenDyname) {
        // Type 1 is passed after a successful confirm-receipt and sets status "9". Type 2 is
        // passed after a successful cancel and sets status "12". The row is picked by the saved
        // position, not by an order id carried in the event, and any other type is ignored.
        int type = evenDyname.getVideoActionBean().type;
        if (type == 1) {
            allList.get(position).orderStatus = "9";
            kuaiDiOrderListAdapter.notifyDataSetChanged();
            Log.i(TAG, "getEventmessage: http  首页收到消息更新");
        } else if (type == 2) {
            allList.get(position).orderStatus = "12";
            kuaiDiOrderListAdapter.notifyDataSetChanged();
            Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container's context and no parent, so container must be non-null here.
        View view = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each new view gets a fresh list and adapter. The adapter holds this same list, so every
        // later change to allList is followed by notifyDataSetChanged.
        bundle = new Bundle();
        allList = new ArrayList<>();
        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);
        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String id, String amount, String status, String reason, String refundOrderId, String realAmount) {
                switch (view.getId()) {
                    case R.id.tvButton1: // 立即支付
                        // Passes the order id, its realAmount and the flag "1" to the payment
                        // page.
                        bundle.putString("id", id);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "1");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton2:  //查看物流
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton3: //确认收货
                        // Saved before the dialog opens so the handler can find the row once the
                        // request succeeds.
                        KuaiDi1Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "", "\r是否确认收货?",
                                new MyDialogListener() {
                                    @Override
                                    public void onSecond() {
                                        // Runs on the second button, labelled "确定". onFirst, the
                                        // "取消" button, does nothing.
                                        ShouHuoMethod(id);
                                    }

                                    @Override
                                    public void onFirst() {

                                    }
                                }).setBtnColor(R.color.color_333
                                , R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton4: //删除订单
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "", "\r是否删除订单?",
                                new MyDialogListener() {
                                    @Override
                                    public void onSecond() {
                                        // Delete uses the position captured by this callback, not
                                        // the field.
                                        deleteOrderMethod(position, id);
                                    }

                                    @Override
                                    public void onFirst() {

                                    }
                                }).setBtnColor(R.color.color_333
                                , R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton5://评价
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton7: // 取消订单
                        // Saved for the EvenDyname handler, which sets this row's status to "12"
                        // after a successful cancel.
                        KuaiDi1Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "", "\r是否取消订单?",
                                new MyDialogListener() {
                                    @Override
                                    public void onSecond() {
                                        cancelOrderMethod(position, id);
                                    }

                                    @Override
                                    public void onFirst() {

                                    }
                                }).setBtnColor(R.color.color_333
                                , R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();

                        break;
                    // Both buttons open the same refund-detail page for the order id.
                    case R.id.tvButton6: //退款详情
                    case R.id.tvButton8:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.llView:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;
                }
            }
        });
        // Shows the refresh header and triggers onRefresh, which performs the first load.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying at once empties the screen during the load. Resetting to
                // page 1 makes onSuccess replace rather than append.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // Order type "1" with an empty status, so no status is requested.
                getDataList("1", "", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2, the index becomes 3 and page 3 is
                // requested. At 3 the else branch sends nothing.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("1", "", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Ends the load-more animation as soon as the request is sent, not when its
                    // data arrives.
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
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> requestMap = new HashMap<>();
        // mid is the user id read from the session store. pageSize is fixed at 120 rows.
        requestMap.put("mid", SPTool.getSessionValue("UID_SP"));
        requestMap.put("orderType", orderType);
        requestMap.put("status", status);
        requestMap.put("keywords", keywords);
        requestMap.put("beginTime", beginTime);
        requestMap.put("endTime", endTime);
        requestMap.put("pageNo", pageNo);
        requestMap.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, requestMap, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Also called after a load-more, so either indicator is ended on success.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list, totalPage and both views as they were.
                if (cuiResultBean.dataList != null) {
                    // Visibility is decided from this page's row count, not from allList.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiResultBean.totalPage;
                    // Page 1 clears again so rows added between the refresh's clear and this
                    // response are not kept twice.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    kuaiDiOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // An error steps the page index back and shows the empty view only when no rows are loaded.
                smartRefreshLayout.finishRefresh();
                if (nowPageIndex > 1) {
                    // Example: if page 2 fails, the index goes back to 1 and the next load-more
                    // asks for page 2 again.
                    nowPageIndex--;
                }
                if (allList.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    noDataLinView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //订单取消
    private void cancelOrderMethod(int position, String orderId) {


        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        // Posts the user id and order id. On error nothing changes and the row keeps its status.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {


            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                // The cancel result is not applied here. It is passed as type 2 with status "12",
                // and the EvenDyname handler updates the row at the saved position.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.type = 2;
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }

    //订单删除
    private void deleteOrderMethod(int position, String orderId) {

        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        // Same body as cancel: the user id as mid and the order id as oid.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {


            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Removes by the index the row had when the delete button was pressed. On error
                // the row stays.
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

        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        // Uses a BaseCallback with empty request and response hooks. Only onSuccess acts, and on
        // error or failure the row keeps its status.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.confirmOrder, map, new BaseCallback<CuiResultBean>() {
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
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The result is passed as type 1 with status "9". The handler applies it to the
                // row saved when the confirm-receipt button was pressed.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.type = 1;
                videoActionBean.setOrderStatus("9");
                videoActionBean.orderStatus = "9";
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }
}

/*
 * Shows one user's order list (orderType "1", status "1") fetched a page at a time from the
 * server, with pull-to-refresh and load-more. Date and keyword filters arrive as EventBus
 * MessageEvents and trigger a fresh refresh. Row buttons either open another screen with the order
 * id or, after a confirmation dialog, post a receipt, cancel or delete request and then patch the
 * shown list. allList is shared with the adapter, and nowPageIndex and totalPage decide paging.
 * onCreateView registers with EventBus and onDestroyView unregisters.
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

public class KuaiDi2Fragment extends Fragment {
    private static final String TAG = "KuaiDi1Fragment";
    private LinearLayout noDataLinView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter is built on this same list instance, so edits here show up after
     * notifyDataSetChanged; it is emptied on refresh and appended to for later pages.
     */
    private List<CuiDataListBean> allList;
    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;
    /**
     * A single Bundle is reused for every navigation, so keys put by an earlier tap (for example
     * "id" or "realAmount") are still present when a later tap opens another screen.
     */
    private Bundle bundle;
    /**
     * Taken from the last successful response; load-more asks for a new page only while
     * nowPageIndex is below it.
     */
    private int totalPage = 1;
    /**
     * 1-based number of the last page requested; reset to 1 on every refresh.
     */
    private int nowPageIndex = 1;
    /**
     * Row index captured when confirm receipt or cancel is tapped; the EvenDyname handler later
     * updates this index, so it must still point at the same order when the event arrives.
     */
    private int position;
    /**
     * Empty by default and replaced only by a type 2 MessageEvent; every getDataList call sends
     * the current values.
     */
    private String keywords = "", beginTime = "", endTime = "";

    /**
     * POSTING runs the handler on the thread that posted the event; only messageType 2 is acted on
     * and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {

        if (messageEvent.getMessageType() == 2) {
            // keyWord1 is the start time, keyWord2 the end time and keyWord3 the keyword text.
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            keywords = messageEvent.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // Starts the refresh animation, whose onRefresh listener resets to page 1 and requests
            // again with the new filters.
            smartRefreshLayout.autoRefresh();

        }
    }

    //接受广播
    public void getEventmessage(EvenDyname evenDyname) {
        // Only this fragment's own requests call this, so it writes the status into the row at its
        // stored position.
        switch (evenDyname.getVideoActionBean().type) {

            // Type 1 writes "9" and type 2 writes "12" into the row at the stored position; any
            // other type changes nothing. For example, confirming receipt on row 3 sets
            // allList.get(3).orderStatus to "9".
            case 1://收货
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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the context from container, so a container must be supplied when the view is
        // created.
        View inflate = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);
        smartRefreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        noDataLinView = inflate.findViewById(R.id.noDataLinView);
        //绑定
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();

        allList = new ArrayList<>();

        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);
        // The adapter passes the tapped row's index and order fields, and the id of the tapped
        // view picks the action.
        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String orderId, String typeID, String type, String sheQuOrZiTi, String beiZhu, String realAmount) {

                switch (view.getId()) {
                    case R.id.tvButton1://立即支付

                        // The payment screen reads the order id under "id" and the amount under
                        // "realAmount", plus a fixed "ShequOrZiti" of "1".
                        bundle.putString("id", orderId);

                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "1");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton2://查看物流
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);

                        break;
                    case R.id.tvButton3://确认收货

                        // Saved before the dialog opens because the request result arrives later
                        // and patches the row by this field, not by the listener argument.
                        KuaiDi2Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        // The first dialog button does nothing; only the second one sends the
                        // confirm-receipt request.
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                ShouHuoMethod(orderId);
                            }
                        })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定")
                                .show();

                        break;
                    // Deletion does not touch the position field; the tapped index goes straight
                    // to deleteOrderMethod as a parameter.
                    case R.id.tvButton4://删除订单
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {


                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(position, orderId);


                            }
                        })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定")
                                .show();

                        break;
                    case R.id.tvButton5://去评价

                        bundle.putString("orderId", orderId);

                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    // Both buttons open the same refund detail screen with the order id.
                    case R.id.tvButton6://退款
                    case R.id.tvButton8:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton7://取消订单
                        // Stored so the status update after a successful cancel lands on this row.
                        KuaiDi2Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(position, orderId);

                            }
                        })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定")
                                .show();
                        break;
                    // A tap on the row itself opens the order detail screen.
                    case R.id.llView:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;


                }

            }
        });


        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and redrawn at once, so the old rows vanish before page 1
                // comes back.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("1", "1", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // With totalPage 2, the first load-more asks for page 2; the next one takes the
                // else branch and sends nothing.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("1", "1", keywords, beginTime, endTime, String.valueOf(nowPageIndex));

                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // No request is made here, so both indicators are closed straight away.
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.finishLoadMore();
                }


            }
        });



        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView so events stop reaching a destroyed view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts a JSON body with the member id from the session, the filters, the page number and a
     * fixed page size of "120".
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

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean orderListBean) {
                // The pull indicator is closed whether or not any rows came back.
                smartRefreshLayout.finishRefresh();

                // A null dataList leaves the list, the visibility and totalPage unchanged.
                if (orderListBean.dataList != null) {
                    // The empty view is chosen from the size of the page just received, not from
                    // the whole list.
                    if (orderListBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);

                    }
                    totalPage = orderListBean.totalPage;

                    // Page 1 replaces the content and later pages append, so two full pages give
                    // 240 rows.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(orderListBean.dataList);
                    kuaiDiOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // On error the list is hidden behind the empty view but its rows are kept.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * position is unused; the row is updated by the EvenDyname event handled on success.
     */
    private void cancelOrderMethod(int position, String orderId) {
        // The server identifies the order by "oid" and the user by "mid".
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean orderCountBean) {
                // The bean goes straight to this fragment's handler instead of being posted
                // through EventBus.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.type = 2;
                videoActionBean.orderStatus = "12";
                // This fragment's own handler sets status "12" at the stored position.
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * Removes the row at the index captured when the delete button was tapped; deleting row 2 of 5
     * leaves 4 rows, and the later rows move up by one.
     */
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

        // Nothing is removed unless the server reports success.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean orderCountBean) {
                allList.remove(position);
                kuaiDiOrderListAdapter.notifyDataSetChanged();

            }

            // A failed delete leaves the list as it was.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

        });
    }

    /**
     * Uses a plain BaseCallback rather than SpotsCallBack; the request, failure and raw-response
     * hooks are empty and only onSuccess acts.
     */
    private void ShouHuoMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);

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
            public void onSuccess(Response response, CuiResultBean orderCountBean) {

                // Type 1 makes the handler write "9" into the row saved when the receipt button
                // was tapped.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("9");
                videoActionBean.type = 1;
                videoActionBean.orderStatus = "9";
                getEventmessage(new EvenDyname(videoActionBean));

            }

            // Errors are ignored, so the row's status stays unchanged.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }
}

/*
 * Shows one tab of a paged order list and lets the user act on each row. The list is loaded by
 * POST from CuiUrl.orderList with orderType "1" and status "6". Pull-to-refresh resets to page 1,
 * and load-more fetches the next page while nowPageIndex is below totalPage; results go into
 * allList, which the adapter shares. Row buttons either open another fragment through a shared
 * Bundle or, after a confirm dialog, call the cancel, delete or confirm-receipt endpoints. A
 * MessageEvent of type 2 replaces the search filters and reloads, while cancel and confirm results
 * come back through the EvenDyname handler, which patches the row remembered in position.
 */
package com.mj6789.lxkj.kuaidifragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class KuaiDi4Fragment extends Fragment {

    private static final String TAG = "KuaiDi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * One Bundle is created per view and reused for every navigation click, so keys from earlier
     * clicks stay in it; for example, after pay and then details it holds id, realAmount,
     * ShequOrZiti and orderId together.
     */
    private Bundle bundle;

    /**
     * Page count from the last successful list response. Load-more only fetches while nowPageIndex
     * is below it, so with totalPage 3 it stops after page 3. Starting at 1 means load-more
     * requests nothing before the first response arrives.
     */
    private int totalPage = 1;
    /**
     * 1-based page requested last. A value of 1 makes a successful response replace allList
     * instead of appending to it.
     */
    private int nowPageIndex = 1;
    private String keywords = "";  //搜索关键字
    private String beginTime = "";  //开始时间
    private String endTime = "";  //结束时间
    /**
     * The same list instance is handed to the adapter, so after onCreateView it is only cleared,
     * added to or removed from, never reassigned.
     */
    private List<CuiDataListBean> allList;  //订单列表
    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;

    /**
     * Row index set by the receipt and cancel buttons before their dialogs open, and read by the
     * EvenDyname handler once that request succeeds.
     */
    private int position;
    private LinearLayout noDataLinView;


    /**
     * Registered on the default EventBus between onCreateView and onDestroyView, and with POSTING
     * it runs on the poster's thread. Only type 2 is handled: its three keywords become the begin
     * time, end time and search text, and autoRefresh then reloads from page 1 with them.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)  //接收信息
    public void getEventmessage(MessageEvent messageEvent) {
        if (messageEvent.getMessageType() == 2) {
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            keywords = messageEvent.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单" );
            smartRefreshLayout.autoRefresh();
        }
    }



    /**
     * Not annotated for EventBus, so it runs only when the cancel or confirm success callbacks
     * call it directly with their VideoActionBean. It rewrites orderStatus of allList at the
     * position field and redraws the whole list.
     */
    public void getEventmessage(EvenDyname messageEvent) {
        // Any other type is ignored. Status "9" means received and "12" means cancelled, matching
        // what ShouHuoMethod and cancelOrderMethod pass.
        int type = messageEvent.getVideoActionBean().type;
        if (type == 1){  //收货
            allList.get(position).orderStatus = "9";
            kuaiDiOrderListAdapter.notifyDataSetChanged();
            Log.i(TAG, "getEventmessage: http  首页收到消息更新" );
        }
        if (type == 2){  // 取消订单 ，
            allList.get(position).orderStatus = "12";
            kuaiDiOrderListAdapter.notifyDataSetChanged();
            Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态" );
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The refresh layout, list and empty-state view found here are used by later callbacks, so
        // these fields are null until this runs.
        View view = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        // The check keeps a recreated view from registering this fragment twice; onDestroyView
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();
        allList = new ArrayList<>();
        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);

        // label is the row index reported by the adapter, and v tells which control in the row was
        // tapped.
        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int label, View v, String orderId, String orderTime, String totalAllPrice, String pickUpCode, String status, String weight) {

                switch (v.getId()) {
                    case R.id.llView:
                        //进入查看详情
                        bundle.putString("orderId", orderId);  //订单ID
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;

                    case R.id.tvButton1:  //立即支付
                        // The payment screen gets the order under id rather than orderId, and the
                        // amount comes from the adapter's weight argument.
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", weight);  //总金额
                        bundle.putString("ShequOrZiti", "1");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;

                    case R.id.tvButton2:  //查看物流
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;

                    case R.id.tvButton3:  //确认收货 提示
                        position = label;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "",
                                "\r" + "是否确认收货?",
                                new MyDialogListener() {
                                    // onFirst is the cancel button and does nothing; onSecond, the
                                    // confirm button, sends the request.
                                    public void onFirst() {
                                    }

                                    public void onSecond() {
                                        ShouHuoMethod(orderId);
                                    }
                                })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();

                        break;

                    case R.id.tvButton4:   //删除订单
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "",
                                "\r" + "是否删除订单?",
                                new MyDialogListener() {
                                    public void onFirst() {

                                    }

                                    public void onSecond() {
                                        // Delete uses the label captured by this click rather than
                                        // the position field, and removes that index from allList
                                        // on success.
                                        deleteOrderMethod(label, orderId);
                                    }
                                })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;

                    case R.id.tvButton5:  //去评价
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton6:  //查看售后（成功退款）
                    // Both buttons open the same refund detail screen for the order.
                    case R.id.tvButton8:  //查看详情（成功退款）
                        bundle.putString("orderId", orderId);   //退款订单
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;

                    case R.id.tvButton7:  //取消订单 提示
                        position = label;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert(
                                "",
                                "\r" + "是否取消订单?",
                                new MyDialogListener() {
                                    public void onFirst() {

                                    }

                                    public void onSecond() {
                                        cancelOrderMethod(label, orderId);   //取消订单
                                    }
                                })
                                .setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;

                }
            }
        });

        //初始化加载所有数据
        smartRefreshLayout.autoRefresh();


        //下拉刷新   查看全部
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request empties the list on screen at once; the page-1
                // response clears it again before adding.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // Arguments are orderType 1 and status 6 for this tab, the current filter fields,
                // and page 1 as a string.
                getDataList("1", "6", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });


        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2 this requests page 3; once at 3,
                // the else branch only ends the loading indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("1", "6", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The loading indicator ends as soon as the request is sent, not when its
                    // response arrives.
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    //取消订单（某个订单）
    private void cancelOrderMethod(int position, String orderId) {
        // On success this does not edit the list itself. It passes an EvenDyname event to this
        // fragment's own handler, and that handler updates the remembered row.
        Map<String, Object> map = new HashMap<>();
        // mid is the user id stored in the session under UID_SP, and oid is the order to cancel.
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        // Errors are ignored here, so a failed cancel leaves the row as it was.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.type = 2;
                videoActionBean.setOrderStatus("12");    //取消订单
                videoActionBean.orderStatus = "12";
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    /**
     * The parameters shadow the filter fields, and callers pass the fields in. pageSize is fixed
     * at 120, and totalPage in the reply decides how many pages load-more may request.
     */
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNum) {

        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("keywords", keywords);    //关键字
        map.put("beginTime", beginTime);  //开始时间
        map.put("endTime", endTime);      //结束时间
        map.put("pageNo", pageNum);
        map.put("pageSize", "120");


        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Ends the refresh spinner on any successful reply, even when dataList is null, in
                // which case the list and views stay as they were.
                smartRefreshLayout.finishRefresh();


                if (cuiResultBean.dataList != null) {
                    // An empty page hides the list and shows the no-data view, whatever the page
                    // number.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else { //有数据
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }

                    totalPage = cuiResultBean.totalPage;
                    // Only page 1 replaces the contents; later pages are appended after the rows
                    // already loaded.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }

                    allList.addAll(cuiResultBean.dataList);
                    kuaiDiOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On error the list is hidden and the no-data view shown, but allList itself is
                // left as it was.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });

    }


    //删除订单
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // position here is the parameter from the clicked row, not the field of the same
                // name.
                allList.remove(position);
                kuaiDiOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    //确认订单为以收货
    private void ShouHuoMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        // Uses BaseCallback directly, so every hook is implemented. Only onSuccess acts, and
        // failures and errors leave the row unchanged without any message.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.confirmOrder, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Status 9 is set through both the setter and the public field before the bean is
                // handed on, but the handler reads only type.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.type = 1;
                videoActionBean.setOrderStatus("9");  //已收货
                videoActionBean.orderStatus = "9";
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


}

/*
 * Shows a paged list of the user's orders and lets each row's buttons open other screens or send
 * confirm-receipt, cancel and delete requests. A pull-to-refresh or autoRefresh reloads page 1,
 * and load-more asks for later pages up to totalPage. Each page is appended to allList, the same
 * list the adapter draws from. A type-2 MessageEvent from EventBus sets new time and keyword
 * filters and starts a refresh. Confirm and cancel results come back through
 * getEventmessage(EvenDyname), which edits the tapped row's status in place. EventBus registration
 * starts in onCreateView and ends in onDestroyView.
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

public class KuaiDi6Fragment extends Fragment {

    private static final String TAG = "KuaiDi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    private KuaiDiOrderListAdapter kuaiDiOrderListAdapter;
    /**
     * Starts at 1, so a load-more before the first response finds no further page. It is
     * overwritten by each successful response's totalPage.
     */
    private int totalPage = 1;
    /**
     * A 1-based page number sent as pageNo. It is reset to 1 on refresh, and getDataList's success
     * clears the list when it is 1.
     */
    private int nowPageIndex = 1;
    /**
     * The three filters stay empty until a type-2 MessageEvent sets them. Every refresh and
     * load-more request reuses them.
     */
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * The same instance is handed to the adapter. Changing it and then calling
     * notifyDataSetChanged is how rows are added, changed or removed on screen.
     */
    private List<CuiDataListBean> allList;
    private LinearLayout noDataLinView;
    /**
     * One Bundle per created view, reused for every navigation, so keys put for earlier taps are
     * still in it on later launches.
     */
    private Bundle bundle;
    /**
     * Only the confirm-receipt and cancel taps set this. Delete passes its own index instead.
     */
    private int position;//点击的位置

    /**
     * POSTING delivers on the thread that posted the event. Message types other than 2 are
     * ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        if (event.getMessageType() == 2) {
            beginTime = event.getKeyWord1();
            endTime = event.getKeyWord2();
            keywords = event.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // autoRefresh leads to the refresh listener, which clears the list and asks for page 1
            // with the filters just stored.
            smartRefreshLayout.autoRefresh();
        }
    }

    public void getEventmessage(EvenDyname action) {
        VideoActionBean bean = action.getVideoActionBean();
        // Type 1 follows a confirmed receipt and type 2 follows a cancel. Other types are ignored.
        // Only this fragment's own requests call this handler.
        switch (bean.type) {
            case 1:
                // The row to update comes from the shared field position, set when tvButton3 or
                // tvButton7 was tapped, not from the event. A stale index after a refresh can
                // point at a different order or past the end of the list.
                allList.get(position).orderStatus = "9";
                // Rebinds every row so that the changed status is drawn.
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新");
                break;
            case 2:
                allList.get(position).orderStatus = "12";
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                Log.i(TAG, "getEventmessage: http  首页收到消息更新" + "  更新订单状态");
                break;
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the fragment manager adds the returned view
        // itself.
        View view = View.inflate(container.getContext(), R.layout.kuaidi_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {//订阅
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();
        allList = new ArrayList<>();
        // The adapter keeps a reference to allList, not a copy made here.
        kuaiDiOrderListAdapter = new KuaiDiOrderListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(kuaiDiOrderListAdapter);
        kuaiDiOrderListAdapter.setOnItemClickListener(new KuaiDiOrderListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int itempos, View viewv, String orderId, String productNum, String productName, String images, String orderStatus, String actualAmount) {
                switch (viewv.getId()) {
                    case R.id.tvButton1:
                        // The payment screen gets its order id under the key "id", while the other
                        // screens below read "orderId".
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", actualAmount);//实际付款金额
                        bundle.putString("ShequOrZiti", "1");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton8:
                    case R.id.tvButton6:
                        //申请退款 退货
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton2:
                        //查看物流
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton3:
                        // Stored before the dialog opens so that the receipt handler can find the
                        // row once the request returns.
                        position = itempos;
                        StyledDialog.init(getActivity());
                        // onFirst is the "取消" button and does nothing. onSecond is "确定" and sends
                        // the request.
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                ShouHuoMethod(orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();

                        break;
                    case R.id.tvButton4:
                        //删除订单
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                // The index is captured at tap time and handed straight to the
                                // delete request, not read from the position field.
                                deleteOrderMethod(itempos, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton5:
                        //评价
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton7:
                        //取消订单
                        position = itempos;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(itempos, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    case R.id.llView:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiInfoDetailFragment.class, bundle);
                        break;
                }
            }
        });


        // Starts the refresh, and the first page loads through the refresh listener set below.
        smartRefreshLayout.autoRefresh();//自动刷新

        //刷新设置
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Empties the list at once so old rows don't stay visible during the load.
                // onSuccess clears it again for page 1.
                allList.clear();
                kuaiDiOrderListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // Every request from this fragment sends orderType "1" and status "0", with only
                // the filters and page number changing.
                getDataList("1", "0", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2, page 3 is requested. At page 3 the
                // else branch only closes the indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("1", "0", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Called right after the request is sent, before its response arrives.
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
        // Pairs with the register call in onCreateView, so a recreated view registers again
        // cleanly.
        EventBus.getDefault().unregister(this);
    }

    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> params = new HashMap<>();
        // Every request identifies the user by the session value stored under "UID_SP".
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("orderType", orderType);
        params.put("status", status);
        params.put("keywords", keywords);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("pageNo", pageNo);
        // Each page holds up to 120 rows. For example, page 2 covers rows 121 to 240 of the full
        // result.
        params.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Stops the refresh spinner on every success, including a response with no
                // dataList.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list, totalPage and the visibility of both views
                // unchanged.
                if (cuiResultBean.dataList != null) {
                    // The choice of view rests on the size of this page alone, not on how many
                    // rows allList already holds.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiResultBean.totalPage;
                    // Clears again at page 1 in case rows were added between the refresh's own
                    // clear and this response.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    // Appending keeps earlier pages, so load-more extends the list.
                    allList.addAll(cuiResultBean.dataList);
                    kuaiDiOrderListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // On error the empty view replaces the list, whatever rows were already loaded.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


    private void cancelOrderMethod(int position, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Type 2 tells the local handler to set the tapped row's status to "12".
                VideoActionBean bean = new VideoActionBean();
                bean.type = 2;
                bean.setOrderStatus("12");
                bean.orderStatus = "12";
                // A direct method call, not an EventBus post, so it runs inside this callback.
                getEventmessage(new EvenDyname(bean));

            }

            // A failed cancel changes nothing in the list.
            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });

    }

    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Removes by the index captured at tap time. notifyDataSetChanged then redraws all
                // rows, so later rows shift up.
                allList.remove(position);
                kuaiDiOrderListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


    private void ShouHuoMethod(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        // A plain BaseCallback in which only onSuccess does anything. Failure, error and response
        // hooks leave the row unchanged.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.confirmOrder, params, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                VideoActionBean bean = new VideoActionBean();
                // Type 1 makes the local handler set the stored row's status to "9".
                bean.type = 1;
                bean.setOrderStatus("9");
                bean.orderStatus = "9";
                getEventmessage(new EvenDyname(bean));
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


}

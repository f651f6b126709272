/*
 * Lists group-leader orders with status "8" page by page. Pull-to-refresh restarts at page 1, and
 * load-more asks for the next page while it is below the server's totalPage. onCreateView creates
 * the adapter over allList, hooks up the row buttons, and subscribes to EventBus. The buttons call
 * the service phone, open logistics or order detail, or confirm receipt. After a confirmed
 * receipt, a type-2 MessageEvent reloads the list and an EvenDyname sets the remembered row to
 * status "9". Page counters, the row list and the remembered index are shared state for these
 * callbacks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MyTuanOrderList5Fragment extends Fragment {
    /**
     * Backing list handed to the adapter once. It is only cleared and extended in place afterward,
     * so the adapter always sees the same object.
     */
    private List<CuiDataListBean> allList;
    private MyTuanOrderAllListAdapter myTuanOrderAllListAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Taken from each successful response. The starting value of 1 keeps load-more idle until a
     * first page is received.
     */
    private int totalPage = 1;
    /**
     * Current page, counted from 1. Refresh sets it back to 1, and load-more alone raises it.
     */
    private int nowPageIndex = 1;
    private LinearLayout noDataLinView;
    private static final String TAG = "MyTuanOrderList1Fragmen";
    private String keFuPhone;
    /**
     * A single bundle is shared by all navigation. Every open overwrites its "orderId" entry with
     * the clicked row's id.
     */
    private Bundle bundle;


    /**
     * Reacts only to type 2, the type ShouHuoMethod posts on success, by starting a refresh from
     * page 1. Under POSTING this runs on the sender's thread, so the view call expects a
     * main-thread sender.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        if (event.getMessageType() == 2) {
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }

    //eventBus
    //  EventBus接收消息，注意：有发送就要有注册，有注册就要有接受，然后接受业务处理就要在这里
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(EvenDyname dyname) {
        // Sets status "9" on the row remembered from the last confirm tap and redraws. If nothing
        // was tapped, position is still 0, and the index must exist in allList or get throws.
        VideoActionBean videoActionBean = dyname.getVideoActionBean();
        allList.get(position).orderStatus = "9";

        myTuanOrderAllListAdapter.notifyDataSetChanged();

        Log.i(TAG, "getEventmessage: http  首页收到消息更新");


    }

    /**
     * Row index saved when the confirm dialog is shown and used once the EvenDyname event comes
     * in.
     */
    private int position;


    /**
     * Places the call to keFuPhone via TellUtil, either straight from callPhone or after the
     * permission request returns.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // Protects against direct calls with no number; the click path already filters null and
        // empty values.
        if (keFuPhone == null) {
            return;
        }


        // Only Android 6.0 (M) and later need the runtime CALL_PHONE request; older versions dial
        // straight away.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            XXPermissions.with(this).permission(Manifest.permission.CALL_PHONE).request((permissions, allGranted) -> pmsLocationSuccess());
        } else {
            pmsLocationSuccess();
        }

    }

    /**
     * Posts mid (the logged-in user from the session) and oid to confirm receipt. Failure, error
     * and raw-response callbacks are empty, so nothing on screen changes when the call fails.
     */
    private void ShouHuoMethod(String id) {
        Map<String, Object> paramsmap = new HashMap<>();
        paramsmap.put("mid", SPTool.getSessionValue("UID_SP"));
        paramsmap.put("oid", id);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderConfirmOrder, paramsmap, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean orderInfoBeans) {

                // Every subscriber of MessageEvent, this fragment included, refreshes on type 2.
                // The EvenDyname that follows updates the saved row immediately, ahead of the
                // refreshed data.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));

                VideoActionBean vop = new VideoActionBean();
                vop.setOrderStatus("9");
                vop.orderStatus = "9";

                EventBus.getDefault().post(new EvenDyname(vop));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses container's context, so a null container is not allowed here. The view is created
        // unattached.
        View view = View.inflate(container.getContext(), R.layout.fragment_my_buy_leader_order_list1, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        // Registration is guarded against repeats when the view is re-created; onDestroyView
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();
        allList = new ArrayList<>();

        myTuanOrderAllListAdapter = new MyTuanOrderAllListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myTuanOrderAllListAdapter);
        // The listener receives the row index, order id and service phone. The status, producttype
        // and type parameters go unused in this switch.
        myTuanOrderAllListAdapter.setOnItemClickListener(new MyTuanOrderAllListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View v, String id,String status,String producttype,String type,String kefuPhone) {
                switch (v.getId()) {
                    case R.id.tvButton1:
                        // Stored in the field because callPhone and pmsLocationSuccess take the
                        // number from there.
                        keFuPhone=kefuPhone;
                        if (!TextUtils.isEmpty(keFuPhone)) {
                            callPhone();
                        }

                        break;
                    case R.id.tvButton2:
                        //查看物流
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton3:
                        //确认收货
                        MyTuanOrderList5Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                // Only the second button, "确定", triggers the request; the first,
                                // "取消", has an empty handler.
                                ShouHuoMethod(id);

                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;

                    case R.id.llView:
                        bundle.putString("orderId", id);
                        ActivitySwitcher.startFragment(getActivity(), TuanZhangOrderDetailInfoFragment.class, bundle);
                        break;
                }
            }
        });

        // The first page is loaded by this auto refresh through the listener registered right
        // after it.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list first removes old rows while page 1 is requested; onSuccess
                // clears once more for page 1.
                allList.clear();
                myTuanOrderAllListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("8", String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                // Example: totalPage 2 allows a single load-more for page 2. After that, each pull
                // only closes the indicators.
                if (nowPageIndex < totalPage) {

                    nowPageIndex++;
                    getDataList("8", String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator closes right after sending, without waiting for the
                    // reply.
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
        // Undoes the registration from onCreateView before the view is torn down, so no event
        // reaches it afterward.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Requests one page for the given status string, 120 rows per page, shown with a SpotsCallBack
     * bound to the activity.
     */
    private void getDataList(String orderstatus, String pageNo) {

        Map<String, Object> mcartmap = new HashMap<>();
        mcartmap.put("mid", SPTool.getSessionValue("UID_SP"));
        mcartmap.put("status", orderstatus);
        mcartmap.put("pageNo", pageNo);
        mcartmap.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderOrderList, mcartmap, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean fetchOrderSettleBeans) {
                smartRefreshLayout.finishRefresh();
                // When dataList is null, only the refresh indicator is closed; rows, totalPage and
                // visibility stay as they were.
                if (fetchOrderSettleBeans.dataList != null) {
                    // The check sees only the newly received page, so an empty page 2 also
                    // switches to the no-data view.
                    if (fetchOrderSettleBeans.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);

                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);

                    }

                    totalPage = fetchOrderSettleBeans.totalPage;
                    // The first page overwrites the rows and later ones are appended. Example:
                    // pages 1 and 2 of 120 rows each leave 240 in allList.
                    if (nowPageIndex == 1)
                        allList.clear();
                    allList.addAll(fetchOrderSettleBeans.dataList);

                    myTuanOrderAllListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A failed load shows the no-data view but keeps allList and nowPageIndex
                // unchanged.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }


        });

    }
}

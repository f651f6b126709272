/*
 * Lists the team leader's orders fetched with status "3", page by page, with row buttons to call
 * customer service, view logistics, open order details, or confirm receipt after a dialog.
 * Creating the view registers it with EventBus and starts an auto-refresh; the refresh listener
 * resets to page 1 and calls getDataList, and load-more requests the next page while nowPageIndex
 * is below totalPage. Confirming receipt posts a MessageEvent of type 2, which triggers a reload
 * in subscribers, and an EvenDyname, which sets orderStatus "9" on the row at the saved position.
 * The fragment listens for both from onCreateView until onDestroyView unregisters it.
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

public class MyTuanOrderList3Fragment extends Fragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private MyTuanOrderAllListAdapter myTuanOrderAllListAdapter;
    /**
     * Row data for the adapter, filled in place and followed by notifyDataSetChanged.
     */
    private List<CuiDataListBean> allList;
    /**
     * One Bundle shared by the logistics and detail navigations; the "orderId" key is rewritten on
     * every click.
     */
    private Bundle bundle;
    /**
     * Holds the clicked row's number for callPhone and pmsLocationSuccess.
     */
    private String keFuPhone;
    /**
     * Initial value 1 blocks load-more until the first response sets the server's page count.
     */
    private int totalPage = 1;
    /**
     * One-based; with totalPage 2, one load-more fetches page 2 and the next only closes the
     * indicator.
     */
    private int nowPageIndex = 1;
    /**
     * Row index saved when confirm is tapped, read by the EvenDyname handler; defaults to 0.
     */
    private int position;
    private final static String TAG = "MyTuanOrderList1Fragmen";

    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {

        // A type 2 message triggers autoRefresh, whose listener reloads from page 1.
        if (messageEvent.getMessageType() == 2) {
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();//自动刷新数据
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)//订单状态发生变更时：
    public void getEventmessage(EvenDyname messageEvent) {
        // The event's bean is fetched but unused; this list marks the row at its own saved index
        // regardless of where the event came from.
        messageEvent.getVideoActionBean();
        //事件也可能来自其他列表页，position 不一定在本列表范围内
        if (position < allList.size()) {
            allList.get(position).orderStatus = "9";
        }
        myTuanOrderAllListAdapter.notifyDataSetChanged();

        Log.i(TAG, "getEventmessage: http  首页收到消息更新");

    }

    /**
     * Dials the stored number through TellUtil.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);
    }

    private void callPhone() {
        if (keFuPhone != null) {
            // From API 23 (M) on, CALL_PHONE must be requested at runtime; earlier versions dial
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request((permissions, all) -> pmsLocationSuccess());
            } else {
                pmsLocationSuccess();
            }
        }
    }

    /**
     * Posts "mid" from the session and "oid" to the confirm endpoint; nothing happens on failure
     * or error.
     */
    private void ShouHuoMethod(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);


        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderConfirmOrder, map, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
            }

            @Override
            public void onSuccess(Response response, CuiResultBean userBean) {

                // Receivers here look only at type 2; every other constructor argument is null.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));//刷新其他页面

                // Status "9" is set both via the setter and directly on the field; the subscribers
                // here ignore this bean.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("9");
                videoActionBean.orderStatus = "9";

                EventBus.getDefault().post(new EvenDyname(videoActionBean));//刷新其他页面

            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        View inflate = View.inflate(container.getContext(), R.layout.fragment_my_buy_leader_order_list1, null);

        smartRefreshLayout = inflate.findViewById(R.id.smartRefreshLayout);
        recyclerView = inflate.findViewById(R.id.recyclerView);
        noDataLinView = inflate.findViewById(R.id.noDataLinView);

        // Avoids the exception EventBus throws when the same object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();

        // A new list and adapter per view creation, so rows do not survive view recreation.
        allList = new ArrayList<>();

        myTuanOrderAllListAdapter = new MyTuanOrderAllListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myTuanOrderAllListAdapter);

        myTuanOrderAllListAdapter.setOnItemClickListener(new MyTuanOrderAllListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String id, String mainImg, String price, String num, String keFuPhone) {

                switch (view.getId()) {
                    //拨打客服电话
                    case R.id.tvButton1:

                        // Saved in the field since the dial path reads the number from there.
                        MyTuanOrderList3Fragment.this.keFuPhone = keFuPhone;
                        if (!TextUtils.isEmpty(MyTuanOrderList3Fragment.this.keFuPhone)) {
                            callPhone();
                        }
                        break;
                    //查看物流
                    case R.id.tvButton2:

                        bundle.putString("orderId", id);

                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);

                        break;
                    //确认收货
                    case R.id.tvButton3:

                        // Recorded before the dialog so the EvenDyname handler, run after
                        // confirmation, targets this row.
                        MyTuanOrderList3Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        // The first button, "取消", maps to onFirst and does nothing; the second,
                        // "确定", maps to onSecond, which sends the confirmation.
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {

                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                ShouHuoMethod(id);//确认收货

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

        // Only starts the refresh; the request is made by the onRefresh listener registered next.
        smartRefreshLayout.autoRefresh();//自动刷新数据

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Empties the list on screen before page 1 is requested.
                allList.clear();
                myTuanOrderAllListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("3", String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Guards against requesting beyond the page count from the last successful
                // response.
                if (nowPageIndex < totalPage) {
                    nowPageIndex += 1;
                    getDataList("3", String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Closed right after sending, before the response is processed.
                    smartRefreshLayout.finishLoadMore();//加载完成
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // Nothing left to load, so both indicators are stopped.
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
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    //请求订单数据列表
    private void getDataList(String status, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("status", status);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");//显示条数
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderOrderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean userBean) {

                smartRefreshLayout.finishRefresh();//刷新完成
                // A null dataList leaves rows, visibility and totalPage unchanged; only the
                // refresh indicator is closed.
                if (userBean.dataList != null) {

                    // Chooses between list and empty view from this page's size alone.
                    if (userBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }

                    totalPage = userBean.totalPage;
                    // Page 1 clears again, since an event-driven refresh can run while older rows
                    // are still listed.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(userBean.dataList);
                    myTuanOrderAllListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On error the empty view is shown, while allList keeps whatever rows it held.
                smartRefreshLayout.finishRefresh();//刷新完成
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);

            }

        });
    }

}

/*
 * Lists the user's orders from the leaderOrderList request, with the same page-1 refresh and
 * next-page loading as the other list screens. It handles the buttons on each row: dialing the
 * row's number, opening logistics or detail screens with the order id, and confirming receipt. A
 * confirmation sends leaderConfirmOrder. On success it posts a MessageEvent of type 2, which makes
 * each registered instance reload, and an EvenDyname, which marks the saved row with status "9".
 * The fragment registers with EventBus when its view is created and unregisters when the view is
 * destroyed, so events reach it only while its view exists.
 */
package com.mj6789.lxkj.tuanzhang;

import android.Manifest;
import android.annotation.SuppressLint;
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
import org.jetbrains.annotations.NotNull;

public class MyTuanOrderList1Fragment extends Fragment {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private MyTuanOrderAllListAdapter myTuanOrderAllListAdapter;
    private List<CuiDataListBean> allList;
    private int totalPage = 1;
    private int nowPageIndex = 1;
    /**
     * Kept to 23 characters, the log tag length limit on older Android versions.
     */
    private static final String TAG = "MyTuanOrderList1Fragmen";
    /**
     * One Bundle is reused for both order screens, and each tap overwrites its "orderId" entry.
     */
    private Bundle bundle;
    /**
     * Number for the next call; it is set from a row tap and read by pmsLocationSuccess after the
     * permission step.
     */
    private String keFuPhone;
    /**
     * Row index awaiting a confirm-receipt result, with -1 meaning none; it is set before the
     * dialog opens and cleared on cancel or once the EvenDyname update is applied.
     */
    private int position = -1;

    //广播接受订单是否变动
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent message) {
        // Type 2 is the code ShouHuoMethod posts after a confirmed receipt; any other type is
        // ignored here.
        if (message.getMessageType() == 2) {
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // Reloads through the refresh listener, which restarts from page 1.
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * An EvenDyname sets orderStatus "9" on the row at position, whatever the payload, only in the
     * list that saved a position; it is then cleared.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(EvenDyname message) {
        message.getVideoActionBean();
        // position can be -1 or can point past a list that has shrunk since the dialog opened;
        // both cases return without change.
        if (position < 0 || position >= allList.size()) {
            return;
        }
        allList.get(position).orderStatus = "9";
        position = -1;
        myTuanOrderAllListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新");
    }

    @SuppressLint("NonConstantResourceId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.fragment_my_buy_leader_order_list1, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        // EventBus rejects registering the same subscriber twice, so a recreated view checks
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();
        allList = new ArrayList<>();
        myTuanOrderAllListAdapter = new MyTuanOrderAllListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myTuanOrderAllListAdapter);
        myTuanOrderAllListAdapter.setOnItemClickListener(new MyTuanOrderAllListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, final String orderId, String dianzhangphone, String danhao, String yunFei, String quHuoMa) {
                switch (view.getId()) {
                    case R.id.tvButton1:
                        // The number to dial comes from the quHuoMa argument of the row callback;
                        // an empty value skips the call entirely.
                        keFuPhone = quHuoMa;
                        if (!TextUtils.isEmpty(keFuPhone)) {
                            callPhone();
                        }
                        break;
                    case R.id.tvButton2:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton3:
                        // Stored before the dialog so the EvenDyname handler knows which row to
                        // mark once the server confirms.
                        MyTuanOrderList1Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        // The first button clears the pending row; the second sends the
                        // confirmation for this row's orderId.
                        StyledDialog.buildIosAlert("", "\r是否确认收货?", new MyDialogListener() {
                                    @Override
                                    public void onFirst() {
                                        MyTuanOrderList1Fragment.this.position = -1;
                                    }

                                    @Override
                                    public void onSecond() {
                                        ShouHuoMethod(orderId);
                                    }
                                }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定")
                                .show();
                        break;
                    case R.id.llView:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuanZhangOrderDetailInfoFragment.class, bundle);
                        break;
                }
            }
        });
        // Starts the first load through the refresh listener set just below.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Emptying the list and notifying first clears the screen while page 1 is fetched.
                allList.clear();
                myTuanOrderAllListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                // status is always the empty string from this screen, for both refresh and
                // load-more.
                getDataList("", String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                // Example: with totalPage 2, one pull loads page 2; a further pull takes the else
                // branch and only ends the indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex = nowPageIndex + 1;
                    getDataList("", String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // Closed right after the request is sent, not when its response arrives.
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
        // Unregistered before the view goes, since both handlers touch smartRefreshLayout, allList
        // and the adapter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public void pmsLocationSuccess() {
        // Dials keFuPhone through TellUtil; it is called only from callPhone.
        TellUtil.tell(getActivity(), keFuPhone);
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        if (keFuPhone != null) {
            // Runtime permissions exist from Android 6.0 (API 23); below that CALL_PHONE is
            // granted at install, so the number is dialed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)

                        .request((permissions, all) -> {
                            pmsLocationSuccess();
                        });
            } else {
                pmsLocationSuccess();
            }
        }
    }

    private void ShouHuoMethod(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        // Sends the user id and the order id, and only the success path has any effect.
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderConfirmOrder, params, new BaseCallback<CuiResultBean>() {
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
            public void onSuccess(Response response, CuiResultBean bean) {
                // Posted first so every open order list reloads; the event carries only its type,
                // 2.
                EventBus.getDefault().post(new MessageEvent(2, null, null, null, null, null, null, null, null, null, null, null, null));
                VideoActionBean videoActionBean = new VideoActionBean();
                // The status is set both through the setter and directly on the field before the
                // bean is posted.
                videoActionBean.setOrderStatus("9");
                videoActionBean.orderStatus = "9";
                EventBus.getDefault().post(new EvenDyname(videoActionBean));
            }

            // A failure or error posts nothing and leaves position as it is.
            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

        });
    }

    /**
     * Fetches one page for the given status and page number; callers update nowPageIndex before
     * calling, and the callback reads it again.
     */
    private void getDataList(String status, String pageIndex) {
        Map<String, Object> params2 = new HashMap<>();
        params2.put("mid", SPTool.getSessionValue("UID_SP"));
        params2.put("status", status);
        params2.put("pageNo", pageIndex);
        // Numbers travel as strings, with up to 120 orders per page.
        params2.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.leaderOrderList, params2, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean info) {
                // The refresh indicator ends on every success; a null dataList changes nothing
                // else.
                smartRefreshLayout.finishRefresh();
                if (info.dataList != null) {
                    // Visibility follows only this page, so an empty later page shows the no-data
                    // view although earlier rows stay in allList.
                    if (info.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = info.totalPage;
                    // A page-1 response clears the list again, so it never lands after stale rows.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    // Rows are appended in server order, which keeps saved positions valid until
                    // the next refresh.
                    allList.addAll(info.dataList);
                    myTuanOrderAllListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Any error hides the list whatever page was requested, though allList keeps its
                // rows.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }

        });
    }
}

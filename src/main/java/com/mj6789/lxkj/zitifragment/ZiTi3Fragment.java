/*
 * Shows a paged list of orders fetched with the fixed orderType "2" and status "3".
 * SmartRefreshLayout drives the paging: pull-to-refresh reloads page 1, and load-more fetches the
 * next page while pages remain. Filter values arrive through EventBus MessageEvents and trigger a
 * refresh. allList is shared with the adapter, and each request callback changes it and then
 * redraws. Row button clicks do one of three things, by view id: open another screen through a
 * shared Bundle, show a QR pickup-code dialog, or confirm and then post a delete or cancel request
 * that edits the row at the clicked index.
 */
package com.mj6789.lxkj.zitifragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.ZiTiListAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.EvenDyname;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.cuihttp.VideoActionBean;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.kuaidifragment.ChaKanWuLiuFragment;
import com.mj6789.lxkj.kuaidifragment.KuaiDiPingJiaFragment;
import com.mj6789.lxkj.ui.fragment.basices.PaymentFra;
import com.mj6789.lxkj.view.MyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZiTi3Fragment extends Fragment {

    private static final String TAG = "ZiTi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    //跳转
    private Bundle bundle;
    //适配器
    private ZiTiListAdapter ziTiListAdapter;
    //全列表集合
    private List<CuiDataListBean> allList;
    //用于获取 全部列表
    private String keywords = "";
    /**
     * beginTime, endTime and keywords are replaced together by each type-2 MessageEvent and go
     * into every list request; before any event they are empty strings.
     */
    private String beginTime = "";
    private String endTime = "";
    //总页数
    private int totalPage = 1;
    /**
     * 1-based page number sent as pageNo. Refresh resets it to 1, and load-more increments it only
     * while it is below totalPage; since totalPage also starts at 1, load-more fetches nothing
     * until a response has set totalPage.
     */
    private int nowPageIndex = 1;
    //点击列表取消订单的时候的下标
    private int position;
    //二维码弹窗
    private  MyDialog mMyDialog;

    /**
     * Only messageType 2 is handled: keyWord3 becomes the keywords and keyWord1/keyWord2 the time
     * range. autoRefresh then reloads page 1 with the new filters through the refresh listener.
     * POSTING mode runs this on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        if (messageEvent.getMessageType() == 2) {
            keywords = messageEvent.getKeyWord3();
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is dereferenced here, so this fragment must be inflated with a non-null parent
        // container.
        View view = View.inflate(container.getContext(), R.layout.ziti_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);
        // The isRegistered check prevents a duplicate-registration exception when the view is
        // recreated. onDestroyView unregisters, so events stop reaching this fragment once its
        // view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // One Bundle is reused by every click branch, so keys put by earlier clicks (such as "id"
        // or "realAmount") are still present when a later screen is opened.
        bundle = new Bundle();

        allList = new ArrayList<>();
        // The adapter holds this same list instance, so every later clear, addAll or remove on
        // allList must be followed by a notifyDataSetChanged call.
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);
        ziTiListAdapter.setOnItemClickListener(new ZiTiListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int i, View view, String s, String s1,String s2,String s3,String s4,String s5,String realAmount) {
                switch (view.getId()) {
                    case R.id.llView:
                        bundle.putString("orderId", s);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                        break;
                    // Payment receives the order id, the amount and "ShequOrZiti" set to "2".
                    case R.id.tvButton1:
                        bundle.putString("id", s);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "2");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton2:
                        //提货码和单号查提货码
                        tanShouKuanDialog(s5, s);
                        break;
                    case R.id.tvButton3:

                        //删除订单
                        StyledDialog.init(getActivity());
                        // onFirst (the left button) does nothing; onSecond deletes using the row
                        // index i and order id captured at click time.
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(i, s);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton4:
                        //评价
                        bundle.putString("orderId", s);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton5:
                        //查看详情
                        bundle.putString("orderId", s);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton6:
                        bundle.putString("orderId", s);

                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton7:
                        // The index is kept in a field because the cancel result handler
                        // getEventmessage(EvenDyname) reads the field, not a parameter.
                        position = i;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(i, s); //执行取消订单的方法
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();

                        break;
                    case R.id.tvButton8:
                        //退款/拒收详情 查看详情
                        bundle.putString("orderId", s);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                }
            }
        });
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing and notifying here empties the screen before the request returns. With
                // nowPageIndex back at 1, onSuccess also replaces the list rather than appending
                // to it.
                allList.clear();
                ziTiListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("2", "3", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2, the index becomes 3 and page 3 is
                // requested. On the next pull, 3 < 3 is false, so only the refresh and load-more
                // indicators are finished.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("2", "3", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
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
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 提货码和单号查提货码
     * */
    private void tanShouKuanDialog(String status, String id) {
        // Each call builds a new dialog and overwrites mMyDialog, so the close button dismisses
        // the dialog created by this call.
        View view1 = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view1, R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        ImageView imageRcCode = view1.findViewById(R.id.imageRcCode);
        TextView tv1Code = view1.findViewById(R.id.tv1Code);
        // The QR payload joins the prefix, pickup code and order id with commas: code 8812 and
        // order 55 give "LXKJ,8812,55". The text line below shows only the code.
        imageRcCode.setImageBitmap(Create2DCode("LXKJ," + status + "," + id));
        tv1Code.setText("提货码: " + status);

        view1.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });
    }

    /**
     * 用zxing生成二维码图片
     *
     * @param contents 二维码的内容
     * @return 二维码图片, 生成失败时为null
     */
    public static Bitmap Create2DCode(String contents){
        try {
            //生成二维矩阵,编码时指定大小
            BitMatrix matrix =new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE,500,500);
            int width =matrix.getWidth();
            int height=matrix.getHeight();
            //二维矩阵转为一维像素数组
            int[]pixels=new int[width*height];
            for(int y=0;y<height;y++){
                for(int x=0;x<width;x++){
                    if(matrix.get(x, y)){
                        pixels[y * width + x]= 0xff000000;
                    }
                }
            }
            Bitmap bitmap= Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array rows are packed with no padding.
            bitmap.setPixels(pixels, 0,  width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so the caller's ImageView is given a null bitmap.
        return null;
    }


    /**
     * 获取订单列表
     * */
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        // mid is the session value stored under "UID_SP"; the remaining fields come straight from
        // the arguments.
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("keywords", keywords);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageNo", pageNo);
        // Page size is fixed at 120 rows.
        map.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean listBean) {
                // The refresh indicator is stopped on both success and error.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves allList, totalPage and the visibility of the views
                // unchanged.
                if (listBean.dataList != null) {
                    // The choice between list and empty view uses only the rows in this response.
                    if (listBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);

                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    //存储总页数
                    totalPage = listBean.totalPage;
                    //如果下拉刷新的时候
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(listBean.dataList);
                    ziTiListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On error the empty view is shown, but the rows in allList are kept.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Called directly from cancelOrderMethod's success callback. It marks the row at the field
     * position, set on the tvButton7 click, with orderStatus "12" and redraws.
     */
    public void getEventmessage(EvenDyname messageEvent) {
        messageEvent.getVideoActionBean();
        //更新订单状态
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }

    //取消订单的方法
    private void cancelOrderMethod(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean listBean) {
                // The bean carries status "12", set both through the setter and on the field, and
                // is wrapped in an EvenDyname for the handler above.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                // The cancel result reaches the list through the EvenDyname handler below, not by
                // editing allList here.
                getEventmessage(new EvenDyname(videoActionBean));

            }

            // A failed cancel leaves the list unchanged.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    //删除订单的方法
    private void deleteOrderMethod(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean listBean) {
                // Removes by the index captured at click time; remove(int) shifts later rows down
                // one, and notifyDataSetChanged redraws all of them.
                allList.remove(position);
                ziTiListAdapter.notifyDataSetChanged();
            }

            // A failed delete leaves the list unchanged.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}

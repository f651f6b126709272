/*
 * A screen that lists the user's pickup orders, fetched from the server in pages and shown in a
 * RecyclerView inside a SmartRefreshLayout. Pull-to-refresh resets to page 1; load-more asks for
 * the next page while nowPageIndex is below the server's totalPage. Every request reads the
 * keyword and time filters from fields that a type-2 MessageEvent on EventBus overwrites before it
 * starts a refresh. Row buttons either open another screen, passing the shared Bundle, or show a
 * QR pickup-code dialog, or confirm and send cancel or delete requests. All of these then update
 * allList, which the adapter holds and redraws.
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

public class ZiTi5Fragment extends Fragment {

    private static final String TAG = "ZiTi1Fragment";

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * The adapter is given this same list instance, so every clear, addAll, remove or status
     * change here must be followed by notifyDataSetChanged to show on screen.
     */
    private List<CuiDataListBean> allList;
    private ZiTiListAdapter ziTiListAdapter;


    /**
     * Search filters sent with every list request; they stay empty until a MessageEvent of type 2
     * sets them.
     */
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";

    /**
     * Pages are 1-based; totalPage comes from the last successful response and limits load-more.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;

    /**
     * Holds the most recently shown pickup-code dialog so its close button can dismiss it.
     */
    private MyDialog mMyDialog;


    /**
     * Set only by the cancel button before its dialog opens; getEventmessage(EvenDyname) reads it
     * to pick the row to update.
     */
    private int position;//点击列表position

    private LinearLayout noDataLinView;
    /**
     * One Bundle is reused for every row click, so keys put by earlier clicks stay in it when
     * later screens are started.
     */
    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(),R.layout.ziti_fragment_layout,null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        //开启消息接收
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();

        allList = new ArrayList<>();
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);


        // The adapter reports the row index, the clicked view and the order's fields; the view id
        // chooses which action runs.
        ziTiListAdapter.setOnItemClickListener(new ZiTiListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String oId, String imageUrl, String goodsName, String totalAmount, String createTimeC, String pickupCode, String realAmountC) {
                switch (view.getId()) {
                    case R.id.tvButton1:
                        //付款
                        bundle.putString("id", oId);
                        bundle.putString("realAmount", realAmountC);
                        bundle.putString("ShequOrZiti", "2");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    // Shows the pickup code as text and as a QR image for the clicked order.
                    case R.id.tvButton2:
                        //提货
                        tanShouKuanDialog(pickupCode, oId);
                        break;
                    case R.id.tvButton3:
                        //删除
                        StyledDialog.init(getActivity());
                        // Only the second button, "确定", sends the delete; the row index captured
                        // here is what the success handler removes.
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(position, oId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton4:
                        //评价
                        bundle.putString("orderId", oId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton5:
                        //退款
                        bundle.putString("orderId", oId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton6:
                        //查看物流
                        bundle.putString("orderId", oId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    // Stores the row index in the field first, because the cancel success path
                    // reaches the list only through that field.
                    case R.id.tvButton7:
                        //取消订单
                        ZiTi5Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(position, oId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton8:
                        //退款
                        bundle.putString("orderId", oId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.llView:
                        //订单详情
                        bundle.putString("orderId", oId);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                        break;
                }
            }
        });

        // Starts the refresh animation, which ends in onRefresh and loads page 1 on first display.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //获取全部数据
                allList.clear();
                // Resetting to page 1 makes getDataList's page-1 branch clear the list again when
                // the response arrives.
                nowPageIndex = 1;
                getDataList("2", "9", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3, pages 1 and 2 each step up and request; at 3 no
                // request is made and only the indicators are stopped.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;

                    getDataList("2", "9", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is stopped right away, not when the request returns.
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

    /**
     * Unregistering here stops EventBus from calling into this fragment after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    // 提货码弹窗
    private void tanShouKuanDialog(String pickupCode, String orderId) {
        View guaView = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        // Each click builds a new dialog and replaces the field, so the close button always
        // dismisses the one it belongs to.
        mMyDialog = new MyDialog(getActivity(), 0, 0, guaView, R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        ImageView imageRcCode = guaView.findViewById(R.id.imageRcCode);
        TextView tv1Code = guaView.findViewById(R.id.tv1Code);
        // The QR text is "LXKJ", the pickup code and the order id, joined with commas; if encoding
        // fails the bitmap is null and the ImageView shows nothing.
        Bitmap bitmap = Create2DCode("LXKJ" + "," + pickupCode + "," + orderId);
        imageRcCode.setImageBitmap(bitmap);
        tv1Code.setText("提货码: " + pickupCode);

        //关闭
        guaView.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }


    //生成二维码方法
    public static Bitmap Create2DCode(String str) {
        //生成二维矩阵,编码时指定大小
        BitMatrix matrix = null;
        try {
            // ZXing builds a 500 by 500 module matrix; the loops read its actual width and height
            // rather than assuming 500.
            matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 500, 500);
            //二维矩阵转为一维像素数组
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major index: with width 500, the cell at x 3, y 2 goes to
                        // pixels[1003]; cells left unset stay 0, a fully transparent pixel.
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }
            // ARGB_8888 keeps the alpha byte, so set cells are opaque black and the rest are
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; callers get null instead of an exception.
        return null;
    }


    //获取所有订单
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> params = new HashMap<String, Object>();
        // The member id comes from the saved session value under "UID_SP"; the same key is used by
        // the cancel and delete requests.
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("orderType", orderType);
        params.put("status", status);
        params.put("keywords", keywords);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("pageNo", pageNo);
        // Up to 120 orders per page, so with totalPage 1 load-more never sends a request.
        params.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiRus) {
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list, the page count and the visibility unchanged;
                // only the refresh indicator is stopped.
                if (cuiRus.dataList != null) {
                    // Visibility follows the size of the page just returned, not the size of
                    // allList.
                    if (cuiRus.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = cuiRus.totalPage;
                    // Page 1 replaces the list, while later pages are appended to it.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiRus.dataList);
                    ziTiListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                smartRefreshLayout.finishRefresh();
                // Any failure hides the list and shows the empty view, whatever page was being
                // loaded.
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }

    //接收订单状态变化

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        // With ThreadMode.POSTING the handler runs on the thread that posted the event; only type
        // 2 is handled and every other type is ignored.
        int messageType = event.getMessageType();
        //自提点
        if (messageType == 2) {
            // KeyWord1 is the begin time, KeyWord2 the end time and KeyWord3 the keywords; they
            // are stored before the refresh so onRefresh sends them.
            beginTime = event.getKeyWord1();
            endTime = event.getKeyWord2();
            keywords = event.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // Triggers onRefresh, which clears the list and reloads page 1 with the new filters.
            smartRefreshLayout.autoRefresh();
        }
    }

    public void getEventmessage(EvenDyname event) {
        VideoActionBean videoActionBean = event.getVideoActionBean();

        // Uses the position field, which only the cancel button sets before its dialog opens, so
        // the row marked "12" is the last one the user chose to cancel. Only this fragment's own
        // cancels call it.
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }


    /***
     * 取消订单
     *
     */
    private void cancelOrderMethod(int position, String orderId) {
        // Only the member id and order id are sent; a failed request runs the empty onError and
        // leaves the row as it is.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiRus) {
                // The list is not changed here; the EvenDyname goes to
                // getEventmessage(EvenDyname), which sets the stored row's status to "12" and
                // redraws.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    /***
     * 删除订单
     *
     */
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mid", SPTool.getSessionValue("UID_SP"));
        params.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, params, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiRus) {
                // Removes the row by the index captured when delete was clicked; for example,
                // confirming on row 3 removes allList index 3.
                allList.remove(position);
                ziTiListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }


}

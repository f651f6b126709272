/*
 * Shows a paged list of the user's orders of type "2" with status "8", fetched from
 * CuiUrl.orderList into allList, which the adapter renders. Pull-to-refresh resets to page 1, and
 * load-more fetches the next page until totalPage is reached. A MessageEvent of type 2 replaces
 * the time and keyword filters and triggers the same refresh. Row buttons open another fragment
 * with order data in the shared bundle, show a pickup-code QR dialog, or post cancel and delete
 * requests whose success handlers update allList in place. The fragment registers with EventBus
 * when its view is created and unregisters when the view is destroyed.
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

public class ZiTi4Fragment extends Fragment {
    private static final String TAG = "ZiTi1Fragment";
    private ZiTiListAdapter ziTiListAdapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter gets this list by reference, so every clear, addAll or remove here must be
     * followed by notifyDataSetChanged to redraw the rows.
     */
    private List<CuiDataListBean> allList;
    /**
     * Filter values sent with every list request. They stay empty until a MessageEvent of type 2
     * supplies them, and are then kept for later refreshes and page loads.
     */
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Paging state: nowPageIndex is the last requested page and totalPage comes from the latest
     * successful response. Load-more proceeds only while nowPageIndex < totalPage.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;
    private LinearLayout noDataLinView;
    /**
     * One Bundle is reused for every navigation, so keys put for one button (for example "id" and
     * "realAmount") are still present when another button opens a different fragment.
     */
    private Bundle bundle;
    /**
     * Holds the latest pickup-code dialog so the close icon's listener can dismiss it.
     */
    private MyDialog mMyDialog;


    /**
     * Runs on the posting thread. Types other than 2 are ignored. For type 2, keyWord1, keyWord2
     * and keyWord3 become beginTime, endTime and keywords, and autoRefresh then leads to
     * onRefresh, which requests page 1 with these filters.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent videoActionBean) {
        if (videoActionBean.getMessageType() == 2) {
            beginTime = videoActionBean.getKeyWord1();
            endTime = videoActionBean.getKeyWord2();
            keywords = videoActionBean.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the container's context and no parent; the returned view is attached by
        // the fragment manager.
        View view = View.inflate(container.getContext(), R.layout.ziti_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        // The guard stops a recreated view from registering the same instance twice; onDestroyView
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();
        allList = new ArrayList<>();
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);
        ziTiListAdapter.setOnItemClickListener(new ZiTiListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int index, View v, String orderId, String data1, String data2, String data3, String data4, String pickupCode, String realAmount) {
                // Each case keys on the id of the clicked view inside the row. The callback also
                // passes that row's index, order id, pickup code and amount.
                switch (v.getId()) {
                    case R.id.tvButton1:
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "2");
                        // PaymentFra receives the order id, the amount and the "2" marker under
                        // "ShequOrZiti".
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton7:
                        // Stores the tapped row for the EvenDyname handler, which marks
                        // allList.get(position) once the cancel succeeds.
                        position = index;
                        StyledDialog.init(getActivity());
                        // The first button ("取消") only closes the alert; the second ("确定") sends
                        // the cancel request.
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(index, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton8:
                    // Both buttons open the same refund detail screen with the order id.
                    case R.id.tvButton5:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton2:
                        // Shows the pickup code both as text and as a QR image.
                        tanShouKuanDialog(pickupCode, orderId);
                        break;
                    case R.id.llView:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton3:
                        StyledDialog.init(getActivity());
                        // Same two-button alert as for cancel; only confirming sends the delete
                        // request for this row index.
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(index, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0)
                                .setBtnText("取消", "确定").show();
                        break;
                    case R.id.tvButton4://评价
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton6://物流
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                }
            }
        });
        // Starts the first load through the refresh listener, so the initial page takes the same
        // path as a manual pull.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared before the request so old rows are not shown while page 1
                // loads. getDataList clears again when nowPageIndex is 1.
                allList.clear();
                ziTiListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("2", "8", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 1, two load-mores request pages 2 and
                // 3, and a third takes the else branch.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("2", "8", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator closes as soon as the request is sent, not when its
                    // response arrives. New rows appear later through notifyDataSetChanged.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    // No more pages: both indicators are closed and nothing is requested.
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
        // Pairs with the registration in onCreateView, so the detached view no longer receives
        // MessageEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call inflates a new dialog and replaces mMyDialog. The dialog is cancelable, so the
     * back key can also close it.
     */
    private void tanShouKuanDialog(String pickupCode, String orderId) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        //new 一个Dialog并把自定义的布局放进去
        mMyDialog = new MyDialog(getActivity(), 0, 0, dialogView,
                R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        //弹出窗口里的imageView
        ImageView imageRcCode = dialogView.findViewById(R.id.imageRcCode);
        TextView tv1Code = dialogView.findViewById(R.id.tv1Code);
        // The QR payload joins a fixed prefix, the pickup code and the order id with commas. For
        // example, pickup code 123456 and order 99 give "LXKJ,123456,99".
        Bitmap bitmap = Create2DCode("LXKJ," + pickupCode + "," + orderId);
        imageRcCode.setImageBitmap(bitmap);
        tv1Code.setText("提货码: " + pickupCode);
        //弹出窗口里的关闭图标
        View im_img_back = dialogView.findViewById(R.id.guanImage);
        //关闭弹出窗口
        im_img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        })
        ;

    }

    /**
     * 生成二维码(imageView )
     */
    public static Bitmap Create2DCode(String str) {
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        BitMatrix matrix = null;
        try {
            // Encodes at 500 by 500 pixels; the size actually returned is then read back from the
            // matrix rather than assumed.
            matrix = new MultiFormatWriter().encode(str,
                    BarcodeFormat.QR_CODE, 500, 500);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black, and every other pixel stays 0, which in
                    // ARGB_8888 is fully transparent rather than white. The array is row-major: x
                    // 3, y 2 in a 500-wide matrix gives index 2*500+3 = 1003.
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException; the caller then passes null to setImageBitmap.
        return null;
    }

    /**
     * Posts the filters and page number, with the stored session user id as "mid". The success
     * callback merges the results into allList.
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
        // Requests up to 120 rows per page.
        map.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean o) {
                // The refresh indicator is closed on both success and error, whichever path
                // started the request.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list, totalPage and visibility untouched.
                if (o.dataList != null) {
                    // Visibility is decided from this page alone: an empty page hides the
                    // RecyclerView and shows the no-data view.
                    if (o.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    totalPage = o.totalPage;
                    // Page 1 replaces the list; later pages append after the rows already held.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(o.dataList);
                    ziTiListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On any error the list is hidden and the no-data view shown, while allList itself
                // keeps its rows.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Row index of the last cancel tap. It stays 0 until tvButton7 is pressed.
     */
    private int position;

    public void getEventmessage(EvenDyname evenDyname) {
        evenDyname.getVideoActionBean();
        // Position is written only when tvButton7 is tapped, so this marks the row whose cancel
        // was last requested with status "12". Only this fragment's successful cancel calls it.
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }

    /**
     * Posts the cancel request with orderId as "oid". On success the row is marked through the
     * position field; errors leave the list unchanged.
     */
    private void cancelOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean o) {
                // The bean carries status "12" through both its setter and its field before it is
                // wrapped in an EvenDyname.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                // The row is updated through the EvenDyname handler in this class rather than
                // directly; it sets the row to status "12".
                getEventmessage(new EvenDyname(videoActionBean));
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Posts the delete request with orderId as "oid"; errors leave the list unchanged.
     */
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean o) {
                // The index is the row's position at tap time. Success removes that entry and
                // redraws the list.
                allList.remove(position);
                ziTiListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

}

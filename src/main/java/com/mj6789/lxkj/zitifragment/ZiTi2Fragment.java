/*
 * Shows one page-by-page order list of type "2" and status "1" with pull-to-refresh and load-more,
 * and routes each row's buttons to detail, payment, review, logistics, refund, cancel, delete or a
 * pickup QR dialog. Filters arrive through an EventBus MessageEvent of type 2, which stores them
 * and starts a refresh. The refresh and load-more listeners call getDataList, whose callback fills
 * allList, the list the adapter holds. Cancel and delete post to the server and, on success, edit
 * allList in place instead of reloading.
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

public class ZiTi2Fragment extends Fragment {

    private static final String TAG = "ZiTi1Fragment";

    /**
     * One Bundle is reused for every row click, so keys from earlier clicks (for example
     * "realAmount" after a payment click) stay in it for later screens.
     */
    private Bundle bundle;

    private RecyclerView recyclerView;

    private SmartRefreshLayout smartRefreshLayout;

    private ZiTiListAdapter ziTiListAdapter;

    private LinearLayout noDataLinView;

    /**
     * Empty until a type-2 MessageEvent replaces them; every later page request sends the current
     * values.
     */
    private String keywords = "", beginTime = "", endTime = "";

    /**
     * The adapter holds this same list, so clearing, adding or removing items here must be
     * followed by notifyDataSetChanged.
     */
    private List<CuiDataListBean> allList;

    /**
     * totalPage starts at 1, so load-more fetches nothing until a response sets it. position is
     * the row of the most recent cancel click, read later by the EvenDyname handler.
     */
    private int totalPage = 1, nowPageIndex = 1, position;

    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent event) {
        if (event.getMessageType() == 2) {
            beginTime = event.getKeyWord1();
            endTime = event.getKeyWord2();
            keywords = event.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            // autoRefresh fires the OnRefreshListener below, which resets to page 1 and requests
            // with the new filters.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses container's context, so container must not be null here.
        View view = View.inflate(container.getContext(), R.layout.ziti_fragment_layout, null);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);

        // EventBus throws if the same subscriber registers twice, hence the check; onDestroyView
        // undoes this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bundle = new Bundle();

        allList = new ArrayList<>();

        // The adapter gets the same allList reference, so later changes to the list show after a
        // notify.
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);

        ziTiListAdapter.setOnItemClickListener(new ZiTiListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String orderId, String status, String shopId, String shopName, String shopMobile, String pickCode, String payAmount) {
                switch (view.getId()) {
                    case R.id.llView:
                        // Row body opens the order detail screen with just the orderId key.
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                        break;
                    //取消订单
                    case R.id.tvButton7:
                        // Stored before the dialog opens because the cancel success path reads the
                        // field, not the callback argument.
                        ZiTi2Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(position, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    //删除订单
                    case R.id.tvButton3:
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(position, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;
                    //评论
                    case R.id.tvButton4:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    //查看物流
                    case R.id.tvButton6:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    //立即支付
                    case R.id.tvButton1:
                        // The payment screen gets the id under "id" rather than "orderId", plus
                        // the amount and the "2" marker.
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", payAmount);
                        bundle.putString("ShequOrZiti", "2");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    //退货
                    case R.id.tvButton5:
                    // Both refund buttons open the same refund detail screen.
                    case R.id.tvButton8:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    //弹出 提货码
                    case R.id.tvButton2:
                        // Builds and shows the QR dialog from this row's pick code and order id.
                        tanShouKuanDialog(pickCode, orderId);
                        break;
                }
            }
        });


        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied at once, before the request returns, so the rows vanish
                // while page 1 loads.
                allList.clear();
                ziTiListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("2", "1", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 the pages go 1 to 2 to 3; at 3 the else branch only closes the
                // indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("2", "1", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The indicator closes right after the request is sent, not when its response
                    // arrives.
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
        // Paired with the guarded register in onCreateView so a recreated view can register again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private MyDialog mMyDialog;

    private void tanShouKuanDialog(String pickCode, String orderId) {
        // A new dialog and view are built on every click; mMyDialog keeps only the latest one for
        // the close button.
        View pickCodeView = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, pickCodeView, R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();

        ImageView imageRcCode = (ImageView) pickCodeView.findViewById(R.id.imageRcCode);
        TextView tv1Code = (TextView) pickCodeView.findViewById(R.id.tv1Code);

        // For pick code "8842" and order id "17" the encoded text is "LXKJ,8842,17".
        String urlContent = "LXKJ," + pickCode + "," + orderId;
        // Returns null if encoding fails, and setImageBitmap(null) then leaves the image empty.
        Bitmap bitmap = Create2DCode(urlContent);

        imageRcCode.setImageBitmap(bitmap);
        // The text line shows only the pick code, not the full encoded string.
        tv1Code.setText("提货码: " + pickCode);

        pickCodeView.findViewById(R.id.guanImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyDialog.dismiss();
            }
        });
    }

    /**
     * 将字符串生成为二维码Bitmap
     * @param str 将要生成二维码的字符串
     */
    public static Bitmap Create2DCode(String str){
        //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        BitMatrix matrix = null;
        try {
            // Encodes straight to 500x500 so the matrix needs no later scaling; width and height
            // are then read back from the matrix.
            matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 500, 500);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        //二维矩阵转为一维像素数组,也就是一直横着排了
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major index: at width 500, x=3 and y=2 land at 2*500+3 = 1003, set to
                    // opaque black.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width because the array has no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    //列表数据
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        // Sends the user id from the session, the filters and a fixed page size of 120 as JSON.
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
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Ends the pull-to-refresh indicator whatever the body holds.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list and both views as they were.
                if (cuiResultBean.dataList != null) {
                    // An empty page hides the list and shows the empty view, whatever the page
                    // index; a non-empty page does the reverse.
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Each response overwrites totalPage, which bounds the next load-more.
                    totalPage = cuiResultBean.totalPage;
                    // Page 1 replaces the list and later pages append, so a refresh that already
                    // cleared the list clears it again harmlessly.
                    if (nowPageIndex == 1)
                        allList.clear();
                    allList.addAll(cuiResultBean.dataList);
                    ziTiListAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the list is hidden but allList keeps its items.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void getEventmessage(EvenDyname evenDyname) {
        VideoActionBean videoActionBean = evenDyname.getVideoActionBean();
        // This fragment's own cancel marks the row at the last position stored by a cancel click
        // as status "12". The event's own payload is read but not used to pick the row, so the
        // stored position must still match the cancelled order; only the cancel branch updates it.
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }

    //取消订单
    private void cancelOrderMethod(int position, String id) {
        // The request carries only the user id and the order id as "oid".
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // The status is set both through the setter and the public field. Only the
                // EvenDyname type of the passed event matters to the handler above, which writes
                // "12" itself.
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                EvenDyname evenDyname = new EvenDyname(videoActionBean);
                getEventmessage(evenDyname);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //删除订单
    private void deleteOrderMethod(int position, String id) {
        // Same request body as cancel, sent to the delete endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Removes by the index captured when the delete button was clicked; the list must
                // not have been reloaded or reordered since, or another row goes.
                allList.remove(position);
                ziTiListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

}

/*
 * Shows a paged list of self-pickup orders fetched from the server, with pull-to-refresh and
 * load-more driven by SmartRefreshLayout. Search filters arrive as EventBus MessageEvents, are
 * stored in fields and trigger autoRefresh, whose listener resets to page 1 and calls getDataList.
 * Load-more then requests the next page while nowPageIndex is below totalPage. Row buttons,
 * reported through the adapter's click listener, open other fragments with a shared Bundle, show a
 * QR pickup-code dialog, or post cancel/delete requests whose success callbacks edit allList in
 * place. EventBus registration is made in onCreateView and released in onDestroyView.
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

public class ZiTi6Fragment extends Fragment {

    private static final String TAG = "ZiTi1Fragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private String keywords = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * totalPage is overwritten from each successful response. nowPageIndex is the 1-based page
     * last requested, and onError steps it back when a later page fails.
     */
    private int totalPage = 1;
    private int nowPageIndex = 1;



    /**
     * POSTING mode delivers the event synchronously on whatever thread posted it, so the view
     * calls below run on that thread.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {
        // Only type 2 messages are handled: KeyWord1 becomes the begin time, KeyWord2 the end time
        // and KeyWord3 the keywords. autoRefresh then fires the refresh listener, which reads
        // these fields.
        if (messageEvent.getMessageType() == 2) {
            beginTime = messageEvent.getKeyWord1();
            endTime = messageEvent.getKeyWord2();
            keywords = messageEvent.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }


    /**
     * allList is handed to the adapter, and every change made to it in this class is followed by
     * notifyDataSetChanged.
     */
    private List<CuiDataListBean> allList;
    private ZiTiListAdapter ziTiListAdapter;
    private LinearLayout noDataLinView;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates with no parent, so the layout is not attached to the container here.
        View view = View.inflate(container.getContext(), R.layout.ziti_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A single Bundle is created per view and reused by every navigation case in the click
        // listener below.
        bundle = new Bundle();
        allList = new ArrayList<>();
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);


        // The listener receives the clicked row's position and order data, and the switch picks
        // the action by the id of the tapped child view.
        ziTiListAdapter.setOnItemClickListener((position, itemView, itemId, mailType, askType, isEvaluate, askStatus, pickupCode, realAmount) -> {

                switch (itemView.getId()) {

                    case R.id.tvButton1:  //支付
                        bundle.putString("id", itemId);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "2");  //商家自提业务
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;

                    case R.id.tvButton2:   // 弹出收款码
                        tanShouKuanDialog(pickupCode, itemId);
                        break;

                    case R.id.tvButton3:  // 删除订单
                        // Only the second button, labelled 确定, runs the delete. The first does
                        // nothing, so the dialog just closes.
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                deleteOrderMethod(position, itemId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;

                    case R.id.tvButton4:   //去评价
                        bundle.putString("orderId", itemId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;

                    case R.id.tvButton5:  //反馈进度
                    case R.id.tvButton8:  //反馈进度
                        bundle.putString("orderId", itemId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;

                    case R.id.tvButton6:   //物流信息
                        bundle.putString("orderId", itemId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;


                    case R.id.tvButton7:  // 取消订单
                        // The position field is set here, but cancelOrderMethod recomputes it from
                        // the item's current index before using it.
                        ZiTi6Fragment.this.position = position;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {
                            }

                            @Override
                            public void onSecond() {
                                cancelOrderMethod(position, itemId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();
                        break;

                    case R.id.llView:
                        bundle.putString("orderId", itemId);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);
                        break;

                }
        });



        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are cleared at once, so stale rows disappear before the response arrives.
                // getDataList clears again on success because nowPageIndex is reset to 1.
                allList.clear();
                ziTiListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList("2", "0", keywords, beginTime, endTime, String.valueOf(1));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and nowPageIndex 2, the index becomes 3 and page "3"
                // is requested. The next load-more finds 3 < 3 false and only closes the
                // indicators.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("2", "0", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed right after the request is sent, not when
                    // its response arrives.
                    smartRefreshLayout.finishLoadMore();
                } else {
                    Log.i(TAG, "onLoadMore: 相等不可刷新");
                    smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This balances the registration in onCreateView so the fragment stops receiving
        // MessageEvents once its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private MyDialog mMyDialog;

    // 弹出收款码
    private void tanShouKuanDialog(String pickupCode, String orderId) {
        // A new dialog view is inflated on each tap, and mMyDialog is replaced by the latest
        // dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        mMyDialog = new MyDialog(getActivity(), 0, 0, view, R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        ImageView imageRcCode = view.findViewById(R.id.imageRcCode);   //二维码图片
        TextView tv1Code = view.findViewById(R.id.tv1Code);  //提货码
        // The QR payload is three comma-joined parts. For example, pickup code "123456" and order
        // id "88" give "LXKJ,123456,88".
        String span = "LXKJ" + "," + pickupCode + "," + orderId;
        // Create2DCode returns null if encoding fails, and setImageBitmap(null) then leaves the
        // image empty.
        Bitmap erWeiMa = Create2DCode(span);
        imageRcCode.setImageBitmap(erWeiMa);
        tv1Code.setText("提货码: " + pickupCode);
        view.findViewById(R.id.guanImage).setOnClickListener(v -> mMyDialog.dismiss());
    }


    // 根据自提码，将自提码生成相应的二维码，并返回二维码图片
    public static Bitmap Create2DCode(String str) {
        // Encodes the string as a 500×500 QR matrix and paints it into an ARGB bitmap. It is
        // static, so it uses no fragment state.
        try {
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 500, 500);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // A new int array starts at zero, so unset modules stay fully transparent and only set
            // modules are painted opaque black.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row-major. With width 500, the module at x=3, y=2 goes
                        // to index 2*500+3 = 1003.
                        pixels[y * width + x] = 0xff000000;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width, matching the row-major layout built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only after a WriterException, so callers get null instead of a bitmap.
        return null;
    }


    /**
     * Posts the filter and page as JSON to the order-list endpoint. The member id comes from the
     * session, and the page size is fixed at 120.
     */
    private void getDataList(String type, String status, String keywords, String beginTime, String endTime, String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("orderType", type);
        map.put("status", status);
        map.put("keywords", keywords);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.orderList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean s) {
                // The refresh indicator is closed on both success and error paths.
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the list, totalPage and view visibility unchanged.
                if (s.dataList != null) {
                    // The empty view is chosen from this response's page alone, not from the
                    // accumulated allList.
                    if (s.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }

                    totalPage = s.totalPage;
                    // Page 1 replaces the list and later pages append. The guard also covers
                    // load-more responses, which must not clear earlier rows.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(s.dataList);
                    ziTiListAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(Response response, int code, Exception e) {
                smartRefreshLayout.finishRefresh();
                // A failed later page steps the index back so the next load-more asks for the same
                // page again. A failed first page shows the empty view.
                if (nowPageIndex > 1) {
                    nowPageIndex--;
                    return;
                }
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }


    private Bundle bundle;


    public void getEventmessage(EvenDyname evenDyname) {
        evenDyname.getVideoActionBean();
        // The event carries no order id, so the row that gets changed is the one saved in the
        // position field, which cancelOrderMethod sets to the cancelled row's current index
        // just before calling this.
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }
    /**
     * The index of the row whose status the EvenDyname handler rewrites. It starts at 0 and is set
     * at the cancel click and again on cancel success.
     */
    private int position = 0;   // 取消操作成功后调用


    // 取消订单
    private void cancelOrderMethod(int position, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);

        // The row object is captured so that success can find its current index. This keeps the
        // update correct even if refresh or delete shifted rows meanwhile.
        final CuiDataListBean item = allList.get(position);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.cancelOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean s) {
                //成功后操作数据
                VideoActionBean videoActionBean = new VideoActionBean();
                videoActionBean.setOrderStatus("12");
                videoActionBean.orderStatus = "12";
                int index = allList.indexOf(item);
                // If the row is no longer in allList, for example after a refresh cleared it,
                // nothing is updated.
                if (index < 0) {
                    return;
                }
                ZiTi6Fragment.this.position = index;
                // The EvenDyname handler of this fragment changes the local row status to "12".
                getEventmessage(new EvenDyname(videoActionBean));

            }

            // On failure no local state changes, and the row keeps its previous status.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }


    // 删除订单
    private void deleteOrderMethod(int position, String id) {
        // Posts the order id with the session member id to the delete endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", id);

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteOrder, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean s) {
                //成功后操作数据
                allList.remove(position);
                ziTiListAdapter.notifyDataSetChanged();

            }

            // On failure the list is left as it was.
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
}

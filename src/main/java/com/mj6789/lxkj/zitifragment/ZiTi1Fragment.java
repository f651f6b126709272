/*
 * Shows a paged list of type "2" orders for the session user in a pull-to-refresh RecyclerView,
 * and sends each row's buttons to detail, payment, evaluation, refund, logistics, pickup-code,
 * cancel and delete flows. getDataList posts the query to CuiUrl.orderList and puts the returned
 * page into allList, the list the adapter shares. A refresh goes back to page 1, and load-more
 * walks forward while pages remain below totalPage. A type 2 MessageEvent replaces the time and
 * keyword filters and starts a refresh, so the fragment stays registered with EventBus while its
 * view exists. Cancel and delete post to the server and then change allList in place instead of
 * reloading it.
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

public class ZiTi1Fragment extends Fragment {
    private static final String TAG = "ZiTi1Fragment";
    /**
     * Backing list handed to ZiTiListAdapter at construction; each change to it here is followed
     * by notifyDataSetChanged so the rows redraw.
     */
    private List<CuiDataListBean> allList;
    /**
     * Row index stored when the cancel button is pressed; the cancel success path reads this
     * field, not the index passed to cancelOrderMethod.
     */
    private int position;
    private ZiTiListAdapter ziTiListAdapter;
    private RecyclerView recyclerView;
    private LinearLayout noDataLinView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Filter values sent with every list request; they stay empty until a type 2 MessageEvent
     * arrives and are kept across refreshes and page loads.
     */
    private  String keywords ="";
    private  String beginTime ="";
    private  String endTime ="";
    /**
     * Page count from the last successful response; load-more advances only while nowPageIndex is
     * below it, and the value 1 means no second page is requested before a reply arrives.
     */
    private int totalPage = 1;
    /**
     * 1-based page last requested; while it is 1, the success handler clears allList before adding
     * rows.
     */
    private int nowPageIndex = 1;
    private MyDialog mMyDialog;
    /**
     * One Bundle reused for every navigation, so keys put by earlier clicks, such as "id" and
     * "realAmount", are still in it when later screens open.
     */
    private Bundle bundle;

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        // keyWord1 becomes the begin time, keyWord2 the end time and keyWord3 the keywords;
        // autoRefresh then runs onRefresh, so the new filter loads from page 1.
        if (event.getMessageType() == 2) {
            beginTime = event.getKeyWord1();
            endTime = event.getKeyWord2();
            keywords = event.getKeyWord3();
            Log.i(TAG, "getEventmessage: http  收到操作订单");
            smartRefreshLayout.autoRefresh();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so container is used only for its context and must not be null
        // here.
        View view = View.inflate(container.getContext(), R.layout.ziti_fragment_layout, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        noDataLinView = view.findViewById(R.id.noDataLinView);

        // The check skips a second registration when the view is recreated on a surviving
        // fragment, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bundle = new Bundle();
        allList = new ArrayList<>();
        ziTiListAdapter = new ZiTiListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(ziTiListAdapter);


        // Every row control reports through this one callback with the row index and order fields;
        // the clicked view's id picks the action.
        ziTiListAdapter.setOnItemClickListener(new ZiTiListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int index, View view, String orderId, String URL_img, String remark, String orderNo, String orderStatus, String pickupCode,String realAmount) {
                switch (view.getId()) {
                    case R.id.llView:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderInfoDetailFragment.class, bundle);

                        break;
                    // The payment screen gets "id" and "realAmount" plus the fixed value "2" under
                    // "ShequOrZiti".
                    case R.id.tvButton1:
                        bundle.putString("id", orderId);
                        bundle.putString("realAmount", realAmount);
                        bundle.putString("ShequOrZiti", "2");
                        ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, bundle);
                        break;
                    case R.id.tvButton2:
                        // Shows the pickup code and its QR image locally without calling the
                        // server.
                        tanShouKuanDialog(pickupCode, orderId);
                        break;
                    case R.id.tvButton3:
                        StyledDialog.init(getActivity());
                        // The first button does nothing; only onSecond sends the delete request.
                        StyledDialog.buildIosAlert("", "\r是否删除订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                //删除订单
                                deleteOrderMethod(index, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();

                        break;
                    case R.id.tvButton4:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), KuaiDiPingJiaFragment.class, bundle);
                        break;
                    case R.id.tvButton5:
                    // Both buttons open the same refund detail screen with the order id.
                    case R.id.tvButton8:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), TuiKuanDetailFragment.class, bundle);
                        break;
                    case R.id.tvButton6:
                        bundle.putString("orderId", orderId);
                        ActivitySwitcher.startFragment(getActivity(), ChaKanWuLiuFragment.class, bundle);
                        break;
                    case R.id.tvButton7:
                        // Stored before the dialog opens because the cancel success path updates
                        // the row at this field's position.
                        position = index;
                        StyledDialog.init(getActivity());
                        StyledDialog.buildIosAlert("", "\r是否取消订单?", new MyDialogListener() {
                            @Override
                            public void onFirst() {

                            }

                            @Override
                            public void onSecond() {
                                //取消订单
                                cancelOrderMethod(index, orderId);
                            }
                        }).setBtnColor(R.color.color_333, R.color.mainColor, 0).setBtnText("取消", "确定").show();

                        break;
                }
            }
        });

        // Asks for the first load; the request itself is sent from the onRefresh listener set
        // below.
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before the request goes out, and the adapter is told at once
                // so it never holds stale rows while the request is pending.
                allList.clear();
                ziTiListAdapter.notifyDataSetChanged();
                // Page 1 with the current filters; the order type is always "2" and the status
                // always empty.
                nowPageIndex = 1;
                getDataList("2", "", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With totalPage 3 and nowPageIndex 2, the index becomes 3 and page 3 is
                // requested; on the next pull 3 < 3 fails and only the indicators are closed.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList("2", "", keywords, beginTime, endTime, String.valueOf(nowPageIndex));
                    Log.i(TAG, "onLoadMore: 执行上拉加载");
                    // The load-more indicator is closed as soon as the request is sent, not when
                    // its reply arrives.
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
        // Pairs with the registration in onCreateView so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    //取消订单后更新列表中对应订单的状态
    public void getEventmessage(EvenDyname dyname) {
        VideoActionBean bean = dyname.getVideoActionBean();
        allList.get(position).orderStatus = "12";
        ziTiListAdapter.notifyDataSetChanged();
        Log.i(TAG, "getEventmessage: http  首页收到消息更新  更新订单状态");
    }


    /**
     * 取消订单
     */
    private void cancelOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        // Mutation requests name the user by the "UID_SP" session value and the order by "oid".
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        OkHttpHelper.getInstance()
                .post_json(getContext(), CuiUrl.cancelOrder, map,
                        new SpotsCallBack<CuiResultBean>(getActivity()) {
                            @Override
                            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                                VideoActionBean videoActionBean = new VideoActionBean();
                                // Only the status "12" is carried into the local update; nothing
                                // from cuiResultBean is used.
                                videoActionBean.setOrderStatus("12");
                                videoActionBean.orderStatus = "12";
                                EvenDyname evenDyname = new EvenDyname(videoActionBean);
                                // Any success reply marks the row locally; onError leaves the list
                                // unchanged.
                                getEventmessage(evenDyname);
                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                            }
                        });
    }


    /**
     * 核销者扫描二维码 验证码是否正确
     */
    private void tanShouKuanDialog(String pickupCode, String orderId) {
        View view = getLayoutInflater().inflate(R.layout.dialog_goutong3, null);
        // Kept in a field so the close control's listener can dismiss it.
        mMyDialog = new MyDialog(getActivity(), 0, 0, view, R.style.DialogTheme2);
        mMyDialog.setCancelable(true);
        mMyDialog.show();

        ImageView imageRcCode = view.findViewById(R.id.imageRcCode);
        TextView tv1Code = view.findViewById(R.id.tv1Code);

        // The payload joins the literal "LXKJ", the pickup code and the order id with commas, for
        // example "LXKJ,8832,1001" for code 8832 and order 1001.
        String contents = "LXKJ," + pickupCode + "," + orderId;
        Bitmap src = Create2DCode(contents);
        imageRcCode.setImageBitmap(src);
        tv1Code.setText("提货码: " + pickupCode);
        View guanImage = view.findViewById(R.id.guanImage);
        guanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
            }
        });

    }


    /**
     * 生成二维码
     */
    public static Bitmap Create2DCode(String str) {
        try {
            int w = 500;
            int h = 500;
            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix matrix = writer.encode(str, BarcodeFormat.QR_CODE, w, h);
            // Size is read back from the matrix so the pixel array always matches what the encoder
            // produced.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major buffer at index y*width+x; in a 500-wide matrix the module at x=3, y=2 is
            // index 1003.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = 0xff000000;
                    }

                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取订单列表
     */
    private void getDataList(String orderType, String status, String keywords, String beginTime, String endTime, String pageNo) {
        // Every request asks for pages of "120" rows.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("keywords", keywords);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageNo", pageNo);
        map.put("pageSize", "120");
        OkHttpHelper.getInstance()
                .post_json(getContext(), CuiUrl.orderList, map,
                        new SpotsCallBack<CuiResultBean>(getActivity()) {
                            @Override
                            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                                // The refresh indicator closes before the body is checked, so it
                                // stops even when dataList is null.
                                smartRefreshLayout.finishRefresh();
                                // A null dataList leaves the rows, visibility and totalPage
                                // unchanged.
                                if (cuiResultBean.dataList != null) {
                                    // Visibility follows the size of this reply's page alone, not
                                    // the number of rows already held.
                                    if (cuiResultBean.dataList.size() == 0) {
                                        recyclerView.setVisibility(View.GONE);
                                        noDataLinView.setVisibility(View.VISIBLE);
                                    } else {
                                        recyclerView.setVisibility(View.VISIBLE);
                                        noDataLinView.setVisibility(View.GONE);
                                    }
                                    totalPage = cuiResultBean.totalPage;
                                    // Page 1 replaces the content; later pages append after the
                                    // rows already shown.
                                    if (nowPageIndex == 1) {
                                        allList.clear();
                                    }
                                    allList.addAll(cuiResultBean.dataList);
                                    ziTiListAdapter.notifyDataSetChanged();
                                }

                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                                // On failure the list is hidden and the empty view shown, whatever
                                // rows are held.
                                smartRefreshLayout.finishRefresh();
                                recyclerView.setVisibility(View.GONE);
                                noDataLinView.setVisibility(View.VISIBLE);
                            }
                        });
    }


    /**
     * 删除订单
     */
    private void deleteOrderMethod(int position, String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("oid", orderId);
        OkHttpHelper.getInstance()
                .post_json(getContext(), CuiUrl.deleteOrder, map,
                        new SpotsCallBack<CuiResultBean>(getActivity()) {
                            @Override
                            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                                // Removes by the index the row reported at click time, then
                                // redraws the whole adapter.
                                allList.remove(position);
                                ziTiListAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Response response, int code, Exception e) {
                            }
                        });
    }


}

/*
 * Lists the user's reviews in a paged RecyclerView inside a SmartRefreshLayout, filtered by the
 * gid and oid arguments. Pull-to-refresh resets to page 1, and load-more advances nowPageIndex
 * until it reaches the totalPage from the last reply; both go through getDataList, which appends
 * rows and clears them only for page 1. Tapping a review opens XiuGaiPingJiaFragment with the
 * order and goods details. Tapping a picture opens an XPopup image viewer fed by ImageLoader, and
 * EventBus message 6 starts a fresh pull-to-refresh.
 */
package com.mj6789.lxkj.modeotherfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyCommentListAdapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentListFragment extends TitleFragment {

    private static final String TAG = "MyCommentListFragment";
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private MyCommentListAdapter myCommentListAdapter;
    private LinearLayout noDataLinView;

    private List<CuiDataListBean> allList;
    private Bundle bundle;

    //总共有多少页
    private int totalPage = 1;
    /**
     * 1-based page of the latest request; compared with totalPage to decide whether load-more may
     * fetch another page.
     */
    private int nowPageIndex = 1;


    private String gid = "";
    private String user_icon, user_name;
    private String oid; //订单ID

    /**
     * Holds the picture URLs of the row that was tapped; it is emptied and refilled on each tap.
     */
    private ArrayList<String> evaluatelist = new ArrayList<>();
    private ArrayList<String> images = new ArrayList<>();
    private int position;

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent messageEvent) {
        switch (messageEvent.getMessageType()) {
            case 6:    // 刷新数据
                smartRefreshLayout.autoRefresh();
                break;
        }

    }

    @Override
    public String getTitleName() {
        return "我的评价";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(container.getContext(), R.layout.mycommentlistfragment_layout, null);

        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        noDataLinView = (LinearLayout) view.findViewById(R.id.noDataLinView);

        // getArguments must be non-null; gid and oid are read once and sent unchanged with every
        // list request.
        gid = getArguments().getString("gid");
        oid = getArguments().getString("oid");

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        smartRefreshLayout.autoRefresh();

        // The user's icon and name are read once from the session and handed to the adapter on
        // each successful load.
        user_icon = SPTool.getSessionValue("user_icon");
        user_name = SPTool.getSessionValue("USER_Name");

        allList = new ArrayList<>();
        myCommentListAdapter = new MyCommentListAdapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myCommentListAdapter);

        myCommentListAdapter.setOnItemCliCkListener(new MyCommentListAdapter.OnItemCliCkListener() {
            @Override
            public void OnItemCliCkListener(int position, View view, String orderId, String cid, String goodsImage, String goodsName, String goodsPrice, String goodsCount, String createDate, String goodsSkuSpecs, String orderNo) {

                // A new Bundle is built for each tap, so values from an earlier row cannot carry
                // over.
                bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("cid", cid);
                bundle.putString("goodsImage", goodsImage);
                bundle.putString("goodsName", goodsName);
                bundle.putString("goodsPrice", goodsPrice);
                bundle.putString("goodsCount", goodsCount);
                bundle.putString("createDate", createDate);
                bundle.putString("goodsSkuSpecs", goodsSkuSpecs);
                bundle.putString("orderNo", orderNo);

                ActivitySwitcher.startFragment(getActivity(), XiuGaiPingJiaFragment.class, bundle);

            }

            @Override
            public void OnOnlyImage(int position, int img) {

                // A fresh, unattached ImageView serves as the viewer's source view; position
                // selects the review row and img selects which of its pictures opens first.
                showImage(new ImageView(getActivity()), position, img);  // 点击图片查看大图

            }
        });


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {      //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Clearing and notifying empties the screen at once, and resetting nowPageIndex to
                // 1 also makes getDataList clear the rows again when the reply arrives.
                allList.clear();
                myCommentListAdapter.notifyDataSetChanged();
                nowPageIndex = 1;
                getDataList(gid, String.valueOf(nowPageIndex), oid);

                Log.i(TAG, "onRefresh: 执行下拉刷新方法");
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { // 上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Example: with totalPage 3 and nowPageIndex 1, two load-more gestures fetch pages
                // 2 and 3, and a third only ends the animation; in both branches the loading
                // animation ends right after the request is sent, not when its reply comes back.
                if (nowPageIndex < totalPage) {
                    nowPageIndex++;
                    getDataList(gid, String.valueOf(nowPageIndex), oid);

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
        // Pairs with the registration in onCreateView, so the view is the unit that listens for
        // message 6.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void showImage(ImageView iv, int position, int img) {

        evaluatelist.clear();
        // Reads the tapped row's images; each URL is copied into evaluatelist and then into an
        // Object list, which is the type the viewer accepts.
        String[] str = allList.get(position).images;

        for (int i = 0; i < str.length; i++) {
            evaluatelist.add(str[i]);
        }


        List<Object> imageList = new ArrayList<>();
        imageList.addAll(evaluatelist);
        new XPopup.Builder(getActivity())
                .asImageViewer(iv, img, imageList, new OnSrcViewUpdateListener() {
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // Keeps the same placeholder view as the source while the user pages
                        // through pictures.
                        popupView.updateSrcView(iv);
                    }
                }, new ImageLoader())
                .show();

    }


    /**
     * Glide-backed loader for the viewer: loadImage shows a placeholder and then the image at
     * original size, and getImageFile blocks on get() for a downloaded file, returning null if any
     * exception occurs.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView).load(uri)
                    .apply(new RequestOptions().placeholder(R.mipmap.imageerror).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }


    /**
     * Sends mid, gid, oid and the page number as strings, asking for 120 rows per page.
     */
    private void getDataList(String gid, String index, String oid) {  // 请请求评价的数据

        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        map.put("gid", gid);
        map.put("oid", oid);
        map.put("pageNo", index);
        map.put("pageSize", "120");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.myCommentList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                // The refresh animation is ended on every reply, on both the success and error
                // paths.
                smartRefreshLayout.finishRefresh();
                // A null dataList changes nothing further; an empty page swaps the list for the
                // no-data view, and any other page shows the list.
                if (cuiResultBean.dataList != null) {
                    if (cuiResultBean.dataList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // totalPage is taken from each reply, so load-more stops at whatever page
                    // count the server reported last.
                    totalPage = cuiResultBean.totalPage;
                    // Only page 1 replaces the rows; later pages append, e.g. page 2's rows go
                    // after page 1's.
                    if (nowPageIndex == 1) {
                        allList.clear();
                    }
                    allList.addAll(cuiResultBean.dataList);
                    myCommentListAdapter.setUseInfo(user_icon, user_name);
                    myCommentListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An error shows the no-data view but leaves allList as it was.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }

        });


    }


}

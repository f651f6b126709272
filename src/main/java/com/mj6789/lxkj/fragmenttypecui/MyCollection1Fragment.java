/*
 * Shows the signed-in member's favourite goods as a paged list that reloads on pull-down and grows
 * on pull-up, and lets the user tick entries and delete them in one request. onCreateView wires
 * the views, the adapter and the refresh listeners, and every load goes through getDataList, whose
 * callback sets totalPage and fills allList. An EventBus message of type 4 switches between normal
 * and edit mode; edit mode shows the bottom bar that holds select-all and delete. Selection lives
 * in each item's isSlelct flag. Each user toggle is followed by refreshData, which derives
 * mIsSelectAll and the select-all icon from those flags.
 */
package com.mj6789.lxkj.fragmenttypecui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adaptercui.MyCollection1Adapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我的收藏---收藏商品
public class MyCollection1Fragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MyCollection1Fragment";
    //获取布局
    private SmartRefreshLayout smartRefreshLayout;//刷新控件
    private RecyclerView recyclerView;
    /**
     * Rows shown by the adapter: page 1 replaces them and later pages are appended. Select-all and
     * delete read the isSlelct flag of every entry.
     */
    private List<CuiDataListBean> allList;
    /**
     * Page count from the last successful response. Load-more fetches only while nowPageIndex is
     * below it, so with the starting value 1 nothing more is fetched until a response raises it.
     */
    private int totalPage = 1;
    /**
     * Page last requested, counted from 1. Pull-to-refresh resets it to 1, and each load-more
     * raises it before its request.
     */
    private int nowPageIndex = 1;

    private ImageView quanXuanImageView;
    private TextView tvDelOkId;
    private LinearLayout quanXuanView;
    private LinearLayout noDataLinView;
    /**
     * Bottom bar with select-all and delete; shown only while edit mode is on.
     */
    private RelativeLayout diBuView;

    public static Fragment newInstance() {
        return new MyCollection1Fragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.mycollection1fragment_layout_cui, null);
        smartRefreshLayout=view.findViewById(R.id.smartRefreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);
        noDataLinView=view.findViewById(R.id.noDataLinView);//空

        diBuView=view.findViewById(R.id.diBuView);//底部
        quanXuanImageView=view.findViewById(R.id.quanXuanImageView);///全选圈圈

        tvDelOkId=view.findViewById(R.id.tvDelOkId);//确定删除
        quanXuanView=view.findViewById(R.id.quanXuanView);//全选

        tvDelOkId.setOnClickListener(this);
        quanXuanView.setOnClickListener(this);

        // Registering the same subscriber twice makes EventBus throw, so the check keeps a
        // repeated onCreateView harmless; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        // One Bundle is reused for every item tap, and putString replaces the previous "gid", so
        // each launch carries the id of the row just tapped.
        Bundle bundle=new Bundle();
        allList = new ArrayList();
        myCollection1Adapter = new MyCollection1Adapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myCollection1Adapter);
        myCollection1Adapter.setOnItemClickListener(new MyCollection1Adapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String from, String goodId) {
                // The adapter reports which child view was tapped. The cart icon and the row body
                // both open the goods detail with goodId, and the check image toggles selection.
                switch (view.getId()){
                    case R.id.imageGouWuChe://购物车图标：进入商品详情
                        bundle.putString("gid",goodId);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                        break;
                    case R.id.listImageSelect://勾选图片
                        // Flip this row, redraw, then re-derive the select-all state, so unticking
                        // one row of a fully ticked list turns the select-all icon grey again.
                        allList.get(position).isSlelct=!allList.get(position).isSlelct;
                        myCollection1Adapter.notifyDataSetChanged();
                        refreshData();
                        break;
                    case R.id.llView://点击整个布局
                        bundle.putString("gid",goodId);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                        break;
                }
            }
        });

        // Requested before the refresh listener below is attached; the actual loading happens in
        // that listener.
        smartRefreshLayout.autoRefresh();//第一次进入触发自动刷新
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Empties the screen at once. The page-1 branch in getDataList clears again before
            // appending, so the reload starts from an empty list.
            allList.clear();
            myCollection1Adapter.notifyDataSetChanged();
            nowPageIndex=1;
            getDataList(String.valueOf(nowPageIndex));
            Log.i(TAG, "onRefresh: 执行下拉刷新方法");
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: with totalPage 3 and nowPageIndex 3, no request is sent and both indicators
            // are closed. In the other branch finishLoadMore runs right after sending, without
            // waiting for the response.
            if(nowPageIndex<totalPage){
                nowPageIndex++;
                getDataList(String.valueOf(nowPageIndex));
                Log.i(TAG, "onLoadMore: 执行上拉加载");
                smartRefreshLayout.finishLoadMore();
            }else{
                Log.i(TAG, "onLoadMore: 相等不可刷新");
                smartRefreshLayout.finishRefresh(true);
                smartRefreshLayout.finishLoadMore();
            }
        });
        return view;
    }
    /**
     * Requests one page of favourites for the member id kept in the session store, 500 rows per
     * page. The result is handled in the SpotsCallBack below.
     */
    private void getDataList(String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid",SPTool.getSessionValue("UID_SP"));
        map.put("pageNo",pageNo);
        map.put("pageSize","500");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.goodsCollectList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean beans) {
                smartRefreshLayout.finishRefresh();
                // A null dataList leaves the rows, the page count and the visibility as they were;
                // only the refresh spinner is closed.
                if(beans.dataList!=null){
                    if(beans.dataList.size()==0){//判断空
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    }else{//不为空
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Stored on every success so the next load-more decision uses the server's
                    // latest count.
                    totalPage =beans.totalPage;//总页数
                    if(nowPageIndex==1){//清空
                        allList.clear();
                    }
                    allList.addAll(beans.dataList);
                    // Passes the current mode to the adapter on every load. This is also how the
                    // "0" set after a delete reaches the adapter.
                    myCollection1Adapter.getXianType(typeXian);
                    myCollection1Adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the empty view replaces the list, whatever allList already holds.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });
    }
    private MyCollection1Adapter myCollection1Adapter;
    private boolean imageSelcheck;
    /**
     * True when every row is ticked. Only refreshData sets it, and the select-all tap reads it to
     * decide between ticking and unticking all rows.
     */
    private boolean mIsSelectAll;
    private void refreshData() {
        //遍历所有的子item是否勾选，如果全勾选，更新全选的图片,否则未全选的图片
        boolean isAllSelected = true;
        // Example: flags true, true, false stop the loop at index 2 and give the grey icon. An
        // empty list never enters the loop, so it counts as all selected and shows the filled
        // icon.
        for (int i = 0; i < allList.size(); i++) {
            if (!allList.get(i).isSlelct) {
                isAllSelected = false;
                break;
            }
        }
        if (isAllSelected) {
            mIsSelectAll = true;
            quanXuanImageView.setImageResource(R.drawable.xuanze_se);
        } else {
            mIsSelectAll = false;
            quanXuanImageView.setImageResource(R.drawable.xuanze_hui);
        }
    }
    private String typeXian = "0";   //列表显示模式："0" 普通，"1" 编辑
    /**
     * Each type-4 event flips this flag, and a successful delete resets it to false.
     */
    private boolean isMoRen=false;   //是否处于编辑状态

    /**
     * POSTING runs this handler on the thread that posted the event, and the handler changes views
     * directly, so type-4 posts must come from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        switch (event.getMessageType()) {
            case 4://切换商品收藏编辑状态
                Log.i(TAG, "getEventmessage: http  收到编辑的消息---------商品");
                // Example: starting in normal mode (flag false), the first event sets "1" and
                // shows the bottom bar; a second event sets "0" and hides it.
                if(isMoRen ){
                    typeXian= "0";
                    diBuView.setVisibility(View.GONE);
                }else{
                    typeXian= "1";
                    diBuView.setVisibility(View.VISIBLE);
                }
                isMoRen=!isMoRen;
                myCollection1Adapter.getXianType(typeXian);
                myCollection1Adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quanXuanView://全选
                // Example: with 3 rows and 1 ticked, mIsSelectAll is false, so all 3 get ticked
                // and refreshData then reports all selected. A second tap unticks all 3.
                for (int i=0;i<allList.size();i++) {
                    if(!mIsSelectAll){
                        allList.get(i).isSlelct=true;
                    } else{
                        allList.get(i).isSlelct=false;
                    }
                }
                // 重新设置全选
                refreshData();
                myCollection1Adapter.notifyDataSetChanged();
                break;
            case R.id.tvDelOkId://删除
                 StringBuffer sids= new StringBuffer();
                // Example: ticked rows with ids 7 and 9 build "7,9,", and the substring below
                // drops the last comma to send "7,9".
                for (int i=0;i<allList.size();i++) {
                    if(allList.get(i).isSlelct){
                        sids.append(allList.get(i).id+",");
                    }
                }
                // When nothing is ticked, no request is sent and only a prompt is shown.
                if(sids.length()>0){
                    final String gids=sids.substring(0,sids.length()-1);
                    StyledDialog.init(getActivity());
                    // The second button, labelled confirm, runs the delete; the first, cancel,
                    // does nothing here.
                    StyledDialog.buildIosAlert("", "\r是否删除?", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                        }
                        @Override
                        public void onSecond() {
                            deleteGoodsCollectMethod(gids);
                        }
                    }).setBtnColor(R.color.color_333,R.color.mainColor,0).setBtnText("取消","确定").show();
                }else{
                    ToastUtil.show("请选择");
                }
                break;
        }
    }

    //批量删除商品收藏
    private void deleteGoodsCollectMethod(String gids) {
        // Sends the comma-joined ids as "gids" together with the member id. The error callback
        // does nothing, so the rows and the edit mode stay as they were.
        Map<String, Object> map = new HashMap<>();
        map.put("mid",SPTool.getSessionValue("UID_SP"));
        map.put("gids",gids);//商品id
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteGoodsCollect, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean beans) {
                // Leaves edit mode. The adapter receives "0" only through getXianType, when a
                // reload runs getDataList.
                typeXian="0";
                myCollection1Adapter.notifyDataSetChanged();
                diBuView.setVisibility(View.GONE);
                // refreshData still sees the deleted rows and their flags, so the grey icon is
                // then set explicitly.
                refreshData();
                //设置全选为未选中状态
                quanXuanImageView.setImageResource(R.drawable.xuanze_hui);
                //删除完成刷新列表
                smartRefreshLayout.autoRefresh();
                // Reset so that the next type-4 event turns edit mode on again.
                isMoRen=false;

            }
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, so events stop reaching this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

}

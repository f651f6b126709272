/*
 * Lists the member's favourite shops page by page, with pull-down to reload and pull-up to fetch
 * more, and supports ticking shops and removing them together. onCreateView builds the views, the
 * adapter and the refresh listeners, and all loading goes through getDataList, which sets
 * totalPage and fills allList from the response. An EventBus message of type 5 switches edit mode
 * on and off, showing or hiding the bottom bar with select-all and delete. Ticks are stored in
 * each entry's isSlelct flag, and after each toggle refreshData recomputes mIsSelectAll and the
 * select-all icon.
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
import com.mj6789.lxkj.adaptercui.MyCollection2Adapter;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.cuihttp.CuiDataListBean;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.ui.fragment.basices.ShopDeatileFra;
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

//我的收藏---收藏店铺
public class MyCollection2Fragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MyCollection2Fragment";
    //获取布局
    private SmartRefreshLayout smartRefreshLayout;//刷新控件
    private RecyclerView recyclerView;
    /**
     * Rows given to the adapter: a page-1 response replaces them and later pages are added to the
     * end. The select-all and delete actions scan every entry's isSlelct flag.
     */
    private List<CuiDataListBean> allList;
    /**
     * Page total from the latest successful response. While it stays at 1, load-more never
     * requests another page.
     */
    private int totalPage = 1;
    /**
     * Current page, counted from 1. A refresh sets it back to 1, and load-more increments it
     * before asking for the next page.
     */
    private int nowPageIndex = 1;

    private ImageView quanXuanImageView;
    private TextView tvDelOkId;
    private LinearLayout quanXuanView;
    private LinearLayout noDataLinView;
    /**
     * Bottom bar holding select-all and delete; visible only in edit mode.
     */
    private RelativeLayout diBuView;


    public static Fragment newInstance() {
        return new MyCollection2Fragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(container.getContext(), R.layout.mycollection2fragment_layout_cui, null);
        smartRefreshLayout=view.findViewById(R.id.smartRefreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);
        noDataLinView=view.findViewById(R.id.noDataLinView);//空

        diBuView=view.findViewById(R.id.diBuView);//底部
        quanXuanImageView=view.findViewById(R.id.quanXuanImageView);///全选圈圈

        tvDelOkId=view.findViewById(R.id.tvDelOkId);//确定删除
        quanXuanView=view.findViewById(R.id.quanXuanView);//全选

        tvDelOkId.setOnClickListener(this);
        quanXuanView.setOnClickListener(this);

        // A second register call on the same object makes EventBus throw, so the check keeps
        // repeated view creation harmless; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Shared by every row tap; each tap overwrites "sid", so the detail page gets the shop
        // that was just tapped.
        Bundle bundle=new Bundle();

        allList = new ArrayList();
        myCollection2Adapter = new MyCollection2Adapter(getActivity(), allList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(myCollection2Adapter);
        myCollection2Adapter.setOnItemClickListener(new MyCollection2Adapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, View view, String from, String shopId) {
                // The check image toggles this shop's selection; a tap on the row body opens the
                // shop detail with shopId.
                switch (view.getId()){
                    case R.id.shopListImageSelect://勾选图片
                        // Toggle, redraw, then recompute the select-all state, so ticking the last
                        // unticked shop turns the select-all icon to the filled one.
                        allList.get(position).isSlelct=!allList.get(position).isSlelct;
                        myCollection2Adapter.notifyDataSetChanged();
                        refreshData();
                        break;
                    case R.id.llView://点击整个布局
                        bundle.putString("sid",shopId);
                        ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class,bundle);
                        break;
                }
            }
        });
        // Asked for before the refresh listener below is set; the request itself is made from that
        // listener.
        smartRefreshLayout.autoRefresh();//第一次进入触发自动刷新
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Clears the screen immediately. getDataList clears again on page 1 before adding the
            // response, so the reload begins empty.
            allList.clear();
            myCollection2Adapter.notifyDataSetChanged();
            nowPageIndex=1;
            getDataList(String.valueOf(nowPageIndex));
            Log.i(TAG, "onRefresh: 执行下拉刷新方法");
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: with totalPage 2 and nowPageIndex 1, page 2 is requested; at 2 of 2 nothing
            // is sent and both indicators are closed. finishLoadMore runs straight after sending,
            // not after the reply.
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
     * Posts the member id from the session store with the page number and a fixed page size of
     * 500, and applies the shop-favourites reply in the callback.
     */
    private void getDataList(String pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid",SPTool.getSessionValue("UID_SP"));
        map.put("pageNo",pageNo);
        map.put("pageSize","500");
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.shopCollectList, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean beans) {
                smartRefreshLayout.finishRefresh();
                // A null dataList only closes the refresh spinner; the rows, the page total and
                // the visibility stay as they were.
                if(beans.dataList!=null){
                    if(beans.dataList.size()==0){//判断空
                        recyclerView.setVisibility(View.GONE);
                        noDataLinView.setVisibility(View.VISIBLE);
                    }else{//不为空
                        recyclerView.setVisibility(View.VISIBLE);
                        noDataLinView.setVisibility(View.GONE);
                    }
                    // Saved on every success, so the next load-more check compares against the
                    // server's newest total.
                    totalPage =beans.totalPage;//总页数
                    if(nowPageIndex==1){//清空
                        allList.clear();
                    }
                    allList.addAll(beans.dataList);
                    // Passes the current mode to the adapter on each load; after a delete this is
                    // the only way the reset "0" reaches it.
                    myCollection2Adapter.getXianType(typeXian);
                    myCollection2Adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Response response, int code, Exception e) {
                // On failure the empty view is shown in place of the list, even if rows were
                // already loaded.
                smartRefreshLayout.finishRefresh();
                recyclerView.setVisibility(View.GONE);
                noDataLinView.setVisibility(View.VISIBLE);
            }
        });

    }
    private MyCollection2Adapter myCollection2Adapter;
    /**
     * True when every shop is ticked. It is written only by refreshData, and the select-all tap
     * uses it to choose between ticking and unticking all shops.
     */
    private boolean mIsSelectAll;
    private void refreshData() {
        //遍历所有的子item是否勾选，如果全勾选，更新全选的图片,否则未全选的图片
        boolean isAllSelected = true;
        // Example: flags false, true stop at index 0 and give the grey icon. An empty list skips
        // the loop, so it counts as all selected and gets the filled icon.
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
     * POSTING delivers on the posting thread and this handler updates views, so type-5 messages
     * must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = false)
    public void getEventmessage(MessageEvent event) {
        switch (event.getMessageType()) {
            case 5://切换店铺收藏编辑状态
                Log.i(TAG, "getEventmessage: http  收到编辑的消息---------商品");
                // Example: the first type-5 message, with the flag false, sets "1" and shows the
                // bar; the next sets "0" and hides it.
                if(isMoRen ){
                    typeXian= "0";
                    diBuView.setVisibility(View.GONE);
                }else{
                    typeXian= "1";
                    diBuView.setVisibility(View.VISIBLE);
                }
                isMoRen=!isMoRen;
                myCollection2Adapter.getXianType(typeXian);
                myCollection2Adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
    /**
     * Edit-mode flag, flipped by each type-5 message and set to false after a successful delete.
     */
    private boolean isMoRen=false;
    @Override
    public void onDestroyView() {
        // Undoes the registration made in onCreateView, so no events arrive once this view is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quanXuanView://全选
                // Example: with 4 shops and none ticked, mIsSelectAll is false, so all 4 get
                // ticked and refreshData then reports all selected. Tapping again unticks them
                // all.
                for (int i=0;i<allList.size();i++) {
                    if(!mIsSelectAll){
                        allList.get(i).isSlelct=true;
                    } else{
                        allList.get(i).isSlelct=false;
                    }
                }
                // 重新设置全选
                refreshData();
                myCollection2Adapter.notifyDataSetChanged();
                break;
            case R.id.tvDelOkId://删除
                StringBuffer sids= new StringBuffer();
                // Example: ticked shops with ids 3 and 12 build "3,12,", and the substring keeps
                // "3,12" for the request.
                for (int i=0;i<allList.size();i++) {
                    if(allList.get(i).isSlelct){
                        sids.append(allList.get(i).id+",");
                    }
                }
                // With nothing ticked, no dialog is shown and no request is sent; only a prompt
                // appears.
                if(sids.length()>0){
                    final String sid=sids.substring(0,sids.length()-1);
                    StyledDialog.init(getActivity());
                    // Only the second, confirm, button runs the delete; the first, cancel, does
                    // nothing here.
                    StyledDialog.buildIosAlert("", "\r是否删除?", new MyDialogListener() {
                        @Override
                        public void onFirst() {
                        }
                        @Override
                        public void onSecond() {
                            deleteShopCollectMethod(sid);
                        }
                    }).setBtnColor(R.color.color_333,R.color.mainColor,0).setBtnText("取消","确定").show();
                }else{
                    ToastUtil.show("请选择");
                }
                break;
        }
    }
    //批量删除店铺收藏
    private void deleteShopCollectMethod(String sids)   {
        // Sends the comma-joined shop ids as "sids" along with the member id. The error callback
        // is empty, so a failed delete leaves the list and the edit mode unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("mid",SPTool.getSessionValue("UID_SP"));
        map.put("sids",sids);
        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.deleteShopCollect, map, new SpotsCallBack<CuiResultBean>(getActivity()) {
            @Override
            public void onSuccess(Response response, CuiResultBean beans) {
                // Ends edit mode. The adapter only learns of "0" when a reload calls getXianType
                // in getDataList.
                typeXian="0";
                myCollection2Adapter.notifyDataSetChanged();
                diBuView.setVisibility(View.GONE);
                // refreshData still sees the removed shops and their ticks, so the grey icon is
                // then set explicitly.
                refreshData();
                //设置全选为未选中状态
                quanXuanImageView.setImageResource(R.drawable.xuanze_hui);
                //删除完成刷新列表
                smartRefreshLayout.autoRefresh();
                // Reset so that the next type-5 message turns edit mode on again.
                isMoRen=false;
            }
            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }


}

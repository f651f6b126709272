/*
 * Shows a paged list of goods for one third-level category, fetched by POST from the goods-list
 * endpoint. The list is laid out as a single column ("across") or a two-column staggered grid
 * ("endlong"), as the fragment arguments choose. The page and totalPage fields drive paging:
 * pull-to-refresh and every onResume reset to page 1 and replace the list, load-more advances one
 * page and appends, and a failed request rolls the page back. Both adapters are built over the
 * shared listBeans list, so goodsList changes that list and then notifies whichever adapter the
 * type selected. An item's add button either adds one unit to the cart or opens the detail page
 * when the item has no skuId.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.CommodityListAdapter;
import com.mj6789.lxkj.ui.adapter.CommodityListEndLongAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityListFra extends CachableFrg {
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.imShopCar)
    ImageView imShopCar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fr)
    FrameLayout fr;
    private String state = "1";

    /**
     * Handed to whichever adapter is built, so the adapter reads this same list; goodsList clears
     * it for page 1 and appends to it for later pages.
     */
    List<DataListBean> listBeans;
    /**
     * Current page number; starts at 1, is raised by load-more and lowered again by onListFailed
     * when that request fails.
     */
    private int page = 1;
    /**
     * Page count from the last response that carried one; until then it stays 1, so load-more
     * stops at once.
     */
    private int totalPage = 1;
    CommodityListEndLongAdapter commodityListEndLongAdapter;
    CommodityListAdapter adapter;
    private String cid3;
    private String type;

    @Override
    protected int rootLayout() {
        return R.layout.layout_recyclerview;
    }

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy; registration succeeds only because the
        // class has a @Subscribe method at its end.
        EventBus.getDefault().register(this);
        tvNoData.setText("暂时没有商品");
        listBeans = new ArrayList<>();
        // The arguments must carry "state", "cid3" and "type"; type picks the layout below and is
        // checked again in onSuccess.
        state = getArguments().getString("state");
        cid3=getArguments().getString("cid3");
        type=getArguments().getString("type");
        fr.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));

        // Only these two type values build an adapter, and each branch keeps its adapter in its
        // own field for the later notify.
        if(type.equals("across")){
            commodityListEndLongAdapter = new CommodityListEndLongAdapter(getContext(), listBeans);
            xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            xRecyclerView.setAdapter(commodityListEndLongAdapter);
            commodityListEndLongAdapter.setOnItemClickListener(new CommodityListEndLongAdapter.OnItemClickListener() {
                @Override
                public void OnItemClickListener(int i) {
                    Bundle bundle=new Bundle();
                    bundle.putString("gid",listBeans.get(i).id);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                }

                @Override
                public void OnAddClickListener(int i) {
                    // Without a skuId the item cannot be added directly, so the detail page opens
                    // with its id; otherwise one unit is added to the cart.
                    if (StringUtil.isEmpty(listBeans.get(i).skuId)) {
                        Bundle bundle=new Bundle();
                        bundle.putString("gid",listBeans.get(i).id);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                    }else{
                        addCart(listBeans.get(i).id,listBeans.get(i).skuId,listBeans.get(i).image);
                    }
                }
            });
            commodityListEndLongAdapter.notifyDataSetChanged();
        }else if (type.equals("endlong")){
            adapter = new CommodityListAdapter(getContext(), listBeans);
            // Two columns, scrolling vertically, with item heights allowed to differ.
            xRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            xRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommodityListAdapter.OnItemClickListener() {
                @Override
                public void OnItemClickListener(int i) {
                    Bundle bundle=new Bundle();
                    bundle.putString("gid",listBeans.get(i).id);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                }

                @Override
                public void OnAddClickListener(int i) {
                    if (StringUtil.isEmpty(listBeans.get(i).skuId)){
                        Bundle bundle=new Bundle();
                        bundle.putString("gid",listBeans.get(i).id);
                        ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                    }else{
                        addCart(listBeans.get(i).id,listBeans.get(i).skuId,listBeans.get(i).image);
                    }
                }
            });
            adapter.notifyDataSetChanged();
        }
        refreshLayout.setEnableNestedScroll(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and page 3 no request is made and no-more-data is set;
                // with page 2, page becomes 3 and is fetched.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Raised before the request; if the request fails, onListFailed lowers it again so
                // the same page is asked for next time.
                page++;
                goodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                goodsList();
                // Clears the no-more-data flag left by an earlier load-more that reached the last
                // page.
                refreshLayout.setNoMoreData(false);
            }
        });

    }
    /**
     * Posts the query for the current page (page size 120, filtered by cid3) and applies the
     * response to the shared list and the empty-state views.
     */
    private void goodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("cid1", "");
        map.put("cid2","");
        map.put("cid3",cid3);
        map.put("sid", "");
        map.put("scid", "");
        map.put("name", "");
        map.put("orderBy", "");
        map.put("pageNo", page);
        map.put("pageSize", "120");
        mOkHttpHelper.post_json(getContext(), Url.goodsList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // An empty totalPage keeps the previous value; a non-numeric one makes parseInt
                // throw NumberFormatException.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both are finished because this one callback serves refresh, load-more and the
                // reload in onResume alike.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Page 1 replaces the list; any later page appends to it.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // Shows the no-data panel only when the whole list is empty, not when just this
                // page came back empty.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    xRecyclerView.setVisibility(View.GONE);
                } else {
                    xRecyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                if(type.equals("across")){
                    commodityListEndLongAdapter.notifyDataSetChanged();
                }else if (type.equals("endlong")){
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Response response, int code, Exception e) {
                onListFailed();
            }
        });
    }

    /**
     * Example: load-more raised page to 3 and the request failed, so page goes back to 2 and the
     * next load-more asks for 3 again; page 1 is never lowered.
     */
    private void onListFailed() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page > 1) {
            page--;
        }
    }
    private void addCart(String gid,String skuId,String image) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("skuId", skuId);
        // Each tap adds a quantity of exactly one.
        map.put("count", "1");

        mOkHttpHelper.post_json(getContext(), Url.addCart, map, new BaseCallback<ResultBean>() {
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
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("已加入购物车");
                // Posts a sticky String event, so subscribers get it now and any that register
                // later with sticky delivery get it too.
                EventBus.getDefault().postSticky("sendmessageBean");
            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, replacing the list.
        page = 1;
        // Re-enables load-more in case the previous visit reached the last page.
        refreshLayout.setNoMoreData(false);
        goodsList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onGetStickyEvent(String msg) {
    }
}

/*
 * Shows a paged product list for the category id passed in the fragment arguments. The user can
 * pick a sort order, switch between a two-column staggered grid and a single-column list, and add
 * items to the cart. initView wires the refresh layout, the grid adapter and the click handlers,
 * then calls autoRefresh, whose onRefresh resets page to 1 and calls goodsList. goodsList posts
 * page, orderBy and the category id. Its success callback replaces or extends listBeans and
 * notifies whichever adapter the cut flag says is attached. Both adapters read the same listBeans
 * object, so switching layout needs no new request.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.ClassProductAdapter;
import com.mj6789.lxkj.ui.adapter.CommodityListEndLongAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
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

/**
 * Acts as its own click listener: onClick dispatches on the view id for the three sort categories,
 * the two direction options, the overlay behind the dropdown and the layout switch.
 */
public class ClassProductFra extends TitleFragment implements View.OnClickListener {


    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.imSales)
    ImageView imSales;
    @BindView(R.id.llSales)
    LinearLayout llSales;
    @BindView(R.id.imPrice)
    ImageView imPrice;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;
    @BindView(R.id.imGood)
    ImageView imGood;
    @BindView(R.id.llGood)
    LinearLayout llGood;
    @BindView(R.id.imCut)
    ImageView imCut;
    @BindView(R.id.tvTall)
    TextView tvTall;
    @BindView(R.id.tvLow)
    TextView tvLow;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    /**
     * Shown together with llSort while the sort dropdown is open; a click on it closes the
     * dropdown without touching orderBy or reloading.
     */
    @BindView(R.id.viewyinying)
    View viewyinying;

    /**
     * The single list that both adapters are constructed on; goodsList changes it in place and
     * then notifies, so reassigning this field would leave the adapters showing the old list
     * object.
     */
    List<DataListBean> listBeans = new ArrayList<>();
    private ClassProductAdapter classProductAdapter;
    private CommodityListEndLongAdapter commodityListEndLongAdapter;

    /**
     * page is the last page requested; totalPage starts at 1 and is replaced from each successful
     * response that carries it, so a load-more before any response stops at once because 1 >= 1.
     */
    private int page = 1;
    private int totalPage = 1;
    private String name;
    private String id;
    //0:销量排序 1:价格排序 2:好评排序
    private String sort;
    private boolean OneSort = true;
    private boolean TwoSort = true;
    private boolean ThreeSort = true;
    /**
     * Sent as the orderBy parameter of goodsList and null until a direction is chosen; sort 0
     * gives 1 from tvTall or 2 from tvLow, sort 1 gives 3 or 4, and sort 2 gives 5 from tvTall or
     * an empty string from tvLow.
     */
    private String orderBy;
    //瀑布
    private boolean cut = true;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_classproduct, container, false);
        // Binding has to come before initView, which reads the bound views straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    public void initView() {
        // Requires an arguments bundle holding name, shown as the title, and id, sent as cid3 in
        // every list request.
        name = getArguments().getString("name");
        id = getArguments().getString("id");
        act.titleTv.setText(name);
        smart.setEnableNestedScroll(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 and totalPage 3 a pull-up requests page 3; the next pull-up
                // finds 3 >= 3, marks no more data and closes the footer without any request.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);//设置为无更多数据，禁止上拉加载更多
                    refreshLayout.finishLoadMore();
                } else {
                    // The page is advanced before the request. A failed request rolls it back, so
                    // the next load-more asks for the same page again.
                    page = page + 1;
                    goodsList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear listBeans before adding, so
                // a refresh replaces the list; clearing no-more-data lets load-more work again
                // after an earlier end of list.
                page = 1;
                goodsList();
                refreshLayout.setNoMoreData(false);
            }
        });
        // The grid is the starting layout, which matches the initial true value of cut.
        classProductAdapter = new ClassProductAdapter(getContext(), listBeans);
        recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycle.setAdapter(classProductAdapter);

        classProductAdapter.setOnItemClickListener(new ClassProductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle bundle = new Bundle();
                // position indexes listBeans directly, which holds because the adapter was built
                // on that same list.
                bundle.putString("gid", listBeans.get(position).id);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
            }

            @Override
            public void OnAddClickListener(int position) {
                // An item with an empty skuId opens its detail page instead of being added;
                // otherwise an empty value from the preference lookup shows a toast and opens
                // LoginFra, and only a non-empty one calls addCart.
                if (StringUtil.isEmpty(listBeans.get(position).skuId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", listBeans.get(position).id);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                } else {
                    if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                        ToastUtil.show("请先登录");
                        ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    } else {
                        addCart(listBeans.get(position).id, listBeans.get(position).skuId);
                    }
                }
            }
        });
        //点击销量
        llSales.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llGood.setOnClickListener(this);
        imCut.setOnClickListener(this);
        //由高到地点击事件
        tvTall.setOnClickListener(this);
        //由地到高点击事件
        tvLow.setOnClickListener(this);
        //控制排序点击事件
        viewyinying.setOnClickListener(this);

        smart.setEnableRefresh(true);
        // autoRefresh fires onRefresh, which performs the first load; the direction clicks in
        // onClick reload the same way after changing orderBy.
        smart.autoRefresh();
    }



    /**
     * Category clicks record sort, open the dropdown and flip that category's arrow. tvTall and
     * tvLow turn sort into orderBy, close the dropdown, reset all three arrows and reload from
     * page 1. The overlay only closes the dropdown, and imCut swaps the layout.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            //销量
            case R.id.llSales:
                sort = "0";
                llSort.setVisibility(View.VISIBLE);
                viewyinying.setVisibility(View.VISIBLE);
                imSales.setImageResource(R.mipmap.ic_shangla);
                // tvLow is made visible again here and in the price case because the review case
                // hides it.
                tvLow.setVisibility(View.VISIBLE);
                tvTall.setText("由高到低");
                tvLow.setText("由低到高");
                break;
            //价格
            case R.id.llPrice:
                sort = "1";
                llSort.setVisibility(View.VISIBLE);
                viewyinying.setVisibility(View.VISIBLE);
                tvLow.setVisibility(View.VISIBLE);
                imPrice.setImageResource(R.mipmap.ic_shangla);
                tvTall.setText("由高到低");
                tvLow.setText("由低到高");
                break;
            //好评
            case R.id.llGood:
                sort = "2";
                llSort.setVisibility(View.VISIBLE);
                viewyinying.setVisibility(View.VISIBLE);
                imGood.setImageResource(R.mipmap.ic_shangla);
                tvTall.setText("好评优先");
                // The review category offers a single option, so tvTall is relabelled and tvLow
                // hidden; a later sales or price click restores tvLow.
                tvLow.setVisibility(View.GONE);
                break;
            //由高到低
            case R.id.tvTall:
                // Worked case: after tapping the price category sort is "1", so this branch sets
                // orderBy to "3" and the refresh below requests page 1 with that code.
                if (sort.equals("0")) {
                    OneSort = true;
                    orderBy = "1";
                } else if (sort.equals("1")) {
                    TwoSort = true;
                    orderBy = "3";
                } else if (sort.equals("2")) {
                    ThreeSort = true;
                    orderBy = "5";
                }
                llSort.setVisibility(View.GONE);
                imSales.setImageResource(R.mipmap.ic_xiala);
                imPrice.setImageResource(R.mipmap.ic_xiala);
                imGood.setImageResource(R.mipmap.ic_xiala);
                viewyinying.setVisibility(View.GONE);
                // Reloading through autoRefresh goes via onRefresh, so page returns to 1 and the
                // old rows are replaced rather than appended under the new order.
                smart.autoRefresh();
                break;
            //由低到高
            case R.id.tvLow:
                if (sort.equals("0")) {
                    OneSort = false;
                    orderBy = "2";
                } else if (sort.equals("1")) {
                    TwoSort = false;
                    orderBy = "4";
                } else if (sort.equals("2")) {
                    ThreeSort = true;
                    orderBy = "";
                }
                imSales.setImageResource(R.mipmap.ic_xiala);
                imPrice.setImageResource(R.mipmap.ic_xiala);
                imGood.setImageResource(R.mipmap.ic_xiala);
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);
                smart.autoRefresh();
                break;
            //控制下拉框从新设置
            case R.id.viewyinying:
                // Closing through the overlay leaves sort at the category last opened and orderBy
                // unchanged, so no reload follows.
                imSales.setImageResource(R.mipmap.ic_xiala);
                imPrice.setImageResource(R.mipmap.ic_xiala);
                imGood.setImageResource(R.mipmap.ic_xiala);
                viewyinying.setVisibility(View.GONE);
                llSort.setVisibility(View.GONE);
                break;
            //切换样式点击事件
            case R.id.imCut:
                // Each switch builds a fresh adapter and layout manager on the same listBeans and
                // registers the item listeners again, because the listeners belong to the adapter
                // instance; no data is fetched.
                if (cut) {
                    cut = false;
                    commodityListEndLongAdapter = new CommodityListEndLongAdapter(getContext(), listBeans);
                    recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                    recycle.setAdapter(commodityListEndLongAdapter);
                    commodityListEndLongAdapter.setOnItemClickListener(new CommodityListEndLongAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClickListener(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gid", listBeans.get(position).id);
                            ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                        }

                        @Override
                        public void OnAddClickListener(int position) {
                            if (StringUtil.isEmpty(listBeans.get(position).skuId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("gid", listBeans.get(position).id);
                                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                            } else if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                                ToastUtil.show("请先登录");
                                ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                            } else {
                                addCart(listBeans.get(position).id, listBeans.get(position).skuId);
                            }
                        }
                    });
                } else {
                    cut = true;
                    classProductAdapter = new ClassProductAdapter(getContext(), listBeans);
                    recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    recycle.setAdapter(classProductAdapter);
                    classProductAdapter.setOnItemClickListener(new ClassProductAdapter.OnItemClickListener() {
                        @Override
                        public void OnItemClickListener(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("gid", listBeans.get(position).id);
                            ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                        }

                        @Override
                        public void OnAddClickListener(int position) {
                            if (StringUtil.isEmpty(listBeans.get(position).skuId)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("gid", listBeans.get(position).id);
                                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                            } else if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                                ToastUtil.show("请先登录");
                                ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                            } else {
                                addCart(listBeans.get(position).id, listBeans.get(position).skuId);
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * Posts the list query for the current page and orderBy with a page size of 120. Only cid3
     * carries the category; the other filters and the name are sent empty. mid is read from shared
     * preferences with a null default.
     */
    private void goodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("cid1", "");
        map.put("cid2", "");
        map.put("cid3", id);
        map.put("sid", "");
        map.put("scid", "");
        map.put("name", "");
        map.put("orderBy", orderBy);
        map.put("pageNo", page);
        map.put("pageSize", "120");
        mOkHttpHelper.post_json(getContext(), Url.goodsList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // totalPage changes only when the response carries a non-empty value; for example
                // "4" lets load-more go up to page 4, while an empty value keeps the previous
                // limit.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                // Both indicators are finished because this one callback serves refresh and
                // load-more alike.
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 means a refresh, so old rows are dropped; later pages append. A null
                // dataList adds nothing but still counts as success.
                if (page == 1) {
                    listBeans.clear();
                }
                if (resultBean.dataList != null) {
                    listBeans.addAll(resultBean.dataList);
                }
                // The empty view depends on the whole list, not on the last page, so an empty
                // later page keeps the rows already shown.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recycle.setVisibility(View.GONE);

                } else {
                    recycle.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                // notify the adapter currently attached to the list
                if (cut) {
                    classProductAdapter.notifyDataSetChanged();
                } else {
                    commodityListEndLongAdapter.notifyDataSetChanged();
                }

            }

            // On errors and failures the page is rolled back and the refresh and load-more
            // indicators are finished.
            @Override
            public void onError(Response response, int code, Exception e) {
                onListFailed();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Example: a load-more that raised page from 2 to 3 and then failed puts page back to 2; page
     * 1 is never lowered, so a failed refresh stays at page 1.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
        }
        smart.finishLoadMore();
        smart.finishRefresh();
        ToastUtil.show("加载失败");
    }

    /**
     * Adds one unit of the given goods and sku for the member id read from preferences. Only the
     * success callback gives feedback, a toast, and the list is not reloaded.
     */
    private void addCart(String gid, String skuId) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("skuId", skuId);
        map.put("count", "1");
        mOkHttpHelper.post_json(getContext(), Url.addCart, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("已加入购物车");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // llSort is hidden before unbind because unbind sets every bound field to null, after
        // which llSort could no longer be reached.
        llSort.setVisibility(View.GONE);
        unbinder.unbind();
    }
}

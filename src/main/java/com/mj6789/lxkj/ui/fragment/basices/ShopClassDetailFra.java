/*
 * Shop list for one category: it reads the category name and id from the arguments and shows shops
 * in a RecyclerView paged by a SmartRefreshLayout. Each of the three headers (distance, sales,
 * rating) highlights itself, records sort and opens the llSort panel over a shade view. Choosing
 * tvTall or tvLow maps sort to an orderBy code and starts a refresh, which reloads page 1 through
 * shopList. shopList posts the filters with the current page; success replaces or extends
 * menuBeans, and failure undoes a load-more page step.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.MenuAdapter;
import com.mj6789.lxkj.ui.adapter.ShopAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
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

public class ShopClassDetailFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.llJuli)
    LinearLayout llJuli;
    @BindView(R.id.imJuli)
    ImageView imJuli;
    @BindView(R.id.tvJuli)
    TextView tvJuli;
    @BindView(R.id.llXiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.tvXiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.imXiaoliang)
    ImageView imXiaoliang;
    @BindView(R.id.llHaoping)
    LinearLayout llHaoping;
    @BindView(R.id.tvHaoping)
    TextView tvHaoping;
    @BindView(R.id.imHaoping)
    ImageView imHaoping;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.viewyinying)
    View viewyinying;
    @BindView(R.id.tvTall)
    TextView tvTall;
    @BindView(R.id.tvLow)
    TextView tvLow;
    @BindView(R.id.ShopRecycle)
    RecyclerView ShopRecycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;

    Unbinder unbinder;
    /**
     * One-based page sent as pageNo; load-more raises it before the request and onListFailed
     * lowers it again on failure.
     */
    private int page = 1;
    /**
     * Starts at 1, so a load-more before any reply reports no more data; it changes only when the
     * reply carries a non-empty totalPage.
     */
    private int totalPage = 1;
    private boolean distance = true; //true 由近到远  false 由远到近
    /**
     * Null until tvTall or tvLow is chosen, so the first request goes out with a null orderBy.
     */
    private String orderBy; //排序标志  1-距离正序 2-距离倒序 3-开台默认，好评优先 4-开台，评分正序 5-开台，月销量倒序 6-开台，月销量正序
    /**
     * Decides which orderBy code the tvTall and tvLow options map to.
     */
    private String sort = "0"; //0为距离排序  1为销量排序 2为好评排序

    /**
     * The list ShopAdapter renders: it is cleared or extended in place and followed by
     * notifyDataSetChanged, and item clicks index into it by position.
     */
    List<DataListBean> menuBeans;
    MenuAdapter menuAdapter;
    ShopAdapter shopAdapter;
    private String name;
    private String id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_shopclassdeatile, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    public void initView() {
        // Callers must pass arguments carrying "name" and "id"; id becomes the scid filter of
        // every request.
        name = getArguments().getString("name");
        id = getArguments().getString("id");
        act.titleTv.setText(name);

        smart.setEnableNestedScroll(true);

        smart.autoRefresh();
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, with page 2 and totalPage 2 no request is sent and no-more-data is
                // shown; with page 1 and totalPage 3, page becomes 2 and is fetched.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    shopList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list instead of appending to it.
                page = 1;
                shopList();
                refreshLayout.setNoMoreData(false);
            }
        });

        menuBeans = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), menuBeans);
        ShopRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        ShopRecycle.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new ShopAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
                Bundle bundle = new Bundle();
                // The detail screen receives the shop id under "sid".
                bundle.putString("sid", menuBeans.get(pos).id);
                ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
            }
        });

        llJuli.setOnClickListener(this);
        llXiaoliang.setOnClickListener(this);
        llHaoping.setOnClickListener(this);
        tvTall.setOnClickListener(this);
        tvLow.setOnClickListener(this);
        viewyinying.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llXiaoliang:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_66));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_33));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_66));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Sales ordering offers both directions, labelled high-to-low and low-to-high.
                sort = "1";
                llSort.setVisibility(View.VISIBLE);
                imXiaoliang.setImageResource(R.mipmap.ic_shangla);
                viewyinying.setVisibility(View.VISIBLE);
                tvTall.setText("由高到低");
                tvLow.setText("由低到高");//由低到高
                tvLow.setVisibility(View.VISIBLE);
                break;
            case R.id.llHaoping:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_66));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_66));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_33));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sort = "2";
                llSort.setVisibility(View.VISIBLE);
                viewyinying.setVisibility(View.VISIBLE);
                imHaoping.setImageResource(R.mipmap.ic_shangla);
                tvTall.setText("好评优先");
                tvLow.setText("由低到高");
                // Rating ordering offers only the tvTall option, so tvLow is hidden.
                tvLow.setVisibility(View.GONE);
                break;
            case R.id.llJuli:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_33));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_66));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_66));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sort = "0";
                llSort.setVisibility(View.VISIBLE);
                imJuli.setImageResource(R.mipmap.ic_shangla);
                viewyinying.setVisibility(View.VISIBLE);
                tvTall.setText("由远及近");//由远及近
                tvLow.setText("由近及远");//由近及远
                tvLow.setVisibility(View.VISIBLE);
                break;
            case R.id.tvTall:
                //由远及近   由高到低   好评优先
                if (sort.equals("0")) {
                    distance = false;  //由远至近
                    orderBy = "2";
                    ToastUtil.show("距离为由远到近");
                } else if (sort.equals("1"))
                    orderBy = "5"; //由高到低
                else if (sort.equals("2"))
                    orderBy = "3"; //好评优先

                llSort.setVisibility(View.GONE);
                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                viewyinying.setVisibility(View.GONE);
                // autoRefresh ends in onRefresh, which requests page 1 with the new orderBy.
                smart.autoRefresh();
                break;
            case R.id.tvLow:
                //由近及远   由低到高
                if (sort.equals("0")) {
                    distance = true; //由近至远
                    orderBy = "1";
                    ToastUtil.show("距离为由近到远");
                } else if (sort.equals("1"))
                    orderBy = "6"; //由低到高
                else if (sort.equals("2"))
                    orderBy = "4"; //由低到高

                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);
                smart.autoRefresh();
                break;
            // Tapping the shade closes the panel and resets the arrows without changing the order.
            case R.id.viewyinying:
                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);
                break;

        }
    }

    private void shopList() {
        Map<String, Object> params = new HashMap<>();
        // mid defaults to null when nothing is stored under the empty key; lng and lat default to
        // empty strings.
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("lng", SharePrefUtil.getString(getContext(), "lng", ""));
        params.put("lat", SharePrefUtil.getString(getContext(), "lat", ""));
        params.put("scid", id);//分类id
        params.put("name", "");//商户名称
        params.put("orderBy", orderBy);
        // pageNo goes out as an int while pageSize is the string "20".
        params.put("pageNo", page);
        params.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                onListFailed();
            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // smart is null once the view is unbound, so a reply arriving after onDestroyView
                // is dropped.
                if (smart == null)
                    return;
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list and later pages append to it, so a refresh never keeps
                // rows from an older order.
                if (page == 1)
                    menuBeans.clear();
                if (resultBean.dataList != null) {
                    menuBeans.addAll(resultBean.dataList);
                }
                // With no rows after the merge, the empty-state layout takes the list's place.
                if (menuBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    ShopRecycle.setVisibility(View.GONE);
                } else {
                    ShopRecycle.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                shopAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {
            }
        });
    }

    /**
     * Undoes the page++ from onLoadMore so the next load-more retries the same page; for example,
     * a failed page 3 returns to 2, while page 1 stays 1.
     */
    private void onListFailed() {
        if (page > 1)
            page--;
        if (smart == null)
            return;
        smart.finishLoadMore();
        smart.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the sort panel before the views are unbound.
        llSort.setVisibility(View.GONE);
        unbinder.unbind();
    }
}

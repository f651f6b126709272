/*
 * Shows a nearby-shop screen: a paged grid of shop categories in a ViewPager at the top and a
 * pull-to-refresh, load-more list of shops below it, where tapping an item opens a detail
 * fragment. initView loads the categories once and starts a refresh. Refresh and load-more call
 * shopList, which posts the location, the order code and the page number; its callback replaces or
 * extends menuBeans, the list that ShopAdapter draws. The sort tabs choose a sort group, and the
 * dropdown's two options turn that group into an orderBy code and refresh again. A map-picked
 * address comes back through onActivityResult and reloads the first page, and each resume
 * refreshes the cart count.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.fragmentuicui.FullyGridLayoutManager;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.DynamicPagerAdapter;
import com.mj6789.lxkj.ui.adapter.MenuAdapter;
import com.mj6789.lxkj.ui.adapter.ShopAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.ui.fragment.basices.MapSelectedAddressFra;
import com.mj6789.lxkj.ui.fragment.basices.SearchFra;
import com.mj6789.lxkj.ui.fragment.basices.ShopClassDetailFra;
import com.mj6789.lxkj.ui.fragment.basices.ShopDeatileFra;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.utils.Util;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class NearbyFra extends CachableFrg implements View.OnClickListener {
    private static final String TAG = "NearbyFra";

    /**
     * Holds the adapter of the category page built most recently; getView replaces it for each
     * page it inflates.
     */
    MenuAdapter menuAdapter;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ShopRecycle)
    RecyclerView ShopRecycle;
    /**
     * Backing list shared with shopAdapter. shopList's callback clears it on page 1 and appends
     * each later page's rows, so positions in the item click listener match what the adapter
     * shows.
     */
    List<DataListBean> menuBeans;
    ShopAdapter shopAdapter;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.imShopCar)
    ImageView imShopCar;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.tvJuli)
    TextView tvJuli;
    @BindView(R.id.imJuli)
    ImageView imJuli;
    @BindView(R.id.llJuli)
    LinearLayout llJuli;
    @BindView(R.id.tvXiaoliang)
    TextView tvXiaoliang;
    @BindView(R.id.imXiaoliang)
    ImageView imXiaoliang;
    @BindView(R.id.llXiaoliang)
    LinearLayout llXiaoliang;
    @BindView(R.id.tvHaoping)
    TextView tvHaoping;
    @BindView(R.id.imHaoping)
    ImageView imHaoping;
    @BindView(R.id.llHaoping)
    LinearLayout llHaoping;
    @BindView(R.id.tvTall)
    TextView tvTall;
    @BindView(R.id.tvLow)
    TextView tvLow;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewyinying)
    View viewyinying;
    /**
     * One-based page number sent as pageNo. onLoadMore raises it before a load-more request, and
     * onListFailed steps it back when that request fails.
     */
    private int page = 1;
    /**
     * Updated from the response's totalPage when one is present; onLoadMore stops requesting once
     * page reaches it.
     */
    private int totalPage = 1; //分页的分页总数
    /**
     * Order code sent to the server. The tvTall and tvLow options set it from the current sort
     * group.
     */
    private String orderBy = "1";
    private String poiName;
    private String provinceMe;
    private String cityMe;
    private String townMe;
    private String addressMe;
    private String latMe; //我的纬度
    private String lonMe;//我的经度
    private List<DataListBean> dataListBeans;

    @Override
    protected int rootLayout() {
        return R.layout.fra_shopping;
    }

    /**
     * Shows the saved district label, wires refresh, load-more, the shop list and the click
     * listeners, then requests the categories and reads the stored coordinates that shopList
     * sends.
     */
    @Override
    protected void initView() {
        // Shows the saved district name, or the default label when none is stored.
        tvSite.setText(SharePrefUtil.getString(getContext(), "DISTRICT", "选择地区"));
        smart.setEnableNestedScroll(true);
        smart.autoRefresh();
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with totalPage 3 and page 2, this requests page 3. On the next pull
                // page equals totalPage, so the footer is marked as having no more data and closed
                // without a request.
                if (page < totalPage) {
                    page++;
                    shopList();
                } else {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear menuBeans before adding, so
                // the list is replaced rather than extended. setNoMoreData(false) reopens
                // load-more after an earlier last page closed it.
                page = 1;
                shopList();
                refreshLayout.setNoMoreData(false);
            }
        });
        menuBeans = new ArrayList<>();
        shopAdapter = new ShopAdapter(getContext(), menuBeans);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getContext());
        ShopRecycle.setLayoutManager(horizontalLayoutManagaer);
        ShopRecycle.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new ShopAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                Bundle data = new Bundle();
                // The position indexes menuBeans, the same list the adapter shows, so the clicked
                // shop's id is passed as "sid".
                data.putString("sid", menuBeans.get(position).id);
                ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, data);
            }
        });
        tvSite.setOnClickListener(this);
        imShopCar.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        llJuli.setOnClickListener(this);
        llXiaoliang.setOnClickListener(this);
        llHaoping.setOnClickListener(this);
        tvTall.setOnClickListener(this);
        tvLow.setOnClickListener(this);
        viewyinying.setOnClickListener(this);
        // Categories are requested once per initView. The shop list itself is loaded by the
        // refresh started above.
        shopCategoryList();
        latMe = SharePrefUtil.getString(getContext(), "lat", "");
        lonMe = SharePrefUtil.getString(getContext(), "lng", "");
    }

    /**
     * Current sort group chosen in the tab row: "0" from llJuli, "1" from llXiaoliang, "2" from
     * llHaoping. tvTall and tvLow read it to choose orderBy.
     */
    private String sort = "0";

    /**
     * Builds one pager page per ten categories, each page showing its slice in a grid with its own
     * MenuAdapter and click handler.
     */
    private void setUpViewpager(List<DataListBean> data) {
        // An empty list returns early, which leaves the pager without an adapter and at its layout
        // height.
        if (data.size() == 0) {
            return;
        }
        // More than five categories give the pager a height of 175dp; five or fewer give it 99dp.
        if (data.size() > 5) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            layoutParams.height = Util.dip2px(getContext(), 175);
            viewpager.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            layoutParams.height = Util.dip2px(getContext(), 99);
            viewpager.setLayoutParams(layoutParams);
        }
        // ten categories per page
        int x = data.size() / 10;
        // Ceiling division: for 23 categories x is 2 and the remainder y is 3, so pages is 3. For
        // 20 categories y is 0 and pages stays 2.
        int y = data.size() - x * 10;
        int pages;
        if (y > 0) {
            pages = x + 1;
        } else {
            pages = x;
        }
        int num = pages;
        DynamicPagerAdapter adapter = new DynamicPagerAdapter() {
            @Override
            public View getView(ViewGroup container, int position) {
                List<DataListBean> fragmentData = new ArrayList<>();
                // Up to ten categories (size below 11) all go on the single page. Otherwise page
                // position takes items position*10 up to (position+1)*10, and the last page takes
                // only the remainder, for example items 20 to 22 of 23.
                if (data.size() < 11) {
                    fragmentData.addAll(data);
                } else {
                    if (y > 0) {
                        if (position == num - 1) {
                            fragmentData.addAll(data.subList(x * 10, data.size()));
                        } else {
                            fragmentData.addAll(data.subList(position * 10, (position + 1) * 10));

                        }
                    } else {
                        fragmentData.addAll(data.subList(position * 10, (position + 1) * 10));

                    }


                }

                // Inflated with a null parent; the grid inside is looked up and set up before the
                // view is returned.
                View view = getLayoutInflater().inflate(R.layout.fragment_classify, null);
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setId(position);
                FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 5);
                manager.setOrientation(RecyclerView.VERTICAL);
                // A new adapter is made for each page. The item click reads fragmentData, this
                // page's slice, so itemPosition maps to the right category.
                menuAdapter = new MenuAdapter(getContext(), fragmentData, "1");
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(menuAdapter);
                menuAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int itemPosition) {
                        Bundle data = new Bundle();
                        data.putString("name", fragmentData.get(itemPosition).name);
                        data.putString("id", fragmentData.get(itemPosition).id);
                        ActivitySwitcher.startFragment(getActivity(), ShopClassDetailFra.class, data);
                    }
                });
                return view;
            }

            @Override
            public int getCount() {
                return num;
            }
        };

        viewpager.setAdapter(adapter);
        // Sets the offscreen limit to the page count, so every page stays alive and ViewPager does
        // not destroy and rebuild page views while the user swipes.
        viewpager.setOffscreenPageLimit(num);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imShopCar:
                // Opens the cart when the preference read here holds a non-empty value. Otherwise
                // it shows a toast and opens LoginFra.
                if (!StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ActivitySwitcher.startFragment(getActivity(), ShoppingCar.class);
                } else {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }
                break;
            case R.id.tvSearch:
                ActivitySwitcher.startFragment(getActivity(), SearchFra.class);
                break;
            // Tab clicks only restyle the tabs, record the sort group and open the dropdown with
            // its overlay. No request is sent until an option in llSort is chosen.
            case R.id.llJuli:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_33));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_66));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_66));
                sort = "0";
                llSort.setVisibility(View.VISIBLE);
                imJuli.setImageResource(R.mipmap.ic_shangla);
                viewyinying.setVisibility(View.VISIBLE);
                tvLow.setVisibility(View.VISIBLE);
                tvTall.setText("由远及近");
                tvLow.setText("由近及远");
                break;
            case R.id.llXiaoliang:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_66));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_33));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_66));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                sort = "1";
                llSort.setVisibility(View.VISIBLE);
                imXiaoliang.setImageResource(R.mipmap.ic_shangla);
                viewyinying.setVisibility(View.VISIBLE);
                tvLow.setVisibility(View.VISIBLE);
                imXiaoliang.setVisibility(View.VISIBLE);
                tvTall.setText("由高到低");
                tvLow.setText("由低到高");
                break;
            // This group has only one option, so tvLow is hidden and only tvTall can set its order
            // code.
            case R.id.llHaoping:
                tvJuli.setTextColor(getResources().getColor(R.color.txt_66));
                tvXiaoliang.setTextColor(getResources().getColor(R.color.txt_66));
                tvHaoping.setTextColor(getResources().getColor(R.color.txt_33));
                tvJuli.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvXiaoliang.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHaoping.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sort = "2";
                llSort.setVisibility(View.VISIBLE);
                imHaoping.setImageResource(R.mipmap.ic_shangla);
                viewyinying.setVisibility(View.VISIBLE);
                tvTall.setText("好评优先");
                tvLow.setVisibility(View.GONE);
                break;
            // Maps the group to an order code: group "0" gives "2", "1" gives "5" and "2" gives
            // "3". It then closes the dropdown and overlay, resets the arrows and starts a refresh
            // that reloads from page 1.
            case R.id.tvTall:
                if (sort.equals("0")) {
                    distance = false;
                    orderBy = "2";
                    ToastUtil.show("距离为由远到近");
                } else if (sort.equals("1")) {
                    orderBy = "5";
                } else if (sort.equals("2")) {
                    orderBy = "3";
                }
                llSort.setVisibility(View.GONE);
                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                viewyinying.setVisibility(View.GONE);
                smart.autoRefresh();
                break;
            // Tapping the overlay closes the dropdown without changing orderBy or reloading.
            case R.id.viewyinying:
                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                viewyinying.setVisibility(View.GONE);
                llSort.setVisibility(View.GONE);
                break;
            // Same flow as tvTall with the other codes: group "0" gives "1", "1" gives "6" and "2"
            // gives "4".
            case R.id.tvLow:
                if (sort.equals("0")) {
                    distance = true;
                    orderBy = "1";
                    ToastUtil.show("距离为由近到远");
                } else if (sort.equals("1")) {
                    orderBy = "6";
                } else if (sort.equals("2")) {
                    orderBy = "4";
                }
                imJuli.setImageResource(R.mipmap.ic_xiala);
                imXiaoliang.setImageResource(R.mipmap.ic_xiala);
                imHaoping.setImageResource(R.mipmap.ic_xiala);
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);

                smart.autoRefresh();
                break;
            case R.id.tvSite:
                // Request code 101 is the value onActivityResult checks for the returned address.
                ActivitySwitcher.startFrgForResult(getActivity(), MapSelectedAddressFra.class, 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with non-null data is handled. Any other result leaves the
        // location and the list unchanged.
        if (requestCode == 101 && resultCode == 1) {
            if (data != null) {
                poiName = data.getStringExtra("poiName");
                provinceMe = data.getStringExtra("province");
                cityMe = data.getStringExtra("city");
                townMe = data.getStringExtra("town");
                String pcd = data.getStringExtra("province_city_town");
                tvSite.setText(poiName);
                latMe = data.getStringExtra("lat");
                lonMe = data.getStringExtra("lng");
                addressMe = data.getStringExtra("address");
                // This reloads the list from the first page, so the rows of the previous location
                // are replaced.
                page = 1;
                shopList();
                Log.i(TAG, "onActivityResult: " + provinceMe + "--" + cityMe + "--" + townMe + "--" + pcd + "--" + latMe + "--" + lonMe + addressMe + "---" + poiName);
            }
        }
    }

    private boolean distance = true;
    /**
     * Posts the stored coordinates, the current orderBy and page, and a page size of 20. onSuccess
     * merges the response into menuBeans.
     */
    private void shopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("lng", lonMe);
        map.put("lat", latMe);
        map.put("scid", "");
        map.put("name", "");
        map.put("orderBy", orderBy);
        map.put("pageNo", page);
        map.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopList, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Both failure paths go through onListFailed, so the page counter and the refresh
                // indicators are reset the same way.
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                // A missing or empty totalPage keeps the previous value, so load-more goes on
                // using the last known count.
                if (!StringUtil.isEmpty(bean.totalPage)) {
                    totalPage = Integer.parseInt(bean.totalPage);
                }
                // Both indicators are finished whichever one started the request.
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 means a refresh or a new location, so the old rows are dropped; later
                // pages are appended.
                if (page == 1) {
                    menuBeans.clear();
                }

                if (bean.dataList != null) {
                    menuBeans.addAll(bean.dataList);
                }

                // The empty view shows only when the combined list is empty, for example when page
                // 1 returned no rows.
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
        });
    }

    /**
     * Undoes the increment from onLoadMore so the same page is requested again next time. Page 1
     * is never lowered.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
        }
        smart.finishLoadMore();
        smart.finishRefresh();
    }

    /**
     * Failure and error callbacks do nothing, so after a failed request the pager keeps no
     * adapter.
     */
    private void shopCategoryList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        mOkHttpHelper.post_json(getContext(), Url.shopCategoryList, map, new BaseCallback<ResultBean>() {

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
            public void onSuccess(Response response, ResultBean bean) {
                setUpViewpager(bean.dataList);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Requests the cart count and writes bean.count into tvCartCount. Failures leave the previous
     * text in place.
     */
    private void countCart() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        mOkHttpHelper.post_json(getContext(), Url.countCart, map, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                tvCartCount.setText(bean.count);
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onBeforeRequest(Request request) {

            }
        });
    }

    /**
     * Closes the dropdown and overlay and points all three arrows down, leaving the tab row in its
     * closed state.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imJuli.setImageResource(R.mipmap.ic_xiala);
        imXiaoliang.setImageResource(R.mipmap.ic_xiala);
        imHaoping.setImageResource(R.mipmap.ic_xiala);
        viewyinying.setVisibility(View.GONE);
        llSort.setVisibility(View.GONE);
    }

    /**
     * Runs on every resume, so the count badge picks up cart changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        countCart();
    }
}

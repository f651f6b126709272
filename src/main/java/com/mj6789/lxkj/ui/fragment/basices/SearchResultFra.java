/*
 * Shows search results for a keyword in one of two modes: goods (change false, shown in ryProduct)
 * or shops (change true, shown in recycleSeach). Both adapters share menuBeans. Pull-to-refresh
 * resets page to 1 and calls goodsList or shopList for the current mode. Load-more increments page
 * until it reaches totalPage. Tapping a header label opens the sort panel and records which option
 * was tapped in sort. Picking tvTall or tvLow turns that into orderBy and triggers a refresh. Each
 * success callback first checks change and ignores a reply meant for the other mode.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mj6789.lxkj.ui.adapter.SearchResultAdapter;
import com.mj6789.lxkj.ui.adapter.SearchResultPoductAdapter;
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

/**
 * The fields annotated with BindView are filled by SearchResultFra_ViewBinding when
 * ButterKnife.bind runs in onCreateView. They are nulled again by unbinder.unbind in
 * onDestroyView, so no view field may be touched outside that window.
 */
public class SearchResultFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.navi_left)
    ImageView naviLeft;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.recycle_seach)
    RecyclerView recycleSeach;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.ryProduct)
    RecyclerView ryProduct;
    @BindView(R.id.tvOneLable)
    TextView tvOneLable;
    @BindView(R.id.tvTwoLable)
    TextView tvTwoLable;
    @BindView(R.id.imChange)
    ImageView imChange;
    @BindView(R.id.tvLable)
    TextView tvLable;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.imOne)
    ImageView imOne;
    @BindView(R.id.imTow)
    ImageView imTow;
    @BindView(R.id.tvTall)
    TextView tvTall;
    @BindView(R.id.tvLow)
    TextView tvLow;
    @BindView(R.id.llSort)
    LinearLayout llSort;
    @BindView(R.id.viewyinying)
    View viewyinying;
    Unbinder unbinder;
    private SearchResultAdapter searchResultAdapter;
    private SearchResultPoductAdapter searchResultPoductAdapter;

    /**
     * This one list instance is handed to both adapters, so whichever request last succeeded owns
     * its contents. It is cleared only when page is 1 and appended to otherwise.
     */
    private List<DataListBean> menuBeans = new ArrayList<>();
    /**
     * False means goods mode and true means shop mode. The flag picks which request refresh and
     * load-more send, and which success callback accepts its reply.
     */
    private  boolean change =false;
    /**
     * These mirror the arrow images imOne and imTow. True goes with ic_xiala and false with
     * jiantou_shang, and both are reset to true on every mode switch.
     */
    private  boolean OneArrows =true;
    private boolean TwoArrows =true;
    /**
     * Sent as the name parameter. It starts from the "search" argument and is then replaced by the
     * trimmed text of etSearch on each accepted search.
     */
    private String search;
    /**
     * Stays null until the user picks a sort option, and is sent unchanged to both list requests.
     * It is not reset when the mode is switched.
     */
    private String orderBy;
    /**
     * Page numbers start at 1, and totalPage is overwritten from each successful reply. For
     * example, with totalPage 3 and page 3, the next load-more only marks no more data.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Records which header option opened the sort panel: "0" for the sales label, "1" for
     * distance, "2" for price and "3" for rating. It stays null until a header label is tapped.
     */
    private String sort;
    /**
     * Search history. Every accepted search appends the untrimmed text, duplicates included, and
     * the whole list is stored under "History" again each time.
     */
    private List<String> list = new ArrayList<String>();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_searchresult, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        act.hindNaviBar();
        initView();
        return rootView;
    }

    public void initView() {
        // Requires the fragment to be started with a Bundle carrying a "search" string. That
        // string seeds both the edit box and the first request.
        search = getArguments().getString("search");
        etSearch.setText(search);
        smart.setEnableNestedScroll(true);
        smart.autoRefresh();//第一次进入触发自动刷新
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a reply with totalPage "2", the first load-more raises page to 2
                // and requests it, and the second load-more stops here and shows no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    if(change){
                        shopList();
                    }else{
                        goodsList();
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the success callback clear menuBeans, so a refresh
                // replaces the list. Clearing no-more-data re-enables load-more after a previous
                // list ran out.
                page = 1;
                if (change){
                    shopList();
                }else {
                    goodsList();
                }
                refreshLayout.setNoMoreData(false);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Go action only hides the keyboard and runs no search. Only the Search action
                // below submits the text.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The emptiness check uses the untrimmed text. A keyword made only of spaces
                    // passes it and is searched as an empty string after trim.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        list.add(etSearch.getText().toString());
                        SharePrefUtil.addSessionMap("History", list);
                        search = etSearch.getText().toString().trim();
                        smart.autoRefresh();
                    } else {
                        ToastUtil.show("关键字不能为空");
                    }

                    return true;
                }


                return false;
            }
        });
        // Both RecyclerViews are backed by the same list object. The mode switch and the success
        // callbacks keep only one of them visible at a time.
        menuBeans = new ArrayList<>();
        searchResultAdapter = new SearchResultAdapter(getContext(), menuBeans);
        recycleSeach.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleSeach.setAdapter(searchResultAdapter);
        searchResultAdapter.setOnItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
                Bundle bundle = new Bundle();
                // pos indexes the shared menuBeans, which holds shop records while recycleSeach is
                // visible. The chosen id is passed to ShopDeatileFra under "sid".
                bundle.putString( "sid",menuBeans.get(pos).id);
                ActivitySwitcher.startFragment(getActivity(),  ShopDeatileFra.class, bundle);
            }
        });

        searchResultPoductAdapter = new SearchResultPoductAdapter(getContext(), menuBeans);
        ryProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        ryProduct.setAdapter(searchResultPoductAdapter);
        searchResultPoductAdapter.setOnItemClickListener(new SearchResultPoductAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos) {
                Bundle bundle = new Bundle();
                // The goods id is passed to CommodityFra under "gid".
                bundle.putString( "gid",menuBeans.get(pos).id);
                ActivitySwitcher.startFragment(getActivity(),  CommodityFra.class, bundle);
            }
        });

        imChange.setOnClickListener(this);
        tvOneLable.setOnClickListener(this);
        tvTwoLable.setOnClickListener(this);
        naviLeft.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvTall.setOnClickListener(this);
        tvLow.setOnClickListener(this);
        viewyinying.setOnClickListener(this);

    }

    // 使用时间戳防止重复点击
    private static long lastClickTime;
    /**
     * Taps on imChange within 1500 ms of the last accepted one are ignored. Example: taps at 0,
     * 1000 and 1600 ms switch modes twice. Because lastClickTime is static, every instance of this
     * fragment shares it.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imChange:
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Switching modes swaps the header labels, the mode label and the visible
                    // list, then puts both arrows back to the down image. The refresh reloads page
                    // 1 for the new mode, while sort and orderBy keep their old values.
                    if(change){
                        tvOneLable.setText("销量");
                        tvTwoLable.setText("价格");
                        tvLable.setText("店铺");
                        recycleSeach.setVisibility(View.GONE);
                        ryProduct.setVisibility(View.VISIBLE);
                        change =false;
                        OneArrows =true;
                        imOne.setImageResource(R.mipmap.ic_xiala);
                        imTow.setImageResource(R.mipmap.ic_xiala);
                        TwoArrows =true;
                        smart.autoRefresh();
                    }else {
                        tvOneLable.setText("距离");
                        tvTwoLable.setText("好评");
                        tvLable.setText("商品");
                        recycleSeach.setVisibility(View.VISIBLE);
                        ryProduct.setVisibility(View.GONE);
                        change =true;
                        OneArrows =true;
                        imOne.setImageResource(R.mipmap.ic_xiala);
                        imTow.setImageResource(R.mipmap.ic_xiala);
                        TwoArrows =true;
                        smart.autoRefresh();
                    }
                }
                break;
            case R.id.navi_left:
                act.finishSelf();
                break;
            case R.id.tvSearch:
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    list.add(etSearch.getText().toString());
                    SharePrefUtil.addSessionMap("History", list);
                    search = etSearch.getText().toString().trim();
                    smart.autoRefresh();
                } else {
                    ToastUtil.show("关键字不能为空");
                }
                break;
            case R.id.tvOneLable:
                // The current label text identifies the mode, since the mode switch rewrites it.
                // The panel is filled with the two direction labels for that column, shown
                // together with the viewyinying overlay, and sort records which column opened it.
                if(tvOneLable.getText().toString().equals("销量")){
                    llSort.setVisibility(View.VISIBLE);
                    viewyinying.setVisibility(View.VISIBLE);
                    tvTall.setText("由高到低");
                    tvLow.setText("由低到高");
                    tvLow.setVisibility(View.VISIBLE);
                    sort = "0" ;
                }else if(tvOneLable.getText().toString().equals("距离")){
                    llSort.setVisibility(View.VISIBLE);
                    viewyinying.setVisibility(View.VISIBLE);
                    tvTall.setText("由远及近");
                    tvLow.setText("由近及远");
                    tvLow.setVisibility(View.VISIBLE);
                    sort = "1" ;
                }
                break;
            case R.id.tvTwoLable:
                if(tvTwoLable.getText().toString().equals("价格")){
                    llSort.setVisibility(View.VISIBLE);
                    viewyinying.setVisibility(View.VISIBLE);
                    tvTall.setText("由高到低");
                    tvLow.setText("由低到高");
                    tvLow.setVisibility(View.VISIBLE);
                    sort = "2" ;
                }else if(tvTwoLable.getText().toString().equals("好评")){
                    llSort.setVisibility(View.VISIBLE);
                    viewyinying.setVisibility(View.VISIBLE);
                    // In rating mode tvLow is hidden, so only the first option can be chosen.
                    tvTall.setText("好评优先");
                    tvLow.setText("由低到高");
                    // Rating has one direction only, so the second option is hidden.
                    tvLow.setVisibility(View.GONE);
                    sort = "3" ;
                }
                break;
            // Applies the first panel option. It maps sort to orderBy and points the matching
            // arrow up, then closes the panel and reloads from page 1. Sort "2" and sort "3" both
            // map to orderBy "3".
            case R.id.tvTall:
                // Calls sort.equals, so this throws if the view is tapped before a header label
                // has set sort.
                if(sort.equals("0")){
                    imOne.setImageResource(R.mipmap.jiantou_shang);
                    OneArrows =false;
                    orderBy = "1" ;
                }else if(sort.equals("1")){
                    imOne.setImageResource(R.mipmap.jiantou_shang);
                    OneArrows =false;
                    orderBy = "2" ;
                }else if(sort.equals("2")){
                    imTow.setImageResource(R.mipmap.jiantou_shang);
                    TwoArrows =false;
                    orderBy = "3" ;
                }else if(sort.equals("3")){
                    imTow.setImageResource(R.mipmap.jiantou_shang);
                    TwoArrows =false;
                    orderBy = "3" ;
                }
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);
                smart.autoRefresh();
                break;
            // Applies the second panel option with the same closing and refresh. For sort "3",
            // tvLow was hidden when the panel opened, so that branch is normally not reached by a
            // tap.
            case R.id.tvLow:
                if(sort.equals("0")){
                    imOne.setImageResource(R.mipmap.ic_xiala);
                    OneArrows =true;
                    orderBy = "2" ;
                }else if(sort.equals("1")){
                    imOne.setImageResource(R.mipmap.ic_xiala);
                    OneArrows =true;
                    orderBy = "1" ;
                }else if(sort.equals("2")){
                    imTow.setImageResource(R.mipmap.ic_xiala);
                    TwoArrows =true;
                    orderBy = "4" ;
                }else if(sort.equals("3")){
                    imTow.setImageResource(R.mipmap.jiantou_shang);
                    TwoArrows =false;
                    orderBy = "4" ;
                }
                llSort.setVisibility(View.GONE);
                viewyinying.setVisibility(View.GONE);
                smart.autoRefresh();
                break;
            // Tapping the overlay closes the panel and leaves orderBy unchanged, so no refresh is
            // made.
            case R.id.viewyinying:
                viewyinying.setVisibility(View.GONE);
                llSort.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Requests one page of goods matching search, with empty category and shop filters and the
     * inherited lng and lat values. pageNo is sent as the int page, and pageSize is sent as the
     * string "120".
     */
    private void goodsList(){
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("cid1", "");
        params.put("cid2", "");
        params.put("cid3", "");
        params.put("sid", "");
        params.put("scid", "");
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("name", search);
        params.put("orderBy", orderBy);
        params.put("pageNo", page);
        params.put("pageSize", "120");
        mOkHttpHelper.post_json(getContext(), Url.goodsList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onSuccess(Response response, ResultBean result) {
                // A reply that arrives after a switch to shops mode is dropped, since the shared
                // list now belongs to the shop list.
                if (change) {
                    return;
                }
                // totalPage keeps its previous value when the reply has none. A non-numeric value
                // would make parseInt throw NumberFormatException.
                if (!StringUtil.isEmpty(result.totalPage)) {
                    totalPage = Integer.parseInt(result.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the list and later pages append to it. A null dataList adds
                // nothing, so an empty first page leads to the empty state below.
                if (page == 1) {
                    menuBeans.clear();
                }
                if (result.dataList != null) {
                    menuBeans.addAll(result.dataList);
                }
                if(menuBeans.size()==0){
                    // The view changes apply only while still in goods mode, so a late reply after
                    // a switch does not show the wrong list.
                    if(!change){
                        llNoData.setVisibility(View.VISIBLE);
                        recycleSeach.setVisibility(View.GONE);
                        ryProduct.setVisibility(View.GONE);
                    }

                }else {
                    if(!change){
                        recycleSeach.setVisibility(View.GONE);
                        llNoData.setVisibility(View.GONE);
                        ryProduct.setVisibility(View.VISIBLE);
                    }
                }
                // Only the goods adapter is notified, because recycleSeach is hidden in this mode.
                searchResultPoductAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An error shows the empty state whatever the current mode, leaves menuBeans
                // unchanged, and stops both spinners.
                llNoData.setVisibility(View.VISIBLE);
                recycleSeach.setVisibility(View.GONE);
                ryProduct.setVisibility(View.GONE);
                smart.finishLoadMore().finishRefresh();
            }

        });
    }

    /**
     * Shop counterpart of goodsList. It sends fewer filters and a pageSize of "20", and it
     * overrides extra callback hooks of BaseCallback.
     */
    private void shopList(){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("mid", SharePrefUtil.getString(getContext(), "", null));
        objectMap.put("lng", lng);
        objectMap.put("lat", lat);
        objectMap.put("scid", "");
        objectMap.put("name", search);
        objectMap.put("orderBy", orderBy);
        objectMap.put("pageNo", page);
        objectMap.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopList, objectMap, new BaseCallback<ResultBean>() {

            // A failed shop request shows the empty state and finishes the refresh and
            // load-more spinner.
            @Override
            public void onBeforeRequest(Request request) {

            }

            // Shows the empty state and ends both spinners when no response is received, matching
            // onError.
            @Override
            public void onFailure(Request request, Exception e) {
                llNoData.setVisibility(View.VISIBLE);
                recycleSeach.setVisibility(View.GONE);
                ryProduct.setVisibility(View.GONE);
                smart.finishLoadMore().finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                // A reply that arrives after a switch to goods mode is dropped.
                if (!change) {
                    return;
                }
                // Same paging bookkeeping as in goodsList: totalPage is parsed when present, page
                // 1 clears the list, and later pages append.
                if (!StringUtil.isEmpty(result.totalPage)) {
                    totalPage = Integer.parseInt(result.totalPage);
                }
                smart.finishLoadMore();
                smart.finishRefresh();
                if (page == 1) {
                    menuBeans.clear();
                }
                if (result.dataList != null) {
                    menuBeans.addAll(result.dataList);
                }
                if(menuBeans.size()==0){
                    if(change){
                        llNoData.setVisibility(View.VISIBLE);
                        ryProduct.setVisibility(View.GONE);
                        recycleSeach.setVisibility(View.GONE);
                    }
                }else {
                    if(change){
                        ryProduct.setVisibility(View.GONE);
                        llNoData.setVisibility(View.GONE);
                        recycleSeach.setVisibility(View.VISIBLE);
                    }
                }
                // Only the shop adapter is notified, because ryProduct is hidden in shop mode.
                searchResultAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                llNoData.setVisibility(View.VISIBLE);
                recycleSeach.setVisibility(View.GONE);
                ryProduct.setVisibility(View.GONE);
                smart.finishLoadMore().finishRefresh();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the sort panel while the views are still bound. Once unbind returns, every bound
        // field is null.
        llSort.setVisibility(View.GONE);
        unbinder.unbind();
    }
}

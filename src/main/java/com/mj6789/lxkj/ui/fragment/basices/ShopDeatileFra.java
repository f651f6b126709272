/*
 * Shows one shop's page: a header filled from the shop detail request, a category list on the
 * left, a paged goods list on the right, a details/evaluate tab pair whose second tab shows a
 * WebView, and bottom popups for coupons and the cart. initView reads the shop id sid, wires both
 * lists and the refresh layout, and then calls shopDetail. shopDetail's success callback fills the
 * header, builds the category list, and starts goodsList and the WebView load. The page counters,
 * the selected category scid, the coordinates and the phone number are fields shared between these
 * network callbacks and the click handlers, so navigation and calling depend on shopDetail having
 * succeeded. The coupon and cart popups reuse one set of popup fields, so later callbacks such as
 * editCart and deleteCart act on whichever popup was built last.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.ymex.widget.banner.Banner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hss01248.dialog.ScreenUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.LeftAdapter;
import com.mj6789.lxkj.ui.adapter.PopupCouponAdapter;
import com.mj6789.lxkj.ui.adapter.RightAdapter;
import com.mj6789.lxkj.ui.adapter.ShopCommntListAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Clicks on the views registered at the end of initView all go through the single onClick switch.
 * The views are injected by ButterKnife, so they are usable only between the bind in onCreateView
 * and the unbind in onDestroyView.
 */
public class ShopDeatileFra extends TitleFragment implements View.OnClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.RecyclerViewLeft)
    RecyclerView RecyclerViewLeft;
    @BindView(R.id.RecyclerViewRight)
    RecyclerView RecyclerViewRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOpening)
    TextView tvOpening;
    @BindView(R.id.tvCouponCount)
    TextView tvCouponCount;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.tvTotalView)
    TextView tvTotalView;
    @BindView(R.id.tvTotalSales)
    TextView tvTotalSales;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.tvDeatil)
    TextView tvDeatil;
    @BindView(R.id.vwDeatil)
    View vwDeatil;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.vwEvaluate)
    View vwEvaluate;
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvCollect)
    TextView tvCollect;
    @BindView(R.id.rlShop)
    RelativeLayout rlShop;
    @BindView(R.id.tvNavigation)
    TextView tvNavigation;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.imCall)
    ImageView imCall;
    @BindView(R.id.rtLogo)
    RoundedImageView rtLogo;
    @BindView(R.id.riBeijing)
    RoundedImageView riBeijing;
    @BindView(R.id.llDeatils)
    LinearLayout llDeatils;
    @BindView(R.id.llEvaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.navi_title)
    TextView naviTitle;
    @BindView(R.id.imfinish)
    ImageView imfinish;
    @BindView(R.id.llEnshrine)
    LinearLayout llEnshrine;
    @BindView(R.id.imEnshrine)
    ImageView imEnshrine;
    @BindView(R.id.tvCreateDate)
    TextView tvCreateDate;

    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Backs the left category list. After shopDetail succeeds, index 0 holds the locally built
     * all-goods entry and the server categories follow it.
     */
    private List<DataListBean> dataListBeans=new ArrayList<>();
    /**
     * Backs the right goods list. Page 1 results replace its contents, and later pages are
     * appended to it.
     */
    private List<DataListBean> rightListBeans=new ArrayList<>();
    /**
     * Shop id read from the fragment arguments under the key sid and sent with every request made
     * here.
     */
    private String sid;
    /**
     * Category id sent by goodsList; set by shopDetail and by taps on the left list.
     */
    private String scid;
    /**
     * page is the goods page being requested. totalPage comes from the last goods response and
     * caps load-more.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * The coordinates, address and phone are filled only from the shopDetail response, and are
     * read later by the navigation and call clicks.
     */
    private String getonlat;
    private String getonlong;
    private String Location;
    private String phone;

    //优惠券
    private RecyclerView popupRecycle;
    /**
     * These popup views are reassigned each time coupon or ShopCommntList builds a popup, so they
     * point to the most recently built one.
     */
    private LinearLayout ll_all_item;
    private RelativeLayout ll_all;
    private ImageView im_close;
    private SmartRefreshLayout popupSmart;
    /**
     * Coupon rows for the coupon popup, paged by popuppage and popuptotalPage the same way the
     * goods list is paged.
     */
    private List<DataListBean> popupCouponBeans=new ArrayList<>();
    private int popuppage = 1;
    private int popuptotalPage = 1;
    private PopupCouponAdapter popupCouponAdapter;
    private PopupWindow popupWindow;
    private ShopCommntListAdapter shopCommntListAdapter;
    /**
     * Views of the cart popup. editCart reads tvAmount as the current total, so it relies on
     * ShopCommntList having set it.
     */
    private TextView tvAmount;
    private TextView tvCartCarriage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView runs, because initView configures the bound lists
        // and listeners.
        rootView = inflater.inflate(R.layout.layout_shopdeatile,container,false);
        unbinder = ButterKnife.bind(this, rootView);
        act.hindNaviBar();
        initView();
        return rootView;
    }

    public void initView(){
        // requireArguments throws IllegalStateException when the fragment was started without
        // arguments; a missing sid key leaves sid null.
        Bundle bundle = requireArguments();
        sid = bundle.getString("sid");

        smart.setEnableNestedScroll(true);
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops at the last page. With totalPage 3 and page 3, no request is sent and the
                // footer shows no more data; with page 2, page becomes 3 and goodsList fetches it.
                if (page>=totalPage) {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                }else {
                    page++;
                    goodsList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, which makes goodsList clear the old rows,
                // and re-enables the load-more that an earlier last page may have turned off.
                page = 1;
                goodsList();
                refreshlayout.setNoMoreData(false);
            }
        });

        RecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new LeftAdapter(getContext(), dataListBeans);
        RecyclerViewLeft.setAdapter(leftAdapter);
        // Highlights index 0, the slot that shopDetail later fills with the all-goods entry.
        leftAdapter.setSelectPosition(0);
        leftAdapter.setOnItemClickListener(position -> {
            // Changing category resets page to 1, so the new results replace the current list.
            scid = dataListBeans.get(position).id;
            page = 1;
            goodsList();
        });

        RecyclerViewRight.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter = new RightAdapter(getContext(), rightListBeans);
        RecyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new RightAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                Bundle bundle = new Bundle();
                // CommodityFra receives the goods id under the key gid, here and in the add branch
                // below.
                bundle.putString("gid",rightListBeans.get(position).id);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
            }

            @Override
            public void OnAddClickListener(int position) {
                // An empty result from this preference read is treated as logged out. The same
                // check guards the favourite, call, coupon and cart clicks in onClick.
                if(StringUtil.isEmpty(SharePrefUtil.getString(getContext(),"",""))){
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }else if(StringUtil.isEmpty(rightListBeans.get(position).skuId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("gid",rightListBeans.get(position).id);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class,bundle);
                }else{
                    addCart(rightListBeans.get(position).id,rightListBeans.get(position).skuId,rightListBeans.get(position).image);
                }
            }
        });


        // Runs after both adapters exist, because its success callback notifies them.
        shopDetail();

        llDeatils.setOnClickListener(this);
        llEvaluate.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvCouponCount.setOnClickListener(this);
        tvNavigation.setOnClickListener(this);
        imCall.setOnClickListener(this);
        rlShop.setOnClickListener(this);
        imfinish.setOnClickListener(this);
        llEnshrine.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imfinish:
                act.finishSelf();
                break;
            case R.id.llEnshrine:
                if(StringUtil.isEmpty(SharePrefUtil.getString(getContext(),"",""))){
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }else{
                    // The favourite state is read back from the label: the unfavourited label
                    // sends status 1 to favourite, and any other text sends 0 to remove it.
                    if(tvCollect.getText().toString().equals("收藏")){
                        collectShop("1");
                    }else{
                        collectShop("0");
                    }
                }
                break;
            case R.id.imCall:
                if(StringUtil.isEmpty(SharePrefUtil.getString(getContext(),"",""))){
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }else{
                    // From API 23 on, CALL_PHONE is a runtime permission and is requested first.
                    // On older versions it is granted at install, so the call starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //请求权限
                        XXPermissions.with(this)
                                .permission("android.permission.CALL_PHONE")
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        pmsLocationSuccess();
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        pmsLocationError();
                                    }
                                });

                    } else {
                        pmsLocationSuccess();
                    }
                }
                break;
            case R.id.tvCouponCount:
                if(StringUtil.isEmpty(SharePrefUtil.getString(getContext(),"",""))){
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }else{
                    // coupon must run first, because it creates popupWindow and ll_all_item, which
                    // the next two lines use.
                    coupon();
                    ll_all_item.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom));
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.llDeatils:
                // The two tab cases mirror each other. The chosen tab gets the main colour and
                // underline, the other is reset, and either the goods list or the WebView is
                // shown.
                tvDeatil.setTextColor(getResources().getColor(R.color.main_color));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.mainColor));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.white));
                tvEvaluate.setTextColor(getResources().getColor(R.color.color_text));
                llList.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                break;
            case R.id.llEvaluate:
                tvDeatil.setTextColor(getResources().getColor(R.color.color_text));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.white));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.mainColor));
                tvEvaluate.setTextColor(getResources().getColor(R.color.main_color));
                llList.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.rlShop:
                if(StringUtil.isEmpty(SharePrefUtil.getString(getContext(),"",""))){
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                }else{
                    shopDetailPopup(view);
                }
                break;
            case R.id.tvNavigation:
                // getonlat and getonlong are set only by shopDetail's success, so before that
                // response this branch shows the invalid-coordinates message. Double.parseDouble
                // throws NumberFormatException on text that is not a number.
                if(StringUtil.isEmpty(getonlat)||StringUtil.isEmpty(getonlong)){
                    ToastUtil.show("地址经纬度无效");
                }else {
                    checkGaodeMap(Double.parseDouble(getonlat), Double.parseDouble(getonlong), Location);
                }
                break;
            case R.id.tvCollect:
                break;
        }
    }

    public void pmsLocationSuccess() {
        // Dials the phone number stored by shopDetail, through TellUtil.
        TellUtil.tell(getContext(),phone);
    }

    public void pmsLocationError() {
        ToastUtil.show("请设置电话权限");
    }

    private void shopDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("sid", sid);
        // Only onSuccess does work here; a failure or error response leaves the header as laid
        // out.
        mOkHttpHelper.post_json(getContext(), Url.shopDetail, params, new BaseCallback<ResultBean>() {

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
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.imageerror)
                        .placeholder(R.mipmap.imageerror)).load(resultBean.logo).into(rtLogo);
                Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().error(R.mipmap.imageerror)
                        .placeholder(R.mipmap.imageerror)).load(resultBean.backgroundImage).into(riBeijing);
                tvName.setText(resultBean.name);
                // An opening value of 1 shows the open label and any other value the resting
                // label. A couponCount of 0 hides the coupon entry.
                if(resultBean.opening.equals("1")){
                    tvOpening.setText("营业中");
                }else{
                    tvOpening.setText("休息中");
                }
                if(resultBean.couponCount.equals("0")){
                    tvCouponCount.setVisibility(View.GONE);
                }else{
                    tvCouponCount.setVisibility(View.VISIBLE);
                }
                // phone, Location and the coordinates are kept for the call and navigation clicks.
                phone = resultBean.phone;
                tvLocation.setText("地址："+resultBean.location);
                Location = resultBean.location;
                tvIntro.setText("商家简介："+resultBean.intro);
                tvCreateDate.setText("入驻时间："+resultBean.createDate);
                tvTotalView.setText(resultBean.totalView);
                tvTotalSales.setText(resultBean.totalSales);
                tvCartCount.setText(resultBean.cartCount);
                getonlong = resultBean.lng;
                getonlat = resultBean.lat;

                // Both lists are cleared before the rebuild, so a repeat call does not duplicate
                // categories or goods.
                dataListBeans.clear();
                rightListBeans.clear();

                // A synthetic first category labelled all goods is added locally, and the server
                // categories follow it.
                DataListBean bean = new DataListBean();
                bean.name = "全部商品";
                dataListBeans.add(bean);
                dataListBeans.addAll(resultBean.goodsClassifyList);

                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();

                if (!resultBean.goodsClassifyList.isEmpty()) {
                    scid = resultBean.goodsClassifyList.get(0).id;
                }
                // The first entry is the locally added "全部商品" item, whose id is never set. So
                // goods are first requested with a null scid, meaning the whole shop. The line
                // above overwrites nothing useful and is skipped if goodsClassifyList is empty.
                scid = dataListBeans.get(0).id;
                goodsList();

                // A collected value of 0 shows the unfavourited label and icon, and any other
                // value the favourited ones. onClick reads this label back to choose the next
                // status.
                if(resultBean.collected.equals("0")){
                    tvCollect.setText("收藏");
                    imEnshrine.setImageResource(R.mipmap.shoucang);
                }else{
                    tvCollect.setText("已收藏");
                    imEnshrine.setImageResource(R.mipmap.yishoucang);
                }

                // Loads the shop's page into the WebView that the evaluate tab shows.
                webSetting(resultBean.url);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Requests the shop detail again so the cart popup gets the current cart lines, total and
     * delivery fee. It then builds the popup and shows it at the bottom of the clicked view's
     * window.
     */
    private void shopDetailPopup(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("sid", sid);
        mOkHttpHelper.post_json(getContext(), Url.shopDetail, params, new BaseCallback<ResultBean>() {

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

                // ShopCommntList must run before the animation and show, since it creates the
                // popup and the ll_all_item used next.
                ShopCommntList(resultBean.shopGoodsCartList,resultBean.amount,resultBean.cartCarriage);
                ll_all_item.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom));
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Requests one goods page for sid and the current scid. The cid, name and orderBy fields are
     * sent empty, and pageSize asks for 120 rows per page.
     */
    private void goodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("cid1", "");
        params.put("cid2", "");
        params.put("cid3", "");
        params.put("sid", sid);
        params.put("scid", scid);
        params.put("name", "");
        params.put("orderBy", "");
        params.put("pageNo", page);
        params.put("pageSize", "120");
        mOkHttpHelper.post_json(getContext(), Url.goodsList, params, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Network failures and error responses both end the loading indicators and roll
                // back page through onListFailed.
                onListFailed();
            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // If totalPage is missing, the earlier value stays (it starts at 1), so load-more
                // then stops after the first page.
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    totalPage=Integer.parseInt(resultBean.totalPage);
                }
                // Both indicators are finished on every success, whether the request came from a
                // refresh or a load-more.
                smart.finishLoadMore();
                smart.finishRefresh();
                // Page 1 replaces the rows and later pages append, so a load-more of page 2 keeps
                // the first page's rows above the new ones.
                if (page==1) {
                    rightListBeans.clear();
                }
                if (resultBean.dataList!=null) {
                    rightListBeans.addAll(resultBean.dataList);
                }
                // The empty view swaps with the list whenever no rows remain, including a first
                // page with a null dataList.
                if (rightListBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    RecyclerViewRight.setVisibility(View.GONE);
                } else {
                    RecyclerViewRight.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                rightAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                onListFailed();
            }
        });
    }

    /**
     * Undoes the increment made by onLoadMore, so a retry asks for the same page: a failed request
     * for page 3 leaves page at 2. Page 1 is never lowered.
     */
    private void onListFailed() {
        smart.finishLoadMore();
        smart.finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Status 1 favourites the shop and 0 removes the favourite. collectShop changes the label and
     * icon only in onSuccess, so a failed request leaves them as they were.
     */
    private void collectShop(String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("sid", sid);
        params.put("status", status);
        mOkHttpHelper.post_json(getContext(), Url.collectShop, params, new BaseCallback<ResultBean>() {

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
                if(status.equals("0")){
                    tvCollect.setText("收藏");
                    imEnshrine.setImageResource(R.mipmap.shoucang);
                }else {
                    tvCollect.setText("已收藏");
                    imEnshrine.setImageResource(R.mipmap.yishoucang);
                }


            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Starts loading url, then configures the WebView: JavaScript on, a wide viewport with
     * overview mode, single-column layout, file access on, zoom controls built in but hidden, and
     * zoom support off.
     */
    private void webSetting(String url) {
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放控件
        webSettings.setSupportZoom(false); // 不支持缩放
        DisplayMetrics metrics = new DisplayMetrics();
        ScreenUtil.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Maps the screen density to a default zoom. 240 dpi, 320 dpi and the TV density give FAR,
        // 160 gives MEDIUM, 120 gives CLOSE, and any other value, such as 480, falls back to
        // MEDIUM.
        int mDensity = metrics.densityDpi;
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        // Setting a client keeps link taps inside this WebView. Both overrides just defer to the
        // base class, which lets the WebView load the request itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "店铺详情";
    }

    /**
     * 优惠券
     */
    public void coupon() {
        // A new PopupWindow and content view are built on every call, replacing the shared popup
        // fields, so the coupon list and its adapter are recreated each time the popup opens.
        popupWindow = new PopupWindow(mContext);
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //背景变暗
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // Dims the activity window to 60 percent alpha behind the popup; lighton restores it to 1.
        lp.alpha = 0.6f;
        act.getWindow().setAttributes(lp);

        View popunwindwow = getLayoutInflater().inflate(R.layout.popup_coupon, null);
        ll_all_item = (LinearLayout) popunwindwow.findViewById(R.id.ll_all_item);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popunwindwow);
        popupWindow.setAnimationStyle(R.style.ani_bottom);
        ll_all = popunwindwow.findViewById(R.id.ll_all);
        im_close = (ImageView) popunwindwow.findViewById(R.id.im_close);
        popupRecycle = (RecyclerView) popunwindwow.findViewById(R.id.popupRecycle);

        popupSmart = popunwindwow.findViewById(R.id.popupSmart);
        // Starts a refresh on the new layout so the coupon list gets filled. popupCouponBeans
        // keeps its old rows until page 1 arrives and clears it.
        popupSmart.autoRefresh();
        popupSmart.setEnableNestedScroll(true);
        popupSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same paging rule as the goods list: with popuptotalPage 2, load-more fetches
                // page 2 once and then reports no more data.
                if (popuppage>=popuptotalPage) {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                }else {
                    popuppage++;
                    shopCouponList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                popuppage = 1;
                shopCouponList();
                refreshlayout.setNoMoreData(false);
            }
        });

        popupRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        popupCouponAdapter = new PopupCouponAdapter(getContext(), popupCouponBeans);
        popupRecycle.setAdapter(popupCouponAdapter);
        popupCouponAdapter.setOnItemClickListener(position -> {
            // Only coupons with received 0 are claimed. receiveShopCoupon sets the row to 1 after
            // success, so a second tap on that row sends nothing.
            if(popupCouponBeans.get(position).received.equals("0")){
                receiveShopCoupon(popupCouponBeans.get(position).id,position);
            }

        });

        //关闭
        im_close.setOnClickListener(view -> {
            // The close icon and the outer area both dismiss the popup. The dismiss listener also
            // calls lighton, which just sets alpha 1 again.
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });

        //取消
        ll_all.setOnClickListener(view -> {
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });

        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(() -> lighton());
    }


    /**
     * Builds the cart popup from the cart lines, total and delivery fee of a shop detail response;
     * the caller then shows it. Count edits go to editCart, the clear action goes to deleteCart,
     * and checkout opens OrderFra.
     */
    public void ShopCommntList(List<DataListBean> shopCommntList,String amount,String cartCarriage) {
        popupWindow = new PopupWindow(mContext);
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //背景变暗
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        lp.alpha = 0.6f;
        act.getWindow().setAttributes(lp);

        View popunwindwow = getLayoutInflater().inflate(R.layout.popup_shopcommntlist, null);
        ll_all_item = (LinearLayout) popunwindwow.findViewById(R.id.ll_all_item);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popunwindwow);
        popupWindow.setAnimationStyle(R.style.ani_bottom);
        ll_all = popunwindwow.findViewById(R.id.ll_all);

        im_close = (ImageView) popunwindwow.findViewById(R.id.im_close);
        popupRecycle = (RecyclerView) popunwindwow.findViewById(R.id.popupRecycle);
        LinearLayout llClose = popunwindwow.findViewById(R.id.llClose);
        TextView tvClose = popunwindwow.findViewById(R.id.tvClose);
        tvAmount = popunwindwow.findViewById(R.id.tvAmount);
        tvCartCarriage = popunwindwow.findViewById(R.id.tvCartCarriage);

        // tvAmount starts at the server's total and is then kept in step locally by editCart. It
        // must hold a decimal number, since editCart parses it with BigDecimal.
        tvAmount.setText(amount);
        tvCartCarriage.setText("配送费 ¥"+cartCarriage);

        popupRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCommntListAdapter = new ShopCommntListAdapter(getContext(), shopCommntList);
        popupRecycle.setAdapter(shopCommntListAdapter);
        shopCommntListAdapter.setOnItemClickListener(new ShopCommntListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position, String count) {
                // Passes the line item itself, so editCart can update that item's stored count
                // after the server accepts the edit.
                editCart(shopCommntList.get(position),count);
            }

        });
        shopCommntListAdapter.notifyDataSetChanged();

        // Deletes all lines at once: ids 5 and 9 build 5,9, and the trailing comma is dropped. An
        // empty list builds nothing and sends no request.
        llClose.setOnClickListener(view -> {
            String cartids = "";
            for (int i=0;i<shopCommntList.size();i++){
                cartids += shopCommntList.get(i).id+",";
            }
            if (cartids.isEmpty()) {
                return;
            }
            deleteCart(cartids.substring(0, cartids.length()-1));
        });

        //取消
        ll_all.setOnClickListener(view -> {
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });

        //点击内容区域不消失
        ll_all_item.setOnClickListener(view -> {
        });

        tvClose.setOnClickListener(view -> {
            for (int i=0;i<shopCommntList.size();i++){
                // Each line's count is compared with its inventory as integers. The first line
                // that exceeds its inventory shows a stock message and cancels checkout, so
                // OrderFra opens only when every line fits.
                if(Integer.parseInt(shopCommntList.get(i).count)>Integer.parseInt(shopCommntList.get(i).inventory)){
                    ToastUtil.show(shopCommntList.get(i).name+"库存不足");
                    return;
                }
            }
            String cartids = "";
            for (int i=0;i<shopCommntList.size();i++){
                cartids += shopCommntList.get(i).id+",";
            }
            if (cartids.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // OrderFra receives the comma-joined cart ids under the key cartIds, built the same
            // way as for the clear action.
            bundle.putString("cartIds",cartids.substring(0, cartids.length()-1));
            ActivitySwitcher.startFragment(getActivity(), OrderFra.class,bundle);
        });

        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });
    }

    /**
     * Restores full window alpha after a popup closes or is cleared.
     */
    private void lighton() {//恢复背景亮度
        WindowManager.LayoutParams lp;
        lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Requests one coupon page of 20 rows for sid. Page 1 replaces popupCouponBeans and later
     * pages append, mirroring goodsList.
     */
    private void shopCouponList() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("sid", sid);
        params.put("pageNo", popuppage);
        params.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopCouponList, params, new BaseCallback<ResultBean>() {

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
                if (!StringUtil.isEmpty(resultBean.totalPage)) {
                    popuptotalPage=Integer.parseInt(resultBean.totalPage);
                }
                popupSmart.finishLoadMore();
                popupSmart.finishRefresh();
                if (popuppage==1) {
                    popupCouponBeans.clear();
                }
                if (resultBean.dataList!=null) {
                    popupCouponBeans.addAll(resultBean.dataList);
                }
                popupCouponAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * position is captured when the tap happens, so the row at that index is marked received once
     * the server accepts.
     */
    private void receiveShopCoupon(String couponId,int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("couponId", couponId);
        mOkHttpHelper.post_json(getContext(), Url.receiveShopCoupon, params, new BaseCallback<ResultBean>() {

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
                popupCouponBeans.get(position).received="1";
                popupCouponAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Sends the new count for one cart line. The local total is adjusted only after success, using
     * the line's price and its last stored count.
     */
    private void editCart(DataListBean item,String count) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("cartId", item.id);
        params.put("count", count);
        mOkHttpHelper.post_json(getContext(), Url.editCart, params, new BaseCallback<ResultBean>() {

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
                // The cart total is not fetched again after an edit. The shown total is adjusted
                // by the change in count times the unit price. Example: total 50.00, unit price
                // 12.50, count from 2 to 3 gives 50.00 + 1 × 12.50 = 62.50. Equal counts leave the
                // total as it is.
                // amountO is the count the last confirmed edit left; the item keeps the new one.
                String money = item.price, amountO = item.amount;
                BigDecimal amountT = new BigDecimal(tvAmount.getText().toString());
                BigDecimal moneyT = new BigDecimal(money);
                if(Integer.parseInt(amountO)>Integer.parseInt(count)){
                    int amount = Integer.parseInt(amountO)-Integer.parseInt(count);
                    BigDecimal amountC = amountT.subtract(new BigDecimal(amount).multiply(moneyT));
                    // setScale(2, HALF_DOWN) prints two decimals: a value such as 3.125 prints as
                    // 3.12, and 3.1 prints as 3.10.
                    tvAmount.setText(amountC.setScale(2, RoundingMode.HALF_DOWN).toString());
                }else if(Integer.parseInt(amountO)<Integer.parseInt(count)){
                    int amount = Integer.parseInt(count)-Integer.parseInt(amountO);
                    BigDecimal amountC = amountT.add(new BigDecimal(amount).multiply(moneyT));
                    tvAmount.setText(amountC.setScale(2, RoundingMode.HALF_DOWN).toString());
                }
                item.amount = count;
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
    /**
     * Takes comma-joined cart ids. On success it sets the cart badge to 0, closes the shared popup
     * (the cart popup when called from there) and brightens the window.
     */
    private void deleteCart(String ids) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("cartIds", ids);
        mOkHttpHelper.post_json(getContext(), Url.deleteCart, params, new BaseCallback<ResultBean>() {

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
                tvCartCount.setText("0");
                popupWindow.dismiss();
                ll_all.clearAnimation();
                lighton();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Adds one unit of the given sku. Only a toast confirms it; the cart badge keeps its current
     * text.
     */
    private void addCart(String gid,String skuId,String img) {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        params.put("gid", gid);
        params.put("skuId", skuId);
        params.put("count", "1");
        mOkHttpHelper.post_json(getContext(), Url.addCart, params, new BaseCallback<ResultBean>() {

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
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Opens navigation in the app whose package isInstallApk checks, passing the address as
     * poiname along with the coordinates. When that app is absent, it shows a message and opens
     * the app's store listing through a market URI.
     */
    private void checkGaodeMap(double lat, double lon, String addressName) {
        boolean installed = isInstallApk(getContext(),"com.autonavi.minimap");
        if (installed) {
            try {
                // Intent.getIntent parses the URI string. A malformed string raises
                // URISyntaxException, which is only logged, so nothing opens. Coordinates are
                // appended in Double's text form, for example 30.5 stays 30.5.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "" + "&poiname=" + addressName + "&lat=" + lat + "&lon=" + lon + "&dev=" + 0);
                act.startActivity(intent);
            } catch (URISyntaxException e) {
                Log.i("intent", e.getMessage());
            }

        } else {
            Toast.makeText(getContext(), "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            act.startActivity(intent);
        }
    }

    //判断是否安装指定应用
    public static boolean isInstallApk(Context context, String packageName) {
        // Scans the installed package list for an exact package name match, and returns false when
        // none matches.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            if (pinfo.get(i).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Builds the home screen: a pull-to-refresh layout whose refresh posts to Url.home. On success it
 * fills a rounded image carousel, a paged five-column category menu, three promo images, a
 * scrolling announcement line and a tab strip of product list fragments. initView wires the clicks
 * and EventBus, then starts an automatic refresh, so home() runs once on open and again on each
 * pull. countCart fetches the cart badge separately, on resume and on any String event. The list
 * style toggle rebuilds the tab fragments with a new type argument.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ymex.widget.banner.Banner;
import cn.ymex.widget.banner.callback.BindViewCallBack;
import cn.ymex.widget.banner.callback.OnClickBannerListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.lzy.ninegrid.ImageInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.kotlin.utils.app.AppUtils;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adapter.MFragmentStatePagerAdapter;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.fragmentuicui.FullyGridLayoutManager;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.tuanfragment.ShenQingTuanZhangFragment;
import com.mj6789.lxkj.ui.adapter.DynamicPagerAdapter;
import com.mj6789.lxkj.ui.adapter.MenuAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.ui.fragment.basices.ClassProductFra;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.CommodityListFra;
import com.mj6789.lxkj.ui.fragment.basices.NoticeFra;
import com.mj6789.lxkj.ui.fragment.basices.SearchFra;
import com.mj6789.lxkj.ui.fragment.basices.ShopDeatileFra;
import com.mj6789.lxkj.ui.fragment.basices.ShopEnterFra;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.ShareUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.utils.Util;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on the inherited rootView and mOkHttpHelper, and fills the rootLayout and initView hooks.
 */
public class HomeFra extends CachableFrg implements View.OnClickListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.smart_refresher)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llNotice)
    LinearLayout llNotice;
    @BindView(R.id.riEnter)
    RoundedImageView riEnter;
    @BindView(R.id.riApply)
    RoundedImageView riApply;
    @BindView(R.id.imCut)
    ImageView imCut;
    @BindView(R.id.imSearch)
    ImageView imSearch;
    @BindView(R.id.imShopCar)
    ImageView imShopCar;
    /**
     * Product list pages behind the tab ViewPager, one per entry in titles; setData clears and
     * refills it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vtNotice)
    VerticalTextview vtNotice;
    @BindView(R.id.riTeam)
    RoundedImageView riTeam;
    /**
     * Value of result.leader from the last home response. "1" makes the apply button show a toast
     * instead of opening the application screen.
     */
    private String leader;
    /**
     * Web page URL from the last home response, opened in WebFra when riTeam is tapped; it is null
     * until the first successful load.
     */
    private String image2Url;
    @BindView(R.id.imFenxiang)
    ImageView imFenxiang;
    /**
     * True while the list style is "endlong"; the imCut button flips it together with type.
     */
    private boolean cut = true;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    /**
     * Pager for the category menu grid, a separate view from viewPager (the tab pager) that
     * differs only in letter case.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.llseach)
    LinearLayout llseach;
    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
    /**
     * Carousel image URLs, rebuilt on each successful home load and handed to banner.execute.
     */
    private final List<String> BanString = new ArrayList<>();
    List<DataListBean> menuBeans;
    /**
     * Adapter of the most recently built menu page; it is overwritten each time
     * DynamicPagerAdapter creates a page.
     */
    MenuAdapter menuAdapter;

    @Override
    protected int rootLayout() {
        return R.layout.fra_home;
    }

    @Override
    protected void initView() {
        // Pushes the title bar down by the status bar height plus dp_8, so the bar starts below
        // the status bar area.
        LinearLayout llTitleBar = rootView.findViewById(R.id.ll_title_bar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(requireContext())
                + requireContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
        llTitleBar.setLayoutParams(layoutParams);

        // Clips the carousel to a rectangle with 20-pixel rounded corners. setClipToOutline is
        // needed for the outline to cut the drawn content.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 20);
            }
        });
        banner.setClipToOutline(true);
        llNotice.setOnClickListener(this);
        riEnter.setOnClickListener(this);
        riApply.setOnClickListener(this);
        imCut.setOnClickListener(this);
        imSearch.setOnClickListener(this);
        imShopCar.setOnClickListener(this);
        imFenxiang.setOnClickListener(this);
        riTeam.setOnClickListener(this);
        llseach.setOnClickListener(this);
        // EventBus rejects a second registration of the same subscriber with an exception, so the
        // check keeps a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        MaterialHeader materialHeader = new MaterialHeader(requireContext());
        materialHeader.setColorSchemeResources(R.color.main_color);
        refreshLayout.setRefreshHeader(materialHeader);
        // Each pull, and the autoRefresh below, calls home(). Its callbacks end the refresh
        // animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> home());
        refreshLayout.setEnableLoadMore(false);
        // Starts the first load without a user gesture.
        refreshLayout.autoRefresh();
    }

    /**
     * Receives every String posted on EventBus on the main thread, including this fragment's own
     * "across" and "endlong" posts. Because it is sticky, it also gets the last sticky String when
     * it registers. Every such event only refreshes the cart badge.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleData(String ss) {
        // 更新购物车数量
        countCart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the cart count each time the screen comes back to the foreground.
        countCart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so the bus stops delivering events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imShopCar://购物车
                // An empty stored value from SharePrefUtil counts as not logged in: the user gets
                // a toast and LoginFra instead of the cart. riEnter and riApply use the same
                // check.
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                ActivitySwitcher.startFragment(getActivity(), ShoppingCar.class);
                break;
            case R.id.imFenxiang://分享
                ShareUtil.getInstance().share(getActivity(), AppConsts.SHAREURL, AppConsts.SHAREDES);
                break;
            case R.id.imCut://切换列表样式
                // Each tap alternates the style. It notifies subscribers with the style name and
                // rebuilds the tab fragments so the new pages get it in their type argument.
                if (cut) {
                    cut = false;
                    EventBus.getDefault().post("across");
                    type = "across";
                } else {
                    cut = true;
                    EventBus.getDefault().post("endlong");
                    type = "endlong";
                }
                setData();
                break;
            case R.id.riEnter://入驻
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                ActivitySwitcher.startFragment(getActivity(), ShopEnterFra.class);
                break;
            case R.id.riApply://申请
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                // A leader value of "1" only shows a toast. Any other value, including null before
                // the first load, opens the application form.
                if ("1".equals(leader)) {
                    ToastUtil.show("您已是团长，无需重复提交");
                } else {
                    ActivitySwitcher.startFragment(getActivity(), ShenQingTuanZhangFragment.class);
                }
                break;
            case R.id.riTeam:

                // Opens image2Url from the last home load in WebFra, with the app name as title;
                // there is no login check here.
                Bundle bundle = new Bundle();
                bundle.putString("url", image2Url);
                bundle.putString("title", getContext().getString(R.string.app_name));
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, bundle);

                break;
            case R.id.llNotice://公告
                ActivitySwitcher.startFragment(getActivity(), NoticeFra.class);
                break;
            case R.id.llseach://搜索
                ActivitySwitcher.startFragment(getActivity(), SearchFra.class);
                break;
        }
    }

    /**
     * Splits the category list into pages of up to ten items in a five-column grid, so each page
     * has at most two rows. Example: 23 categories give tens = 2, remainder = 3 and num = 3 pages,
     * and the last page holds items 20 to 22. An empty list returns early and leaves any earlier
     * adapter in place.
     */
    private void setUpViewpager(List<DataListBean> data) {
        if (data.size() == 0) {
            return;
        }
        // More than five items need a second grid row, so the pager grows from 99dp to 175dp. The
        // height follows the total count, so a short last page still gets 175dp.
        if (data.size() > 5) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            layoutParams.height = Util.dip2px(getContext(), 175);
            viewpager.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewpager.getLayoutParams();
            layoutParams.height = Util.dip2px(getContext(), 99);
            viewpager.setLayoutParams(layoutParams);
        }
        // ten menu items per page
        int tens = data.size() / 10;
        int remainder = data.size() - tens * 10;
        int num;
        // Rounds up, so a partial last page counts as one more page.
        if (remainder > 0) {
            num = tens + 1;
        } else {
            num = tens;
        }
        DynamicPagerAdapter pagerAdapter = new DynamicPagerAdapter() {

            @Override
            public View getView(ViewGroup container, int position) {
                List<DataListBean> dataListBeans = new ArrayList<>();
                // Up to ten items fit on one page, so all of them are shown. num is then 1, so
                // position is always 0 here.
                if (data.size() < 11) {
                    dataListBeans.addAll(data);
                } else {
                    // With a remainder, the last page takes the tail starting at tens * 10. Every
                    // other page takes a full slice of ten starting at position * 10.
                    if (remainder > 0) {
                        if (position == num - 1) {
                            dataListBeans.addAll(data.subList(tens * 10, data.size()));
                        } else {
                            dataListBeans.addAll(data.subList(position * 10, (position + 1) * 10));
                        }
                    } else {
                        dataListBeans.addAll(data.subList(position * 10, (position + 1) * 10));
                    }
                }

                View rv = getLayoutInflater().inflate(R.layout.fragment_classify, null);
                RecyclerView recyclerView = rv.findViewById(R.id.recyclerView);
                recyclerView.setId(position);
                FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 5);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                menuAdapter = new MenuAdapter(getContext(), dataListBeans, "1");
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(menuAdapter);
                // A tap opens ClassProductFra with that category's name and id. position1 indexes
                // this page's slice, not the full list.
                menuAdapter.setOnItemClickListener(position1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", dataListBeans.get(position1).name);
                    bundle.putString("id", dataListBeans.get(position1).id);
                    ActivitySwitcher.startFragment(getActivity(), ClassProductFra.class, bundle);
                });
                return rv;
            }

            @Override
            public int getCount() {
                return num;
            }
        };
        viewpager.setAdapter(pagerAdapter);
        // Keeps every page alive, so each page is built once per adapter and not again when swiped
        // back into range.
        viewpager.setOffscreenPageLimit(num);
        viewpager.setCurrentItem(0);
    }

    /**
     * Loads the home data for the stored "mid" value (null when absent) and fills the whole screen
     * from one ResultBean. onFailure and onResponse end the pull-to-refresh; onError does nothing
     * itself.
     */
    private void home() {
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        mOkHttpHelper.post_json(getContext(), Url.home, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                leader = result.leader;
                BanString.clear();
                // A null carousel list leaves BanString empty, so the banner gets no pages.
                if (result.carouselList != null) {
                    for (int i = 0; i < result.carouselList.size(); i++) {
                        BanString.add(result.carouselList.get(i).image);
                        imageInfo.add(new ImageInfo());
                    }
                }

                // Each banner page inflates custom_banner_page and loads its URL into iv_pic
                // through GlideUtil.
                Banner banner = HomeFra.this.banner.createView((context, container, viewType) ->
                                LayoutInflater.from(context).inflate(R.layout.custom_banner_page, null))
                        .bindView((BindViewCallBack<View, String>) (viewHolder, data, position) -> {
                            // 设置数据
                            RoundedImageView riImage = viewHolder.findViewById(R.id.iv_pic);
                            GlideUtil.setImag(getContext(), data, riImage);
                        }).setOnClickBannerListener((OnClickBannerListener<View, String>) (viewHolder, data, position) -> {
                            Bundle bundle = new Bundle();
                            // The click position indexes result.carouselList, which lines up with
                            // BanString because the same loop filled both. carouselType picks the
                            // target: 1 a web page, 2 the leader application, 3 the product list
                            // with an empty id, 4 goods detail by goodsId, 5 shop detail by
                            // shopId. Any other type does nothing.
                            String carouselType = result.carouselList.get(position).carouselType;
                            switch (carouselType) {
                                case "1":
                                    bundle.putString("url", result.carouselList.get(position).url);
                                    bundle.putString("title", getContext().getString(R.string.app_name));
                                    ActivitySwitcher.startFragment(getActivity(), WebFra.class, bundle);
                                    break;
                                case "2":
                                    ActivitySwitcher.startFragment(getActivity(), ShenQingTuanZhangFragment.class);
                                    break;
                                case "3":
                                    bundle.putString("name", "商品列表");
                                    bundle.putString("id", "");
                                    ActivitySwitcher.startFragment(getActivity(), ClassProductFra.class, bundle);
                                    break;
                                case "4":
                                    bundle.putString("gid", result.carouselList.get(position).goodsId);
                                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                                    break;
                                case "5":
                                    bundle.putString("sid", result.carouselList.get(position).shopId);
                                    ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
                                    break;
                            }
                        });
                banner.execute(BanString);

                // Rebuilds the category menu pager from homeGoodsCategoryList.
                setUpViewpager(result.homeGoodsCategoryList);
                // The three promo images use the same image as both placeholder and error
                // fallback.
                Glide.with(requireContext())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.imageerror)
                                .placeholder(R.mipmap.imageerror))
                        .load(result.joinImage).into(riEnter);
                Glide.with(requireContext())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.imageerror)
                                .placeholder(R.mipmap.imageerror))
                        .load(result.leaderImage).into(riApply);
                Glide.with(requireContext())
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.imageerror)
                                .placeholder(R.mipmap.imageerror))
                        .load(result.teamImage).into(riTeam);
                image2Url = result.image2Url;
                ArrayList<String> strings = new ArrayList<>();
                // Collects announcement titles for the vertical ticker. A tap on any title opens
                // NoticeFra, whichever one it is.
                for (int i = 0; i < result.announcementList.size(); i++) {
                    strings.add(result.announcementList.get(i).title);
                }
                vtNotice.setTextList(strings);
                vtNotice.setText(13, 5, Color.RED);
                vtNotice.setTextStillTime(3000L);
                vtNotice.setAnimTime(300L);
                vtNotice.setOnItemClickListener(position -> ActivitySwitcher.startFragment(getActivity(), NoticeFra.class));
                vtNotice.startAutoScroll();

                // Rebuilds the tab titles with a leading "全部" entry whose id stays null, followed
                // by the featured categories. setData then makes one list fragment per title.
                titles.clear();
                DataListBean titleBean = new DataListBean();
                titleBean.name = "全部";
                titles.add(titleBean);
                titles.addAll(result.featuredGoodsCategoryList);
                setData();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
                // Ends the refresh animation once a response arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Fetches the cart item count for the stored "mid" and shows it in tvCartCount. When that
     * value is empty or null it returns without a request, and the badge keeps its current text.
     */
    private void countCart() {
        if (TextUtils.isEmpty(SharePrefUtil.getString(getContext(), "", null)))
            return;
        Map<String, Object> params = new HashMap<>();
        params.put("mid", SharePrefUtil.getString(getContext(), "", null));
        mOkHttpHelper.post_json(getContext(), Url.countCart, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }


            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean result) {
                // An empty or "0" count blanks the badge instead of showing zero.
                if (TextUtils.isEmpty(result.count) || result.count.equals("0"))
                    result.count = "";
                tvCartCount.setText(result.count);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Tab entries. After a home load, index 0 is the added all entry.
     */
    private final List<DataListBean> titles = new ArrayList<>();
    /**
     * List style passed to every CommodityListFra. It starts as "endlong" to match cut = true.
     */
    private String type = "endlong";

    /**
     * Replaces all tab pages with one CommodityListFra per title, each carrying the current type
     * and, when the title has an id, a cid3 argument. Example: titles [全部, A, B] give three
     * fragments, the first without cid3. Each call sets a new MFragmentStatePagerAdapter on the
     * child fragment manager and re-links the TabLayout to it.
     */
    public void setData() {
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            CommodityListFra fragment = new CommodityListFra();
            Bundle bundle = new Bundle();
            if (titles.get(i).id != null)
                bundle.putString("cid3", titles.get(i).id);
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        MFragmentStatePagerAdapter mainAdapter = new MFragmentStatePagerAdapter(getChildFragmentManager(), fragments,
                titles);
        viewPager.setAdapter(mainAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}

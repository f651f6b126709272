/*
 * Shows one product's detail page and drives the cart, purchase, collection, coupon, chat and
 * share actions from it. The view is built in onCreateView, which loads comments once, while
 * goodsDetail runs on every onResume and fills the price, labels, banner, shop data and HTML
 * detail; it also stores sid, which later coupon, chat and shop requests read. Add-to-cart and buy
 * fetch the SKU data, open a spec chooser popup and match the chosen attributes to one SKU.
 * Confirming the choice either posts to the cart or opens the order screen with gid, skuId and
 * count. The spec chooser and the coupon popup share the popupWindow, ll_all_item, ll_all,
 * im_close and popupRecycle fields, so each one rebuilds them before it is shown.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;
import cn.ymex.widget.banner.Banner;
import cn.ymex.widget.banner.callback.BindViewCallBack;
import cn.ymex.widget.banner.callback.OnClickBannerListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hss01248.dialog.ScreenUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.kotlin.data.user.UserGlobalConfig;
import com.mj6789.kotlin.plugins.WechatPlugin;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.BannerBean;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.ui.adapter.ChooseAdapter;
import com.mj6789.lxkj.ui.adapter.EvaluateAdapter;
import com.mj6789.lxkj.ui.adapter.PopupCouponAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.ui.fragment.main.ShoppingCar;
import com.mj6789.lxkj.utils.GlideUtil;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.AmountView2;
import com.mj6789.lxkj.view.ViewUtilsKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The host fields act, mContext, rootView and mOkHttpHelper are not declared here and are
 * inherited. Every button on the page is routed through the single onClick below.
 */
public class CommodityFra extends TitleFragment implements View.OnClickListener {

    @BindView(R.id.navi_title)
    TextView naviTitle;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.linePrice)
    TextView linePrice;
    @BindView(R.id.totalSales)
    TextView totalSales;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.flowHot)
    TagFlowLayout flowHot;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tvCouponCount)
    TextView tvCouponCount;
    @BindView(R.id.tvShopEntrance)
    TextView tvShopEntrance;
    @BindView(R.id.shopname)
    TextView shopname;
    @BindView(R.id.score)
    MaterialRatingBar score;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.llDeatils)
    LinearLayout llDeatils;
    @BindView(R.id.llEnshrine)
    LinearLayout llEnshrine;
    @BindView(R.id.llService)
    LinearLayout llService;
    @BindView(R.id.rlhome)
    RelativeLayout rlhome;
    @BindView(R.id.imfinish)
    ImageView imfinish;
    @BindView(R.id.tvAddCar)
    TextView tvAddCar;
    @BindView(R.id.rlShoppCar)
    RelativeLayout rlShoppCar;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.tvDeatil)
    TextView tvDeatil;
    @BindView(R.id.vwDeatil)
    View vwDeatil;
    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;
    @BindView(R.id.vwEvaluate)
    View vwEvaluate;
    @BindView(R.id.llEvaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.webView)
    WebView webView;
    EvaluateAdapter evaluateAdapter;
    /**
     * Renders hot_list as tags in flowHot; goodsDetail rebuilds the list and calls
     * notifyDataChanged.
     */
    TagAdapter<String> adapter;
    /**
     * Server labels plus the optional buy-limit and free-shipping tags, rebuilt on every detail
     * response.
     */
    List<String> hot_list = new ArrayList<>();
    @BindView(R.id.imEnshrine)
    ImageView imEnshrine;
    @BindView(R.id.tvEnshrine)
    TextView tvEnshrine;
    @BindView(R.id.llFenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.llNoData)
    NestedScrollView llNoData;
    @BindView(R.id.cartCount)
    TextView cartCount;
    /**
     * chatShopName, phone and sid stay null until the first goodsDetail success fills them from
     * the shop data.
     */
    private String chatShopName;
    private String phone;
    private String sid;
    private String gid;
    /**
     * SKU id picked in the spec popup; an empty string means the selected attributes matched no
     * SKU.
     */
    private String skuId;
    /**
     * Quantity as text, starting at "1"; the AmountView2 listener updates it and the confirm
     * button re-reads it from the edit text before sending.
     */
    private String amount = "1";
    private RecyclerView popupRecycle;
    private RelativeLayout ll_all;
    private ImageView im_close;
    private LinearLayout ll_all_item;
    private ChooseAdapter chooseAdapter;
    private PopupCouponAdapter popupCouponAdapter;
    /**
     * Holds whichever popup was built last; Choose and coupon each create a new instance and
     * assign it here.
     */
    private PopupWindow popupWindow;
    /**
     * One entry per carousel image with no video entry; entry 0 is the share thumbnail, and the
     * whole list is passed to the image preview.
     */
    private ArrayList<ImageInfo> imageInfo = new ArrayList<>();
    private JzvdStd mNiceVideoPlayer;
    /**
     * Selected attribute index for each spec row, aligned with resultbean.specs; Choose seeds it
     * with zeros and closing or dismissing the popup clears it.
     */
    private List<Integer> TagList = new ArrayList<>();
    /**
     * Stock of the matched SKU as a string; it becomes "0" when the selection matches no SKU,
     * which blocks confirmation.
     */
    private String inventory = null;
    private SmartRefreshLayout popupSmart;
    /**
     * Current and last page of the coupon popup list; onRefresh resets the page to 1 and
     * onLoadMore advances it.
     */
    private int popuppage = 1;
    private int popuptotalPage = 1;
    private List<DataListBean> popupCouponBeans = new ArrayList<>();
    /**
     * True while the evaluation tab is selected; goodsCommentList reads it to choose between the
     * list and the empty view.
     */
    private boolean deatil = false;
    /**
     * Records whether the latest full attribute selection found a matching SKU.
     */
    private boolean check = false;
    /**
     * Comment list passed to evaluateAdapter; goodsCommentList clears and refills it in place.
     */
    private List<DataListBean> menuBeans;
    private String icon;
    /**
     * Ball view for the add-to-cart animation, created on first use; the animation callback resets
     * it to null, so the next add creates a new one.
     */
    private View ballView;
    /**
     * Image of the currently matched SKU, opened when the popup icon is tapped; it is empty when
     * nothing matches.
     */
    private String animImgUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initView, because initView uses them right away.
        rootView = inflater.inflate(R.layout.fra_commodity, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        act.hindNaviBar();
        initView();
        return rootView;
    }

    public void initView() {
        // requireArguments throws if the fragment was started without arguments; gid is sent with
        // every product request.
        gid = requireArguments().getString("gid");
        // Each label is inflated into its own TextView from the tag item layout.
        adapter = new TagAdapter<String>(hot_list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_commoditytag, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        flowHot.setAdapter(adapter);
        // The list is created before the adapter, so the adapter and goodsCommentList share the
        // same list.
        menuBeans = new ArrayList<>();
        evaluateAdapter = new EvaluateAdapter(getContext(), menuBeans);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnItemClickListener((position) -> {

        });

        llEvaluate.setOnClickListener(this);
        llDeatils.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvShopEntrance.setOnClickListener(this);
        llEnshrine.setOnClickListener(this);
        llService.setOnClickListener(this);
        rlhome.setOnClickListener(this);
        tvAddCar.setOnClickListener(this);
        rlShoppCar.setOnClickListener(this);
        llFenxiang.setOnClickListener(this);
        imfinish.setOnClickListener(this);
        tvCouponCount.setOnClickListener(this);
        // Comments are loaded only once per view creation, while goodsDetail reloads on every
        // onResume.
        goodsCommentList();

    }

    @Override
    public void onClick(View view) {
        // A single Bundle is shared by the cases below; only the chat and shop-entrance cases fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imfinish:
                act.finishSelf();
                break;
            // Switches to the detail tab: the WebView is shown, both comment views are hidden, and
            // deatil is reset so a later comment response keeps them hidden.
            case R.id.llDeatils:
                tvDeatil.setTextColor(getResources().getColor(R.color.mainColor));
                tvEvaluate.setTextColor(getResources().getColor(R.color.color_text));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.mainColor));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.white));
                webView.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                recycle.setVisibility(View.GONE);

                deatil = false;
                break;
            case R.id.llEnshrine: {
                // The same preference value that requests send as mid is checked here; when it is
                // empty, the user is sent to login instead of toggling.
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    // The current label text decides the direction: "已收藏" sends status "0" to
                    // remove the item, and any other text sends "1" to collect it.
                    if (tvEnshrine.getText().toString().equals("已收藏")) {
                        collectGoods("0");
                    } else {
                        collectGoods("1");
                    }
                }
            }
            break;
            // Switches to the evaluation tab and shows either the list or the empty view,
            // depending on whether any comments have loaded.
            case R.id.llEvaluate:
                tvEvaluate.setTextColor(getResources().getColor(R.color.mainColor));
                tvDeatil.setTextColor(getResources().getColor(R.color.color_text));
                vwEvaluate.setBackgroundColor(getResources().getColor(R.color.mainColor));
                vwDeatil.setBackgroundColor(getResources().getColor(R.color.white));
                webView.setVisibility(View.GONE);
                if (menuBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recycle.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    recycle.setVisibility(View.VISIBLE);
                }
                deatil = true;
                break;
            case R.id.llFenxiang: {
                shareGoodsWithWechatCard();
            }
            break;
            case R.id.llService: {
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                // The chat screen gets the shop id, the shop name and this goods id, with type
                // "0".
                bundle.putString("fromUserId", sid);
                bundle.putString("nick", chatShopName);
                bundle.putString("type", "0");
                bundle.putString("id", gid);
                ActivitySwitcher.startFragment(getActivity(), ChatFra.class, bundle);

            }
            break;
            case R.id.rlShoppCar:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                ActivitySwitcher.startFragment(getActivity(), ShoppingCar.class);
                break;
            case R.id.tvAddCar:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                // Type "0" makes the popup's confirm button add to the cart; the buy case below
                // passes "1", which opens the order screen instead.
                goodsSkuDetail(view, "0");
                break;
            case R.id.tvBuy:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                goodsSkuDetail(view, "1");
                break;
            case R.id.tvCouponCount:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                // coupon() must run first, because it assigns the ll_all_item and popupWindow that
                // the next two lines animate and show.
                coupon();
                ll_all_item.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom));
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tvShopEntrance:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                    return;
                }
                // Opens the shop page for the sid taken from the latest detail response.
                bundle.putString("sid", sid);
                ActivitySwitcher.startFragment(getActivity(), ShopDeatileFra.class, bundle);
            default:
                break;
        }
    }

    private void shareGoodsWithWechatCard() {
        // Sharing needs at least one carousel image, because the first thumbnail becomes the card
        // picture.
        if (imageInfo != null && imageInfo.size() > 0) {
            Target<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        int options = 100;
                        // Quality starts at 90 and drops by 10 until the JPEG fits in 128 KiB or
                        // quality reaches 10. For example, if 90 gives 300 KiB and 60 gives 120
                        // KiB, the loop runs at 90, 80, 70 and 60 and stops there, so at most nine
                        // passes run.
                        do {
                            options -= 10;
                            baos.reset();
                            resource.compress(Bitmap.CompressFormat.JPEG, options, baos);
                        } while (baos.toByteArray().length > 128 * 1024 && options > 10);
                        // requireNonNull throws NullPointerException when no plugin instance
                        // exists; the catch below handles only IOException.
                        Objects.requireNonNull(WechatPlugin.singleton())
                                .shareMiniProgramCard(
                                        "http://share.shop.example/index/#/pages/details/details?id=" + gid, // 默认显示H5页面
                                        AppConsts.MINI_PROGRAM_APP_ID, // 小程序 Appid
                                        String.format("pages/share/share?shareMemberId=%s&gid=%s",
                                                UserGlobalConfig.getUserId(), gid), // 小程序入口
                                        name.getText().toString(), // 商品名字
                                        price.getText().toString(), // 商品价格
                                        baos.toByteArray() // 商品图片
                                );
                        baos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The toast is posted through runOnUiThread so it is shown on the main
                        // thread.
                        requireActivity().runOnUiThread(() -> ToastUtil.show("分享商品失败，请重试"));
                    }
                }
            };
            // The first carousel thumbnail is decoded as a Bitmap, and on success Glide hands it
            // to onResourceReady above.
            Glide.with(requireActivity())
                    .asBitmap()
                    .load(imageInfo.get(0).thumbnailUrl)
                    .error(R.mipmap.logo)
                    .into(target);
        } else {
            ToastUtil.show("无法获取商品分享图片");
        }
    }

    /**
     * Builds the spec chooser popup from the SKU response; type comes from onClick, where "0"
     * means add to cart and anything else means buy now. The caller shows the popup afterwards.
     */
    public void Choose(ResultBean resultbean, String type) {
        popupWindow = new PopupWindow(mContext);
        // Dims the activity window to 0.6 alpha while the popup is open; lighton restores it to 1.
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        WindowManager.LayoutParams lp2 = act.getWindow().getAttributes();
        lp2.alpha = 0.6f;
        act.getWindow().setAttributes(lp2);
        View view = getLayoutInflater().inflate(R.layout.popup_choose, null);
        ll_all_item = (LinearLayout) view.findViewById(R.id.ll_all_item);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.ani_bottom);
        ll_all = (RelativeLayout) view.findViewById(R.id.ll_all);
        im_close = (ImageView) view.findViewById(R.id.im_close);
        popupRecycle = view.findViewById(R.id.popupRecycle);
        RoundedImageView riIcon = view.findViewById(R.id.riIcon);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvInventory = view.findViewById(R.id.tvInventory);
        TextView tvspecNames = view.findViewById(R.id.tvspecNames);
        TextView tvEnter = view.findViewById(R.id.tvEnter);
        AmountView2 amountView = view.findViewById(R.id.amount);
        // Before any tap, the popup shows the first SKU's image, price, stock and spec names; skus
        // must not be empty, or get(0) throws.
        Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                .error(R.mipmap.imageerror)
                .placeholder(R.mipmap.imageerror)).load(resultbean.skus.get(0).image).into(riIcon);
        animImgUrl = resultbean.skus.get(0).image;
        tvPrice.setText("¥" + resultbean.skus.get(0).price);
        tvInventory.setText("库存" + resultbean.skus.get(0).inventory + "件");
        tvspecNames.setText(resultbean.skus.get(0).specNames);

        // One zero per spec row, so every row starts on its first attribute. The list is cleared
        // only on close or dismiss, so it is empty each time this runs.
        for (int i = 0; i < resultbean.specs.size(); i++) {
            TagList.add(0);
        }
        // The first SKU is preselected as the purchase target until the user taps an attribute.
        skuId = resultbean.skus.get(0).id;
        inventory = resultbean.skus.get(0).inventory;
        popupRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseAdapter = new ChooseAdapter(getContext(), resultbean.specs);
        popupRecycle.setAdapter(chooseAdapter);
        // position is the spec row and index is the tapped attribute within that row; the tap
        // replaces that row's entry in TagList.
        chooseAdapter.setOnItemClickListener((position, index) -> {
            check = false;
            if (TagList.size() == 0) {
                TagList.add(index);
            } else {
                TagList.set(position, index);
            }
            // A SKU is looked up only when every spec row has a selection.
            if (TagList.size() == resultbean.specs.size()) {
                // The selected attribute names are sorted and serialized to JSON, so they can be
                // compared with each SKU's names regardless of order.
                List<String> tagList = new ArrayList<>();
                for (int j = 0; j < TagList.size(); j++) {
                    int integer = TagList.get(j);
                    tagList.add(resultbean.specs.get(j).attributes.get(integer).name);
                }
                Collections.sort(tagList);
                String json = new Gson().toJson(tagList);
                for (int i = 0; i < resultbean.skus.size(); i++) {
                    // Each SKU's specNames is split on "、" or ",", then sorted and serialized the
                    // same way. For example, selecting Red and L gives ["L","Red"], and the SKU
                    // "L、Red" gives the same JSON, so it matches.
                    String[] split = resultbean.skus.get(i).specNames.split("([、,])");
                    List<String> specList = Arrays.asList(split);
                    Collections.sort(specList);//由小到大排序
                    String json2 = new Gson().toJson(specList);
                    if (!json.equals(json2)) {
                        continue;
                    }
                    // On the first match, the popup display and skuId, inventory and animImgUrl
                    // are switched to that SKU, and the loop stops.
                    check = true;
                    Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                            .error(R.mipmap.imageerror)
                            .placeholder(R.mipmap.imageerror)).load(resultbean.skus.get(i).image).into(riIcon);
                    animImgUrl = resultbean.skus.get(i).image;
                    tvPrice.setText("¥" + resultbean.skus.get(i).price);
                    tvInventory.setText("库存" + resultbean.skus.get(i).inventory + "件");
                    tvspecNames.setText(resultbean.skus.get(i).specNames);
                    inventory = resultbean.skus.get(i).inventory;
                    skuId = resultbean.skus.get(i).id;
                    break;
                }

                // With no match, the first SKU's image and price stay visible, but stock becomes
                // "0" and skuId becomes empty, so confirming shows the stock-shortage toast.
                if (check == false) {
                    Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions()
                            .error(R.mipmap.imageerror)
                            .placeholder(R.mipmap.imageerror)).load(resultbean.skus.get(0).image).into(riIcon);
                    animImgUrl = "";
                    tvPrice.setText("¥" + resultbean.skus.get(0).price);
                    tvInventory.setText("库存0件");
                    tvspecNames.setText("");
                    inventory = "0";
                    skuId = "";
                }
            }

        });

        // Keeps amount in step with the quantity stepper as the user changes it.
        amountView.setOnAmountChangeListener((view1, b) ->
                CommodityFra.this.amount = String.valueOf(b)
        );

        tvEnter.setOnClickListener(v -> {

            // Empty stock returns without any message; stock "0" shows the shortage toast.
            if (StringUtil.isEmpty(inventory)) {
                return;
            }
            if (inventory.equals("0")) {
                ToastUtil.show("库存不足");
                return;
            }
            // Both strings are parsed as integers, and a non-numeric value throws
            // NumberFormatException. For example, amount "3" with inventory "2" is rejected here.
            if (Integer.parseInt(amount) > Integer.parseInt(inventory)) {
                ToastUtil.show("库存不足");
                return;
            }
            // The check above used the value from the change listener; the count actually sent is
            // read again from the edit text.
            amount = amountView.etAmount.getText().toString();
            if (type.equals("0")) {
                addCart();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("gid", gid);
                bundle.putString("skuId", skuId);
                bundle.putString("count", amount);
                // Buy now passes the goods id, the chosen SKU and the count to the order screen
                // instead of posting to the cart.
                ActivitySwitcher.startFragment(getActivity(), OrderFra.class, bundle);
            }
        });

        // TagList is cleared so the next Choose seeds it again with one zero per spec.
        im_close.setOnClickListener(v -> {
            TagList.clear();
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });
        //给商品图片设置点击事件
        riIcon.setOnClickListener(v -> showImage(new ImageView(getActivity()), 0, animImgUrl));


        // Dismissing by back press or by touching outside takes the same reset path as the close
        // button.
        popupWindow.setOnDismissListener(() -> {
            TagList.clear();
            lighton();
        });
    }


    /**
     * Builds the coupon popup for the current shop; the caller shows it afterwards.
     */
    public void coupon() {
        popupWindow = new PopupWindow(mContext);
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        WindowManager.LayoutParams lp2 = act.getWindow().getAttributes();
        lp2.alpha = 0.6f;
        act.getWindow().setAttributes(lp2);
        View view = getLayoutInflater().inflate(R.layout.popup_coupon, null);
        ll_all_item = (LinearLayout) view.findViewById(R.id.ll_all_item);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.ani_bottom);
        ll_all = (RelativeLayout) view.findViewById(R.id.ll_all);
        im_close = (ImageView) view.findViewById(R.id.im_close);
        popupRecycle = view.findViewById(R.id.popupRecycle);
        popupSmart = view.findViewById(R.id.popupSmart);
        // autoRefresh triggers onRefresh below, so opening the popup loads page 1 without any
        // extra call.
        popupSmart.autoRefresh();
        popupSmart.setEnableNestedScroll(true);
        popupSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once the current page reaches totalPage, load-more is turned off; otherwise the
                // page counter advances and the next page is requested.
                if (popuppage >= popuptotalPage) {
                    refreshlayout.setNoMoreData(true);
                    refreshlayout.finishLoadMore();
                } else {
                    popuppage++;
                    shopCouponList();

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1, and shopCouponList then replaces the list instead of
                // appending to it.
                popuppage = 1;
                shopCouponList();
                refreshlayout.setNoMoreData(false);
            }
        });

        popupRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        popupCouponAdapter = new PopupCouponAdapter(getContext(), popupCouponBeans);
        popupRecycle.setAdapter(popupCouponAdapter);
        // Only coupons whose received flag is "0" can be claimed by a tap.
        popupCouponAdapter.setOnItemClickListener((position) -> {
            if (popupCouponBeans.get(position).received.equals("0")) {
                receiveShopCoupon(popupCouponBeans.get(position).id, position);
            }
        });
        im_close.setOnClickListener(v -> {
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });
        // Tapping the popup's backdrop closes it the same way the close button does.
        ll_all.setOnClickListener(v -> {
            popupWindow.dismiss();
            ll_all.clearAnimation();
            lighton();
        });

        popupWindow.setOnDismissListener(() -> lighton());
    }


    private void lighton() {
        WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
        lp2.alpha = 1f;
        getActivity().getWindow().setAttributes(lp2);
    }

    //获取优惠券
    private void shopCouponList() {
        // Requests one page of 20 coupons for the shop sid, using popuppage as the page number.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("sid", sid);
        map.put("pageNo", popuppage);
        map.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopCouponList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultbean) {
                // totalPage is updated only when the response carries a value, and onLoadMore
                // compares against it.
                if (!StringUtil.isEmpty(resultbean.totalPage)) {
                    popuptotalPage = Integer.parseInt(resultbean.totalPage);
                }
                // Both indicators are finished, because this callback serves the refresh and the
                // load-more paths alike.
                popupSmart.finishLoadMore();
                popupSmart.finishRefresh();
                // Page 1 replaces the list and later pages append to it; for example, two pages of
                // 20 coupons give 40 rows.
                if (popuppage == 1) {
                    popupCouponBeans.clear();
                }
                if (resultbean.dataList != null) {
                    popupCouponBeans.addAll(resultbean.dataList);
                }
                popupCouponAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    //领取优惠券
    private void receiveShopCoupon(String id, int position) {
        // Claims one coupon; position is the row that was tapped, captured when the popup list was
        // clicked.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("couponId", id);
        mOkHttpHelper.post_json(getContext(), Url.receiveShopCoupon, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultbean) {
                // Only the local row is marked as received, so its item no longer responds to
                // taps, and nothing is fetched again.
                popupCouponBeans.get(position).received = "1";
                popupCouponAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void goodsDetail() {
        // Loads the product, its shop and its collection and cart state; it runs on each onResume
        // and after each add-to-cart animation.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        mOkHttpHelper.post_json(getContext(), Url.goodsDetail, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(Response response, ResultBean resultbean) {

                // The "~maxPrice" text shows only when a maxPrice exists and differs from price;
                // for example, 10 and 20 read as ¥10 ~20, while 10 and 10 hide it.
                if (StringUtil.isEmpty(resultbean.maxPrice)) {
                    linePrice.setVisibility(View.INVISIBLE);
                } else {
                    if (resultbean.price.equals(resultbean.maxPrice)) {
                        linePrice.setVisibility(View.INVISIBLE);
                    } else {
                        linePrice.setVisibility(View.VISIBLE);
                    }
                }
                if (resultbean.carousel.size() > 0) {
                    icon = resultbean.carousel.get(0);
                }

                price.setText("¥" + resultbean.price);
                linePrice.setText("~" + resultbean.maxPrice);
                totalSales.setText(resultbean.totalSales + "人下单");
                name.setText(resultbean.name);
                // resultbean.shop must be present, because its name, intro, score and id are read
                // without a null check.
                shopname.setText(resultbean.shop.name);
                intro.setText(resultbean.shop.intro);
                cartCount.setText(resultbean.cartCount);
                // The rating is set only when a score string exists; it is parsed with
                // Float.parseFloat.
                if (!StringUtil.isEmpty(resultbean.shop.score)) {
                    score.setRating(Float.parseFloat(resultbean.shop.score));
                }
                // sid must be stored before shopCouponList1, which sends it with its request.
                sid = resultbean.shop.id;
                shopCouponList1();
                // Only "1" counts as collected; the icon and label chosen here are later read by
                // the collect toggle in onClick.
                if (resultbean.collected.equals("1")) {
                    tvEnshrine.setText("已收藏");
                    imEnshrine.setImageResource(R.mipmap.yishoucang);
                } else {
                    tvEnshrine.setText("收藏");
                    imEnshrine.setImageResource(R.mipmap.shoucang);
                }
                phone = resultbean.shop.phone;
                chatShopName = resultbean.shop.name;
                setGoodsData(resultbean);
                // Rebuilds the tags from the server labels plus optional extras. For example,
                // buyLimit 3 adds "限购3件", and a free-shipping flag with limit 99.0 adds
                // "满99.00元包邮"; with no positive limit it adds just "包邮".
                hot_list.clear();
                hot_list.addAll(resultbean.label);
                if (resultbean.buyLimit != null && resultbean.buyLimit > 0) {
                    hot_list.add(String.format("限购%d件", resultbean.buyLimit));
                }
                if (resultbean.pinkageAmountFlag != null && resultbean.pinkageAmountFlag) {
                    if (resultbean.pinkageAmountLimit != null && resultbean.pinkageAmountLimit > 0) {
                        hot_list.add(String.format("满%.02f元包邮", resultbean.pinkageAmountLimit));
                    } else {
                        hot_list.add("包邮");
                    }
                }
                adapter.notifyDataChanged();

                // The HTML fragment from the server is wrapped in a full document with a UTF-8
                // meta tag and a small stylesheet before it is loaded.
                resultbean.detail = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">\n" +
                        "<html>\n" +
                        "<head>\n" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                        "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
                        "<title></title>\n" +
                        "<meta name=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
                        "<style type=\"text/css\">\n" +
                        "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; font: 16.0px '.PingFang SC'; color: #000000}\n" +
                        "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; font: 12.0px Helvetica}\n" +
                        "span.s1 {font-family: '.PingFangSC-Regular'; font-weight: normal; font-style: normal; font-size: 16.00pt}\n" +
                        "span.s2 {font-family: 'Helvetica'; font-weight: normal; font-style: normal; font-size: 12.00pt}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body>" + resultbean.detail + "</body>\n" +
                        "</html>";
                webView.getSettings().setJavaScriptEnabled(true);
                resultbean.detail = resultbean.detail.replaceAll("&", "");
                resultbean.detail = resultbean.detail.replaceAll("\"", "\"");
                resultbean.detail = resultbean.detail.replaceAll("<", "<");
                resultbean.detail = resultbean.detail.replaceAll(">", ">");
                // replaceAll takes a regex, but "<img" has no special characters. The two lines
                // run one after the other, so "<img src" becomes "<img height=\"100%\"
                // width=\"100%\" src".
                resultbean.detail = resultbean.detail.replaceAll("<img", "<img width=\"100%\"");
                resultbean.detail = resultbean.detail.replaceAll("<img", "<img height=\"100%\"");
                // The HTML is loaded as an inline document with no base URL, so images need
                // absolute addresses.
                webView.loadDataWithBaseURL(null, resultbean.detail, "text/html", "utf-8", null);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    private void goodsCommentList() {
        // Loads the product's comments; the paging fields are sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("pageNo", "");
        map.put("pageSize", "");
        mOkHttpHelper.post_json(getContext(), Url.goodsCommentList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The shared list is cleared first, so a response with no dataList leaves zero
                // comments.
                menuBeans.clear();
                if (resultBean.dataList != null) {
                    menuBeans.addAll(resultBean.dataList);
                }
                // The list or the empty view is shown only while the evaluation tab is active; on
                // the detail tab both stay hidden for the WebView.
                if (menuBeans.size() == 0) {
                    if (deatil) {
                        llNoData.setVisibility(View.VISIBLE);
                        recycle.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        recycle.setVisibility(View.GONE);
                    }
                } else {
                    if (deatil) {
                        llNoData.setVisibility(View.GONE);
                        recycle.setVisibility(View.VISIBLE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        recycle.setVisibility(View.GONE);
                    }
                }

                // The tab label shows the number of comments loaded, for example 评价(5).
                tvEvaluate.setText("评价(" + menuBeans.size() + ")");
                evaluateAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    private void collectGoods(String status) {
        // status "1" collects the goods and "0" removes it; the label and icon change only after
        // the server reports success.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("status", status);
        mOkHttpHelper.post_json(getContext(), Url.collectGoods, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (status.equals("0")) {
                    tvEnshrine.setText("收藏");
                    imEnshrine.setImageResource(R.mipmap.shoucang);
                } else {
                    tvEnshrine.setText("已收藏");
                    imEnshrine.setImageResource(R.mipmap.yishoucang);
                }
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
     * Fetches the SKU and spec data, then builds and shows the chooser; type is passed through to
     * Choose.
     */
    private void goodsSkuDetail(View view, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        mOkHttpHelper.post_json(getContext(), Url.goodsSkuDetail, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Choose has to run first, because it assigns the ll_all_item and popupWindow used
                // on the next two lines; the popup is anchored to the tapped button.
                Choose(resultBean, type);
                ll_all_item.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.in_from_bottom));
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }


    private void addCart() {
        // Posts the goods id, the selected skuId and amount as the count.
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("skuId", skuId);
        map.put("count", amount);
        mOkHttpHelper.post_json(getContext(), Url.addCart, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                ToastUtil.show("已加入购物车");
                // The popup closes and the window alpha is restored before the animation starts.
                popupWindow.dismiss();
                ll_all.clearAnimation();
                lighton();
                if (ballView == null) {
                    ballView = ViewUtilsKt.initCartTrackBallView(requireActivity());
                }
                // The ball flies from the add button to the cart icon using the shared ballView.
                ViewUtilsKt.startGoodsCartTrackBallAnimation(requireActivity(), tvAddCar, rlShoppCar, ballView,
                        () -> {
                            // After the animation, the ball is dropped so a new one is created
                            // next time, and the detail reload refreshes cartCount. The callback
                            // must return a value, so it returns null.
                            ballView = null;
                            goodsDetail();
                            return null;
                        });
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
     * Only decides whether the coupon entry is visible, hiding it when the shop's page is empty;
     * requests are skipped when no member id is stored, leaving the layout's visibility unchanged.
     */
    private void shopCouponList1() {
        String mid = SharePrefUtil.getString(getContext(), "", null);
        if (TextUtils.isEmpty(mid)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mid", mid);
        map.put("sid", sid);
        // Sends the current popuppage, which stays 1 unless the coupon popup has paged further.
        map.put("pageNo", popuppage);
        map.put("pageSize", "20");
        mOkHttpHelper.post_json(getContext(), Url.shopCouponList, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (resultBean.dataList.size() == 0) {
                    tvCouponCount.setVisibility(View.GONE);

                } else {
                    tvCouponCount.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    public void pmsLocationSuccess() {
        // Dials the shop phone stored by goodsDetail through TellUtil; phone is null until the
        // first detail response.
        TellUtil.tell(getContext(), phone);

    }

    public void pmsLocationError() {
        // Shows a toast asking the user to set the phone permission.
        ToastUtil.show("请设置电话权限");

    }

    private void webSetting(String url) {

        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // 设置此属性，可任意比例缩放。
        settings.setUseWideViewPort(true);
        // 设置webview推荐使用的窗口，使html界面自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // 使用单列方式。
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 关闭缩放按钮
        settings.setDisplayZoomControls(false);
        // 开启本地文件读取
        settings.setAllowFileAccess(true);
        // 开启内置缩放控件
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(false);

        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        ScreenUtil.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int densityDpi = localDisplayMetrics.densityDpi;
        if (densityDpi == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //在当前的webview中跳转到新的url
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成
                super.onPageFinished(view, url);
            }
        });

    }


    private void setGoodsData(ResultBean resultBean) {
        // Banner pages are built with the video first, if there is one, followed by each carousel
        // image; imageInfo gets only the images.
        List<BannerBean> bannerList = new ArrayList<>();
        imageInfo.clear();
        if (!StringUtil.isEmpty(resultBean.video)) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setVideoUrl(resultBean.video);
            bannerBean.setUrl(resultBean.video);
            bannerList.add(bannerBean);
        }
        if (resultBean.carousel != null) {
            for (int i = 0; i < resultBean.carousel.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(resultBean.carousel.get(i));
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(resultBean.carousel.get(i));
                info.setBigImageUrl(resultBean.carousel.get(i));
                imageInfo.add(info);
                bannerList.add(bannerBean);
            }
        }
        ((Banner) banner.createView((context, parent, pos) -> LayoutInflater.from(context).inflate(R.layout.custom_banner_page_commodity, null)).bindView((BindViewCallBack<View, BannerBean>) (mBinder, mBean, pos) -> {
            ImageView bannerIv = mBinder.findViewById(R.id.iv_pic);
            // The field is overwritten on every bind, so it holds the player of the page bound
            // most recently.
            mNiceVideoPlayer = mBinder.findViewById(R.id.videoPlayer);
            GlideUtil.setImag(mContext, mBean.getUrl(), bannerIv);
            if (!StringUtil.isEmpty(mBean.getVideoUrl())) {
                String url = mBean.getVideoUrl();
                mNiceVideoPlayer.setUp(url, null);
                TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
                controller.setTitle("");
                GlideUtil.setImag(mContext, mBean.getUrl(), controller.imageView());
                Glide.with(getContext()).load(mBean.getUrl()).into(mNiceVideoPlayer.thumbImageView);
                // The video starts playing as soon as its page is bound; pages without a video
                // hide the player.
                mNiceVideoPlayer.startVideo();
            } else {
                mNiceVideoPlayer.setVisibility(View.GONE);
            }
        }).setOnClickBannerListener((OnClickBannerListener<View, BannerBean>) (mBinder, mBean, pos) -> {
            Intent intent = new Intent(mContext, ImagePreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, imageInfo);
            // With a video in the banner, the banner positions run one ahead of imageInfo. For
            // example, with a video and 3 images, the banner position of the second image is 2, so
            // the preview opens at index 1.
            if (!StringUtil.isEmpty(resultBean.video)) {
                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, pos - 1);
            } else {
                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, pos);
            }
            intent.putExtras(bundle);
            mContext.startActivity(intent);
            ((Activity) mContext).overridePendingTransition(0, 0);
        })).execute(bannerList);
    }

    private void showImage(ImageView iv, int position, String imgs) {
        // The viewer gets a list with a single image, so position 0 is the only valid page.
        List<Object> list = new ArrayList<>();
        list.clear();
        list.add(imgs);
        new XPopup.Builder(mContext)
                .asImageViewer(iv, position, list, new OnSrcViewUpdateListener() {
                    // 作用是当Pager切换了图片，需要更新源View，这样pager动画消失的时候才能找到正确的View
                    @Override
                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                        // The source view is the same ImageView for every page, since the list
                        // holds only one image.
                        popupView.updateSrcView(iv);
                    }
                }, new CommodityFra.ImageLoader())
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so collection state and the cart count are fetched
        // again.
        goodsDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JzvdStd player, including the one started by the banner.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings once the view is gone.
        unbinder.unbind();
    }

    @Override
    public String getTitleName() {
        return "商品详情";
    }

    /**
     * Image loading for the XPopup viewer, done through Glide.
     */
    class ImageLoader implements XPopupImageLoader {
        //使用Glide加载图片
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {

            // override(Target.SIZE_ORIGINAL) keeps the image at full resolution in the viewer.
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions().placeholder(R.mipmap.imageerror).override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            File file = null;
            try {
                // submit().get() blocks until the download finishes; any exception is printed and
                // the method returns null.
                file = Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file;
        }
    }

}

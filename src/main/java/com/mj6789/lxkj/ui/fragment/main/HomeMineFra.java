/*
 * Builds the signed-in user's personal-center screen: profile header, balance, order badges, a
 * grid of service shortcuts, a two-column product list and the share popups. Views are bound in
 * onCreateView. initView sets up the product list and requests all products in one page.
 * getUserInfo runs when a session user id exists: on view creation, on every resume and on the
 * edit-profile event. The leader flags it stores decide where the leader entries navigate.
 * getPlatformInfo supplies the service phone and poster image used by the call and share paths.
 * Every request callback that touches views first returns early if the view is gone.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mj6789.kotlin.core.route.RouterKt;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.adapter.MyServiceAdapter;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.biz.EventCenter;
import com.mj6789.lxkj.cuihttp.CuiResultBean;
import com.mj6789.lxkj.cuihttp.CuiUrl;
import com.mj6789.lxkj.cuihttp.MessageEvent;
import com.mj6789.lxkj.cuihttp.SPTool;
import com.mj6789.lxkj.fragmentuicui.MyOrderList1Fragment;
import com.mj6789.lxkj.fragmentuicui.MyYouHuiQuanFragment;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.OkHttpHelper;
import com.mj6789.lxkj.http.SpotsCallBack;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.modeotherfragment.MyAddressFragment;
import com.mj6789.lxkj.modeotherfragment.MyCollectionFragment;
import com.mj6789.lxkj.modeotherfragment.MyCommentListFragment;
import com.mj6789.lxkj.modeotherfragment.MyShouYiFragment;
import com.mj6789.lxkj.modeotherfragment.MyUserInfoFragment;
import com.mj6789.lxkj.tuanfragment.ShenQingTuanZhangFragment;
import com.mj6789.lxkj.tuanzhang.ChaoJiTuanZhangFragment;
import com.mj6789.lxkj.tuanzhang.TuanZhangCenterFragment;
import com.mj6789.lxkj.ui.activity.MainActivity;
import com.mj6789.lxkj.ui.adapter.CommodityListAdapter;
import com.mj6789.lxkj.ui.fragment.CachableFrg;
import com.mj6789.lxkj.ui.fragment.basices.CommodityFra;
import com.mj6789.lxkj.ui.fragment.basices.SetFra;
import com.mj6789.lxkj.ui.fragment.login.LoginFra;
import com.mj6789.lxkj.utils.AppUtils;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.StringUtilCui;
import com.mj6789.lxkj.utils.TellUtil;
import com.mj6789.lxkj.utils.ToastUtil;
import com.mj6789.lxkj.view.MyGridView;
import com.mj6789.lxkj.view.RoundImageView;
import com.mj6789.lxkj.zitifragment.MyZiTiOrderList1Fragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMineFra extends CachableFrg implements View.OnClickListener {

    private static final String TAG = "HomeMineFra";
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Badge for the first order count; getUserInfo hides it when the count is "0".
     */
    @BindView(R.id.number1)
    TextView number1;
    @BindView(R.id.number2)
    TextView number2;
    @BindView(R.id.llView11)
    RoundImageView llView11;
    @BindView(R.id.llViewInfo)
    LinearLayoutCompat llViewInfo;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.myYuE)
    RelativeLayout myYuE;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.llPingjia)
    TextView llPingjia;
    @BindView(R.id.messImage)
    ImageView messImage;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.gv_service)
    MyGridView gvService;
    @BindView(R.id.setting)
    LinearLayout setting;
    /**
     * Slide-up animation for the share sheet, created once together with popupWindow3 and replayed
     * on each show.
     */
    private TranslateAnimation animation3;
    private View popupView3;
    private PopupWindow popupWindow3;
    /**
     * Full-screen poster popup, rebuilt from scratch on every tap of the poster option rather than
     * reused.
     */
    private PopupWindow popupWindow;
    /**
     * Adapter backed directly by listBeans, so the list must be changed in place and then
     * notified, never replaced.
     */
    private CommodityListAdapter home4ListAdapter;
    /**
     * Page count parsed from the goods response; it is stored but nothing here reads it back.
     */
    private int totalPage;
    /**
     * Stays at 1 in this class, so every goods response clears the list before adding, giving a
     * full reload rather than an append.
     */
    private int nowPageIndex = 1;
    List<DataListBean> listBeans;
    /**
     * Defaults to "0" so the user is routed as a non-leader until member info arrives; the same
     * holds for superLeader below.
     */
    private String leader = "0";
    private String superLeader = "0";
    /**
     * Customer-service phone from platform info; it is null until that request succeeds.
     */
    private String keFuPhone;
    /**
     * Background image for the share poster, also filled by getPlatformInfo.
     */
    private String posterImage;
    /**
     * Cached from member info for the "shared from" line on the poster.
     */
    private String nickname;
    ResultBean userBean;

    /**
     * EventBus handler that runs on the posting thread; only message type 1 reacts, by asking the
     * refresh layout to auto-refresh, and every other type is ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void getEventmessage(MessageEvent messageEvent) {
        if (messageEvent.getMessageType() == 1) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Registers for the edit-profile event and for EventBus, then wires the product grid and loads
     * the goods list.
     */
    @Override
    protected void initView() {
        eventCenter.registEvent(this, EventCenter.EventType.EVT_EDITINFO);

        // Guarded because registering the same subscriber twice makes EventBus throw, and this can
        // run again for a cached fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Pull-to-refresh and load-more are both switched off, since the whole list arrives in one
        // request.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // One Bundle is shared by every item click; "gid" is overwritten each time before the
        // detail page is opened.
        Bundle bundle = new Bundle();
        listBeans = new ArrayList<>();
        home4ListAdapter = new CommodityListAdapter(getActivity(), listBeans);
        // Staggered two-column grid, so cards of different heights pack without gaps.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewList.setLayoutManager(gridLayoutManager);
        recyclerViewList.setAdapter(home4ListAdapter);
        home4ListAdapter.setOnItemClickListener(new CommodityListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                bundle.putString("gid", listBeans.get(pos).id);
                ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
            }

            @Override
            public void OnAddClickListener(int pos) {
                // With no skuId a variant still has to be picked, so the detail page opens
                // instead. With a skuId, one unit goes straight into the cart.
                if (StringUtil.isEmpty(listBeans.get(pos).skuId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("gid", listBeans.get(pos).id);
                    ActivitySwitcher.startFragment(getActivity(), CommodityFra.class, bundle);
                } else {
                    addCart(listBeans.get(pos).id, listBeans.get(pos).skuId, listBeans.get(pos).image);
                }
            }
        });
        //商品列表

        goodsListMethod();
    }

    /**
     * Posts a single-unit cart add for the given product and variant. Only success is handled: it
     * shows a toast and broadcasts a sticky refresh string. Every failure path is silent.
     */
    private void addCart(String gid, String skuId, String image) {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SharePrefUtil.getString(getContext(), "", null));
        map.put("gid", gid);
        map.put("skuId", skuId);
        // Quantity is fixed at one per tap; repeated taps send separate add requests.
        map.put("count", "1");

        mOkHttpHelper.post_json(getContext(), Url.addCart, map, new BaseCallback<ResultBean>() {


            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean cardBean) {
                ToastUtil.show("已加入购物车");
                // Sticky so that a subscriber registering later still receives the cart-changed
                // notice.
                EventBus.getDefault().postSticky("sendmessageBean");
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
     * Fetches the product list for the session user and refills listBeans from the response.
     */
    private void goodsListMethod() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        // A page size of 5000 pulls everything in one page, which is why load-more is disabled.
        map.put("pageSize", "5000");

        OkHttpHelper.getInstance().post_json(getContext(), CuiUrl.goodsList, map, new SpotsCallBack<ResultBean>(getActivity()) {

            @Override
            public void onSuccess(final Response response, final ResultBean cardBean) {
                // The response can arrive after the view is destroyed and the bound fields are
                // unbound; returning here avoids touching dead views.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                if (cardBean.dataList != null) {
                    // An empty result hides the grid entirely rather than showing an empty area; a
                    // null dataList leaves the current list and visibility untouched.
                    if (cardBean.dataList.size() == 0) {
                        recyclerViewList.setVisibility(View.GONE);
                    } else {
                        recyclerViewList.setVisibility(View.VISIBLE);
                    }
                    totalPage = Integer.parseInt(cardBean.totalPage);
                    // Because nowPageIndex is always 1 here, the old items are cleared first, so a
                    // repeated load replaces the list instead of duplicating it.
                    if (nowPageIndex == 1) {
                        listBeans.clear();
                    }
                    listBeans.addAll(cardBean.dataList);
                    home4ListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(final Response response, final int code, final Exception e) {
                if (getActivity() == null || getView() == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Re-reads member info on each resume so that balance, badges and leader flags reflect changes
     * made on other screens; it is skipped when no session user id is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtil.isEmpty(SPTool.getSessionValue("UID_SP"))) {
            getUserInfo();
        }
    }

    /**
     * Loads member info and pushes it into the header, the session cache and the leader flags that
     * drive navigation.
     */
    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("mid", SPTool.getSessionValue("UID_SP"));
        Log.i(TAG, "getUserInfo:  http 更新了个人中心");
        mOkHttpHelper.post_json(getContext(), CuiUrl.memberInfo, map, new BaseCallback<CuiResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {
                // Stops any running refresh animation as soon as the request starts.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {
                // Same lifecycle guard as the goods list: nothing is bound once the view is
                // destroyed.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                RequestOptions options3 = new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror);
                // Glide is bound to the activity; a response that arrives after the view has gone
                // is dropped above.
                Glide.with(getActivity())
                        .applyDefaultRequestOptions(options3)
                        .load(cuiResultBean.headurl)
                        .into(circleImageView);
                // Header text comes straight from the response; the avatar loads through Glide
                // with the error image as both placeholder and fallback.
                tv0.setText(cuiResultBean.nickname);
                tvBalance.setText(cuiResultBean.balance);
                String headUrl = cuiResultBean.headurl;
                nickname = cuiResultBean.nickname;
                // Caches avatar and name in the session map for other screens to read.
                SPTool.addSessionMap("user_icon", headUrl);
                SPTool.addSessionMap("USER_Name", nickname);
                // These two flags decide which leader page the grid and avatar taps open; see the
                // String.valueOf switches in onCreateView and onClick.
                leader = cuiResultBean.leader;
                superLeader = cuiResultBean.superLeader;
                String new_orderCount1 = cuiResultBean.orderCount1;
                // INVISIBLE rather than GONE keeps the badge's space in the layout. A count of "0"
                // hides it; any other value, for example "3", is shown.
                if (new_orderCount1.equals("0")) {
                    number1.setVisibility(View.INVISIBLE);
                } else {
                    number1.setText(new_orderCount1);
                    number1.setVisibility(View.VISIBLE);
                }
                String new_orderCount2 = cuiResultBean.orderCount2;
                if (new_orderCount2.equals("0")) {
                    number2.setVisibility(View.INVISIBLE);
                } else {
                    number2.setText(new_orderCount2);
                    number2.setVisibility(View.VISIBLE);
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
     * Unregisters the edit-profile event that initView registered, plus the verification-success
     * type.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_EDITINFO);
        eventCenter.unregistEvent(this, EventCenter.EventType.EVT_RZSUCCESS);
    }

    /**
     * Dials the service number that getPlatformInfo stored; before that response keFuPhone is
     * still null.
     */
    public void pmsLocationSuccess() {
        TellUtil.tell(getActivity(), keFuPhone);
    }

    /**
     * Shows a toast asking the user to grant the phone permission instead of dialing.
     */
    public void pmsLocationError() {
        ToastUtil.show("请设置电话权限");
    }

    /**
     * Handles EventCenter events; only EVT_EDITINFO acts, and only while a session user id exists.
     */
    @Override
    public void onEvent(EventCenter.HcbEvent event) {
        super.onEvent(event);
        switch (event.type) {


            case EVT_EDITINFO:
                if (!TextUtils.isEmpty(SPTool.getSessionValue("UID_SP")))  {
                    // Refreshes the inherited userId from preferences before reloading member
                    // info, so later code sees the current account.
                    userId = SharePrefUtil.getString(getContext(), "", "");
                    getUserInfo();
                }
                break;
            default:


        }
    }

    /**
     * 创建View
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife then binds the annotated fields and the
        // @OnClick method to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The service grid's cells come from MyServiceAdapter; the click positions below must
        // match its item order.
        gvService.setAdapter(MyServiceAdapter.getMyServiceAdapter(requireActivity()));
        gvService.setOnItemClickListener((AdapterView<?> parent, View view2, int position, long id) -> {
            // Every grid entry needs a login. An empty stored user value sends the user to the
            // login screen and stops there.
            if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                ToastUtil.show("请先登录");
                ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                return;
            }
            // The grid position picks the target. 0 is coupons, 1 addresses, 2 favorites, 3 the
            // routed commission page, 4 the share sheet, 5 and 6 the leader pages chosen by flag,
            // and 7 settings.
            switch (position) {
                case 0:
                    ActivitySwitcher.startFragment(getActivity(), MyYouHuiQuanFragment.class);
                    break;
                case 1:
                    ActivitySwitcher.startFragment(getActivity(), MyAddressFragment.class);
                    break;
                case 2:
                    ActivitySwitcher.startFragment(getActivity(), MyCollectionFragment.class);
                    break;
                case 3:
                    RouterKt.navigateForward(requireActivity(), "/app/my_commission_info");
                    break;
                case 4:
                    // Opens the share sheet with the poster image, then dims the window; the
                    // sheet's dismiss listener restores it.
                    fabuMethod3(posterImage);
                    lightoff();
                    break;
                case 5:
                    // String.valueOf turns a null flag into "null", so the switch cannot throw.
                    // Any value other than "0" or "1" does nothing.
                    switch (String.valueOf(leader)) {
                        case "0":
                            ActivitySwitcher.startFragment(getActivity(), ShenQingTuanZhangFragment.class);
                            break;
                        case "1":
                            ActivitySwitcher.startFragment(getActivity(), TuanZhangCenterFragment.class);
                            break;
                    }
                    break;
                case 6:
                    // A non-super-leader gets a toast only; "1" opens the super leader page.
                    switch (String.valueOf(superLeader)) {
                        case "0":
                            ToastUtil.show("您还不是超级团长");
                            break;
                        case "1":
                            ActivitySwitcher.startFragment(getActivity(), ChaoJiTuanZhangFragment.class);
                            break;
                    }
                    break;
                case 7:
                    ActivitySwitcher.startFragment(getActivity(), SetFra.class);
                    break;
            }

        });
        // Loads member info right away when a session exists, so the header fills without waiting
        // for onResume.
        if (!TextUtils.isEmpty(SPTool.getSessionValue("UID_SP"))) {
            getUserInfo();
        }
        // Registers an empty load-more handler; load-more stays disabled by initView.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        // Platform info needs no login, so it is requested every time the view is created.
        getPlatformInfo();
        return view;
    }

    /**
     * Fetches platform-wide settings with an empty body. It stores the service phone and poster
     * image and shows the person image in the avatar slot.
     */
    private void getPlatformInfo() {
        HashMap<String, Object> params = new HashMap<>();
        mOkHttpHelper.post_json(getContext(), CuiUrl.platformInfo, params, new BaseCallback<CuiResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, CuiResultBean cuiResultBean) {

                // Both values are saved before the lifecycle check, so the call and share paths
                // still get them even if the view went away first.
                keFuPhone = cuiResultBean.phone;
                posterImage = cuiResultBean.posterImage;
                if (getActivity() == null || getView() == null) {
                    return;
                }
                RequestOptions options3 = new RequestOptions()
                        .placeholder(R.mipmap.imageerror)
                        .error(R.mipmap.imageerror);
                // Loads personImage into llView11, the tile whose click opens a leader page.
                Glide.with(requireActivity())
                        .applyDefaultRequestOptions(options3)
                        .load(cuiResultBean.personImage)
                        .into(llView11);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Only the refresh spinner is stopped on error; the phone and poster stay null
                // until a later success.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Undoes the view-scoped setup: EventBus registered in initView and the ButterKnife binding.
     * After unbind, late callbacks rely on their getView() checks.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the guarded register in initView, so the next view creation registers again
        // cleanly.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

    }

    /**
     * ButterKnife routes taps on the listed ids here. Apart from the message icon, each target
     * first redirects to login when no user is stored.
     */
    @Override
    @OnClick({R.id.llViewInfo, R.id.llPingjia, R.id.llView11, R.id.myYuE, R.id.messImage, R.id.llView1, R.id.llView2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llViewInfo:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    ActivitySwitcher.startFragment(getActivity(), MyUserInfoFragment.class);
                }
                break;
            case R.id.llView11:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    switch (String.valueOf(leader)) {
                        case "0":
                            ActivitySwitcher.startFragment(getActivity(), ShenQingTuanZhangFragment.class);
                            break;
                        case "1":
                            ActivitySwitcher.startFragment(getActivity(), TuanZhangCenterFragment.class);
                            break;
                    }
                }
                break;
            case R.id.myYuE:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    ActivitySwitcher.startFragment(getActivity(), MyShouYiFragment.class);
                }
                break;
            case R.id.llPingjia:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Empty product and order ids are passed; the comment list opens with no
                    // product or order filter in the bundle.
                    bundle.putString("gid", "");
                    bundle.putString("oid", "");
                    ActivitySwitcher.startFragment(getActivity(), MyCommentListFragment.class, bundle);
                }
                break;
            case R.id.messImage:
                ((MainActivity) getActivity()).mTabHost.setCurrentTab(3);
                break;
            case R.id.llView1:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    ActivitySwitcher.startFragment(getActivity(), MyOrderList1Fragment.class);
                }
                break;
            case R.id.llView2:
                if (StringUtil.isEmpty(SharePrefUtil.getString(getContext(), "", ""))) {
                    ToastUtil.show("请先登录");
                    ActivitySwitcher.startFragment(getActivity(), LoginFra.class);
                } else {
                    ActivitySwitcher.startFragment(getActivity(), MyZiTiOrderList1Fragment.class);
                }
                break;
        }
    }

    /**
     * Dims the whole activity window to 30% alpha behind a popup; lighton puts it back to full
     * opacity.
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.3f;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Restores full window alpha; it is called from the dismiss listener and the cancel buttons,
     * so each close path undims.
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * 分享
     */
    private void fabuMethod3(String bjImage) {
        // The share sheet and its listeners are built only on the first call and reused after
        // that.
        if (popupWindow3 == null) {
            popupView3 = View.inflate(getActivity(), R.layout.pop_layout_share_layout, null);
            TextView shareTv1 = (TextView) popupView3.findViewById(R.id.shareTv1);
            TextView shareTv2 = (TextView) popupView3.findViewById(R.id.shareTv2);
            popupWindow3 = new PopupWindow(popupView3, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any dismissal, including a back press or a touch outside, restores the window
            // brightness.
            popupWindow3.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    lighton();
                }
            });
            // The first option shares a web card to WeChat through UMeng, titled with the app name
            // and thumbnailed with a fixed logo.
            shareTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UMImage image = new UMImage(getActivity(), "http://c.groupon.example/logo.png");
                    UMImage imagethumb = new UMImage(getActivity(), "http://c.groupon.example/logo.png");
                    image.setThumb(imagethumb);
                    String newAppUrl = "http://share.example/index/#/pages/login/register";
                    UMWeb web = new UMWeb(newAppUrl);
                    web.setTitle("欢迎使用" + AppUtils.getAppName(getActivity()));
                    web.setThumb(imagethumb);
                    web.setDescription(AppUtils.getAppName(getActivity()));
                    // Results go to shareListener, whose callbacks are all empty, so success or
                    // failure of the share is not reported.
                    new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                }
            });
            // The second option closes the sheet and opens a full-screen poster holding the
            // background image, the sharer's name and a generated QR code.
            shareTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing the sheet also fires its dismiss listener and restores brightness
                    // before the poster appears.
                    popupWindow3.dismiss();
                    popupWindow = new PopupWindow(getActivity());
                    View view2 = getLayoutInflater().inflate(R.layout.haibao_pop, null);
                    ImageView shareBjImage = (ImageView) view2.findViewById(R.id.shareBjImage);
                    ImageView guanImageHaiBao = (ImageView) view2.findViewById(R.id.guanImageHaiBao);
                    ImageView shareRcCode = view2.findViewById(R.id.shareRcCode);
                    TextView tvShareName = (TextView) view2.findViewById(R.id.tvShareName);
                    TextView tvName = (TextView) view2.findViewById(R.id.tvName);
                    tvName.setText("扫码注册" + AppUtils.getAppName(getActivity()));
                    RelativeLayout ll_sell_item = view2.findViewById(R.id.ll_sell_item);
                    RelativeLayout ll_sell = view2.findViewById(R.id.ll_sell);
                    FrameLayout view00 = view2.findViewById(R.id.view00);
                    LinearLayout ll_view = view2.findViewById(R.id.ll_view);
                    TextView tv_cancel = (TextView) view2.findViewById(R.id.tv_cancel);
                    //设置弹出窗体的宽
                    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    //设置弹出窗体的高

                    int height = ViewGroup.LayoutParams.MATCH_PARENT;
                    popupWindow.setHeight(height);

                    //设置弹出窗体可点击
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    // Focusable and outside-touchable together let the back key and outside taps
                    // close the poster. The background drawable set above is what makes that work
                    // on older platform versions.
                    popupWindow.setFocusable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setContentView(view2);
                    RequestOptions options3 = new RequestOptions()
                            .placeholder(R.mipmap.imageerror)
                            .error(R.mipmap.imageerror);
                    Glide.with(getActivity())
                            .applyDefaultRequestOptions(options3)
                            .load(bjImage)
                            .into(shareBjImage);
                    // Uses the nickname cached by getUserInfo; it reads "null" if member info has
                    // not loaded.
                    tvShareName.setText("分享来自 " + nickname);
                    // The QR bitmap is produced locally from a fixed registration address rather
                    // than fetched.
                    shareRcCode.setImageBitmap(StringUtilCui.Create2DCode("http://share.example/index/#/pages/login/register"));
                    guanImageHaiBao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The entry animation is cleared and the save button hidden before
                            // capture, so the saved image shows neither a half-moved layout nor
                            // the button.
                            ll_sell.clearAnimation();
                            tv_cancel.setVisibility(View.INVISIBLE);
                            // 保存
                            String sss = StringUtilCui.saveBmp2Gallery(getActivity(), createBitmap(view00), AppUtils.getAppName(getActivity()) + StringUtilCui.getNum());
                            // saveBmp2Gallery captures view00 and saves it under the app name plus
                            // a number. The poster closes only when the returned string is "1";
                            // otherwise it stays open with the button hidden.
                            if (sss.equals("1")) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    // Slides the poster card in while the popup is shown centered on screen.
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_translate_in);
                    ll_sell_item.startAnimation(animation);
                    popupWindow.showAtLocation(view2, Gravity.CENTER, 0, 0);
                }
            });
            // The same background-drawable setup as the poster, so outside taps and back close the
            // sheet.
            popupWindow3.setBackgroundDrawable(new BitmapDrawable());
            popupWindow3.setFocusable(true);
            popupWindow3.setOutsideTouchable(true);
            // Moves from a full parent height below its resting place (Y from 1 to 0) over 200 ms,
            // accelerating, so the sheet slides up from the bottom.
            animation3 = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                    Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
            animation3.setInterpolator(new AccelerateInterpolator());
            animation3.setDuration(200);
            // The two close controls dismiss and call lighton directly; the dismiss listener calls
            // it too, which is harmless because alpha is simply set to 1 again.
            popupView3.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
            popupView3.findViewById(R.id.cancelImage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow3.dismiss();
                    lighton();
                }
            });
        }
        // If the sheet is already up it is closed and undimmed first, so showAtLocation is never
        // called on a window that is showing.
        if (popupWindow3.isShowing()) {
            popupWindow3.dismiss();
            lighton();
        }
        // The settings view is used only to obtain a window token; the sheet itself is placed at
        // the bottom center of the screen.
        popupWindow3.showAtLocation(getActivity().<View>findViewById(R.id.setting), Gravity.BOTTOM | Gravity.CENTER, 0, 0);
        // The animation runs on the content view after showing, because the window must exist
        // before its content can animate.
        popupView3.startAnimation(animation3);
    }

    /**
     * Captures a view as a bitmap through the legacy drawing cache. The result is the view's own
     * cached bitmap, built at its current size.
     */
    public Bitmap createBitmap(View view) {
        view.buildDrawingCache();//在需要对视图dra成位图之前调用这个方法
        return view.getDrawingCache();
    }

    /**
     * UMeng share callback; all four hooks are empty, so share outcomes produce no feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Supplies the layout id that the CachableFrg base class inflates in onCreateView.
     */
    @Override
    protected int rootLayout() {
        return R.layout.fra_mine;
    }
}

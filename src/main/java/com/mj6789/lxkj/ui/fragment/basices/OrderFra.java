/*
 * Runs the order confirmation screen for either a single product (when the arguments carry gid) or
 * a set of cart entries (cartIds). initView sends a settle request whose response fills per-shop
 * rows, sums freight, coupon value and amount, and pre-selects pickup or delivery from the
 * account's defaults. Taps on the delivery and pickup icons, and results from the coupon, address
 * and pickup-point screens, update the shared fields ShequOrZiti, addressid, discount and the
 * cached contact details, then recompute the payable amount shown. Tapping pay checks that
 * addressid is set, then calls singlePlaceOrder or placeOrder according to paymentType and moves
 * on to PaymentFra.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.bean.DataListBean;
import com.mj6789.lxkj.bean.ResultBean;
import com.mj6789.lxkj.biz.ActivitySwitcher;
import com.mj6789.lxkj.http.BaseCallback;
import com.mj6789.lxkj.http.Url;
import com.mj6789.lxkj.modeotherfragment.MyAddressFragment;
import com.mj6789.lxkj.ui.adapter.EnterOrderAdapter;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.ui.fragment.system.WebFra;
import com.mj6789.lxkj.utils.SharePrefUtil;
import com.mj6789.lxkj.utils.StringUtil;
import com.mj6789.lxkj.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 确认订单
 */
public class OrderFra extends TitleFragment implements View.OnClickListener {
    /**
     * Backing list shared by reference with enterOrderAdapter, so any clear, addAll or field
     * change on its entries must be followed by notifyDataSetChanged. Each entry carries a shopId,
     * amount, carriage, coupon fields and a cartList.
     */
    private List<DataListBean> menuBeans;
    /**
     * Latest remark typed on any row through onEvaluate; only singlePlaceOrder sends this field,
     * while placeOrder sends each row's own memberRemarks.
     */
    private String memberRemarks;
    /**
     * Set in onCreateView and released in onDestroyView; the bound views are not usable after
     * unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.imShequ)
    ImageView imShequ;
    @BindView(R.id.tvCommunityName)
    TextView tvCommunityName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    @BindView(R.id.llSite)
    LinearLayout llSite;
    @BindView(R.id.tvPayment)
    TextView tvPayment;
    @BindView(R.id.imIcon)
    RoundedImageView imIcon;
    @BindView(R.id.img_rider_delivery)
    ImageView imgRiderDelivery;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    //商品属性
    private String gid;
    /**
     * skuId and count arrive with gid in the arguments and are only sent on the single-product
     * settle and order requests.
     */
    private String skuId;
    private String count;
    /**
     * Cart entry ids sent as one value to cartSettle; in the pay handler a local list of the same
     * name hides this field.
     */
    private String cartIds;

    /**
     * Sum of every row's carriage from the last settle response, rounded to two decimals; it is
     * added to the payable amount only while ShequOrZiti is "1".
     */
    private double freight;
    /**
     * Sum of every row's amount from the last settle response, rounded to two decimals; the base
     * for every payable amount shown.
     */
    private double Total;
    /**
     * "0" for the single-product flow and "0" sends through singlePlaceOrder; "1" for the cart
     * flow, sent through placeOrder. Set in initView right after the settle request is sent.
     */
    private String paymentType;
    @BindView(R.id.tvSettleDirection)
    TextView tvSettleDirection;
    @BindView(R.id.imKuaidi)
    ImageView imKuaidi;
    @BindView(R.id.tvPaymentAcount)
    TextView tvPaymentAcount;
    //配送方式：1 快递/骑手配送，2 自提点
    private String ShequOrZiti = "1";
    //优惠卷id
    private String discountId;
    /**
     * Prompt shown when the current mode has no chosen address or pickup point; tapping it opens
     * the same chooser as llSite.
     */
    @BindView(R.id.tvNull)
    TextView tvNull;
    //地址id
    private String addressid;
    /**
     * Pickup point id kept apart from addressid so switching back to pickup restores it; filled by
     * the settle response or by request 133.
     */
    private String zitiid;
    /**
     * Delivery address id kept apart from addressid so switching back to delivery restores it;
     * filled by the settle response or by request 122.
     */
    private String dizhiid;
    /**
     * name, phone, district, location and headurl cache the pickup point's display details so the
     * imShequ tap can redraw them without a new request.
     */
    private String name;
    private String phone;
    private String district;
    private String location;
    private String headurl;
    /**
     * The address fields cache the delivery address display details, redrawn by the delivery icon
     * taps.
     */
    private String addressname;
    private String addressphone;
    private String addressdistrict;
    private String addresslocation;
    /**
     * Index of the row whose coupon screen was opened, stored as text and parsed back when request
     * 111 returns.
     */
    private String position1;
    //优惠券
    private String value;
    /**
     * Sum of every row's couponValue, rounded to two decimals and subtracted in both delivery
     * modes.
     */
    private double discount;
    /**
     * Per-shop payload for placeOrder, rebuilt from menuBeans on each pay tap.
     */
    private List<Map<String, Object>> orders = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView, which attaches adapters and click listeners to
        // them.
        rootView = inflater.inflate(R.layout.fra_order, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @SuppressLint("SetTextI18n")
    public void initView() {
        // Arguments are required; getString is called on the result without a null check.
        Bundle bundle = getArguments();

        gid = bundle.getString("gid");
        skuId = bundle.getString("skuId");
        count = bundle.getString("count");
        cartIds = bundle.getString("cartIds");

        // A non-empty gid selects the single-product flow, otherwise the cart flow. The request
        // goes out before menuBeans and the adapter are created below, so onSuccess relies on the
        // response arriving after initView has returned.
        if (!StringUtil.isEmpty(gid)) {
            goodsSettle();
            paymentType = "0";
        } else {
            cartSettle();
            paymentType = "1";
        }
        // The adapter keeps this same list instance, which the settle callbacks later clear and
        // refill.
        menuBeans = new ArrayList<>();
        enterOrderAdapter = new EnterOrderAdapter(getContext(), menuBeans);
        recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle.setAdapter(enterOrderAdapter);
        enterOrderAdapter.setOnItemClickListener(new EnterOrderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int i) {
                // The chosen row's shop id and amount are also stored in AppConsts fields
                // alongside the bundle passed to the coupon screen.
                AppConsts.SID = menuBeans.get(i).shopId;
                AppConsts.amount = menuBeans.get(i).amount;
                // Remembered so onActivityResult with request 111 can write the chosen coupon back
                // into this row.
                position1 = i + "";
                Bundle bundle = new Bundle();
                bundle.putString("sid", menuBeans.get(i).shopId);//商家id
                bundle.putString("amount", menuBeans.get(i).amount);//订单总价
                // Request code 111 routes the coupon result into the first branch of
                // onActivityResult.
                ActivitySwitcher.startFrgForResultBun(act, SelectcouponsFra.class, 111, bundle);
            }

            @Override
            public void OnFreightClickListener(int i) {
                // Opens a web page titled as a freight explanation; no order state changes.
                Bundle bunPlay = new Bundle();
                bunPlay.putString("url", "http://shop.example/tuangou/api/common/protocol/8");
                bunPlay.putString("title", "运费说明");
                ActivitySwitcher.startFragment(getActivity(), WebFra.class, bunPlay);
            }

            @Override
            public void onEvaluate(int i, String evaluate, String memberRemarks) {
                // The remark is stored both on the row, read by the pay handler for cart orders,
                // and in the field, read by singlePlaceOrder.
                OrderFra.this.memberRemarks = memberRemarks;
                menuBeans.get(i).memberRemarks = memberRemarks;
            }

        });

        // All six views share onClick, which tells them apart by view id.
        imgRiderDelivery.setOnClickListener(this);
        imShequ.setOnClickListener(this);
        imKuaidi.setOnClickListener(this);
        llSite.setOnClickListener(this);
        tvPayment.setOnClickListener(this);
        tvNull.setOnClickListener(this);
    }

    /**
     * Assigned in initView and used by the item callbacks and both settle responses.
     */
    private EnterOrderAdapter enterOrderAdapter;

    /**
     * 优惠券、收货地址、自提点选择结果
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 111 is the coupon screen, 122 the delivery address list, 133 the pickup point
        // chooser; each branch also needs result code 1.
        super.onActivityResult(requestCode, resultCode, data);

        // The coupon screen returns the coupon's value and id; value must parse as a number
        // because it is summed below.
        if (requestCode == 111 && resultCode == 1 && data != null) {
            //商家优惠券
            value = data.getStringExtra("value");
            discountId = data.getStringExtra("id");

            // position1 must have been set by the row click that opened the coupon screen,
            // otherwise parseInt fails.
            menuBeans.get(Integer.parseInt(position1)).couponValue = value;
            menuBeans.get(Integer.parseInt(position1)).couponId = discountId;
            enterOrderAdapter.notifyDataSetChanged();
            // discount is rebuilt from every row rather than adjusted, so replacing one row's
            // coupon never counts the old one. Example: rows with couponValue "5" and "3.5" give
            // 8.5.
            discount = 0;
            for (int i = 0; i < menuBeans.size(); i++) {
                discount += Double.parseDouble(menuBeans.get(i).couponValue);
            }
            // new BigDecimal(double) takes the double's exact binary value before rounding;
            // HALF_DOWN sends an exact tie down, so 0.125 becomes 0.12.
            discount = new BigDecimal(discount).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
            // Pickup mode leaves freight out. Example: Total 100, discount 8.5 shows "¥91.5";
            // doubleValue drops trailing zeros, so 91.50 prints as 91.5.
            if (ShequOrZiti.equals("2")) {
                BigDecimal discounts = new BigDecimal(discount);
                BigDecimal freights = new BigDecimal(freight);
                BigDecimal Totals = new BigDecimal(Total);

                BigDecimal price2 = Totals.subtract(discounts);
                tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());

            } else {
                //显示运费
                BigDecimal discounts = new BigDecimal(discount);
                BigDecimal freights = new BigDecimal(freight);
                BigDecimal Totals = new BigDecimal(Total);

                // Delivery mode adds freight. Example: Total 100, freight 6, discount 8.5 gives
                // 97.5.
                BigDecimal price2 = Totals.add(freights).subtract(discounts);
                tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());

            }
        }

        // A chosen delivery address becomes both the active addressid and the remembered dizhiid;
        // ShequOrZiti is left as it is, since this screen is only opened while it is not "2".
        if (requestCode == 122 && resultCode == 1) {
            if (data != null) {
                tvNull.setVisibility(View.GONE);
                addressid = data.getStringExtra("id");
                addressname = data.getStringExtra("name");
                addressphone = data.getStringExtra("phone");
                addressdistrict = data.getStringExtra("district");
                addresslocation = data.getStringExtra("location");
                tvCommunityName.setText("收货人：" + addressname);
                tvMobile.setText(addressphone);
                tvDistrict.setText(addressdistrict + addresslocation);
                // Keeping dizhiid lets a later switch from pickup back to delivery restore this
                // address.
                dizhiid = addressid;

                // Delivery mode always shows the local weizhi image, not a remote picture.
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.weizhi)
                                .placeholder(R.mipmap.weizhi))
                        .load(R.mipmap.weizhi)
                        .into(imIcon);
            }

        }
        // A chosen pickup point replaces addressid, the pickup display cache and zitiid.
        if (requestCode == 133 && resultCode == 1) {
            if (data != null) {
                tvNull.setVisibility(View.GONE);
                addressid = data.getStringExtra("id");
                name = data.getStringExtra("name");
                phone = data.getStringExtra("phone");
                district = data.getStringExtra("district");
                location = data.getStringExtra("location");

                //保存 自提点
                SharePrefUtil.saveString(mContext, "addressid", addressid);
                // The pickup point's id, name, phone, district and location are also written to
                // shared preferences under those plain keys.
                SharePrefUtil.saveString(mContext, "name", name);
                SharePrefUtil.saveString(mContext, "phone", phone);
                SharePrefUtil.saveString(mContext, "district", district);
                SharePrefUtil.saveString(mContext, "location", location);

                // zitiid lets a later switch from delivery back to pickup restore this point.
                zitiid = addressid;
                //动态显示
                tvCommunityName.setText("收货人：" + name);
                tvMobile.setText(phone);
                tvDistrict.setText(district + location);

                // The image still loads headurl, which only the settle response sets; this result
                // does not update it.
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.weizhi)
                                .placeholder(R.mipmap.weizhi))
                        .load(headurl)
                        .into(imIcon);

            }

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Delivery taps and the pickup tap each redraw the contact block from their own cache,
        // swap addressid, set every row's peisongfangshi and recompute the payable amount.
        switch (v.getId()) {
            // The rider and express icons both select mode "1" and differ only in which icon is
            // highlighted.
            case R.id.img_rider_delivery:
            case R.id.imKuaidi:
                if (v.getId() == R.id.imKuaidi) {
                    imShequ.setImageResource(R.mipmap.xuanze_hui);
                    imgRiderDelivery.setImageResource(R.mipmap.xuanze_hui);
                    imKuaidi.setImageResource(R.mipmap.xuanze_se);
                } else {
                    imShequ.setImageResource(R.mipmap.xuanze_hui);
                    imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                    imgRiderDelivery.setImageResource(R.mipmap.xuanze_se);
                }

                // The prompt shows when no delivery address is known.
                if (StringUtil.isEmpty(dizhiid)) {
                    tvNull.setVisibility(View.VISIBLE);
                } else {
                    tvNull.setVisibility(View.GONE);
                }
                // Restores the delivery address id so a pickup id chosen earlier is not sent with
                // a delivery order.
                addressid = dizhiid;
                tvCommunityName.setText("收货人：" + addressname);
                tvMobile.setText(addressphone);
                tvDistrict.setText(addressdistrict + addresslocation);
                //本人收货地不显示
                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.weizhi)
                                .placeholder(R.mipmap.weizhi))
                        .load(R.mipmap.weizhi)
                        .into(imIcon);

                //修改方式,动态刷新适配器
                for (int i = 0; i < menuBeans.size(); i++) {
                    // Every row gets "1" so the adapter redraws its per-row display for delivery.
                    menuBeans.get(i).peisongfangshi = "1";
                }
                enterOrderAdapter.notifyDataSetChanged();

                // Same sum as the delivery branch of onActivityResult: Total plus freight minus
                // discount, from the cached values without a new request.
                BigDecimal discounts = new BigDecimal(discount);
                BigDecimal freights = new BigDecimal(freight);
                BigDecimal Totals = new BigDecimal(Total);

                BigDecimal price2 = Totals.add(freights).subtract(discounts);
                tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                // Set after the amount is shown; later clicks and results read it to decide
                // whether freight applies.
                ShequOrZiti = "1";
                break;
            // Pickup selects mode "2", redraws from the pickup cache and drops freight from the
            // total.
            case R.id.imShequ:
                imShequ.setImageResource(R.mipmap.xuanze_se);
                imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                imgRiderDelivery.setImageResource(R.mipmap.xuanze_hui);
                //动态显示
                tvCommunityName.setText("收货人：" + name);
                tvMobile.setText(phone);
                tvDistrict.setText(district + location);

                Glide.with(mContext)
                        .applyDefaultRequestOptions(new RequestOptions()
                                .error(R.mipmap.weizhi)
                                .placeholder(R.mipmap.weizhi))
                        .load(headurl)
                        .into(imIcon);

                //修改方式,动态刷新适配器
                for (int i = 0; i < menuBeans.size(); i++) {
                    menuBeans.get(i).peisongfangshi = "0";
                }
                enterOrderAdapter.notifyDataSetChanged();

                //不算运费
                BigDecimal discountsd = new BigDecimal(discount);
                BigDecimal freightsd = new BigDecimal(freight);
                BigDecimal Totalsd = new BigDecimal(Total);

                // Example: Total 50, freight 6, discount 5 shows "¥45.0", since freight is left
                // out.
                BigDecimal price2d = Totalsd.subtract(discountsd);
                tvPaymentAcount.setText("¥" + price2d.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                ShequOrZiti = "2";

                // Both branches copy zitiid into addressid; only the prompt's visibility depends
                // on whether it is empty.
                if (StringUtil.isEmpty(zitiid)) {
                    addressid = zitiid;
                    tvNull.setVisibility(View.VISIBLE);
                } else {
                    addressid = zitiid;
                    tvNull.setVisibility(View.GONE);
                }

                break;
            // The row and the empty prompt open the chooser matching the current mode; the result
            // comes back as request 133 or 122.
            case R.id.llSite:
            case R.id.tvNull:

                if (ShequOrZiti.equals("2")) {
                    ActivitySwitcher.startFrgForResult(act, ChoiceFra.class, 133);//自提点回调
                } else {
                    ActivitySwitcher.startFrgForResult(act, MyAddressFragment.class, 122);//选择地址回调
                }
                break;

            case R.id.tvPayment:

                // orders is a field, so clearing it keeps repeated pay taps from sending earlier
                // rows twice.
                orders.clear();//防止数据重复

                for (int i = 0; i < menuBeans.size(); i++) {
                    Map<String, Object> orders2 = new HashMap<>();
                    // This local list hides the cartIds field and collects only the ids of this
                    // row's cartList.
                    List<String> cartIds = new ArrayList<>();

                    orders2.put("shopId", menuBeans.get(i).shopId);
                    orders2.put("couponId", menuBeans.get(i).couponId);
                    //遍历List
                    for (int j = 0; j < menuBeans.get(i).cartList.size(); j++) {
                        // Each row's cartList must be non-null; an empty one sends an empty
                        // cartIds list for that shop.
                        cartIds.add(menuBeans.get(i).cartList.get(j).id);
                    }

                    // Each map holds shopId, couponId, cartIds and memberRemarks for one shop, in
                    // menuBeans order.
                    orders2.put("cartIds", cartIds);
                    orders2.put("memberRemarks", menuBeans.get(i).memberRemarks);
                    orders.add(orders2);
                }


                // An empty addressid stops the order with a prompt worded for the current mode;
                // orders has already been rebuilt but is not sent.
                if (StringUtil.isEmpty(addressid)) {
                    if (ShequOrZiti.equals("2")) {
                        ToastUtil.show("请选择自提点");
                    } else {
                        ToastUtil.show("请填写收货地址");
                    }
                    return;
                } else {
                    // paymentType, fixed in initView, decides which order endpoint is used.
                    if (paymentType.equals("0")) {
                        singlePlaceOrder();
                    } else {
                        placeOrder();
                    }

                }
                break;
        }

    }

    /**
     * 多点-商品-结算
     */
    @SuppressLint("SetTextI18n")
    private void goodsSettle() {

        // Sends the product id, sku and count for a single-product settle; the response lists rows
        // to show.
        Map<String, Object> goodsSettle = new HashMap<>();
        goodsSettle.put("mid", SharePrefUtil.getString(getContext(), "", null));
        goodsSettle.put("gid", gid);
        goodsSettle.put("skuId", skuId);
        goodsSettle.put("count", count);

        // The response drives every amount field, the default delivery mode and the row list.
        mOkHttpHelper.post_json(getContext(), Url.goodsSettle, goodsSettle, new BaseCallback<ResultBean>() {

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
                // freight is reset before summing so a repeated response does not add onto the old
                // total; each carriage must parse as a number.
                freight = 0;
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    //运费累加
                    freight += Double.parseDouble(resultBean.dataList.get(i).carriage);
                    // discountId ends as the couponId of the last row; singlePlaceOrder sends it
                    // unless a coupon chosen through request 111 replaces it.
                    discountId = resultBean.dataList.get(i).couponId;
                }

                BigDecimal value = new BigDecimal(freight);
                freight = value.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

                // Example: couponValue "2.5" and "1.25" sum to 3.75 and round to 3.75.
                discount = 0;
                //优惠卷累加
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    discount += Double.parseDouble(resultBean.dataList.get(i).couponValue);
                }
                BigDecimal couponvalue = new BigDecimal(discount);
                discount = couponvalue.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

                // Reset then summed over every row's amount, like freight and discount.
                Total = 0;
                //总金额
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    Total += Double.parseDouble(resultBean.dataList.get(i).amount);
                }

                BigDecimal totalValue = new BigDecimal(Total);
                Total = totalValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();


                // Cleared before the branches and refilled after them, so the adapter shows only
                // this response's rows.
                menuBeans.clear();

                // address and community objects must be present in the response even when no
                // default exists, since their ids are read here without checks.
                dizhiid = resultBean.address.id;
                zitiid = resultBean.community.id;

                //两个判断。地址，快递
                if (resultBean.hasDefaultAddress.equals("1") && resultBean.hasDefaultCommunity.equals("1")) {
                    // Reached when both defaults are "1": pickup wins, the prompt depends on the
                    // point's name, and the pickup cache is filled from community.
                    if (StringUtil.isEmpty(resultBean.community.communityName)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }
                    //自提点
                    imShequ.setImageResource(R.mipmap.xuanze_se);
                    imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                    //动态显示
                    tvCommunityName.setText("收货人：" + resultBean.community.communityName);
                    name = resultBean.community.communityName;
                    tvMobile.setText(resultBean.community.mobile);
                    phone = resultBean.community.mobile;
                    tvDistrict.setText(resultBean.community.district + resultBean.community.location);
                    district = resultBean.community.district;
                    location = resultBean.community.location;

                    Glide.with(mContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .error(R.mipmap.weizhi)
                                    .placeholder(R.mipmap.weizhi))
                            .load(resultBean.community.headurl)
                            .into(imIcon);
                    headurl = resultBean.community.headurl;
                    //自提点不需要运费
                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "0";
                    }

                    // The default delivery address is cached too, so a later tap on a delivery
                    // icon can show it without another request.
                    addressdistrict = resultBean.address.district;
                    addresslocation = resultBean.address.location;
                    addressphone = resultBean.address.phone;
                    addressname = resultBean.address.name;

                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    // Pickup is selected, so freight is not added to the shown amount.
                    BigDecimal price2 = Totals.subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    // With both defaults, mode "2" is chosen and the active id is the community
                    // id.
                    ShequOrZiti = "2";

                    addressid = resultBean.community.id;
                } else if (resultBean.hasDefaultAddress.equals("1")) {
                    // Only a default delivery address: delivery mode is chosen, the delivery cache
                    // is filled and freight is included.
                    if (StringUtil.isEmpty(resultBean.address.name)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }

                    imShequ.setImageResource(R.mipmap.xuanze_hui);
                    imKuaidi.setImageResource(R.mipmap.xuanze_se);
                    //动态显示。快递
                    tvCommunityName.setText("收货人：" + resultBean.address.name);
                    addressname = resultBean.address.name;
                    tvMobile.setText(resultBean.address.phone);
                    addressphone = resultBean.address.phone;
                    tvDistrict.setText(resultBean.address.district + resultBean.address.location);
                    addressdistrict = resultBean.address.district;
                    addresslocation = resultBean.address.location;

                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "1";
                    }

                    //显示运费
                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    BigDecimal price2 = Totals.add(freights).subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    ShequOrZiti = "1";

                    // The active id becomes the delivery address id; the pickup cache stays empty
                    // until a point is chosen.
                    addressid = resultBean.address.id;

                } else if (resultBean.hasDefaultCommunity.equals("1")) {
                    // Only a default pickup point: the same steps as the first branch, without
                    // caching a delivery address.
                    if (StringUtil.isEmpty(resultBean.community.communityName)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }
                    //自提点
                    imShequ.setImageResource(R.mipmap.xuanze_se);
                    imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                    //动态显示
                    tvCommunityName.setText("收货人：" + resultBean.community.communityName);
                    name = resultBean.community.communityName;
                    tvMobile.setText(resultBean.community.mobile);
                    phone = resultBean.community.mobile;
                    tvDistrict.setText(resultBean.community.district + resultBean.community.location);
                    district = resultBean.community.district;
                    location = resultBean.community.location;

                    Glide.with(mContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .error(R.mipmap.weizhi)
                                    .placeholder(R.mipmap.weizhi))
                            .load(resultBean.community.headurl)
                            .into(imIcon);
                    headurl = resultBean.community.headurl;

                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "0";
                    }

                    //自提点不需要运费
                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    BigDecimal price2 = Totals.subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    ShequOrZiti = "2";
                    addressid = resultBean.community.id;

                }
                // If neither flag is "1", no branch runs: ShequOrZiti keeps its earlier value,
                // addressid is left as it was and no amount is shown.
                menuBeans.addAll(resultBean.dataList);
                // This final pass sets peisongfangshi on every row from ShequOrZiti, covering the
                // case where no branch ran.
                for (int i = 0; i < menuBeans.size(); i++) {
                    menuBeans.get(i).peisongfangshi = ShequOrZiti.equals("2") ? "0" : "1";
                }
                // Needed because menuBeans was changed directly while the adapter holds the same
                // list.
                enterOrderAdapter.notifyDataSetChanged();
                //购买规则
                tvSettleDirection.setText(resultBean.settleDirection);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }

    /**
     * 多点-购物车-结算
     */
    @SuppressLint("SetTextI18n")
    private void cartSettle() {

        // Sends the cart ids for settlement; the response is handled the same way as in
        // goodsSettle.
        Map<String, Object> goodsSettle = new HashMap<>();
        goodsSettle.put("mid", SharePrefUtil.getString(getContext(), "", null));
        goodsSettle.put("cartIds", cartIds);

        mOkHttpHelper.post_json(getContext(), Url.cartSettle, goodsSettle, new BaseCallback<ResultBean>() {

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
                freight = 0;
                // Unlike goodsSettle, this loop does not set discountId; the cart order sends each
                // row's couponId inside orders instead.
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    //运费累加
                    freight += Double.parseDouble(resultBean.dataList.get(i).carriage);
                }
                BigDecimal value = new BigDecimal(freight);
                freight = value.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

                discount = 0;
                //优惠卷累加
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    discount += Double.parseDouble(resultBean.dataList.get(i).couponValue);
                }
                BigDecimal couponvalue = new BigDecimal(discount);
                discount = couponvalue.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

                Total = 0;
                //总金额
                for (int i = 0; i < resultBean.dataList.size(); i++) {
                    Total += Double.parseDouble(resultBean.dataList.get(i).amount);
                }

                BigDecimal totalValue = new BigDecimal(Total);
                Total = totalValue.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();


                menuBeans.clear();

                // As in goodsSettle, the response must contain address and community objects.
                dizhiid = resultBean.address.id;
                zitiid = resultBean.community.id;

                //两个判断。地址，快递
                if (resultBean.hasDefaultAddress.equals("1") && resultBean.hasDefaultCommunity.equals("1")) {
                    // Both defaults present: pickup is preferred, with the delivery address also
                    // cached for later switching.
                    if (StringUtil.isEmpty(resultBean.community.communityName)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }
                    //自提点
                    imShequ.setImageResource(R.mipmap.xuanze_se);
                    imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                    //动态显示
                    tvCommunityName.setText("收货人：" + resultBean.community.communityName);
                    name = resultBean.community.communityName;
                    tvMobile.setText(resultBean.community.mobile);
                    phone = resultBean.community.mobile;
                    tvDistrict.setText(resultBean.community.district + resultBean.community.location);
                    district = resultBean.community.district;
                    location = resultBean.community.location;

                    Glide.with(mContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .error(R.mipmap.weizhi)
                                    .placeholder(R.mipmap.weizhi))
                            .load(resultBean.community.headurl)
                            .into(imIcon);
                    headurl = resultBean.community.headurl;
                    //自提点不需要运费
                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "0";
                    }

                    addressdistrict = resultBean.address.district;
                    addresslocation = resultBean.address.location;
                    addressphone = resultBean.address.phone;
                    addressname = resultBean.address.name;

                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    BigDecimal price2 = Totals.subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    ShequOrZiti = "2";

                    addressid = resultBean.community.id;
                } else if (resultBean.hasDefaultAddress.equals("1")) {
                    if (StringUtil.isEmpty(resultBean.address.name)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }

                    imShequ.setImageResource(R.mipmap.xuanze_hui);
                    imKuaidi.setImageResource(R.mipmap.xuanze_se);
                    //动态显示。快递
                    tvCommunityName.setText("收货人：" + resultBean.address.name);
                    addressname = resultBean.address.name;
                    tvMobile.setText(resultBean.address.phone);
                    addressphone = resultBean.address.phone;
                    tvDistrict.setText(resultBean.address.district + resultBean.address.location);
                    addressdistrict = resultBean.address.district;
                    addresslocation = resultBean.address.location;

                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "1";
                    }

                    //显示运费
                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    BigDecimal price2 = Totals.add(freights).subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    ShequOrZiti = "1";

                    addressid = resultBean.address.id;

                } else if (resultBean.hasDefaultCommunity.equals("1")) {
                    if (StringUtil.isEmpty(resultBean.community.communityName)) {
                        tvNull.setVisibility(View.VISIBLE);
                    } else {
                        tvNull.setVisibility(View.GONE);
                    }
                    //自提点
                    imShequ.setImageResource(R.mipmap.xuanze_se);
                    imKuaidi.setImageResource(R.mipmap.xuanze_hui);
                    //动态显示
                    tvCommunityName.setText("收货人：" + resultBean.community.communityName);
                    name = resultBean.community.communityName;
                    tvMobile.setText(resultBean.community.mobile);
                    phone = resultBean.community.mobile;
                    tvDistrict.setText(resultBean.community.district + resultBean.community.location);
                    district = resultBean.community.district;
                    location = resultBean.community.location;

                    Glide.with(mContext)
                            .applyDefaultRequestOptions(new RequestOptions()
                                    .error(R.mipmap.weizhi)
                                    .placeholder(R.mipmap.weizhi))
                            .load(resultBean.community.headurl)
                            .into(imIcon);
                    headurl = resultBean.community.headurl;

                    for (int l = 0; l < resultBean.dataList.size(); l++) {
                        resultBean.dataList.get(l).peisongfangshi = "0";
                    }

                    //自提点不需要运费
                    BigDecimal discounts = new BigDecimal(discount);
                    BigDecimal freights = new BigDecimal(freight);
                    BigDecimal Totals = new BigDecimal(Total);

                    BigDecimal price2 = Totals.subtract(discounts);
                    tvPaymentAcount.setText("¥" + price2.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue());
                    ShequOrZiti = "2";
                    addressid = resultBean.community.id;

                }
                // Rows are added back and all get their peisongfangshi from the mode chosen above,
                // or from the previous mode if neither default flag was "1".
                menuBeans.addAll(resultBean.dataList);
                for (int i = 0; i < menuBeans.size(); i++) {
                    menuBeans.get(i).peisongfangshi = ShequOrZiti.equals("2") ? "0" : "1";
                }
                enterOrderAdapter.notifyDataSetChanged();
                //购买规则
                tvSettleDirection.setText(resultBean.settleDirection);

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }

    /**
     * 多点-商品-下单
     */
    private void singlePlaceOrder() {

        // Builds the single-product order from the fields set during settlement and selection.
        Map<String, Object> goodsSettle = new HashMap<>();
        goodsSettle.put("mid", SharePrefUtil.getString(getContext(), "", null));
        goodsSettle.put("orderType", ShequOrZiti);
        // discountId is either the last settle row's couponId or the id returned by the coupon
        // screen, whichever came later.
        goodsSettle.put("coupon", discountId);
        goodsSettle.put("aid", addressid);
        goodsSettle.put("gid", gid);
        goodsSettle.put("skuId", skuId);
        goodsSettle.put("count", count);
        // Sends the most recent remark from onEvaluate, whichever row it was typed on.
        goodsSettle.put("memberRemarks", memberRemarks);

        mOkHttpHelper.post_json(getContext(), Url.singlePlaceOrder, goodsSettle, new BaseCallback<ResultBean>() {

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
            public void onSuccess(Response response, ResultBean settle) {
                // The order id, the server's realAmount and the delivery mode are handed to
                // PaymentFra; the amount shown on this screen is not passed on.
                Bundle recommend = new Bundle();
                recommend.putString("id", settle.id);
                recommend.putString("realAmount", settle.realAmount);
                recommend.putString("ShequOrZiti", ShequOrZiti);

                ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, recommend);
                // Finishing the host activity leaves only the payment screen open, so going back
                // does not reopen this confirmation.
                act.finish();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

        });
    }

    /**
     * 多点-购物车-下单
     */
    private void placeOrder() {

        // Cart order: orderType and aid apply to all shops, while each shop's coupon, cart ids and
        // remark travel inside orders.
        Map<String, Object> goodsSettle = new HashMap<>();
        goodsSettle.put("mid", SharePrefUtil.getString(getContext(), "", null));
        goodsSettle.put("orderType", ShequOrZiti);
        goodsSettle.put("aid", addressid);
        // orders must have been rebuilt by the pay tap just before this call.
        goodsSettle.put("orders", orders);

        mOkHttpHelper.post_json(getContext(), Url.placeOrder, goodsSettle, new BaseCallback<ResultBean>() {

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
            public void onSuccess(Response response, ResultBean settle) {
                // Same hand-off as singlePlaceOrder: the order id, realAmount and mode go to
                // PaymentFra, then the host activity finishes.
                Bundle recommend = new Bundle();
                recommend.putString("id", settle.id);
                recommend.putString("realAmount", settle.realAmount);
                recommend.putString("ShequOrZiti", ShequOrZiti);

                ActivitySwitcher.startFragment(getActivity(), PaymentFra.class, recommend);
                act.finish();

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }

        });
    }

    /**
     * 标题
     */
    @Override
    public String getTitleName() {
        // Title shown by TitleFragment for this screen.
        return "确认订单";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

}

/*
 * Fills the view fields of CommodityFra from an inflated layout and clears them again on unbind,
 * in the same two-step pattern used for ClassProductFra. The constructor finds each view by id in
 * source, checks its class and writes it into the fragment. unbind drops the fragment reference
 * and nulls the same thirty-five fields. The views include a WebView, a RecyclerView, a
 * TagFlowLayout, a MaterialRatingBar and a Banner, so the fragment's layout must hold each of
 * these ids with a matching class.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ymex.widget.banner.Banner;

import com.mj6789.lxkj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CommodityFra_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value means the bindings are already
   * gone.
   */
  private CommodityFra target;

  /**
   * A missing id or a class mismatch throws during construction. Fields are assigned in the order
   * written, so a throw leaves the earlier fields set and the later ones untouched.
   */
  public CommodityFra_ViewBinding(CommodityFra target, View source) {
    this.target = target;

    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flowHot, "field 'flowHot'", TagFlowLayout.class);
    target.tvDeatil = Utils.findRequiredViewAsType(source, R.id.tvDeatil, "field 'tvDeatil'", TextView.class);
    // vwDeatil and vwEvaluate are plain View fields, so findRequiredView checks only that the id
    // exists.
    target.vwDeatil = Utils.findRequiredView(source, R.id.vwDeatil, "field 'vwDeatil'");
    target.llDeatils = Utils.findRequiredViewAsType(source, R.id.llDeatils, "field 'llDeatils'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.vwEvaluate = Utils.findRequiredView(source, R.id.vwEvaluate, "field 'vwEvaluate'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.linePrice = Utils.findRequiredViewAsType(source, R.id.linePrice, "field 'linePrice'", TextView.class);
    target.totalSales = Utils.findRequiredViewAsType(source, R.id.totalSales, "field 'totalSales'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.shopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'shopname'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", MaterialRatingBar.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.cartCount = Utils.findRequiredViewAsType(source, R.id.cartCount, "field 'cartCount'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvShopEntrance = Utils.findRequiredViewAsType(source, R.id.tvShopEntrance, "field 'tvShopEntrance'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    // llNoData is bound as a NestedScrollView here but as a LinearLayout in ClassProductFra, so
    // each field's type has to match the view in its own fragment's layout.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", NestedScrollView.class);
    target.imEnshrine = Utils.findRequiredViewAsType(source, R.id.imEnshrine, "field 'imEnshrine'", ImageView.class);
    target.tvEnshrine = Utils.findRequiredViewAsType(source, R.id.tvEnshrine, "field 'tvEnshrine'", TextView.class);
    target.llEnshrine = Utils.findRequiredViewAsType(source, R.id.llEnshrine, "field 'llEnshrine'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.llService, "field 'llService'", LinearLayout.class);
    target.rlhome = Utils.findRequiredViewAsType(source, R.id.rlhome, "field 'rlhome'", RelativeLayout.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tvAddCar, "field 'tvAddCar'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rlShoppCar = Utils.findRequiredViewAsType(source, R.id.rlShoppCar, "field 'rlShoppCar'", RelativeLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.llFenxiang, "field 'llFenxiang'", LinearLayout.class);
    // The field naviTitle is bound from the id navi_title; the two names differ, so renaming
    // either one means changing this lookup and the matching line in unbind.
    target.naviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitle'", TextView.class);
    target.imfinish = Utils.findRequiredViewAsType(source, R.id.imfinish, "field 'imfinish'", ImageView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowHot = null;
    target.tvDeatil = null;
    target.vwDeatil = null;
    target.llDeatils = null;
    target.tvEvaluate = null;
    target.vwEvaluate = null;
    target.llEvaluate = null;
    target.webView = null;
    target.recycle = null;
    target.tvBuy = null;
    target.price = null;
    target.linePrice = null;
    target.totalSales = null;
    target.name = null;
    target.shopname = null;
    target.score = null;
    target.intro = null;
    target.cartCount = null;
    target.ll = null;
    target.tvShopEntrance = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.imEnshrine = null;
    target.tvEnshrine = null;
    target.llEnshrine = null;
    target.llService = null;
    target.rlhome = null;
    target.tvAddCar = null;
    target.banner = null;
    target.rlShoppCar = null;
    target.llFenxiang = null;
    target.naviTitle = null;
    target.imfinish = null;
    target.tvCouponCount = null;
  }
}

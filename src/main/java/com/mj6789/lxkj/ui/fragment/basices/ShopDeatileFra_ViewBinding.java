/*
 * Binds a ShopDeatileFra's thirty-four view fields to views found by id under a source view, and
 * releases them on unbind. Each lookup in the constructor both finds and casts the view. A missing
 * id or a view of another class stops construction with an exception, so the layout and this list
 * must agree. The target reference is the only state; it links the constructor to unbind, which
 * nulls every field it set and refuses to run a second time.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ymex.widget.banner.Banner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopDeatileFra_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind, then null; a null here means the bindings are already
   * cleared.
   */
  private ShopDeatileFra target;

  /**
   * Runs the lookups in the listed order, so the first missing or mistyped view ends construction
   * and leaves later fields unassigned.
   */
  public ShopDeatileFra_ViewBinding(ShopDeatileFra target, View source) {
    this.target = target;

    // The requested class must match the view class declared in the layout, or the cast check in
    // Utils fails and the constructor throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvDeatil = Utils.findRequiredViewAsType(source, R.id.tvDeatil, "field 'tvDeatil'", TextView.class);
    // vwDeatil and vwEvaluate use findRequiredView with no class, so their fields are plain View
    // and no cast check is made.
    target.vwDeatil = Utils.findRequiredView(source, R.id.vwDeatil, "field 'vwDeatil'");
    target.llDeatils = Utils.findRequiredViewAsType(source, R.id.llDeatils, "field 'llDeatils'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.vwEvaluate = Utils.findRequiredView(source, R.id.vwEvaluate, "field 'vwEvaluate'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
    // Two separate RecyclerView fields are bound from two distinct ids, so the layout must provide
    // both.
    target.RecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.RecyclerViewLeft, "field 'RecyclerViewLeft'", RecyclerView.class);
    target.RecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.RecyclerViewRight, "field 'RecyclerViewRight'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // rtLogo and riBeijing are requested as RoundedImageView, so the layout must declare that
    // class for both ids.
    target.rtLogo = Utils.findRequiredViewAsType(source, R.id.rtLogo, "field 'rtLogo'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOpening = Utils.findRequiredViewAsType(source, R.id.tvOpening, "field 'tvOpening'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tvCouponCount, "field 'tvCouponCount'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tvCreateDate, "field 'tvCreateDate'", TextView.class);
    target.tvTotalView = Utils.findRequiredViewAsType(source, R.id.tvTotalView, "field 'tvTotalView'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tvTotalSales, "field 'tvTotalSales'", TextView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    // unbind below only drops this reference; it calls no method on the WebView itself.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
    target.imCall = Utils.findRequiredViewAsType(source, R.id.imCall, "field 'imCall'", ImageView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
    // The field name and the resource id differ here. The id navi_title is what the lookup uses,
    // while the message names the field naviTitle.
    target.naviTitle = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'naviTitle'", TextView.class);
    target.imfinish = Utils.findRequiredViewAsType(source, R.id.imfinish, "field 'imfinish'", ImageView.class);
    target.riBeijing = Utils.findRequiredViewAsType(source, R.id.riBeijing, "field 'riBeijing'", RoundedImageView.class);
    target.imEnshrine = Utils.findRequiredViewAsType(source, R.id.imEnshrine, "field 'imEnshrine'", ImageView.class);
    target.llEnshrine = Utils.findRequiredViewAsType(source, R.id.llEnshrine, "field 'llEnshrine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the member is cleared, so the fields below can
    // still be reached through it.
    ShopDeatileFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-four fields assigned in the constructor is cleared here; keep both lists
    // in step when editing either.
    target.banner = null;
    target.tvDeatil = null;
    target.vwDeatil = null;
    target.llDeatils = null;
    target.tvEvaluate = null;
    target.vwEvaluate = null;
    target.llEvaluate = null;
    target.RecyclerViewLeft = null;
    target.RecyclerViewRight = null;
    target.smart = null;
    target.rtLogo = null;
    target.tvName = null;
    target.tvOpening = null;
    target.tvCouponCount = null;
    target.tvLocation = null;
    target.tvIntro = null;
    target.tvCreateDate = null;
    target.tvTotalView = null;
    target.tvTotalSales = null;
    target.tvCartCount = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.llList = null;
    target.webView = null;
    target.tvCollect = null;
    target.tvNavigation = null;
    target.imCall = null;
    target.rlShop = null;
    target.naviTitle = null;
    target.imfinish = null;
    target.riBeijing = null;
    target.imEnshrine = null;
    target.llEnshrine = null;
  }
}

/*
 * Wraps the fra_commodity layout in an object that holds a typed, final reference to each of its
 * thirty-five identified child views, so callers reach them without repeated lookups or casts.
 * Both inflate overloads build the root view from the layout and pass it to bind. bind looks up
 * each child by id, one after another, and stops at the first one it cannot find with a
 * NullPointerException naming that id. The private constructor runs only after every lookup has
 * succeeded, so a returned instance never holds a null view. bind also casts the root to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ymex.widget.banner.Banner;

import com.mj6789.lxkj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances cannot change after construction: every field is final and assigned once, so rebinding
 * means calling bind or inflate again and dropping the old object.
 */
public final class FraCommodityBinding implements ViewBinding {
  /**
   * The layout's top view, the same object that was passed to bind; kept private and handed out
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final TagFlowLayout flowHot;

  @NonNull
  public final ImageView imEnshrine;

  @NonNull
  public final ImageView imfinish;

  @NonNull
  public final TextView intro;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView linePrice;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDeatils;

  @NonNull
  public final LinearLayout llEnshrine;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFenxiang;

  /**
   * A NestedScrollView despite its ll prefix, so LinearLayout methods are not available on it.
   */
  @NonNull
  public final NestedScrollView llNoData;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView name;

  /**
   * Filled from R.id.navi_title; the field name is that id converted to camel case.
   */
  @NonNull
  public final TextView naviTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RelativeLayout rlShoppCar;

  @NonNull
  public final RelativeLayout rlhome;

  /**
   * Typed as MaterialRatingBar, so the layout must declare that class for this id or bind fails on
   * the typed assignment.
   */
  @NonNull
  public final MaterialRatingBar score;

  @NonNull
  public final TextView shopname;

  @NonNull
  public final TextView totalSales;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvDeatil;

  @NonNull
  public final TextView tvEnshrine;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvShopEntrance;

  /**
   * Declared as plain View, so only View methods are available without a cast; vwEvaluate below is
   * the same.
   */
  @NonNull
  public final View vwDeatil;

  @NonNull
  public final View vwEvaluate;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind, which has already null-checked every argument, is the only way to build
   * an instance; the body just stores the references.
   */
  private FraCommodityBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView cartCount, @NonNull TagFlowLayout flowHot, @NonNull ImageView imEnshrine,
      @NonNull ImageView imfinish, @NonNull TextView intro, @NonNull ImageView ivNoData,
      @NonNull TextView linePrice, @NonNull LinearLayout ll, @NonNull LinearLayout llDeatils,
      @NonNull LinearLayout llEnshrine, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llFenxiang, @NonNull NestedScrollView llNoData,
      @NonNull LinearLayout llService, @NonNull TextView name, @NonNull TextView naviTitle,
      @NonNull TextView price, @NonNull RecyclerView recycle, @NonNull RelativeLayout rlShoppCar,
      @NonNull RelativeLayout rlhome, @NonNull MaterialRatingBar score,
      @NonNull TextView shopname, @NonNull TextView totalSales, @NonNull TextView tvAddCar,
      @NonNull TextView tvBuy, @NonNull TextView tvCouponCount, @NonNull TextView tvDeatil,
      @NonNull TextView tvEnshrine, @NonNull TextView tvEvaluate, @NonNull TextView tvNoData,
      @NonNull TextView tvShopEntrance, @NonNull View vwDeatil, @NonNull View vwEvaluate,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.banner = banner;
    this.cartCount = cartCount;
    this.flowHot = flowHot;
    this.imEnshrine = imEnshrine;
    this.imfinish = imfinish;
    this.intro = intro;
    this.ivNoData = ivNoData;
    this.linePrice = linePrice;
    this.ll = ll;
    this.llDeatils = llDeatils;
    this.llEnshrine = llEnshrine;
    this.llEvaluate = llEvaluate;
    this.llFenxiang = llFenxiang;
    this.llNoData = llNoData;
    this.llService = llService;
    this.name = name;
    this.naviTitle = naviTitle;
    this.price = price;
    this.recycle = recycle;
    this.rlShoppCar = rlShoppCar;
    this.rlhome = rlhome;
    this.score = score;
    this.shopname = shopname;
    this.totalSales = totalSales;
    this.tvAddCar = tvAddCar;
    this.tvBuy = tvBuy;
    this.tvCouponCount = tvCouponCount;
    this.tvDeatil = tvDeatil;
    this.tvEnshrine = tvEnshrine;
    this.tvEvaluate = tvEvaluate;
    this.tvNoData = tvNoData;
    this.tvShopEntrance = tvShopEntrance;
    this.vwDeatil = vwDeatil;
    this.vwEvaluate = vwEvaluate;
    this.webView = webView;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type, so callers can
   * use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FraCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static FraCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout parameters for the
    // root, while inflate still returns the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fra_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already inside parent before bind runs, so a missing view still
    // throws after the root has been added.
    return bind(root);
  }

  /**
   * Works on any root view that contains these ids, including one inflated elsewhere; it does no
   * inflation of its own.
   */
  @NonNull
  public static FraCommodityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // Setting id before each lookup is what makes the break report the right view: if banner is
      // found but cartCount is not, id still holds R.id.cartCount when control leaves the block.
      id = R.id.banner;
      // findChildViewById searches beneath rootView and its generic result is cast to the declared
      // local type, so a view with this id but of a different class fails here with
      // ClassCastException instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cartCount;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.flowHot;
      TagFlowLayout flowHot = ViewBindings.findChildViewById(rootView, id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.imEnshrine;
      ImageView imEnshrine = ViewBindings.findChildViewById(rootView, id);
      if (imEnshrine == null) {
        break missingId;
      }

      id = R.id.imfinish;
      ImageView imfinish = ViewBindings.findChildViewById(rootView, id);
      if (imfinish == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.linePrice;
      TextView linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llDeatils;
      LinearLayout llDeatils = ViewBindings.findChildViewById(rootView, id);
      if (llDeatils == null) {
        break missingId;
      }

      id = R.id.llEnshrine;
      LinearLayout llEnshrine = ViewBindings.findChildViewById(rootView, id);
      if (llEnshrine == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llFenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.llNoData;
      NestedScrollView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This is the one id that differs from its field name: navi_title maps to naviTitle.
      id = R.id.navi_title;
      TextView naviTitle = ViewBindings.findChildViewById(rootView, id);
      if (naviTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.rlShoppCar;
      RelativeLayout rlShoppCar = ViewBindings.findChildViewById(rootView, id);
      if (rlShoppCar == null) {
        break missingId;
      }

      id = R.id.rlhome;
      RelativeLayout rlhome = ViewBindings.findChildViewById(rootView, id);
      if (rlhome == null) {
        break missingId;
      }

      id = R.id.score;
      MaterialRatingBar score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shopname;
      TextView shopname = ViewBindings.findChildViewById(rootView, id);
      if (shopname == null) {
        break missingId;
      }

      id = R.id.totalSales;
      TextView totalSales = ViewBindings.findChildViewById(rootView, id);
      if (totalSales == null) {
        break missingId;
      }

      id = R.id.tvAddCar;
      TextView tvAddCar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvDeatil;
      TextView tvDeatil = ViewBindings.findChildViewById(rootView, id);
      if (tvDeatil == null) {
        break missingId;
      }

      id = R.id.tvEnshrine;
      TextView tvEnshrine = ViewBindings.findChildViewById(rootView, id);
      if (tvEnshrine == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvShopEntrance;
      TextView tvShopEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopEntrance == null) {
        break missingId;
      }

      id = R.id.vwDeatil;
      View vwDeatil = ViewBindings.findChildViewById(rootView, id);
      if (vwDeatil == null) {
        break missingId;
      }

      id = R.id.vwEvaluate;
      View vwEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (vwEvaluate == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty-five views were found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException even though all the children exist.
      return new FraCommodityBinding((RelativeLayout) rootView, banner, cartCount, flowHot,
          imEnshrine, imfinish, intro, ivNoData, linePrice, ll, llDeatils, llEnshrine, llEvaluate,
          llFenxiang, llNoData, llService, name, naviTitle, price, recycle, rlShoppCar, rlhome,
          score, shopname, totalSales, tvAddCar, tvBuy, tvCouponCount, tvDeatil, tvEnshrine,
          tvEvaluate, tvNoData, tvShopEntrance, vwDeatil, vwEvaluate, webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; only the
    // first missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

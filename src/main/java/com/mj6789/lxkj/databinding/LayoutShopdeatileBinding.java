/*
 * Holds typed references to the views of the layout_shopdeatile layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up thirty-five child views by id, in the same order as the fields, and builds the binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a binding keeps
 * pointing at the view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.ymex.widget.banner.Banner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds a
 * full set of non-null views.
 */
public final class LayoutShopdeatileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is returned by getRoot and is not exposed
   * as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name, except naviTitle and
   * rlTitle, whose ids are navi_title and rl_title.
   */
  @NonNull
  public final RecyclerView RecyclerViewLeft;

  @NonNull
  public final RecyclerView RecyclerViewRight;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imCall;

  @NonNull
  public final ImageView imEnshrine;

  @NonNull
  public final ImageView imfinish;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llDeatils;

  @NonNull
  public final LinearLayout llEnshrine;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView naviTitle;

  @NonNull
  public final RoundedImageView riBeijing;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RoundedImageView rtLogo;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDeatil;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvTotalView;

  @NonNull
  public final View vwDeatil;

  @NonNull
  public final View vwEvaluate;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and it passes the views by position in parameter order. Fifteen
   * parameters are TextView, so swapping two arguments of the same type would still compile but
   * would bind the wrong view to a field.
   */
  private LayoutShopdeatileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerViewLeft, @NonNull RecyclerView RecyclerViewRight,
      @NonNull Banner banner, @NonNull ImageView imCall, @NonNull ImageView imEnshrine,
      @NonNull ImageView imfinish, @NonNull ImageView ivNoData, @NonNull LinearLayout llDeatils,
      @NonNull LinearLayout llEnshrine, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llList, @NonNull LinearLayout llNoData, @NonNull TextView naviTitle,
      @NonNull RoundedImageView riBeijing, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlTitle, @NonNull RoundedImageView rtLogo,
      @NonNull SmartRefreshLayout smart, @NonNull TextView tvCartCount,
      @NonNull TextView tvCollect, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDeatil, @NonNull TextView tvEvaluate,
      @NonNull TextView tvIntro, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNavigation, @NonNull TextView tvNoData, @NonNull TextView tvOpening,
      @NonNull TextView tvTotalSales, @NonNull TextView tvTotalView, @NonNull View vwDeatil,
      @NonNull View vwEvaluate, @NonNull WebView webView) {
    this.rootView = rootView;
    this.RecyclerViewLeft = RecyclerViewLeft;
    this.RecyclerViewRight = RecyclerViewRight;
    this.banner = banner;
    this.imCall = imCall;
    this.imEnshrine = imEnshrine;
    this.imfinish = imfinish;
    this.ivNoData = ivNoData;
    this.llDeatils = llDeatils;
    this.llEnshrine = llEnshrine;
    this.llEvaluate = llEvaluate;
    this.llList = llList;
    this.llNoData = llNoData;
    this.naviTitle = naviTitle;
    this.riBeijing = riBeijing;
    this.rlShop = rlShop;
    this.rlTitle = rlTitle;
    this.rtLogo = rtLogo;
    this.smart = smart;
    this.tvCartCount = tvCartCount;
    this.tvCollect = tvCollect;
    this.tvCouponCount = tvCouponCount;
    this.tvCreateDate = tvCreateDate;
    this.tvDeatil = tvDeatil;
    this.tvEvaluate = tvEvaluate;
    this.tvIntro = tvIntro;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNavigation = tvNavigation;
    this.tvNoData = tvNoData;
    this.tvOpening = tvOpening;
    this.tvTotalSales = tvTotalSales;
    this.tvTotalView = tvTotalView;
    this.vwDeatil = vwDeatil;
    this.vwEvaluate = vwEvaluate;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The returned root
   * is detached and has no LayoutParams taken from a parent.
   */
  @NonNull
  public static LayoutShopdeatileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the LayoutParams for the inflated root; attachToParent decides
   * whether the root is also added to it.
   */
  @NonNull
  public static LayoutShopdeatileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and that
    // root is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_shopdeatile, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and builds the binding; the first missing view
   * aborts the whole bind, so no binding ever has a null field.
   */
  @NonNull
  public static LayoutShopdeatileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it still holds the id that failed.
    missingId: {
      id = R.id.RecyclerViewLeft;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // triggers the break.
      RecyclerView RecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.RecyclerViewRight;
      RecyclerView RecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.banner;
      // The generic lookup is cast to Banner on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imCall;
      ImageView imCall = ViewBindings.findChildViewById(rootView, id);
      if (imCall == null) {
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

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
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

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.navi_title;
      TextView naviTitle = ViewBindings.findChildViewById(rootView, id);
      if (naviTitle == null) {
        break missingId;
      }

      id = R.id.riBeijing;
      RoundedImageView riBeijing = ViewBindings.findChildViewById(rootView, id);
      if (riBeijing == null) {
        break missingId;
      }

      id = R.id.rlShop;
      RelativeLayout rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rtLogo;
      RoundedImageView rtLogo = ViewBindings.findChildViewById(rootView, id);
      if (rtLogo == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from its library; as with the other typed lookups, a view of a
      // different class under smart throws ClassCastException here.
      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvCreateDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tvDeatil;
      TextView tvDeatil = ViewBindings.findChildViewById(rootView, id);
      if (tvDeatil == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvOpening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      id = R.id.tvTotalView;
      TextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      // vwDeatil and vwEvaluate are typed as plain View, so a view of any class under their ids
      // passes this step.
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

      // This is the last required lookup; reaching the return below means all thirty-five views
      // were found.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; a root of another class throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new LayoutShopdeatileBinding((RelativeLayout) rootView, RecyclerViewLeft,
          RecyclerViewRight, banner, imCall, imEnshrine, imfinish, ivNoData, llDeatils, llEnshrine,
          llEvaluate, llList, llNoData, naviTitle, riBeijing, rlShop, rlTitle, rtLogo, smart,
          tvCartCount, tvCollect, tvCouponCount, tvCreateDate, tvDeatil, tvEvaluate, tvIntro,
          tvLocation, tvName, tvNavigation, tvNoData, tvOpening, tvTotalSales, tvTotalView, vwDeatil,
          vwEvaluate, webView);
    }
    // Reached only through a break. For example, if RecyclerViewLeft and RecyclerViewRight are
    // found but banner is not, id is R.id.banner. getResourceName then returns its full name in
    // package:type/entry form, ending in id/banner, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

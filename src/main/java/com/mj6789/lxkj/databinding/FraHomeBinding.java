/*
 * Wraps the fra_home layout in an object that holds typed, final references to seventeen child
 * views, among them a refresh layout, a tab layout, two view pagers, rounded image views and a
 * banner. The inflate overloads produce the root and hand it to bind. bind resolves each id in
 * turn, throws a NullPointerException naming the first missing id, and casts the root to
 * RelativeLayout before calling the private constructor. A returned instance therefore has every
 * field non-null.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.ymex.widget.banner.Banner;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so the object is a fixed snapshot of one
 * inflated hierarchy.
 */
public final class FraHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imCut;

  @NonNull
  public final ImageView imFenxiang;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imShopCar;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Bound from R.id.ll_title_bar; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LinearLayout llseach;

  @NonNull
  public final RoundedImageView riApply;

  @NonNull
  public final RoundedImageView riEnter;

  @NonNull
  public final RoundedImageView riTeam;

  /**
   * Bound from R.id.smart_refresher and typed as SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresher;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCartCount;

  /**
   * viewPager and viewpager below are two separate ViewPager fields bound from two ids that differ
   * only in letter case; mixing them up still compiles but targets the other pager.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final VerticalTextview vtNotice;

  /**
   * Private; reached only from bind once all seventeen lookups have returned non-null views.
   */
  private FraHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imCut, @NonNull ImageView imFenxiang, @NonNull ImageView imSearch,
      @NonNull ImageView imShopCar, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llTitleBar, @NonNull LinearLayout llseach,
      @NonNull RoundedImageView riApply, @NonNull RoundedImageView riEnter,
      @NonNull RoundedImageView riTeam, @NonNull SmartRefreshLayout smartRefresher,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCartCount, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewpager, @NonNull VerticalTextview vtNotice) {
    this.rootView = rootView;
    this.banner = banner;
    this.imCut = imCut;
    this.imFenxiang = imFenxiang;
    this.imSearch = imSearch;
    this.imShopCar = imShopCar;
    this.llNotice = llNotice;
    this.llTitleBar = llTitleBar;
    this.llseach = llseach;
    this.riApply = riApply;
    this.riEnter = riEnter;
    this.riTeam = riTeam;
    this.smartRefresher = smartRefresher;
    this.tabLayout = tabLayout;
    this.tvCartCount = tvCartCount;
    this.viewPager = viewPager;
    this.viewpager = viewpager;
    this.vtNotice = vtNotice;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result is neither attached nor given container layout parameters;
   * the caller adds getRoot() itself.
   */
  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters. inflate returns the root rather than the
    // parent because attaching is left to the next step, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fra_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // Each lookup first stores its id, so whichever lookup fails leaves its own id in place for
      // the message after the block.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imCut;
      ImageView imCut = ViewBindings.findChildViewById(rootView, id);
      if (imCut == null) {
        break missingId;
      }

      id = R.id.imFenxiang;
      ImageView imFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (imFenxiang == null) {
        break missingId;
      }

      id = R.id.imSearch;
      ImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.imShopCar;
      ImageView imShopCar = ViewBindings.findChildViewById(rootView, id);
      if (imShopCar == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.llseach;
      LinearLayout llseach = ViewBindings.findChildViewById(rootView, id);
      if (llseach == null) {
        break missingId;
      }

      id = R.id.riApply;
      RoundedImageView riApply = ViewBindings.findChildViewById(rootView, id);
      if (riApply == null) {
        break missingId;
      }

      id = R.id.riEnter;
      RoundedImageView riEnter = ViewBindings.findChildViewById(rootView, id);
      if (riEnter == null) {
        break missingId;
      }

      id = R.id.riTeam;
      RoundedImageView riTeam = ViewBindings.findChildViewById(rootView, id);
      if (riTeam == null) {
        break missingId;
      }

      id = R.id.smart_refresher;
      SmartRefreshLayout smartRefresher = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresher == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The lookups for viewPager and viewpager use distinct resource ids, so each finds its own
      // pager; if the layout has only one of them, the other still triggers the exception.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.vtNotice;
      VerticalTextview vtNotice = ViewBindings.findChildViewById(rootView, id);
      if (vtNotice == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      return new FraHomeBinding((RelativeLayout) rootView, banner, imCut, imFenxiang, imSearch,
          imShopCar, llNotice, llTitleBar, llseach, riApply, riEnter, riTeam, smartRefresher,
          tabLayout, tvCartCount, viewPager, viewpager, vtNotice);
    }
    // Reached only by a break; getResourceName turns the last assigned id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

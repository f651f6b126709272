/*
 * Gives typed access to the views of the fra_shopping layout, whose root is a RelativeLayout, by
 * holding twenty-three of its child views as final fields so callers skip repeated id lookups.
 * Every path ends in bind. The one-argument inflate forwards to the three-argument one, which
 * inflates the layout, attaches it if asked, and passes the root to bind. bind finds each required
 * child by id and calls the private constructor only when all of them are present; otherwise it
 * throws. An instance keeps no state besides these references, which are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraShoppingBinding implements ViewBinding {
  /**
   * The inflated layout itself. bind casts the root view to RelativeLayout before storing it here,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after its view id and is assigned once. None can be null, because
   * the constructor is only reached after bind has found every view. ShopRecycle keeps the capital
   * letter of its id.
   */
  @NonNull
  public final RecyclerView ShopRecycle;

  @NonNull
  public final ImageView imHaoping;

  @NonNull
  public final ImageView imJuli;

  @NonNull
  public final ImageView imShopCar;

  @NonNull
  public final ImageView imXiaoliang;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHaoping;

  @NonNull
  public final LinearLayout llJuli;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llXiaoliang;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTall;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final View viewyinying;

  /**
   * Only bind calls this, after checking every argument, so it stores the references without
   * further checks.
   */
  private FraShoppingBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView ShopRecycle,
      @NonNull ImageView imHaoping, @NonNull ImageView imJuli, @NonNull ImageView imShopCar,
      @NonNull ImageView imXiaoliang, @NonNull ImageView ivNoData, @NonNull LinearLayout llHaoping,
      @NonNull LinearLayout llJuli, @NonNull LinearLayout llNoData, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llXiaoliang, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvCartCount, @NonNull TextView tvHaoping, @NonNull TextView tvJuli,
      @NonNull TextView tvLow, @NonNull TextView tvNoData, @NonNull TextView tvSearch,
      @NonNull TextView tvSite, @NonNull TextView tvTall, @NonNull TextView tvXiaoliang,
      @NonNull ViewPager viewpager, @NonNull View viewyinying) {
    this.rootView = rootView;
    this.ShopRecycle = ShopRecycle;
    this.imHaoping = imHaoping;
    this.imJuli = imJuli;
    this.imShopCar = imShopCar;
    this.imXiaoliang = imXiaoliang;
    this.ivNoData = ivNoData;
    this.llHaoping = llHaoping;
    this.llJuli = llJuli;
    this.llNoData = llNoData;
    this.llSort = llSort;
    this.llXiaoliang = llXiaoliang;
    this.smart = smart;
    this.tvCartCount = tvCartCount;
    this.tvHaoping = tvHaoping;
    this.tvJuli = tvJuli;
    this.tvLow = tvLow;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvSite = tvSite;
    this.tvTall = tvTall;
    this.tvXiaoliang = tvXiaoliang;
    this.viewpager = viewpager;
    this.viewyinying = viewyinying;
  }

  /**
   * Returns the same root instance on every call, typed as RelativeLayout rather than the plain
   * View that the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the root gets no layout params from a container
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static FraShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params for the root come from parent when one is given. If attachToParent is true,
   * parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FraShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fra_shopping, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view throws only after the root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided it is a RelativeLayout and all twenty-three
   * ids exist below it.
   */
  @NonNull
  public static FraShoppingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. Lookups run in a fixed order and stop at the first miss. For
    // example, if tvCartCount and viewpager are both absent, only tvCartCount is reported, and the
    // views already found are dropped.
    missingId: {
      id = R.id.ShopRecycle;
      // findChildViewById returns null when no view below the root has this id. If a view with the
      // id exists but is not a RecyclerView, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      RecyclerView ShopRecycle = ViewBindings.findChildViewById(rootView, id);
      if (ShopRecycle == null) {
        break missingId;
      }

      id = R.id.imHaoping;
      ImageView imHaoping = ViewBindings.findChildViewById(rootView, id);
      if (imHaoping == null) {
        break missingId;
      }

      id = R.id.imJuli;
      ImageView imJuli = ViewBindings.findChildViewById(rootView, id);
      if (imJuli == null) {
        break missingId;
      }

      id = R.id.imShopCar;
      ImageView imShopCar = ViewBindings.findChildViewById(rootView, id);
      if (imShopCar == null) {
        break missingId;
      }

      id = R.id.imXiaoliang;
      ImageView imXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (imXiaoliang == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llHaoping;
      LinearLayout llHaoping = ViewBindings.findChildViewById(rootView, id);
      if (llHaoping == null) {
        break missingId;
      }

      id = R.id.llJuli;
      LinearLayout llJuli = ViewBindings.findChildViewById(rootView, id);
      if (llJuli == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.llXiaoliang;
      LinearLayout llXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoliang == null) {
        break missingId;
      }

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

      id = R.id.tvHaoping;
      TextView tvHaoping = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoping == null) {
        break missingId;
      }

      id = R.id.tvJuli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tvTall;
      TextView tvTall = ViewBindings.findChildViewById(rootView, id);
      if (tvTall == null) {
        break missingId;
      }

      id = R.id.tvXiaoliang;
      TextView tvXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewyinying;
      View viewyinying = ViewBindings.findChildViewById(rootView, id);
      if (viewyinying == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast of rootView happens
      // here, after the lookups.
      return new FraShoppingBinding((RelativeLayout) rootView, ShopRecycle, imHaoping, imJuli,
          imShopCar, imXiaoliang, ivNoData, llHaoping, llJuli, llNoData, llSort, llXiaoliang, smart,
          tvCartCount, tvHaoping, tvJuli, tvLow, tvNoData, tvSearch, tvSite, tvTall, tvXiaoliang,
          viewpager, viewyinying);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

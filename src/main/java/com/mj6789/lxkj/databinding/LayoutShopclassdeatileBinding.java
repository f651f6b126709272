/*
 * Binds the layout_shopclassdeatile layout, rooted in a LinearLayout, to a holder of eighteen
 * required child views. These include the RecyclerView ShopRecycle, the SmartRefreshLayout smart,
 * llSort, the llHaoping, llJuli and llXiaoliang groups with their matching image and text views,
 * tvLow, tvTall, the no-data views and viewyinying. inflate creates the view tree from the
 * resource and passes its root to bind. bind resolves every child by ID in one fixed sequence and
 * either builds the holder or throws at the first ID it cannot find. Callers then reach each view
 * through the public final fields and the root through getRoot.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutShopclassdeatileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ShopRecycle;

  @NonNull
  public final ImageView imHaoping;

  @NonNull
  public final ImageView imJuli;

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
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTall;

  @NonNull
  public final TextView tvXiaoliang;

  /**
   * Declared only as View, so calling subclass-specific methods on it needs a cast.
   */
  @NonNull
  public final View viewyinying;

  /**
   * bind passes the nineteen arguments in this exact order, so adding or removing a view means
   * changing the fields, this signature and the call in bind together.
   */
  private LayoutShopclassdeatileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ShopRecycle, @NonNull ImageView imHaoping, @NonNull ImageView imJuli,
      @NonNull ImageView imXiaoliang, @NonNull ImageView ivNoData, @NonNull LinearLayout llHaoping,
      @NonNull LinearLayout llJuli, @NonNull LinearLayout llNoData, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llXiaoliang, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvHaoping, @NonNull TextView tvJuli, @NonNull TextView tvLow,
      @NonNull TextView tvNoData, @NonNull TextView tvTall, @NonNull TextView tvXiaoliang,
      @NonNull View viewyinying) {
    this.rootView = rootView;
    this.ShopRecycle = ShopRecycle;
    this.imHaoping = imHaoping;
    this.imJuli = imJuli;
    this.imXiaoliang = imXiaoliang;
    this.ivNoData = ivNoData;
    this.llHaoping = llHaoping;
    this.llJuli = llJuli;
    this.llNoData = llNoData;
    this.llSort = llSort;
    this.llXiaoliang = llXiaoliang;
    this.smart = smart;
    this.tvHaoping = tvHaoping;
    this.tvJuli = tvJuli;
    this.tvLow = tvLow;
    this.tvNoData = tvNoData;
    this.tvTall = tvTall;
    this.tvXiaoliang = tvXiaoliang;
    this.viewyinying = viewyinying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopclassdeatileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopclassdeatileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout parameters, and attaching
    // is done by addView so that the flag alone decides it.
    View root = inflater.inflate(R.layout.layout_shopclassdeatile, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopclassdeatileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching rootView's descendants, so a break leaves id
    // naming the view that was not found. For example, if ShopRecycle through llSort are present
    // but llXiaoliang is absent, id stays R.id.llXiaoliang and the later lookups never run.
    missingId: {
      id = R.id.ShopRecycle;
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

      id = R.id.viewyinying;
      // Last lookup; reaching the constructor means all eighteen views were found.
      View viewyinying = ViewBindings.findChildViewById(rootView, id);
      if (viewyinying == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the given root is some other view
      // type, even though every child lookup succeeded.
      return new LayoutShopclassdeatileBinding((LinearLayout) rootView, ShopRecycle, imHaoping,
          imJuli, imXiaoliang, ivNoData, llHaoping, llJuli, llNoData, llSort, llXiaoliang, smart,
          tvHaoping, tvJuli, tvLow, tvNoData, tvTall, tvXiaoliang, viewyinying);
    }
    // Only a failed lookup reaches here; the exception text names the missing view's resource,
    // which points to the layout ID that needs checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

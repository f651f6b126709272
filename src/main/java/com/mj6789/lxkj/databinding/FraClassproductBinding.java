/*
 * Binds the sixteen required child views of the fra_classproduct layout to final fields of one
 * object rooted at a LinearLayout. These include a RecyclerView, a SmartRefreshLayout, and several
 * ImageViews, LinearLayouts and TextViews. Both inflate overloads end in bind, which resolves
 * every id before constructing the object, so a binding exists only when all sixteen views were
 * found. Its fields never change afterwards, and callers reach views through them instead of
 * searching by id again.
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

public final class FraClassproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imCut;

  @NonNull
  public final ImageView imGood;

  @NonNull
  public final ImageView imPrice;

  @NonNull
  public final ImageView imSales;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Typed as the SmartRefreshLayout library class. The view under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTall;

  @NonNull
  public final View viewyinying;

  /**
   * Private, so instances come only from bind after every lookup succeeded. It only stores
   * references and does no checking itself.
   */
  private FraClassproductBinding(@NonNull LinearLayout rootView, @NonNull ImageView imCut,
      @NonNull ImageView imGood, @NonNull ImageView imPrice, @NonNull ImageView imSales,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llGood, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSales, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart, @NonNull TextView tvLow,
      @NonNull TextView tvNoData, @NonNull TextView tvTall, @NonNull View viewyinying) {
    this.rootView = rootView;
    this.imCut = imCut;
    this.imGood = imGood;
    this.imPrice = imPrice;
    this.imSales = imSales;
    this.ivNoData = ivNoData;
    this.llGood = llGood;
    this.llNoData = llNoData;
    this.llPrice = llPrice;
    this.llSales = llSales;
    this.llSort = llSort;
    this.recycle = recycle;
    this.smart = smart;
    this.tvLow = tvLow;
    this.tvNoData = tvNoData;
    this.tvTall = tvTall;
    this.viewyinying = viewyinying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraClassproductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraClassproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the layout's own root, and the parent, if
    // any, only supplies layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_classproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraClassproductBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the view just searched. Order only affects the message: with llPrice and tvLow both
    // absent, llPrice is checked first, so the exception names llPrice and tvLow is never
    // searched.
    missingId: {
      id = R.id.imCut;
      ImageView imCut = ViewBindings.findChildViewById(rootView, id);
      if (imCut == null) {
        break missingId;
      }

      id = R.id.imGood;
      ImageView imGood = ViewBindings.findChildViewById(rootView, id);
      if (imGood == null) {
        break missingId;
      }

      id = R.id.imPrice;
      ImageView imPrice = ViewBindings.findChildViewById(rootView, id);
      if (imPrice == null) {
        break missingId;
      }

      id = R.id.imSales;
      ImageView imSales = ViewBindings.findChildViewById(rootView, id);
      if (imSales == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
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

      id = R.id.viewyinying;
      View viewyinying = ViewBindings.findChildViewById(rootView, id);
      if (viewyinying == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root is cast to LinearLayout
      // here, so a root of another type fails with ClassCastException even though every child was
      // found.
      return new FraClassproductBinding((LinearLayout) rootView, imCut, imGood, imPrice, imSales,
          ivNoData, llGood, llNoData, llPrice, llSales, llSort, recycle, smart, tvLow, tvNoData,
          tvTall, viewyinying);
    }
    // Resolves the id to its full resource name so the message identifies the missing view. The
    // failure is thrown as NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

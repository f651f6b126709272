/*
 * Binds the layout_recyclerview layout, whose root must be a RelativeLayout, to one object
 * exposing seven required child views, among them a SmartRefreshLayout, a RecyclerView and the
 * llNoData, ivNoData and tvNoData group. inflate turns the resource into a view tree and passes it
 * to bind. bind resolves each child by ID in a fixed order and either constructs the holder or
 * throws, naming the first ID it could not find. All fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fr;

  @NonNull
  public final ImageView imShopCar;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final RecyclerView xRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull annotations on the fields.
   */
  private LayoutRecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fr,
      @NonNull ImageView imShopCar, @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoData,
      @NonNull RecyclerView xRecyclerView) {
    this.rootView = rootView;
    this.fr = fr;
    this.imShopCar = imShopCar;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.tvNoData = tvNoData;
    this.xRecyclerView = xRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards leaves attachment to attachToParent; when
    // that flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id still set to
    // that view's ID.
    missingId: {
      id = R.id.fr;
      FrameLayout fr = ViewBindings.findChildViewById(rootView, id);
      if (fr == null) {
        break missingId;
      }

      id = R.id.imShopCar;
      ImageView imShopCar = ViewBindings.findChildViewById(rootView, id);
      if (imShopCar == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // seven children were found.
      return new LayoutRecyclerviewBinding((RelativeLayout) rootView, fr, imShopCar, ivNoData,
          llNoData, refreshLayout, tvNoData, xRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

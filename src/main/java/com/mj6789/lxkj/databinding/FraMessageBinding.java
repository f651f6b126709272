/*
 * Gives typed, non-null access to the views of the fra_message layout under a LinearLayout root: a
 * FrameLayout, an image, two containers, a RecyclerView, a SmartRefreshLayout and six text views.
 * Callers get an instance from either inflate overload or by calling bind on an existing tree.
 * Every path ends in bind, which finds all twelve children by id and throws rather than build a
 * binding with a view missing.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FraMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting its argument, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleBar;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvcreateDate;

  @NonNull
  public final TextView tvmessageType;

  @NonNull
  public final TextView tvtitle;

  /**
   * Private so that only bind creates instances, after it has checked each argument for null.
   */
  private FraMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitleBar,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData, @NonNull LinearLayout llSystem,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvEdit, @NonNull TextView tvNoData,
      @NonNull TextView tvcreateDate, @NonNull TextView tvmessageType, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.flTitleBar = flTitleBar;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.llSystem = llSystem;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvNoData = tvNoData;
    this.tvcreateDate = tvcreateDate;
    this.tvmessageType = tvmessageType;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params. The caller adds getRoot() to a hierarchy
   * when needed.
   */
  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params to the inflater, which is told never to attach.
   * Attaching is left to addView below, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and search only below rootView. If a view of another type has one
   * of these ids, its assignment throws ClassCastException.
   */
  @NonNull
  public static FraMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is written before each search, a break leaves it on the view that failed.
    // Example: if the first five children exist but refreshLayout does not, id holds
    // R.id.refreshLayout and the six text views after it are never searched.
    missingId: {
      id = R.id.fl_title_bar;
      FrameLayout flTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleBar == null) {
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

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvcreateDate;
      TextView tvcreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvcreateDate == null) {
        break missingId;
      }

      id = R.id.tvmessageType;
      TextView tvmessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvmessageType == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      return new FraMessageBinding((LinearLayout) rootView, flTitleBar, ivNoData, llNoData, llSystem,
          recyclerView, refreshLayout, tvCount, tvEdit, tvNoData, tvcreateDate, tvmessageType,
          tvtitle);
    }
    // Builds the message from the resource name of the first missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

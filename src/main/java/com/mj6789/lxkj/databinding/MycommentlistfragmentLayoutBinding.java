/*
 * Holds the views of the mycommentlistfragment_layout layout: a LinearLayout root with five
 * children exposed as final fields. The children are a RecyclerView, a SmartRefreshLayout, and an
 * ImageView, a LinearLayout and a TextView whose IDs begin with noData. inflate and bind together
 * build an instance only after all five IDs resolve, so no field is ever null. Fields and lookups
 * are the same as in the mydianzhang binding, which reads a different layout resource.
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

/**
 * Bindings and handles to the views inside the {@code mycommentlistfragment_layout} view layout
 * file.
 */
public final class MycommentlistfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final LinearLayout noDataLinView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MycommentlistfragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noData, @NonNull LinearLayout noDataLinView,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycommentlistfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycommentlistfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. parent only
    // supplies layout parameters unless attachToParent adds the view below, and that step then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.mycommentlistfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycommentlistfragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order, each preceded by setting id, so a break leaves id naming
    // the view not found. For example, it names recyclerView when noData, noDataLinView and
    // noDataText were all found.
    missingId: {
      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noDataLinView;
      LinearLayout noDataLinView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLinView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new MycommentlistfragmentLayoutBinding((LinearLayout) rootView, noData, noDataLinView,
          noDataText, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the commission records list layout, with an included failure panel, to typed references.
 * inflate loads R.layout.activity_my_commission_records and passes the root to bind. bind finds
 * five plain views and wraps the include's root in its own binding class. The private constructor
 * stores them, and a missing id anywhere aborts with an exception naming it.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.kotlin.core.widget.LoaderContainerView;
import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCommissionRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of an included layout. Its children are reached through its fields,
   * and its own root through lcFailed.getRoot().
   */
  @NonNull
  public final IncForDefaultDataLoadFailedBinding lcFailed;

  @NonNull
  public final LoaderContainerView loaderContainer;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Receives views that bind has already located and stores them without further checks.
   */
  private ActivityMyCommissionRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncForDefaultDataLoadFailedBinding lcFailed,
      @NonNull LoaderContainerView loaderContainer, @NonNull SmartRefreshLayout refresher,
      @NonNull RecyclerView rvRecords, @NonNull Toolbar toolbar, @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.lcFailed = lcFailed;
    this.loaderContainer = loaderContainer;
    this.refresher = refresher;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor lets a container supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout's own root.
    // addView then attaches it only on request, and a null parent there throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_commission_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before every lookup, so breaking out leaves it naming the view that failed.
    // The include is checked first, then the remaining views in field order.
    missingId: {
      id = R.id.lc_failed;
      View lcFailed = ViewBindings.findChildViewById(rootView, id);
      if (lcFailed == null) {
        break missingId;
      }
      // The nested binding is built only after the include's root is known to exist. Its own bind
      // then resolves the children inside that included layout.
      IncForDefaultDataLoadFailedBinding binding_lcFailed = IncForDefaultDataLoadFailedBinding.bind(lcFailed);

      id = R.id.loader_container;
      LoaderContainerView loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is what the constructor stores.
      return new ActivityMyCommissionRecordsBinding((ConstraintLayout) rootView, binding_lcFailed,
          loaderContainer, refresher, rvRecords, toolbar, tvSelectTime);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // :id/rv_records.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

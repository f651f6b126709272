/*
 * Binds the commission withdraw records list layout, including a reusable failure panel, to typed
 * references. inflate loads R.layout.activity_my_commission_withdraw_records and hands its root to
 * bind. bind resolves the include into a nested binding and five other views in order, then builds
 * the binding through the private constructor. A missing id makes bind throw with that id's
 * resource name.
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

public final class ActivityMyCommissionWithdrawRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included failure layout rather than a view. Its root is lcFailed.getRoot() and
   * its children are its own fields.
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
   * Stores the values already checked by bind, including the nested binding.
   */
  private ActivityMyCommissionWithdrawRecordsBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Shorthand that inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityMyCommissionWithdrawRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionWithdrawRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // attachToParent true then adds it to parent, and that parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_commission_withdraw_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionWithdrawRecordsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before searching, so on a break id identifies the first absent
    // view, checked in the order written.
    missingId: {
      id = R.id.lc_failed;
      View lcFailed = ViewBindings.findChildViewById(rootView, id);
      if (lcFailed == null) {
        break missingId;
      }
      // Built only after the include root was found. The nested binding's bind resolves the
      // children inside it.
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

      // All six lookups have succeeded here. The cast requires the root to be a ConstraintLayout.
      return new ActivityMyCommissionWithdrawRecordsBinding((ConstraintLayout) rootView,
          binding_lcFailed, loaderContainer, refresher, rvRecords, toolbar, tvSelectTime);
    }
    // For example, if only tv_select_time is missing, the message ends with its resource name in
    // the form package:id/tv_select_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

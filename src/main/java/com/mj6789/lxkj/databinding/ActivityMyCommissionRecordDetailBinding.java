/*
 * Binds the commission record detail layout to typed references for its eleven child views.
 * inflate loads R.layout.activity_my_commission_record_detail, may attach it to a parent, and
 * delegates to bind. bind resolves each id in a fixed order, and the private constructor stores
 * the found views in final fields. A layout lacking any of those ids makes bind throw instead of
 * returning a partly filled binding.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.kotlin.core.widget.LoaderContainerView;
import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCommissionRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  /**
   * Held as a plain FrameLayout, so any views inside it must be found by the caller; there is no
   * nested binding for them.
   */
  @NonNull
  public final FrameLayout lcFailed;

  /**
   * Comes from the project's shared widget module. bind assigns whatever view carries
   * loader_container to this type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final LoaderContainerView loaderContainer;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommissionInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after every view has been found, so the fields are never null.
   */
  private ActivityMyCommissionRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPic, @NonNull FrameLayout lcFailed,
      @NonNull LoaderContainerView loaderContainer, @NonNull SmartRefreshLayout refresher,
      @NonNull Toolbar toolbar, @NonNull TextView tvCommissionInfo, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.lcFailed = lcFailed;
    this.loaderContainer = loaderContainer;
    this.refresher = refresher;
    this.toolbar = toolbar;
    this.tvCommissionInfo = tvCommissionInfo;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false. Attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_commission_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommissionRecordDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups are checked in the order listed, so when several ids are missing only the earliest
    // one, starting with img_pic, appears in the error.
    missingId: {
      id = R.id.img_pic;
      // findChildViewById returns the generic type inferred from the assignment. The cast to
      // ImageView happens here, and a view of an incompatible class throws ClassCastException
      // rather than reaching the null check.
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.lc_failed;
      FrameLayout lcFailed = ViewBindings.findChildViewById(rootView, id);
      if (lcFailed == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_commission_info;
      TextView tvCommissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionInfo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // All eleven views were found by this point. The root itself must be a ConstraintLayout or
      // this cast fails.
      return new ActivityMyCommissionRecordDetailBinding((ConstraintLayout) rootView, imgPic,
          lcFailed, loaderContainer, refresher, toolbar, tvCommissionInfo, tvCount, tvName,
          tvOrderNo, tvTime, tvUnit);
    }
    // Converts the id left by the last attempted lookup into its resource name for the message,
    // for example a name ending in :id/tv_unit when only tv_unit is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

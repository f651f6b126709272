/*
 * Binds a coupon popup layout in which a list sits inside a SmartRefreshLayout under a
 * RelativeLayout root. inflate creates the layout and hands the root to bind. bind finds the close
 * icon, item container, list and refresh layout by ID and reuses the root as llAll. If all are
 * present, it returns a holder with fixed fields; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupCouponBinding implements ViewBinding {
  /**
   * Private root; getRoot() returns it, and llAll holds the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * Set from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llAllItem;

  @NonNull
  public final RecyclerView popupRecycle;

  @NonNull
  public final SmartRefreshLayout popupSmart;

  /**
   * Only bind calls this, so every argument has passed its null check.
   */
  private PopupCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout llAll, @NonNull LinearLayout llAllItem,
      @NonNull RecyclerView popupRecycle, @NonNull SmartRefreshLayout popupSmart) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.llAll = llAll;
    this.llAllItem = llAllItem;
    this.popupRecycle = popupRecycle;
    this.popupSmart = popupSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs; parent, if any,
    // only provides layout params.
    View root = inflater.inflate(R.layout.popup_coupon, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With im_close found but popupSmart missing, three lookups succeed and the fourth breaks with
    // id set to popupSmart, which the message then names.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // No lookup and no null check; the cast needs the root to be a RelativeLayout or
      // ClassCastException is thrown.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.ll_all_item;
      LinearLayout llAllItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllItem == null) {
        break missingId;
      }

      id = R.id.popupRecycle;
      RecyclerView popupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycle == null) {
        break missingId;
      }

      id = R.id.popupSmart;
      SmartRefreshLayout popupSmart = ViewBindings.findChildViewById(rootView, id);
      if (popupSmart == null) {
        break missingId;
      }

      // The root appears twice in this call: once as rootView and once as llAll.
      return new PopupCouponBinding((RelativeLayout) rootView, imClose, llAll, llAllItem,
          popupRecycle, popupSmart);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

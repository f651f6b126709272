/*
 * Wraps the item_commodity_endlong layout and exposes only its LinearLayout root, since no child
 * views are bound.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.R;

public final class ItemCommodityEndlongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCommodityEndlongBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityEndlongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityEndlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only contributes layout params. It is attached
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commodity_endlong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityEndlongBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this check is the only guard against a null root. A cast
    // alone would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemCommodityEndlongBinding((LinearLayout) rootView);
  }
}

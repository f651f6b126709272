/*
 * Binds the item_commoditytag layout, whose root is a lone TextView that also serves as the
 * itemTag field. There are no child lookups, so bind only checks for null and casts.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.R;

public final class ItemCommoditytagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTag;

  private ItemCommoditytagBinding(@NonNull TextView rootView, @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommoditytagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommoditytagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply. addView attaches
    // it only when requested, and a null parent with a true flag fails there.
    View root = inflater.inflate(R.layout.item_commoditytag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommoditytagBinding bind(@NonNull View rootView) {
    // This check stands in for the missing child lookups and rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTag is the root itself, so a root that is not a TextView fails at this cast.
    TextView itemTag = (TextView) rootView;

    return new ItemCommoditytagBinding((TextView) rootView, itemTag);
  }
}

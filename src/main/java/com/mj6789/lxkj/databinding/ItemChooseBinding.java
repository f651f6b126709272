/*
 * Binds the item_choose layout, whose root is itself a single TextView, so there are no child
 * views to look up. The inflate overloads inflate the layout and hand the root to bind, which
 * wraps it.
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

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTag;

  private ItemChooseBinding(@NonNull TextView rootView, @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params; the attach, when
    // requested, is the separate addView below.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root. Without it
    // the casts would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemTag and rootView end up as the same TextView, so both fields reach one view.
    TextView itemTag = (TextView) rootView;

    return new ItemChooseBinding((TextView) rootView, itemTag);
  }
}

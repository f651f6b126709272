/*
 * Wraps the item_enterorderitem layout and exposes only its ConstraintLayout root, since no child
 * views are bound.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.R;

public final class ItemEnterorderitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemEnterorderitemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterorderitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterorderitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params. The optional attach
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterorderitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterorderitemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check alone rejects a null root. Without it the cast would pass
    // null into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ItemEnterorderitemBinding((ConstraintLayout) rootView);
  }
}

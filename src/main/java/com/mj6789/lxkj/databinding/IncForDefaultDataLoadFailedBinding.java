/*
 * Wraps the inc_for_default_data_load_failed layout, whose ConstraintLayout root has no descendant
 * views that need fields, so the binding holds only the root.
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

public final class IncForDefaultDataLoadFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncForDefaultDataLoadFailedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncForDefaultDataLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncForDefaultDataLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.inc_for_default_data_load_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncForDefaultDataLoadFailedBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else here dereferences rootView, and casting null succeeds, so this
    // check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncForDefaultDataLoadFailedBinding((ConstraintLayout) rootView);
  }
}

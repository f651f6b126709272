/*
 * Wraps layout_spinner, whose root is itself the only view, a TextView, so bind does no child
 * lookup and the root and the text field refer to the same view.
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

public final class LayoutSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private LayoutSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" rather than at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object; a root of any class other than TextView throws
    // ClassCastException here.
    TextView text = (TextView) rootView;

    return new LayoutSpinnerBinding((TextView) rootView, text);
  }
}

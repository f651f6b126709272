/*
 * Gives typed access to the two text views of the fra_choice layout, reached either by inflating
 * the layout or by binding an existing root. Both inflate methods end in bind, which fails unless
 * both views are present.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSite;

  private FraChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelect,
      @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches afterwards, so the binding's
    // root is the layout's top view rather than the parent. A true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.fra_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The break carries the id of the first view not found, checked in the order tvSelect then
    // tvSite, and that id is named in the exception.
    missingId: {
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      return new FraChoiceBinding((LinearLayout) rootView, tvSelect, tvSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

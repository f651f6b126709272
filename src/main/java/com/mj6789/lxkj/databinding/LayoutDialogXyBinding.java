/*
 * Binds layout_dialog_xy, rooted at a LinearLayout, to three TextViews stored as tvAgree,
 * tvDisAgree and tvPrivacyText, found by the ids tv_agree, tv_disAgree and tv_privacy_text.
 * Inflation passes the new root to bind. bind checks all three ids before building the object and
 * otherwise throws a NullPointerException with the missing name.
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

public final class LayoutDialogXyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisAgree;

  @NonNull
  public final TextView tvPrivacyText;

  private LayoutDialogXyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvDisAgree, @NonNull TextView tvPrivacyText) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisAgree = tvDisAgree;
    this.tvPrivacyText = tvPrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogXyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogXyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_xy, parent, false);
    if (attachToParent) {
      // Done here instead of inflating with attach on, because that call would return parent
      // rather than the layout root bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogXyBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Ids are checked in the order tv_agree, tv_disAgree, tv_privacy_text, and the message names
    // the first one missing.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disAgree;
      TextView tvDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisAgree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_text;
      TextView tvPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, as this layout's root is; otherwise the cast
      // throws ClassCastException.
      return new LayoutDialogXyBinding((LinearLayout) rootView, tvAgree, tvDisAgree, tvPrivacyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

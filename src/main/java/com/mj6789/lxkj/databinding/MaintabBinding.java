/*
 * Holds the views of the maintab layout: a LinearLayout root with one ImageView and two TextViews,
 * each exposed as a final field. Both inflate overloads build the tree and hand it to bind, which
 * looks up every child by ID before the private constructor runs, so an instance exists only when
 * all three were found.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

/**
 * Bindings and handles to the views inside the {@code maintab} view layout file.
 */
public final class MaintabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabLabel;

  @NonNull
  public final TextView tvUnreadCount;

  private MaintabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
      @NonNull TextView tabLabel, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabLabel = tabLabel;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends its layout parameters here; the view is added below, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.maintab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first miss breaks out with id still set to that ID, so if
    // tab_label is absent, tvUnreadCount is never searched.
    missingId: {
      id = R.id.tab_image;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_label;
      TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new MaintabBinding((LinearLayout) rootView, tabImage, tabLabel, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

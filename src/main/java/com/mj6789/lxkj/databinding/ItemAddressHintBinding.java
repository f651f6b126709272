/*
 * Wraps the item_address_hint layout, whose root is a LinearLayout, and holds typed references to
 * its two TextViews, tvAddress and tvName. Callers either use an inflate overload, and both
 * overloads end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by ID and builds the holder only when both are found.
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

public final class ItemAddressHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemAddressHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is not attached here.
    // Attaching happens separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_address_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failed lookups. A null result breaks out with id
    // still naming the view that was not found, and only a full set of hits reaches the return
    // inside.
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAddressHintBinding((LinearLayout) rootView, tvAddress, tvName);
    }
    // Reached only after a break, so id is the first missing ID. For example, if tvAddress exists
    // but tvName does not, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

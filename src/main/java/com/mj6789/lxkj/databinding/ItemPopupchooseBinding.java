/*
 * Binds the item_popupchoose layout: a TagFlowLayout from the zhy flowlayout library and one
 * TextView, both under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * confirms that both children exist before creating the binding, and throws a NullPointerException
 * naming the first absent id if one does not.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemPopupchooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's TagFlowLayout, so the layout element with this id must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout flowHot;

  @NonNull
  public final TextView guigename;

  private ItemPopupchooseBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowHot,
      @NonNull TextView guigename) {
    this.rootView = rootView;
    this.flowHot = flowHot;
    this.guigename = guigename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupchooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupchooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater itself; the parent only supplies layout
    // parameters, and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.item_popupchoose, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupchooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // flowHot is checked before guigename, so if both are absent the message names flowHot.
    missingId: {
      id = R.id.flowHot;
      TagFlowLayout flowHot = ViewBindings.findChildViewById(rootView, id);
      if (flowHot == null) {
        break missingId;
      }

      id = R.id.guigename;
      TextView guigename = ViewBindings.findChildViewById(rootView, id);
      if (guigename == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemPopupchooseBinding((LinearLayout) rootView, flowHot, guigename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

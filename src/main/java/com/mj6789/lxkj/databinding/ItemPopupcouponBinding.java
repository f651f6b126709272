/*
 * Binds the item_popupcoupon layout: an inner LinearLayout and four TextViews under a LinearLayout
 * root. The inflate overloads create the tree and delegate to bind. bind finds each child by id
 * and builds the binding only when all of them are found, so no field of a returned instance is
 * ever null. The fields are final, and the binding holds references to the views, not their
 * contents.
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

public final class ItemPopupcouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested below the root; it is a different object from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvLingqu;

  private ItemPopupcouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvLingqu) {
    this.rootView = rootView;
    this.llView = llView;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvLingqu = tvLingqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupcouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches here; the parent only supplies layout parameters, and
    // attaching is left to the explicit addView call.
    View root = inflater.inflate(R.layout.item_popupcoupon, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException; a
    // binding that fails below leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupcouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order llView, tv1, tv3, tv4, tvLingqu. If tv3 is the first one missing,
    // id ends as R.id.tv3, and tv4 and tvLingqu are never searched for.
    missingId: {
      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvLingqu;
      TextView tvLingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemPopupcouponBinding((LinearLayout) rootView, llView, tv1, tv3, tv4, tvLingqu);
    }
    // Resolving the id to its resource name makes the failing view identifiable from the message
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

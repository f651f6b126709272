/*
 * Binds the item_youhuiquan_layout_cui view tree, whose root is a LinearLayout, to typed fields
 * for six children: the LinearLayout llView and the TextViews tv1, tv1State, tv2, tv3 and tv4.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves each child by id
 * and calls the private constructor only after all six are found, so no instance exists with a
 * missing child. Otherwise it throws a NullPointerException naming the absent id.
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

public final class ItemYouhuiquanLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1State;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ItemYouhuiquanLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView tv1, @NonNull TextView tv1State,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.llView = llView;
    this.tv1 = tv1;
    this.tv1State = tv1State;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYouhuiquanLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouhuiquanLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than parent, and
    // that root is what bind must receive. parent is still used to build layout params. Attaching
    // is then done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_youhuiquan_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouhuiquanLayoutCuiBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A break leaves id set to the child whose lookup just failed. If tv1State and tv3 are both
    // missing, tv1State is reported because its check runs first.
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

      id = R.id.tv1State;
      TextView tv1State = ViewBindings.findChildViewById(rootView, id);
      if (tv1State == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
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

      // The cast assumes rootView is this layout's LinearLayout root; any other root throws
      // ClassCastException.
      return new ItemYouhuiquanLayoutCuiBinding((LinearLayout) rootView, llView, tv1, tv1State, tv2,
          tv3, tv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fra_caigou layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout with one of the two inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and builds the instance only when all seven are found. Every field is final and set
 * once in the private constructor.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraCaigouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewLeft;

  @NonNull
  public final RecyclerView RecyclerViewRight;

  @NonNull
  public final ImageView imShopCar;

  @NonNull
  public final LinearLayout llSeach;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vStatusBar;

  private FraCaigouBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerViewLeft, @NonNull RecyclerView RecyclerViewRight,
      @NonNull ImageView imShopCar, @NonNull LinearLayout llSeach, @NonNull TextView tvCartCount,
      @NonNull TextView tvSearch, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.RecyclerViewLeft = RecyclerViewLeft;
    this.RecyclerViewRight = RecyclerViewRight;
    this.imShopCar = imShopCar;
    this.llSeach = llSeach;
    this.tvCartCount = tvCartCount;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraCaigouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCaigouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are computed from it, and attaching is done
    // separately so the inflated view stays the layout's own top view rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fra_caigou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCaigouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first view not
    // found. For example, if RecyclerViewLeft is found but RecyclerViewRight is not, the error
    // names RecyclerViewRight and later views are never searched.
    missingId: {
      id = R.id.RecyclerViewLeft;
      RecyclerView RecyclerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewLeft == null) {
        break missingId;
      }

      id = R.id.RecyclerViewRight;
      RecyclerView RecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.imShopCar;
      ImageView imShopCar = ViewBindings.findChildViewById(rootView, id);
      if (imShopCar == null) {
        break missingId;
      }

      id = R.id.llSeach;
      LinearLayout llSeach = ViewBindings.findChildViewById(rootView, id);
      if (llSeach == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException.
      return new FraCaigouBinding((RelativeLayout) rootView, RecyclerViewLeft, RecyclerViewRight,
          imShopCar, llSeach, tvCartCount, tvSearch, vStatusBar);
    }
    // Converts the numeric id to its full package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shouyiinfofragment_layout_cui layout: a LinearLayout root plus nine child views,
 * including a RecyclerView and a SmartRefreshLayout from the scwang refresh library. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind resolves each child by id
 * in a fixed order and builds the binding only when every one is found. Because the views are
 * final and resolved once, a binding stays tied to the one tree it was bound to; inflating again
 * gives a fresh tree and a fresh binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShouyiinfofragmentLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishBack;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final LinearLayout noDataLinView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final TextView selectedUser;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ShouyiinfofragmentLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishBack, @NonNull ImageView noData,
      @NonNull LinearLayout noDataLinView, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectTime,
      @NonNull TextView selectType, @NonNull TextView selectedUser,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.finishBack = finishBack;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.selectTime = selectTime;
    this.selectType = selectType;
    this.selectedUser = selectedUser;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShouyiinfofragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the layout_ attributes in its XML produce
    // no LayoutParams. Whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShouyiinfofragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive LayoutParams. The explicit addView below does the attaching,
    // so the root is in parent exactly when attachToParent is true.
    View root = inflater.inflate(R.layout.shouyiinfofragment_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShouyiinfofragmentLayoutCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent id. If both finishBack and
      // smartRefreshLayout are absent, the error names finishBack only.
      ImageView finishBack = ViewBindings.findChildViewById(rootView, R.id.finishBack);
      if (finishBack == null) {
        id = R.id.finishBack;
        break missingId;
      }

      ImageView noData = ViewBindings.findChildViewById(rootView, R.id.noData);
      if (noData == null) {
        id = R.id.noData;
        break missingId;
      }

      LinearLayout noDataLinView = ViewBindings.findChildViewById(rootView, R.id.noDataLinView);
      if (noDataLinView == null) {
        id = R.id.noDataLinView;
        break missingId;
      }

      TextView noDataText = ViewBindings.findChildViewById(rootView, R.id.noDataText);
      if (noDataText == null) {
        id = R.id.noDataText;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView selectTime = ViewBindings.findChildViewById(rootView, R.id.selectTime);
      if (selectTime == null) {
        id = R.id.selectTime;
        break missingId;
      }

      TextView selectType = ViewBindings.findChildViewById(rootView, R.id.selectType);
      if (selectType == null) {
        id = R.id.selectType;
        break missingId;
      }

      TextView selectedUser = ViewBindings.findChildViewById(rootView, R.id.selectedUser);
      if (selectedUser == null) {
        id = R.id.selectedUser;
        break missingId;
      }

      // SmartRefreshLayout is a library class, so the layout must declare that type (or a
      // subclass) under this id. Otherwise the assignment fails with ClassCastException at run
      // time.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        id = R.id.smartRefreshLayout;
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type. That cast happens only after all nine children are found.
      return new ShouyiinfofragmentLayoutCuiBinding((LinearLayout) rootView, finishBack, noData,
          noDataLinView, noDataText, recyclerView, selectTime, selectType, selectedUser,
          smartRefreshLayout);
    }
    // This is reached only through break, with id set to the first missing view. The resource name
    // gives a readable message such as package:id/noData instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

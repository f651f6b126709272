/*
 * Gives typed access to the views of the fragment_my_buy_group_members layout: a LinearLayout root
 * with a SmartRefreshLayout, a RecyclerView and an ImageView, LinearLayout and TextView named for
 * a no-data state among its descendants. Both inflate overloads end in bind, which looks up the
 * five children by id in a fixed order. It then either builds the binding from the found views or
 * throws, naming the first one it could not find. After construction the binding keeps these
 * references and does not query the hierarchy again.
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

public final class FragmentMyBuyGroupMembersBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose return type is narrowed from View to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final LinearLayout noDataLinView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyBuyGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noData, @NonNull LinearLayout noDataLinView,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataLinView = noDataLinView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBuyGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container is involved in building the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBuyGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_buy_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBuyGroupMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several children are absent only the first is reported.
    // For example, with noDataLinView and recyclerView both missing, the message names
    // noDataLinView.
    missingId: {
      id = R.id.noData;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noDataLinView;
      LinearLayout noDataLinView = ViewBindings.findChildViewById(rootView, id);
      if (noDataLinView == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMyBuyGroupMembersBinding((LinearLayout) rootView, noData, noDataLinView,
          noDataText, recyclerView, smartRefreshLayout);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fra_shoppingcar layout, whose root is a RelativeLayout, to fifteen typed child-view
 * fields. The one-argument inflate forwards to the three-argument one, which inflates the layout,
 * attaches it to parent if asked, and calls bind. bind resolves every child by id and builds the
 * instance only if none is missing; otherwise it throws with the missing id's name. The fields are
 * set once in the private constructor and never change.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FraShoppingcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the view ids in camel case: the id refresh_layout becomes refreshLayout,
   * tv_accounts becomes tvAccounts, and tv_sell_moeney becomes tvSellMoeney. Ids that are already
   * camel case, such as llDeatils, are kept exactly as written.
   */
  @NonNull
  public final ImageView imageSel;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDeatils;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvDeatil;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSellMoeney;

  @NonNull
  public final View vwDeatil;

  @NonNull
  public final View vwEvaluate;

  /**
   * Receives views that bind has already checked for null, so it only stores them.
   */
  private FraShoppingcarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSel,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llAmount, @NonNull LinearLayout llDeatils,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAccounts, @NonNull TextView tvDeatil, @NonNull TextView tvEvaluate,
      @NonNull TextView tvNoData, @NonNull TextView tvSellMoeney, @NonNull View vwDeatil,
      @NonNull View vwEvaluate) {
    this.rootView = rootView;
    this.imageSel = imageSel;
    this.ivNoData = ivNoData;
    this.llAmount = llAmount;
    this.llDeatils = llDeatils;
    this.llEvaluate = llEvaluate;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAccounts = tvAccounts;
    this.tvDeatil = tvDeatil;
    this.tvEvaluate = tvEvaluate;
    this.tvNoData = tvNoData;
    this.tvSellMoeney = tvSellMoeney;
    this.vwDeatil = vwDeatil;
    this.vwEvaluate = vwEvaluate;
  }

  /**
   * Hands back the root stored at construction, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The returned root is unattached and has no container layout
   * params.
   */
  @NonNull
  public static FraShoppingcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraShoppingcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root rather than
    // parent, which is what bind needs. Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.fra_shoppingcar, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout carrying all fifteen ids below it. A root of another type
   * passes every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static FraShoppingcarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Order decides the report: if tvEvaluate and vwDeatil are both absent, the tvEvaluate
    // check runs first and only it is named.
    missingId: {
      id = R.id.imageSel;
      ImageView imageSel = ViewBindings.findChildViewById(rootView, id);
      if (imageSel == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llDeatils;
      LinearLayout llDeatils = ViewBindings.findChildViewById(rootView, id);
      if (llDeatils == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // If a view with this id exists but is not a SmartRefreshLayout, the assignment throws
      // ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      TextView tvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tvDeatil;
      TextView tvDeatil = ViewBindings.findChildViewById(rootView, id);
      if (tvDeatil == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sell_moeney;
      TextView tvSellMoeney = ViewBindings.findChildViewById(rootView, id);
      if (tvSellMoeney == null) {
        break missingId;
      }

      id = R.id.vwDeatil;
      View vwDeatil = ViewBindings.findChildViewById(rootView, id);
      if (vwDeatil == null) {
        break missingId;
      }

      id = R.id.vwEvaluate;
      View vwEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (vwEvaluate == null) {
        break missingId;
      }

      // Only reached after all fifteen views were found.
      return new FraShoppingcarBinding((RelativeLayout) rootView, imageSel, ivNoData, llAmount,
          llDeatils, llEvaluate, llNoData, recyclerView, refreshLayout, tvAccounts, tvDeatil,
          tvEvaluate, tvNoData, tvSellMoeney, vwDeatil, vwEvaluate);
    }
    // Turns the failing id into its full resource name for the message. For example, when the
    // accounts text view is absent, the name ends in id/tv_accounts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

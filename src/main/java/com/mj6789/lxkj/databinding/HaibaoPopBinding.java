/*
 * Binds the haibao_pop layout to typed fields. inflate builds the tree, and bind collects nine
 * descendant views by id plus the root, which serves both as the private root and as the public
 * llSell field. Lookups run in field order and stop at the first id not found, whose resource name
 * goes into the thrown exception; otherwise the private constructor stores every reference in a
 * final field. The two ways in are inflate, which always ends in bind, and bind on an already
 * built tree.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class HaibaoPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guanImageHaiBao;

  /**
   * Same object that getRoot returns, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout llSell;

  @NonNull
  public final RelativeLayout llSellItem;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView shareBjImage;

  @NonNull
  public final ImageView shareRcCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final FrameLayout view00;

  /**
   * Receives the root twice, once as rootView and once as llSell; bind passes the same reference
   * for both.
   */
  private HaibaoPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guanImageHaiBao,
      @NonNull RelativeLayout llSell, @NonNull RelativeLayout llSellItem,
      @NonNull LinearLayout llView, @NonNull ImageView shareBjImage,
      @NonNull ImageView shareRcCode, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvShareName, @NonNull FrameLayout view00) {
    this.rootView = rootView;
    this.guanImageHaiBao = guanImageHaiBao;
    this.llSell = llSell;
    this.llSellItem = llSellItem;
    this.llView = llView;
    this.shareBjImage = shareBjImage;
    this.shareRcCode = shareRcCode;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvShareName = tvShareName;
    this.view00 = view00;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaibaoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaibaoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.haibao_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaibaoPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guanImageHaiBao is checked before the root is cast for llSell, so a layout lacking it
      // reports that id even if its root is not a RelativeLayout.
      id = R.id.guanImageHaiBao;
      ImageView guanImageHaiBao = ViewBindings.findChildViewById(rootView, id);
      if (guanImageHaiBao == null) {
        break missingId;
      }

      // The layout's root view is itself the llSell view.
      RelativeLayout llSell = (RelativeLayout) rootView;

      // From here on the root is known to be a RelativeLayout, since the llSell cast above would
      // otherwise have thrown ClassCastException.
      id = R.id.ll_sell_item;
      RelativeLayout llSellItem = ViewBindings.findChildViewById(rootView, id);
      if (llSellItem == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.shareBjImage;
      ImageView shareBjImage = ViewBindings.findChildViewById(rootView, id);
      if (shareBjImage == null) {
        break missingId;
      }

      id = R.id.shareRcCode;
      ImageView shareRcCode = ViewBindings.findChildViewById(rootView, id);
      if (shareRcCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShareName;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.view00;
      FrameLayout view00 = ViewBindings.findChildViewById(rootView, id);
      if (view00 == null) {
        break missingId;
      }

      return new HaibaoPopBinding((RelativeLayout) rootView, guanImageHaiBao, llSell, llSellItem,
          llView, shareBjImage, shareRcCode, tvCancel, tvName, tvShareName, view00);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

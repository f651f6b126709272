/*
 * Holds typed references into the item_commodity layout under a LinearLayout root. These are an
 * ImageView, a TagFlowLayout, a RoundedImageView and four TextViews for name, price, sale count
 * and state. A binding comes either from inflate, which inflates the layout and may attach it to a
 * parent, or from bind on an existing root. bind resolves the seven children in declaration order
 * and fails on the first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addshop;

  @NonNull
  public final TagFlowLayout flow;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvState;

  private ItemCommodityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addshop,
      @NonNull TagFlowLayout flow, @NonNull RoundedImageView riIcon, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSaleCount, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.addshop = addshop;
    this.flow = flow;
    this.riIcon = riIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSaleCount = tvSaleCount;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to supply params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params are applied, and it is attached
    // afterwards only on request. bind then works on the same root either way.
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. The first null breaks out of this block, and id keeps that
    // view's ID for the error below.
    missingId: {
      id = R.id.addshop;
      ImageView addshop = ViewBindings.findChildViewById(rootView, id);
      if (addshop == null) {
        break missingId;
      }

      id = R.id.flow;
      TagFlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.riIcon;
      RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout ID is tv_sale_count while the field is tvSaleCount. The lookup uses the
      // layout's ID, so renaming it in the layout must be mirrored here.
      id = R.id.tv_sale_count;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field is null. The cast requires a
      // LinearLayout root.
      return new ItemCommodityBinding((LinearLayout) rootView, addshop, flow, riIcon, tvName,
          tvPrice, tvSaleCount, tvState);
    }
    // For example, if riIcon is absent, id still holds R.id.riIcon and the message ends with its
    // resource name. tvName and the later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_right layout: one ImageView, one RoundedImageView from the makeramen library and
 * two TextViews under a LinearLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the four children by id in a fixed order and constructs the binding only when all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id, so callers
 * can rely on every field being non-null.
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

public final class ItemRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAddShop;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvNamg;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only assigns the fields. Null checks and type casts have already been done by bind.
   */
  private ItemRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView imAddShop,
      @NonNull RoundedImageView riIcon, @NonNull TextView tvNamg, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imAddShop = imAddShop;
    this.riIcon = riIcon;
    this.tvNamg = tvNamg;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag passed to LayoutInflater is false. parent is used only to build layout
    // parameters for the root, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.item_right, parent, false);
    // A null parent combined with true here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup. After a break it identifies the first missing view: for
    // example, a layout that lacks riIcon ends with id equal to R.id.riIcon, and tvNamg and
    // tvPrice are never checked.
    missingId: {
      id = R.id.imAddShop;
      ImageView imAddShop = ViewBindings.findChildViewById(rootView, id);
      if (imAddShop == null) {
        break missingId;
      }

      id = R.id.riIcon;
      RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.tvNamg;
      TextView tvNamg = ViewBindings.findChildViewById(rootView, id);
      if (tvNamg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ItemRightBinding((LinearLayout) rootView, imAddShop, riIcon, tvNamg, tvPrice);
    }
    // The id is converted to its resource name so the message shows which XML entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

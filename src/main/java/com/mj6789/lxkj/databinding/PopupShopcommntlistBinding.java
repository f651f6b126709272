/*
 * Binds a popup list layout with amount and carriage text and two close controls under a
 * RelativeLayout root. inflate creates the layout and passes the root to bind. bind looks up seven
 * children in a fixed order, reuses the root as llAll, and returns an immutable holder. If a child
 * is missing, bind throws a NullPointerException with that child's resource name.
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

public final class PopupShopcommntlistBinding implements ViewBinding {
  /**
   * Private root shown through getRoot(); it is the same object stored in llAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  /**
   * Filled with the root view in bind rather than found by ID, so it can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llAllItem;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView popupRecycle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCartCarriage;

  @NonNull
  public final TextView tvClose;

  /**
   * Private constructor; bind is the only caller and passes only views it has confirmed exist.
   */
  private PopupShopcommntlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout llAll, @NonNull LinearLayout llAllItem, @NonNull LinearLayout llClose,
      @NonNull RecyclerView popupRecycle, @NonNull TextView tvAmount,
      @NonNull TextView tvCartCarriage, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.llAll = llAll;
    this.llAllItem = llAllItem;
    this.llClose = llClose;
    this.popupRecycle = popupRecycle;
    this.tvAmount = tvAmount;
    this.tvCartCarriage = tvCartCarriage;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopcommntlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopcommntlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_shopcommntlist, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopcommntlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: im_close, ll_all_item, llClose, popupRecycle, tvAmount,
    // tvCartCarriage, tvClose. If tvAmount and tvClose are both missing, the block exits at
    // tvAmount, the fifth lookup, and only that name is reported.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // Takes the root directly with no lookup; id still holds im_close at this point.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.ll_all_item;
      LinearLayout llAllItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllItem == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.popupRecycle;
      RecyclerView popupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCartCarriage;
      TextView tvCartCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCarriage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Needs a RelativeLayout root for the cast, else ClassCastException; the same root is also
      // passed as llAll.
      return new PopupShopcommntlistBinding((RelativeLayout) rootView, imClose, llAll, llAllItem,
          llClose, popupRecycle, tvAmount, tvCartCarriage, tvClose);
    }
    // Builds the exception message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

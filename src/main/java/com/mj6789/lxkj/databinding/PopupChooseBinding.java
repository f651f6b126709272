/*
 * Binds the option-choosing popup layout, which combines a quantity control, an image, a list and
 * price, stock and confirm text. inflate creates the layout and passes its root to bind. bind
 * resolves the children by ID and treats the root itself as llAll. It returns a holder with fields
 * that never change. Any missing child, except llAll, which is never looked up, ends binding with
 * a NullPointerException naming that ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.AmountView2;

public final class PopupChooseBinding implements ViewBinding {
  /**
   * Private root returned by getRoot(); it is the same object as the public llAll field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AmountView2 amount;

  @NonNull
  public final ImageView imClose;

  /**
   * Not found by lookup: bind assigns the root view here, so llAll and getRoot() refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llAll;

  @NonNull
  public final LinearLayout llAllItem;

  @NonNull
  public final RecyclerView popupRecycle;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvInventory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvspecNames;

  /**
   * Private; only bind builds instances, after every looked-up view is confirmed non-null.
   */
  private PopupChooseBinding(@NonNull RelativeLayout rootView, @NonNull AmountView2 amount,
      @NonNull ImageView imClose, @NonNull RelativeLayout llAll, @NonNull LinearLayout llAllItem,
      @NonNull RecyclerView popupRecycle, @NonNull RoundedImageView riIcon,
      @NonNull TextView tvEnter, @NonNull TextView tvInventory, @NonNull TextView tvPrice,
      @NonNull TextView tvspecNames) {
    this.rootView = rootView;
    this.amount = amount;
    this.imClose = imClose;
    this.llAll = llAll;
    this.llAllItem = llAllItem;
    this.popupRecycle = popupRecycle;
    this.riIcon = riIcon;
    this.tvEnter = tvEnter;
    this.tvInventory = tvInventory;
    this.tvPrice = tvPrice;
    this.tvspecNames = tvspecNames;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the call yields the layout root; with attachment it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.popup_choose, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so a break reports the first missing child. If amount is
    // missing, the search stops at once and its name is reported even if later views are also
    // absent.
    missingId: {
      id = R.id.amount;
      AmountView2 amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // The root is taken directly, without a null check, and id is left at im_close. llAll
      // therefore can never be the name a missing-view failure reports; a non-RelativeLayout root
      // fails this cast with ClassCastException.
      RelativeLayout llAll = (RelativeLayout) rootView;

      id = R.id.ll_all_item;
      LinearLayout llAllItem = ViewBindings.findChildViewById(rootView, id);
      if (llAllItem == null) {
        break missingId;
      }

      id = R.id.popupRecycle;
      RecyclerView popupRecycle = ViewBindings.findChildViewById(rootView, id);
      if (popupRecycle == null) {
        break missingId;
      }

      id = R.id.riIcon;
      RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvInventory;
      TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvspecNames;
      TextView tvspecNames = ViewBindings.findChildViewById(rootView, id);
      if (tvspecNames == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument; the result is the same object already
      // stored in llAll.
      return new PopupChooseBinding((RelativeLayout) rootView, amount, imClose, llAll, llAllItem,
          popupRecycle, riIcon, tvEnter, tvInventory, tvPrice, tvspecNames);
    }
    // Runs only after a break, turning the ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

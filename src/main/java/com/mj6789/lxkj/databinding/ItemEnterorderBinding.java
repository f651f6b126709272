/*
 * Gives typed access to eleven views of the item_enterorder layout under its LinearLayout root.
 * These are an EditText, an ImageView, two nested LinearLayouts, a RecyclerView and six TextViews.
 * Callers get an instance from inflate, which inflates and optionally attaches the layout before
 * delegating to bind, or from bind on an existing root. bind resolves the children one by one in
 * field order, and any absence aborts with an exception, so no partly filled binding is ever
 * returned.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ItemEnterorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemberRemarks;

  @NonNull
  public final ImageView imFreight;

  /**
   * llYouhuiquan and llyunfei are bound as LinearLayout containers themselves, not through their
   * children.
   */
  @NonNull
  public final LinearLayout llYouhuiquan;

  @NonNull
  public final LinearLayout llyunfei;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager must still be set by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCarriage;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotal;

  private ItemEnterorderBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemberRemarks,
      @NonNull ImageView imFreight, @NonNull LinearLayout llYouhuiquan,
      @NonNull LinearLayout llyunfei, @NonNull RecyclerView recycle, @NonNull TextView tvAmount,
      @NonNull TextView tvCarriage, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvCouponValue, @NonNull TextView tvShopName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etMemberRemarks = etMemberRemarks;
    this.imFreight = imFreight;
    this.llYouhuiquan = llYouhuiquan;
    this.llyunfei = llyunfei;
    this.recycle = recycle;
    this.tvAmount = tvAmount;
    this.tvCarriage = tvCarriage;
    this.tvCommentNumber = tvCommentNumber;
    this.tvCouponValue = tvCouponValue;
    this.tvShopName = tvShopName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens below, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_enterorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterorderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: set id, find the view and break out on null. id
    // therefore always names the view that failed.
    missingId: {
      id = R.id.etMemberRemarks;
      EditText etMemberRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etMemberRemarks == null) {
        break missingId;
      }

      id = R.id.imFreight;
      ImageView imFreight = ViewBindings.findChildViewById(rootView, id);
      if (imFreight == null) {
        break missingId;
      }

      id = R.id.llYouhuiquan;
      LinearLayout llYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuiquan == null) {
        break missingId;
      }

      id = R.id.llyunfei;
      LinearLayout llyunfei = ViewBindings.findChildViewById(rootView, id);
      if (llyunfei == null) {
        break missingId;
      }

      id = R.id.recycle;
      // findChildViewById searches below rootView, so the RecyclerView and the other children may
      // sit inside nested containers.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCarriage;
      TextView tvCarriage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriage == null) {
        break missingId;
      }

      id = R.id.tvCommentNumber;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tvCouponValue;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires a LinearLayout.
      return new ItemEnterorderBinding((LinearLayout) rootView, etMemberRemarks, imFreight,
          llYouhuiquan, llyunfei, recycle, tvAmount, tvCarriage, tvCommentNumber, tvCouponValue,
          tvShopName, tvTotal);
    }
    // For example, if tvCouponValue is missing, the eight lookups before it succeed and the
    // message names tvCouponValue. tvShopName and tvTotal are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fra_order layout to typed fields, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, which looks up each of the thirteen child views by
 * id in a fixed order. It then hands them, with the RelativeLayout root, to the private
 * constructor. A binding exists only when every view was found; the first absent id stops the
 * lookup and is reported in a NullPointerException. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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

public final class FraOrderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it was given to RelativeLayout, so this is that
   * same object, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imIcon;

  @NonNull
  public final ImageView imKuaidi;

  @NonNull
  public final ImageView imShequ;

  @NonNull
  public final ImageView imgRiderDelivery;

  @NonNull
  public final LinearLayout llSite;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentAcount;

  @NonNull
  public final TextView tvSettleDirection;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FraOrderBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imIcon,
      @NonNull ImageView imKuaidi, @NonNull ImageView imShequ, @NonNull ImageView imgRiderDelivery,
      @NonNull LinearLayout llSite, @NonNull RecyclerView recycle,
      @NonNull TextView tvCommunityName, @NonNull TextView tvDistrict, @NonNull TextView tvMobile,
      @NonNull TextView tvNull, @NonNull TextView tvPayment, @NonNull TextView tvPaymentAcount,
      @NonNull TextView tvSettleDirection) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.imKuaidi = imKuaidi;
    this.imShequ = imShequ;
    this.imgRiderDelivery = imgRiderDelivery;
    this.llSite = llSite;
    this.recycle = recycle;
    this.tvCommunityName = tvCommunityName;
    this.tvDistrict = tvDistrict;
    this.tvMobile = tvMobile;
    this.tvNull = tvNull;
    this.tvPayment = tvPayment;
    this.tvPaymentAcount = tvPaymentAcount;
    this.tvSettleDirection = tvSettleDirection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // new root from the parent, but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fra_order, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // the @Nullable mark only covers the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through bind's checks, so a layout lacking one of the
    // ids fails here too.
    return bind(root);
  }

  @NonNull
  public static FraOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it holds the id that failed; if imIcon
      // is present but imKuaidi is not, the exception names imKuaidi even when later views are
      // also absent.
      id = R.id.imIcon;
      RoundedImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.imKuaidi;
      ImageView imKuaidi = ViewBindings.findChildViewById(rootView, id);
      if (imKuaidi == null) {
        break missingId;
      }

      id = R.id.imShequ;
      ImageView imShequ = ViewBindings.findChildViewById(rootView, id);
      if (imShequ == null) {
        break missingId;
      }

      id = R.id.img_rider_delivery;
      ImageView imgRiderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgRiderDelivery == null) {
        break missingId;
      }

      id = R.id.llSite;
      LinearLayout llSite = ViewBindings.findChildViewById(rootView, id);
      if (llSite == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNull;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentAcount;
      TextView tvPaymentAcount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAcount == null) {
        break missingId;
      }

      id = R.id.tvSettleDirection;
      TextView tvSettleDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleDirection == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FraOrderBinding((RelativeLayout) rootView, imIcon, imKuaidi, imShequ,
          imgRiderDelivery, llSite, recycle, tvCommunityName, tvDistrict, tvMobile, tvNull, tvPayment,
          tvPaymentAcount, tvSettleDirection);
    }
    // getResourceName turns the numeric id back into its resource name, so the message reads like
    // "Missing required view with ID: <package>:id/tvMobile" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

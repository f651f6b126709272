/*
 * Connects the item_ziti_layout tree, rooted at a LinearLayout, to eighteen typed child fields: a
 * RelativeLayout, a RoundedImageView from the makeramen library, another LinearLayout and fifteen
 * TextViews. Inflation and binding run in a fixed order: either inflate overload builds the tree,
 * optionally adds it to a parent and passes it to bind. bind checks every child before
 * constructing the object. A missing child ends in a NullPointerException naming its resource, so
 * a layout edit that drops or renames an id fails at bind time rather than when the field is first
 * used.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

public final class ItemZitiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allButtonView;

  @NonNull
  public final RoundedImageView imageLogo;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30Min;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvButton5;

  @NonNull
  public final TextView tvButton6;

  @NonNull
  public final TextView tvButton7;

  @NonNull
  public final TextView tvButton8;

  /**
   * Private and reached only from bind after all eighteen lookups have succeeded, which is what
   * makes the NonNull marks on the public fields hold.
   */
  private ItemZitiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allButtonView, @NonNull RoundedImageView imageLogo,
      @NonNull LinearLayout llView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv30Min, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvButton3, @NonNull TextView tvButton4, @NonNull TextView tvButton5,
      @NonNull TextView tvButton6, @NonNull TextView tvButton7, @NonNull TextView tvButton8) {
    this.rootView = rootView;
    this.allButtonView = allButtonView;
    this.imageLogo = imageLogo;
    this.llView = llView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv30Min = tv30Min;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvButton5 = tvButton5;
    this.tvButton6 = tvButton6;
    this.tvButton7 = tvButton7;
    this.tvButton8 = tvButton8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZitiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // parent and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZitiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent's type without adding it. Inflating with attach true would return parent
    // itself, which bind could not use.
    View root = inflater.inflate(R.layout.item_ziti_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZitiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break leaves it naming
    // the first child that could not be found, for instance tvButton3 when tvButton3 and tvButton7
    // are both absent.
    missingId: {
      id = R.id.allButtonView;
      // If the view with this id is not a RelativeLayout, the assignment throws ClassCastException
      // rather than breaking out to the missing-id message.
      RelativeLayout allButtonView = ViewBindings.findChildViewById(rootView, id);
      if (allButtonView == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      RoundedImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv30Min;
      TextView tv30Min = ViewBindings.findChildViewById(rootView, id);
      if (tv30Min == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvButton3;
      TextView tvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tvButton4;
      TextView tvButton4 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton4 == null) {
        break missingId;
      }

      id = R.id.tvButton5;
      TextView tvButton5 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton5 == null) {
        break missingId;
      }

      id = R.id.tvButton6;
      TextView tvButton6 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton6 == null) {
        break missingId;
      }

      id = R.id.tvButton7;
      TextView tvButton7 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton7 == null) {
        break missingId;
      }

      id = R.id.tvButton8;
      TextView tvButton8 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton8 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly; most are TextViews, so
      // swapping two of them would still compile but bind the wrong views.
      return new ItemZitiLayoutBinding((LinearLayout) rootView, allButtonView, imageLogo, llView,
          tv1, tv2, tv3, tv30Min, tv4, tv5, tv6, tvButton1, tvButton2, tvButton3, tvButton4,
          tvButton5, tvButton6, tvButton7, tvButton8);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated item_mytuanorderalllistadapter_layout_cui view tree, keeping a typed, final
 * reference to each required child view so callers avoid repeated findViewById lookups. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order, then either
 * builds the instance through the private constructor or throws for the first id it cannot find.
 * Instances come only from bind, so every public field is non-null once an instance exists, and no
 * field changes after construction.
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

/**
 * getRoot narrows the ViewBinding return type to LinearLayout. The class is final and its
 * constructor private, so bind is the only path that creates an instance and checks the layout.
 */
public final class ItemMytuanorderalllistadapterLayoutCuiBinding implements ViewBinding {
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

  /**
   * Only stores its arguments; every null check has already happened in bind before this runs.
   */
  private ItemMytuanorderalllistadapterLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allButtonView, @NonNull RoundedImageView imageLogo,
      @NonNull LinearLayout llView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv30Min, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvButton1, @NonNull TextView tvButton2,
      @NonNull TextView tvButton3) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMytuanorderalllistadapterLayoutCuiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater builds no layout parameters for the root and the view
    // is returned detached, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMytuanorderalllistadapterLayoutCuiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes can become layout parameters for that
    // parent type. The attach flag given to LayoutInflater is always false; attaching happens
    // through the explicit addView below instead.
    View root = inflater.inflate(R.layout.item_mytuanorderalllistadapter_layout_cui, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a lookup fails the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemMytuanorderalllistadapterLayoutCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before the null test, so after a break id holds the first
    // view that was not found, and later ids are never checked. For example, if allButtonView is
    // found but imageLogo is not, id equals R.id.imageLogo and the message names that id.
    missingId: {
      id = R.id.allButtonView;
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

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException for any other root type.
      return new ItemMytuanorderalllistadapterLayoutCuiBinding((LinearLayout) rootView,
          allButtonView, imageLogo, llView, tv1, tv2, tv3, tv30Min, tv4, tv5, tv6, tvButton1,
          tvButton2, tvButton3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

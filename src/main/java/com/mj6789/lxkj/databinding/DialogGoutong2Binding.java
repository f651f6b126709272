/*
 * Binds the dialog_goutong2 layout, giving typed access to its LinearLayout root plus an EditText,
 * an ImageView and three TextViews. A caller gets the binding from an inflate overload or from
 * bind on an existing root, and every path runs through bind. bind looks up all five children in
 * sequence and builds the binding only when none is missing, else it throws with the missing id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class DialogGoutong2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText so callers can read the entered text directly; the view with this id must be an
   * EditText.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final ImageView guanImage;

  @NonNull
  public final TextView okID;

  @NonNull
  public final TextView quxiaoTV;

  @NonNull
  public final TextView tv1Name;

  private DialogGoutong2Binding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull ImageView guanImage, @NonNull TextView okID, @NonNull TextView quxiaoTV,
      @NonNull TextView tv1Name) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.guanImage = guanImage;
    this.okID = okID;
    this.quxiaoTV = quxiaoTV;
    this.tv1Name = tv1Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoutong2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoutong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the return value is the layout
    // root and not the parent; attaching, when requested, is done just after.
    View root = inflater.inflate(R.layout.dialog_goutong2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoutong2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves in id the child that was missing;
    // five lookups run, edit1 first, tv1Name last.
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.guanImage;
      ImageView guanImage = ViewBindings.findChildViewById(rootView, id);
      if (guanImage == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      id = R.id.quxiaoTV;
      TextView quxiaoTV = ViewBindings.findChildViewById(rootView, id);
      if (quxiaoTV == null) {
        break missingId;
      }

      id = R.id.tv1Name;
      TextView tv1Name = ViewBindings.findChildViewById(rootView, id);
      if (tv1Name == null) {
        break missingId;
      }

      // All five children are non-null here; the order of arguments matches the constructor
      // parameters, three of which are TextViews.
      return new DialogGoutong2Binding((LinearLayout) rootView, edit1, guanImage, okID, quxiaoTV,
          tv1Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five views of the dialog_goutong4 layout: one EditText, one ImageView
 * and three TextViews. Either inflate overload leads into bind, or a caller with an already
 * inflated root calls bind directly. bind looks up each child by id in a fixed order and builds an
 * instance only when all five are found; otherwise it throws, naming the first missing id. An
 * instance holds only these view references and the LinearLayout root.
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

public final class DialogGoutong4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DialogGoutong4Binding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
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
  public static DialogGoutong4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without container layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoutong4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goutong4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoutong4Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout's root view is not a LinearLayout.
      return new DialogGoutong4Binding((LinearLayout) rootView, edit1, guanImage, okID, quxiaoTV,
          tv1Name);
    }
    // Example: if guanImage is absent, edit1 was already found, id still holds R.id.guanImage, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_goutong3 layout: a LinearLayout root with two ImageViews and a TextView below
 * it. inflate creates the tree and calls bind. bind finds the three children by id in order and
 * returns a binding only when all are present.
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

import com.mj6789.lxkj.R;

public final class DialogGoutong3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guanImage;

  /**
   * An ImageView distinct from guanImage; both are found only by id, so their position in the
   * layout does not matter.
   */
  @NonNull
  public final ImageView imageRcCode;

  @NonNull
  public final TextView tv1Code;

  private DialogGoutong3Binding(@NonNull LinearLayout rootView, @NonNull ImageView guanImage,
      @NonNull ImageView imageRcCode, @NonNull TextView tv1Code) {
    this.rootView = rootView;
    this.guanImage = guanImage;
    this.imageRcCode = imageRcCode;
    this.tv1Code = tv1Code;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoutong3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoutong3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters, and the root is attached separately only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goutong3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoutong3Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in declaration order; a null result jumps past the constructor to the
    // error path.
    missingId: {
      id = R.id.guanImage;
      ImageView guanImage = ViewBindings.findChildViewById(rootView, id);
      if (guanImage == null) {
        break missingId;
      }

      id = R.id.imageRcCode;
      ImageView imageRcCode = ViewBindings.findChildViewById(rootView, id);
      if (imageRcCode == null) {
        break missingId;
      }

      id = R.id.tv1Code;
      TextView tv1Code = ViewBindings.findChildViewById(rootView, id);
      if (tv1Code == null) {
        break missingId;
      }

      return new DialogGoutong3Binding((LinearLayout) rootView, guanImage, imageRcCode, tv1Code);
    }
    // The resource name replaces the numeric id in the exception message, so the failing view can
    // be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

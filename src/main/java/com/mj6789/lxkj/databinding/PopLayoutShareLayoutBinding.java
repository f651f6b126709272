/*
 * Binds a share popup layout holding two share options, a title and cancel controls under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind fetches five
 * children by ID, fails fast on the first one that is absent, and otherwise returns a holder whose
 * public fields callers use to set text and click handlers.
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

public final class PopLayoutShareLayoutBinding implements ViewBinding {
  /**
   * Private root view; getRoot() is the only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView shareTv1;

  @NonNull
  public final TextView shareTv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Reached only from bind, so each field holds a view already found in the layout.
   */
  private PopLayoutShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImage, @NonNull TextView shareTv1, @NonNull TextView shareTv2,
      @NonNull TextView tvCancel, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.shareTv1 = shareTv1;
    this.shareTv2 = shareTv2;
    this.tvCancel = tvCancel;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has default layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root bind expects;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.pop_layout_share_layout, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, a break leaves the ID of the first missing child. If
    // shareTv2 is absent while cancelImage and shareTv1 are found, the report names shareTv2.
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.shareTv1;
      TextView shareTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv1 == null) {
        break missingId;
      }

      id = R.id.shareTv2;
      TextView shareTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shareTv2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root has
      // another type.
      return new PopLayoutShareLayoutBinding((LinearLayout) rootView, cancelImage, shareTv1,
          shareTv2, tvCancel, tvTitleName);
    }
    // getResourceName gives the full name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

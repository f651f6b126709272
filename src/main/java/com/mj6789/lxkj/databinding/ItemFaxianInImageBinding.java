/*
 * Wraps the item_faxian_in_image layout, a LinearLayout root holding one RoundedImageView. Either
 * inflate overload inflates the layout and hands the root to bind, which finds the image by ID and
 * throws if it is absent.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

public final class ItemFaxianInImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  private ItemFaxianInImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView roundedImageView) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaxianInImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaxianInImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only supplies layout params. addView attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faxian_in_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaxianInImageBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single child, a failed lookup breaks out of this block with id set, and the code
    // after the block throws.
    missingId: {
      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // Reached only when the image was found. The cast requires a LinearLayout root.
      return new ItemFaxianInImageBinding((LinearLayout) rootView, roundedImageView);
    }
    // The message carries the full resource name of roundedImageView, the only ID this method can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references into the item_evaluate layout under a LinearLayout root. These are a
 * MyGridView, a MaterialRatingBar, a RoundedImageView and three TextViews for content, name and
 * time. Both inflate overloads inflate the layout and hand the root to bind. bind looks up the six
 * children in field order and throws, naming the first that is missing.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.MyGridView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvPicture;

  @NonNull
  public final MaterialRatingBar mrRating;

  @NonNull
  public final RoundedImageView riIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvPicture,
      @NonNull MaterialRatingBar mrRating, @NonNull RoundedImageView riIcon,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gvPicture = gvPicture;
    this.mrRating = mrRating;
    this.riIcon = riIcon;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply. The attach below
    // runs only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id set to the ID that was searched.
    // The code after the block turns it into the exception.
    missingId: {
      // The layout ID is gv_picture while the field is gvPicture. The lookup follows the layout's
      // ID, so a rename there must be matched here.
      id = R.id.gv_picture;
      MyGridView gvPicture = ViewBindings.findChildViewById(rootView, id);
      if (gvPicture == null) {
        break missingId;
      }

      id = R.id.mrRating;
      MaterialRatingBar mrRating = ViewBindings.findChildViewById(rootView, id);
      if (mrRating == null) {
        break missingId;
      }

      id = R.id.riIcon;
      RoundedImageView riIcon = ViewBindings.findChildViewById(rootView, id);
      if (riIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemEvaluateBinding((LinearLayout) rootView, gvPicture, mrRating, riIcon,
          tvContent, tvName, tvTime);
    }
    // For example, if mrRating is absent, gvPicture was found first and the message names
    // mrRating. riIcon and the TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

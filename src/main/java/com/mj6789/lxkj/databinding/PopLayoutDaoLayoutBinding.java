/*
 * Binds a popup layout that shows a titled list with cancel controls. inflate builds the layout
 * and sends its root to bind. bind resolves four children by ID and returns an immutable holder.
 * Callers fill recyclerView, set tvTitleName and wire the cancel views through the public fields,
 * placing getRoot() in the popup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class PopLayoutDaoLayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private; reached through getRoot() as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private; bind supplies every argument only after checking each one is non-null.
   */
  private PopLayoutDaoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutDaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutDaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.pop_layout_dao_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutDaoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancelImage, recyclerView, tvCancel, tvTitleName. With recyclerView
    // and tvTitleName both missing, the block exits at the second step, and only recyclerView's
    // name is reported.
    missingId: {
      id = R.id.cancelImage;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast assumes a LinearLayout root; another root type raises ClassCastException.
      return new PopLayoutDaoLayoutBinding((LinearLayout) rootView, cancelImage, recyclerView,
          tvCancel, tvTitleName);
    }
    // Converts the failed ID to its resource name, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

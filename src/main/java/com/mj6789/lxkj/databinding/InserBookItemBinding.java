/*
 * Binds the inser_book_item layout: a RelativeLayout root holding an ImageView with id del and a
 * SquareImage with id image. bind looks them up in that order and throws naming the first one not
 * found; inflate builds the tree before calling bind.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.SquareImage;

public final class InserBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final SquareImage image;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private InserBookItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull SquareImage image) {
    this.rootView = rootView;
    this.del = del;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InserBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InserBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.inser_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InserBookItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // del is looked up first, so a layout lacking both views reports del.
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImage image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root has
      // another type.
      return new InserBookItemBinding((RelativeLayout) rootView, del, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

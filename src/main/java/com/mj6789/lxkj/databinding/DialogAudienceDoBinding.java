/*
 * Binds the dialog_audience_do layout, whose root is a LinearLayout, to six typed child fields: a
 * close ImageView, a CircleImageView and four TextViews. inflate creates the view tree and hands
 * it to bind, and bind checks the children one by one in the order they are declared. Only a tree
 * with all six ids yields a binding; otherwise bind throws a NullPointerException naming the first
 * id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAudienceDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Uses the CircleImageView class from the hdodenhof circleimageview library, so the view with
   * the ivHead id must be of that class for the typed field to be valid.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  private DialogAudienceDoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivHead, @NonNull TextView tvJy, @NonNull TextView tvName,
      @NonNull TextView tvRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvJy = tvJy;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters during inflation; addView then
    // attaches the root so the returned binding owns the view actually placed in the parent.
    View root = inflater.inflate(R.layout.dialog_audience_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceDoBinding bind(@NonNull View rootView) {
    int id;
    // Each null check exits the labelled block early; the code after the block runs only on such
    // an exit and uses the last id assigned to build its message.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvJy;
      TextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six references are non-null at this point, matching the NonNull fields; a root that is
      // not a LinearLayout fails the cast.
      return new DialogAudienceDoBinding((LinearLayout) rootView, ivClose, ivHead, tvJy, tvName,
          tvRemove, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the dialog_app_upgrade_info layout: a FrameLayout root plus one ImageView,
 * two TextViews and one untyped View. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind, and both paths end in bind. bind
 * checks every required child in turn and throws on the first one absent, so any instance that
 * exists holds all four references.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class DialogAppUpgradeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Declared as View, so the widget with the versionchecklib_version_dialog_cancel id can be of
   * any view class.
   */
  @NonNull
  public final View versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private DialogAppUpgradeInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvUpdateContent, @NonNull View versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvUpdateContent = tvUpdateContent;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root, and the parent still
    // supplies its layout parameters; the root is added to the parent below only when asked.
    View root = inflater.inflate(R.layout.dialog_app_upgrade_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each one sets id first, so after a break id identifies
    // exactly the child that was not found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      View versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a FrameLayout or
      // the cast fails.
      return new DialogAppUpgradeInfoBinding((FrameLayout) rootView, ivBg, tvUpdateContent,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

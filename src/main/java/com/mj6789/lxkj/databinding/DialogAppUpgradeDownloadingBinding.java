/*
 * Inflates or wraps the dialog_app_upgrade_downloading layout and hands callers typed references
 * to its FrameLayout root and four of its descendants. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the immutable binding through the private
 * constructor only when all four are found. If any child is missing, the lookup stops at the first
 * gap and the id is turned into a resource name for the exception text, so a partly filled binding
 * is never returned.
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

public final class DialogAppUpgradeDownloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Typed as plain View rather than TextView, so whatever widget carries this id in the layout
   * satisfies the lookup without a cast.
   */
  @NonNull
  public final View versionchecklibLoadingDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  private DialogAppUpgradeDownloadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvUpdateContent, @NonNull View versionchecklibLoadingDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvUpdateContent = tvUpdateContent;
    this.versionchecklibLoadingDialogCancel = versionchecklibLoadingDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  /**
   * Returns the same view that bind received, cast to FrameLayout; callers pass it to
   * setContentView or a dialog to show the layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpgradeDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is left detached,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpgradeDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself rather than the
    // parent; attaching happens by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_upgrade_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpgradeDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor while id keeps the value of the failed
    // lookup; if iv_bg is found but tv_update_content is not, the message names tv_update_content.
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

      id = R.id.versionchecklib_loading_dialog_cancel;
      View versionchecklibLoadingDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibLoadingDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout, even
      // when all four children were found.
      return new DialogAppUpgradeDownloadingBinding((FrameLayout) rootView, ivBg, tvUpdateContent,
          versionchecklibLoadingDialogCancel, versionchecklibVersionDialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

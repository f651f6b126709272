/*
 * Binds the dialog_token_invalid layout, two TextViews tvOk and tvRelogin inside a
 * ConstraintLayout root, to typed fields. inflate creates the tree and hands it to bind, and
 * callers that already hold a root can call bind directly. bind resolves tv_ok and then
 * tv_relogin, and throws with the first missing id's resource name. It does not build a partial
 * binding.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class DialogTokenInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRelogin;

  private DialogTokenInvalidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvRelogin) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvRelogin = tvRelogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a standalone root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent true then calls addView on parent, which
    // therefore must not be null.
    View root = inflater.inflate(R.layout.dialog_token_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenInvalidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_relogin;
      TextView tvRelogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRelogin == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a ConstraintLayout root; any
      // other root type throws ClassCastException.
      return new DialogTokenInvalidBinding((ConstraintLayout) rootView, tvOk, tvRelogin);
    }
    // Example: if tv_relogin is absent, tvOk was found and id still holds R.id.tv_relogin when the
    // name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

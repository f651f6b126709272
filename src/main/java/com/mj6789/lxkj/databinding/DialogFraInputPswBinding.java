/*
 * Binds the dialog_fra_input_psw layout: a LinearLayout root with an ActivationCodeBox, an
 * ImageView and a TextView below it. Callers get an instance from inflate or bind; inflate
 * inflates the layout and passes the root on to bind. bind resolves the three children in order
 * and throws when one is missing.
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
import com.mj6789.lxkj.view.ActivationCodeBox;

public final class DialogFraInputPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ActivationCodeBox is this app's own view class from com.mj6789.lxkj.view; the lookup assigns
   * the view with the activationCode id to it.
   */
  @NonNull
  public final ActivationCodeBox activationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDone;

  private DialogFraInputPswBinding(@NonNull LinearLayout rootView,
      @NonNull ActivationCodeBox activationCode, @NonNull ImageView ivBack,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.activationCode = activationCode;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraInputPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraInputPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent cannot be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_fra_input_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraInputPswBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order; the first missing view ends the block with id still set to that
    // view's id.
    missingId: {
      id = R.id.activationCode;
      ActivationCodeBox activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Built only after all three children were found; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new DialogFraInputPswBinding((LinearLayout) rootView, activationCode, ivBack,
          tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

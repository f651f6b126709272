/*
 * Binds the dialog_fra_share layout to typed fields: a LinearLayout root, three LinearLayout
 * children and one TextView. Both inflate paths create the views and call bind, which fetches each
 * child by its id and builds the binding only if all four exist. Otherwise bind throws a
 * NullPointerException naming the first absent id.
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

import com.mj6789.lxkj.R;

public final class DialogFraShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are found by their ids, so they can be nested at any depth below
   * the root.
   */
  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvCancel;

  private DialogFraShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llQQ, @NonNull LinearLayout llWx, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llPyq = llPyq;
    this.llQQ = llQQ;
    this.llWx = llWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; inflating without attaching returns the
    // layout root so bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_fra_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is llPyq, llQQ, llWx, then tvCancel; if two are missing, only the earlier one
    // is reported.
    missingId: {
      id = R.id.llPyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another class throws ClassCastException.
      return new DialogFraShareBinding((LinearLayout) rootView, llPyq, llQQ, llWx, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

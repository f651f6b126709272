/*
 * Binds the fra_amendphone layout to typed fields: two EditTexts, etCode and etPhone, and two
 * TextViews, tvCommit and tvGetCode, under a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind resolves the four ids in a fixed order. It builds a binding
 * only when every lookup succeeds; otherwise it throws, naming the first id not found. Each field
 * points at a view inside the tree that getRoot returns.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraAmendphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  private FraAmendphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull TextView tvCommit, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAmendphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller receives an unattached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAmendphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent only provides layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_amendphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAmendphoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etCode;
      // The assignment fixes the expected type, so a view with this id that is not an EditText
      // throws ClassCastException instead of failing the null check.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Runs only after all four lookups pass; the cast requires a LinearLayout root.
      return new FraAmendphoneBinding((LinearLayout) rootView, etCode, etPhone, tvCommit,
          tvGetCode);
    }
    // Example: if etPhone is absent, etCode was found, id holds R.id.etPhone, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fra_rest layout: a LinearLayout root holding four EditTexts (etPassword, etPhone,
 * etcode, etnewPassword) and four TextViews (tvSubmit, tvYinsi, tvYonghu, tvgetcode). The inflate
 * overloads create the tree and pass it to bind, which resolves all eight ids in declaration order
 * before calling the private constructor. Either every field is set or no binding is returned; the
 * first id not found ends the search and is reported in a NullPointerException. No text or
 * listener is set here; the binding only holds references to the views.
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

public final class FraRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etcode;

  @NonNull
  public final EditText etnewPassword;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYinsi;

  @NonNull
  public final TextView tvYonghu;

  @NonNull
  public final TextView tvgetcode;

  /**
   * Takes views that bind has already checked; because it is private, no caller can build a
   * binding with null fields.
   */
  private FraRestBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etcode, @NonNull EditText etnewPassword,
      @NonNull TextView tvSubmit, @NonNull TextView tvYinsi, @NonNull TextView tvYonghu,
      @NonNull TextView tvgetcode) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etcode = etcode;
    this.etnewPassword = etnewPassword;
    this.tvSubmit = tvSubmit;
    this.tvYinsi = tvYinsi;
    this.tvYonghu = tvYonghu;
    this.tvgetcode = tvgetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; adding the root to
    // it is done separately below.
    View root = inflater.inflate(R.layout.fra_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The eight lookups run in this order, which decides the reported id when several are
      // absent; a layout lacking both etcode and tvSubmit reports etcode.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etcode;
      EditText etcode = ViewBindings.findChildViewById(rootView, id);
      if (etcode == null) {
        break missingId;
      }

      id = R.id.etnewPassword;
      EditText etnewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etnewPassword == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvYinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      id = R.id.tvYonghu;
      TextView tvYonghu = ViewBindings.findChildViewById(rootView, id);
      if (tvYonghu == null) {
        break missingId;
      }

      id = R.id.tvgetcode;
      TextView tvgetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetcode == null) {
        break missingId;
      }

      return new FraRestBinding((LinearLayout) rootView, etPassword, etPhone, etcode, etnewPassword,
          tvSubmit, tvYinsi, tvYonghu, tvgetcode);
    }
    // Converts the int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

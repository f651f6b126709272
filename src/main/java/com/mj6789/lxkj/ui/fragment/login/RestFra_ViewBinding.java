/*
 * Binds the eight views of RestFra to the fragment's fields and clears them on unbind: phone, code
 * and two password inputs, and four labels.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class RestFra_ViewBinding implements Unbinder {
  private RestFra target;

  /**
   * Lookups run in order. The first missing id or wrong view type throws IllegalStateException,
   * which leaves the fields after it unset.
   */
  public RestFra_ViewBinding(RestFra target, View source) {
    this.target = target;

    target.tvgetcode = Utils.findRequiredViewAsType(source, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etnewPassword = Utils.findRequiredViewAsType(source, R.id.etnewPassword, "field 'etnewPassword'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tvYinsi, "field 'tvYinsi'", TextView.class);
    target.tvYonghu = Utils.findRequiredViewAsType(source, R.id.tvYonghu, "field 'tvYonghu'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
  }

  @Override
  public void unbind() {
    // After the first unbind target is null, so calling unbind again throws.
    RestFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eight fields keeps the fragment from holding the old views once its view is
    // destroyed.
    target.tvgetcode = null;
    target.etPassword = null;
    target.etnewPassword = null;
    target.tvSubmit = null;
    target.tvYinsi = null;
    target.tvYonghu = null;
    target.etPhone = null;
    target.etcode = null;
  }
}

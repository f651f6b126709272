/*
 * Wires LoginFra's fourteen ButterKnife view fields to views found by id in the inflated root, and
 * nulls them again on unbind. LoginFra gets an instance from ButterKnife.bind and keeps it as its
 * Unbinder.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class LoginFra_ViewBinding implements Unbinder {
  private LoginFra target;

  /**
   * Each lookup is required: findRequiredViewAsType fails with the quoted field description if the
   * id is missing or the view has the wrong type.
   */
  public LoginFra_ViewBinding(LoginFra target, View source) {
    this.target = target;

    target.tvpassword = Utils.findRequiredViewAsType(source, R.id.tvpassword, "field 'tvpassword'", TextView.class);
    target.tvcode = Utils.findRequiredViewAsType(source, R.id.tvcode, "field 'tvcode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    target.llPsw = Utils.findRequiredViewAsType(source, R.id.llPsw, "field 'llPsw'", LinearLayout.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
    // The field and resource names differ here (llCode to R.id.ll_code), and likewise for tvRule,
    // which maps to R.id.tv_rule.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    target.tvgetcode = Utils.findRequiredViewAsType(source, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
    target.imYonghu = Utils.findRequiredViewAsType(source, R.id.imYonghu, "field 'imYonghu'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvWngji = Utils.findRequiredViewAsType(source, R.id.tvWngji, "field 'tvWngji'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFra target = this.target;
    // A second unbind finds target already null and throws. Each bind therefore allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, which arms the guard above even for
    // later calls.
    this.target = null;

    target.tvpassword = null;
    target.tvcode = null;
    target.etAccount = null;
    target.etPsw = null;
    target.llPsw = null;
    target.etcode = null;
    target.llCode = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvgetcode = null;
    target.imYonghu = null;
    target.tvRule = null;
    target.tvAgreement = null;
    target.tvWngji = null;
  }
}

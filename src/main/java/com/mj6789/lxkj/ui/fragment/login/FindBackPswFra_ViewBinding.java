/*
 * Binds FindBackPswFra's account, code and two password inputs, plus its get-code and confirm
 * labels, to the fragment's fields, and nulls them on unbind.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class FindBackPswFra_ViewBinding implements Unbinder {
  private FindBackPswFra target;

  /**
   * Each required lookup throws IllegalStateException, with the quoted field name in the message,
   * when the id is missing or has another view type.
   */
  public FindBackPswFra_ViewBinding(FindBackPswFra target, View source) {
    this.target = target;

    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.etPsw, "field 'etPsw'", EditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.etPswAgain, "field 'etPswAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    FindBackPswFra target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetCode = null;
    target.etAccount = null;
    target.tvConfirm = null;
    target.etCode = null;
    target.etPsw = null;
    target.etPswAgain = null;
  }
}

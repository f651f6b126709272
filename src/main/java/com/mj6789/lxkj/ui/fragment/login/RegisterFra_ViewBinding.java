/*
 * Binds RegisterFra's account and code inputs, the code row, and its login and get-code labels to
 * the fragment's fields, and releases them on unbind.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class RegisterFra_ViewBinding implements Unbinder {
  private RegisterFra target;

  public RegisterFra_ViewBinding(RegisterFra target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etcode = Utils.findRequiredViewAsType(source, R.id.etcode, "field 'etcode'", EditText.class);
    // The field llCode comes from the id ll_code. The two names differ in form, so an id rename
    // must be mirrored here.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvgetcode = Utils.findRequiredViewAsType(source, R.id.tvgetcode, "field 'tvgetcode'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterFra target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etcode = null;
    target.llCode = null;
    target.tvLogin = null;
    target.tvgetcode = null;
  }
}

/*
 * Binds the seven views of BindPhoneFra to its fields and nulls them on unbind: account, code and
 * invite-code inputs, the agreement checkbox and three labels. No listeners are set here.
 */
package com.mj6789.lxkj.ui.fragment.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class BindPhoneFra_ViewBinding implements Unbinder {
  private BindPhoneFra target;

  public BindPhoneFra_ViewBinding(BindPhoneFra target, View source) {
    this.target = target;

    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    // cbAgree is cast to CheckBox, so the layout element must be a CheckBox or a subclass of it.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.tvXy = Utils.findRequiredViewAsType(source, R.id.tvXy, "field 'tvXy'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneFra target = this.target;
    // The target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.tvGetCode = null;
    target.etAccount = null;
    target.tvConfirm = null;
    target.etCode = null;
    target.etInviteCode = null;
    target.cbAgree = null;
    target.tvXy = null;
  }
}

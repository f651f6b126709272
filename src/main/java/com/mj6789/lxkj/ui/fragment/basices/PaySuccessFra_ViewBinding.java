/*
 * Connects PaySuccessFra's two text views to the views with matching ids in source, and unbind
 * clears them again.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class PaySuccessFra_ViewBinding implements Unbinder {
  private PaySuccessFra target;

  public PaySuccessFra_ViewBinding(PaySuccessFra target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    PaySuccessFra target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvConfirm = null;
  }
}

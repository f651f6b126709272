/*
 * Connects the dialog's view fields to the views in its inflated layout, and later detaches them.
 * The constructor looks up each ID in the given root view and casts the result to the field's
 * type. ButterKnife's required lookups throw if an ID is missing or has the wrong type. unbind
 * clears the target first and then nulls every field, so a second call fails.
 */
package com.mj6789.lxkj.dialogtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.mj6789.lxkj.R;

public class TimeChooseDialogFra_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private TimeChooseDialogFra target;

  public TimeChooseDialogFra_ViewBinding(TimeChooseDialogFra target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.tvStartTimeShow = Utils.findRequiredViewAsType(source, R.id.tvStartTimeShow, "field 'tvStartTimeShow'", TextView.class);
    target.llStartTime = Utils.findRequiredViewAsType(source, R.id.llStartTime, "field 'llStartTime'", LinearLayout.class);
    target.tvEndTimeShow = Utils.findRequiredViewAsType(source, R.id.tvEndTimeShow, "field 'tvEndTimeShow'", TextView.class);
    target.llEndTime = Utils.findRequiredViewAsType(source, R.id.llEndTime, "field 'llEndTime'", LinearLayout.class);
    target.wheelViewYear = Utils.findRequiredViewAsType(source, R.id.wheelViewYear, "field 'wheelViewYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheelMonth, "field 'wheelMonth'", WheelView.class);
    target.wheelViewDay = Utils.findRequiredViewAsType(source, R.id.wheelViewDay, "field 'wheelViewDay'", WheelView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tvReset, "field 'tvReset'", TextView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tvDone, "field 'tvDone'", TextView.class);
    // startView and endView are bound as plain View with no cast, matching their field types.
    target.startView = Utils.findRequiredView(source, R.id.startView, "field 'startView'");
    target.endView = Utils.findRequiredView(source, R.id.endView, "field 'endView'");
  }

  @Override
  public void unbind() {
    TimeChooseDialogFra target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.tvStartTimeShow = null;
    target.llStartTime = null;
    target.tvEndTimeShow = null;
    target.llEndTime = null;
    target.wheelViewYear = null;
    target.wheelMonth = null;
    target.wheelViewDay = null;
    target.tvReset = null;
    target.tvDone = null;
    target.startView = null;
    target.endView = null;
  }
}

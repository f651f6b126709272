/*
 * Attaches the five views of one team-member row to its holder fields and clears them again on
 * unbind, which may be called only once per instance.
 */
package com.mj6789.lxkj.adaptercui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyTuanYuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTuanYuanAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is absent from the row view or has another view type, so the
   * member layout must hold all five ids.
   */
  public MyTuanYuanAdapter$ViewHolder_ViewBinding(MyTuanYuanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTuanYuanAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleImageView = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvPhone = null;
  }
}

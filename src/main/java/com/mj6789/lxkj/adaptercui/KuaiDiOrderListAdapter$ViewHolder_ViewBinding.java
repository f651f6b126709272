/*
 * Moves the row layout's child views into the fields of KuaiDiOrderListAdapter.ViewHolder and
 * later clears them. ButterKnife.bind, called from the holder's constructor, finds this class by
 * its name and runs the constructor, which looks up every view by id inside the inflated row.
 * unbind then drops the holder and nulls each field, and it works only once.
 */
package com.mj6789.lxkj.adaptercui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;

public class KuaiDiOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private KuaiDiOrderListAdapter.ViewHolder target;

  public KuaiDiOrderListAdapter$ViewHolder_ViewBinding(KuaiDiOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source, casts it to the given class and throws when the view
    // is absent; the quoted field name is used only in that error message. Every id must therefore
    // exist in the inflated layout.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.imageLogo, "field 'imageLogo'", RoundedImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv30Min = Utils.findRequiredViewAsType(source, R.id.tv30Min, "field 'tv30Min'", TextView.class);
    target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.tvButton1, "field 'tvButton1'", TextView.class);
    target.tvButton2 = Utils.findRequiredViewAsType(source, R.id.tvButton2, "field 'tvButton2'", TextView.class);
    target.tvButton3 = Utils.findRequiredViewAsType(source, R.id.tvButton3, "field 'tvButton3'", TextView.class);
    target.tvButton4 = Utils.findRequiredViewAsType(source, R.id.tvButton4, "field 'tvButton4'", TextView.class);
    target.tvButton5 = Utils.findRequiredViewAsType(source, R.id.tvButton5, "field 'tvButton5'", TextView.class);
    target.tvButton6 = Utils.findRequiredViewAsType(source, R.id.tvButton6, "field 'tvButton6'", TextView.class);
    target.tvButton7 = Utils.findRequiredViewAsType(source, R.id.tvButton7, "field 'tvButton7'", TextView.class);
    target.tvButton8 = Utils.findRequiredViewAsType(source, R.id.tvButton8, "field 'tvButton8'", TextView.class);
    target.allButtonView = Utils.findRequiredViewAsType(source, R.id.allButtonView, "field 'allButtonView'", RelativeLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KuaiDiOrderListAdapter.ViewHolder target = this.target;
    // The first call set target to null, so any second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these references cleared, the holder no longer keeps the row's views reachable.
    target.tv1 = null;
    target.tv2 = null;
    target.imageLogo = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv30Min = null;
    target.tvButton1 = null;
    target.tvButton2 = null;
    target.tvButton3 = null;
    target.tvButton4 = null;
    target.tvButton5 = null;
    target.tvButton6 = null;
    target.tvButton7 = null;
    target.tvButton8 = null;
    target.allButtonView = null;
    target.llView = null;
  }
}

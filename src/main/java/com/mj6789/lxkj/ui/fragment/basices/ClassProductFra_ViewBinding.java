/*
 * Connects the @BindView fields of ClassProductFra to views found in an inflated layout, and
 * clears them again. ButterKnife.bind in the fragment's onCreateView creates this object. The
 * fragment keeps it as its unbinder until onDestroyView calls unbind.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassProductFra_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is how a second unbind is
   * detected.
   */
  private ClassProductFra target;

  /**
   * Each lookup searches source by id and checks the view's class. A missing id or a view of
   * another class throws, so the layout must contain all sixteen views with matching types.
   */
  public ClassProductFra_ViewBinding(ClassProductFra target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.imSales = Utils.findRequiredViewAsType(source, R.id.imSales, "field 'imSales'", ImageView.class);
    target.llSales = Utils.findRequiredViewAsType(source, R.id.llSales, "field 'llSales'", LinearLayout.class);
    target.imPrice = Utils.findRequiredViewAsType(source, R.id.imPrice, "field 'imPrice'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    target.imGood = Utils.findRequiredViewAsType(source, R.id.imGood, "field 'imGood'", ImageView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.llGood, "field 'llGood'", LinearLayout.class);
    target.imCut = Utils.findRequiredViewAsType(source, R.id.imCut, "field 'imCut'", ImageView.class);
    target.tvTall = Utils.findRequiredViewAsType(source, R.id.tvTall, "field 'tvTall'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tvLow, "field 'tvLow'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    // viewyinying is a plain View field, so only its presence is checked, not its class.
    target.viewyinying = Utils.findRequiredView(source, R.id.viewyinying, "field 'viewyinying'");
  }

  @Override
  public void unbind() {
    ClassProductFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.smart = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.imSales = null;
    target.llSales = null;
    target.imPrice = null;
    target.llPrice = null;
    target.imGood = null;
    target.llGood = null;
    target.imCut = null;
    target.tvTall = null;
    target.tvLow = null;
    target.llSort = null;
    target.viewyinying = null;
  }
}

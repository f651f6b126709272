/*
 * Looks up, by id in the inflated root, each view named by a @BindView field of ShoppingCar, and
 * assigns it to that field; unbind nulls them all again. ButterKnife.bind in onCreateView builds
 * this object, and the fragment keeps it as its Unbinder.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingCar_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fragment; it is null once unbound.
   */
  private ShoppingCar target;

  public ShoppingCar_ViewBinding(ShoppingCar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change that drops one of these ids fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvDeatil = Utils.findRequiredViewAsType(source, R.id.tvDeatil, "field 'tvDeatil'", TextView.class);
    // vwDeatil and vwEvaluate are plain View fields, so no type check is needed.
    target.vwDeatil = Utils.findRequiredView(source, R.id.vwDeatil, "field 'vwDeatil'");
    target.llDeatils = Utils.findRequiredViewAsType(source, R.id.llDeatils, "field 'llDeatils'", LinearLayout.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tvEvaluate, "field 'tvEvaluate'", TextView.class);
    target.vwEvaluate = Utils.findRequiredView(source, R.id.vwEvaluate, "field 'vwEvaluate'");
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imageSel = Utils.findRequiredViewAsType(source, R.id.imageSel, "field 'imageSel'", ImageView.class);
    target.tv_accounts = Utils.findRequiredViewAsType(source, R.id.tv_accounts, "field 'tv_accounts'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.tv_sell_moeney = Utils.findRequiredViewAsType(source, R.id.tv_sell_moeney, "field 'tv_sell_moeney'", TextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.llAmount, "field 'llAmount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingCar target = this.target;
    // target is nulled before the fields, so a second unbind call throws IllegalStateException
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds references to the bound views.
    target.refreshLayout = null;
    target.tvDeatil = null;
    target.vwDeatil = null;
    target.llDeatils = null;
    target.tvEvaluate = null;
    target.vwEvaluate = null;
    target.llEvaluate = null;
    target.recyclerView = null;
    target.imageSel = null;
    target.tv_accounts = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tv_sell_moeney = null;
    target.llAmount = null;
  }
}

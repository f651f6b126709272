/*
 * Binds three views of a shopping screen's layout into fields of ShoppingFra and clears them
 * again. The constructor looks each view up by id in source and fails if one is missing or of
 * another type. unbind nulls the fields and may run only once: a second call finds target already
 * null and throws.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingFra_ViewBinding implements Unbinder {
  private ShoppingFra target;

  public ShoppingFra_ViewBinding(ShoppingFra target, View source) {
    this.target = target;

    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ShopRecycle = Utils.findRequiredViewAsType(source, R.id.ShopRecycle, "field 'ShopRecycle'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.ShopRecycle = null;
    target.smart = null;
  }
}

/*
 * Fills a ShopEnterFra's two view fields from a source view by id and casts them. unbind nulls
 * both fields and clears the target, and it throws if it is called again.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;

public class ShopEnterFra_ViewBinding implements Unbinder {
  private ShopEnterFra target;

  public ShopEnterFra_ViewBinding(ShopEnterFra target, View source) {
    this.target = target;

    target.imBackground = Utils.findRequiredViewAsType(source, R.id.imBackground, "field 'imBackground'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopEnterFra target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBackground = null;
    target.tvDownload = null;
  }
}

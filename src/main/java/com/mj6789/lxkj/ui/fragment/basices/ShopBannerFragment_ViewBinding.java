/*
 * Binds ShopBannerFragment's views: the constructor finds the required banner view in source and
 * assigns it to mBanner, and unbind clears it and throws if called a second time.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.NoLoopBanner;

public class ShopBannerFragment_ViewBinding implements Unbinder {
  private ShopBannerFragment target;

  public ShopBannerFragment_ViewBinding(ShopBannerFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", NoLoopBanner.class);
  }

  @Override
  public void unbind() {
    ShopBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}

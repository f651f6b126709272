/*
 * Binds the sixteen HomeFra view fields to views found by id under the given root, and clears them
 * again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails with an exception
 * naming the field when the id is missing or the view has another type. The binding holds the
 * target until unbind, which can run only once.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ymex.widget.banner.Banner;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mj6789.lxkj.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFra_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private HomeFra target;

  /**
   * Every lookup runs here at once, so a layout lacking any of these ids fails at bind time rather
   * than on first use.
   */
  public HomeFra_ViewBinding(HomeFra target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresher, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.llNotice, "field 'llNotice'", LinearLayout.class);
    target.riEnter = Utils.findRequiredViewAsType(source, R.id.riEnter, "field 'riEnter'", RoundedImageView.class);
    target.riApply = Utils.findRequiredViewAsType(source, R.id.riApply, "field 'riApply'", RoundedImageView.class);
    target.imCut = Utils.findRequiredViewAsType(source, R.id.imCut, "field 'imCut'", ImageView.class);
    target.imSearch = Utils.findRequiredViewAsType(source, R.id.imSearch, "field 'imSearch'", ImageView.class);
    target.imShopCar = Utils.findRequiredViewAsType(source, R.id.imShopCar, "field 'imShopCar'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vtNotice = Utils.findRequiredViewAsType(source, R.id.vtNotice, "field 'vtNotice'", VerticalTextview.class);
    target.riTeam = Utils.findRequiredViewAsType(source, R.id.riTeam, "field 'riTeam'", RoundedImageView.class);
    target.imFenxiang = Utils.findRequiredViewAsType(source, R.id.imFenxiang, "field 'imFenxiang'", ImageView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tvCartCount, "field 'tvCartCount'", TextView.class);
    // viewpager (the menu pager) and viewPager (the tab pager) are separate views that differ only
    // in letter case.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llseach = Utils.findRequiredViewAsType(source, R.id.llseach, "field 'llseach'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llNotice = null;
    target.riEnter = null;
    target.riApply = null;
    target.imCut = null;
    target.imSearch = null;
    target.imShopCar = null;
    target.banner = null;
    target.vtNotice = null;
    target.riTeam = null;
    target.imFenxiang = null;
    target.tvCartCount = null;
    target.viewpager = null;
    target.llseach = null;
  }
}

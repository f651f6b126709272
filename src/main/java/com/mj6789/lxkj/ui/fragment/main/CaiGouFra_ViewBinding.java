/*
 * Binds CaiGouFra's SlidingTabLayout, ViewPager and search label to the fragment's fields and
 * nulls them on unbind.
 */
package com.mj6789.lxkj.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;

public class CaiGouFra_ViewBinding implements Unbinder {
  private CaiGouFra target;

  public CaiGouFra_ViewBinding(CaiGouFra target, View source) {
    this.target = target;

    // Only lookups happen here; no tab-to-pager link and no listener is set.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    CaiGouFra target = this.target;
    // The cleared target makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvSearch = null;
  }
}

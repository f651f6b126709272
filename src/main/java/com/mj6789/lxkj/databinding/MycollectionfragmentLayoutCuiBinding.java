/*
 * Holds the views of the mycollectionfragment_layout_cui layout: a LinearLayout root with a
 * TabLayout and a ViewPager exposed as final fields. inflate builds the tree and bind resolves
 * both IDs, constructing an instance only if both are present.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mj6789.lxkj.R;

/**
 * Bindings and handles to the views inside the {@code mycollectionfragment_layout_cui} view layout
 * file.
 */
public final class MycollectionfragmentLayoutCuiBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts the root, any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private MycollectionfragmentLayoutCuiBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MycollectionfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MycollectionfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, must reach bind, hence attachToRoot false here and the
    // separate addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mycollectionfragment_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MycollectionfragmentLayoutCuiBinding bind(@NonNull View rootView) {
    int id;
    // tabLayout is looked up first, so a layout missing both views reports only tabLayout.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MycollectionfragmentLayoutCuiBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Reached only on a break, with id holding the missing view's ID, whose resource name goes
    // into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

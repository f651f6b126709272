/*
 * Gives typed access to the views of the order-list fragment layout, which pairs a search field
 * with a tab strip and a view pager. Either inflate overload builds the layout and passes its root
 * to bind. bind can also wrap a root inflated elsewhere: it finds each required child by ID and
 * returns a holder whose fields never change afterwards. Callers read the public fields and place
 * getRoot() on screen; a missing child stops binding with a NullPointerException that names that
 * child's resource.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.ClearEditText;

public final class Myorderlist1FragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ImageView finishBack;

  @NonNull
  public final TextView okID;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already rejected null for each argument.
   */
  private Myorderlist1FragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull ImageView finishBack,
      @NonNull TextView okID, @NonNull TextView searchTv, @NonNull TextView selectTime,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.finishBack = finishBack;
    this.okID = okID;
    this.searchTv = searchTv;
    this.selectTime = selectTime;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Myorderlist1FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Myorderlist1FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater returns the parent rather than
    // the new root when asked to attach, and bind needs the layout root; parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.myorderlist1_fragment_layout, parent, false);
    if (attachToParent) {
      // Runs only on request; with attachToParent true a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Myorderlist1FragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so leaving this block leaves id holding the first
    // view not found. If both okID and viewPager are absent, the message names okID, because it is
    // checked third and the search stops there.
    missingId: {
      id = R.id.clearEditText;
      ClearEditText clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.finishBack;
      ImageView finishBack = ViewBindings.findChildViewById(rootView, id);
      if (finishBack == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.selectTime;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root itself to be a LinearLayout; binding a root of another type
      // throws ClassCastException.
      return new Myorderlist1FragmentLayoutBinding((LinearLayout) rootView, clearEditText,
          finishBack, okID, searchTv, selectTime, slidingTabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

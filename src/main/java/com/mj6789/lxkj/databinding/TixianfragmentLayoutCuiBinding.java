/*
 * Binds tixianfragment_layout_cui: a LinearLayout root with two Buttons, an EditText, four
 * TextViews and a ViewPager. Every entry point ends in bind, which resolves the eight children by
 * id in field order. bind returns a binding only when all eight are found; otherwise it throws
 * NullPointerException naming the first missing id. The binding keeps direct references, so it
 * adds no lookup cost after construction and reflects whatever the views hold when they are read.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mj6789.lxkj.R;

public final class TixianfragmentLayoutCuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView okID;

  @NonNull
  public final TextView quanBuTv;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvYuJiTime;

  /**
   * A ViewPager from androidx. The layout must declare this type (or a subclass) under the id
   * viewPager.
   */
  @NonNull
  public final ViewPager viewPager;

  private TixianfragmentLayoutCuiBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull EditText edit1, @NonNull TextView okID,
      @NonNull TextView quanBuTv, @NonNull TextView tvAllMoney, @NonNull TextView tvYuJiTime,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.edit1 = edit1;
    this.okID = okID;
    this.quanBuTv = quanBuTv;
    this.tvAllMoney = tvAllMoney;
    this.tvYuJiTime = tvYuJiTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, and the layout_ attributes in its XML are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianfragmentLayoutCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The explicit addView attaches the root when
    // attachToParent is true, so it is in parent before bind reads its children.
    View root = inflater.inflate(R.layout.tixianfragment_layout_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianfragmentLayoutCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup assigns the matching Button, EditText, TextView or ViewPager type. A view of
      // another type under the id throws ClassCastException instead of taking the missing-id path.
      Button btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        id = R.id.btn1;
        break missingId;
      }

      Button btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        id = R.id.btn2;
        break missingId;
      }

      EditText edit1 = ViewBindings.findChildViewById(rootView, R.id.edit1);
      if (edit1 == null) {
        id = R.id.edit1;
        break missingId;
      }

      TextView okID = ViewBindings.findChildViewById(rootView, R.id.okID);
      if (okID == null) {
        id = R.id.okID;
        break missingId;
      }

      TextView quanBuTv = ViewBindings.findChildViewById(rootView, R.id.quanBuTv);
      if (quanBuTv == null) {
        id = R.id.quanBuTv;
        break missingId;
      }

      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, R.id.tvAllMoney);
      if (tvAllMoney == null) {
        id = R.id.tvAllMoney;
        break missingId;
      }

      TextView tvYuJiTime = ViewBindings.findChildViewById(rootView, R.id.tvYuJiTime);
      if (tvYuJiTime == null) {
        id = R.id.tvYuJiTime;
        break missingId;
      }

      // This is the last child checked. If btn1 and viewPager were both absent, only btn1 would be
      // reported.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new TixianfragmentLayoutCuiBinding((LinearLayout) rootView, btn1, btn2, edit1, okID,
          quanBuTv, tvAllMoney, tvYuJiTime, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shenqingtuikuanfragment_cui layout, whose root is a NestedScrollView, and exposes its
 * EditText, two ImageViews, two RecyclerViews, two LinearLayouts and two TextViews as final
 * fields. inflate builds the view tree and hands its root to bind. bind looks up each child in a
 * fixed order and either returns a fully populated binding or throws for the first id it cannot
 * find. The root is exposed twice: privately for getRoot and publicly as setting.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ShenqingtuikuanfragmentCuiBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final ImageView imageShou1;

  @NonNull
  public final ImageView imageShou2;

  @NonNull
  public final TextView okID;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView; bind takes it from the root itself instead of searching
   * the children.
   */
  @NonNull
  public final NestedScrollView setting;

  @NonNull
  public final LinearLayout shouView1;

  @NonNull
  public final LinearLayout shouView2;

  @NonNull
  public final TextView tv1;

  private ShenqingtuikuanfragmentCuiBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edit1, @NonNull ImageView imageShou1, @NonNull ImageView imageShou2,
      @NonNull TextView okID, @NonNull RecyclerView rcvImg, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView setting, @NonNull LinearLayout shouView1,
      @NonNull LinearLayout shouView2, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.imageShou1 = imageShou1;
    this.imageShou2 = imageShou2;
    this.okID = okID;
    this.rcvImg = rcvImg;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.shouView1 = shouView1;
    this.shouView2 = shouView2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenqingtuikuanfragmentCuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenqingtuikuanfragmentCuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by hand, so parent only supplies LayoutParams during
    // inflation. bind runs after any addView, and its lookups do not depend on whether the root is
    // attached.
    View root = inflater.inflate(R.layout.shenqingtuikuanfragment_cui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenqingtuikuanfragmentCuiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so if both edit1 and tv1 are absent, only edit1 is reported in
      // the exception.
      EditText edit1 = ViewBindings.findChildViewById(rootView, R.id.edit1);
      if (edit1 == null) {
        id = R.id.edit1;
        break missingId;
      }

      ImageView imageShou1 = ViewBindings.findChildViewById(rootView, R.id.imageShou1);
      if (imageShou1 == null) {
        id = R.id.imageShou1;
        break missingId;
      }

      ImageView imageShou2 = ViewBindings.findChildViewById(rootView, R.id.imageShou2);
      if (imageShou2 == null) {
        id = R.id.imageShou2;
        break missingId;
      }

      TextView okID = ViewBindings.findChildViewById(rootView, R.id.okID);
      if (okID == null) {
        id = R.id.okID;
        break missingId;
      }

      // The field name and the id differ here: the field is rcvImg, but the lookup uses the id
      // rcv_img.
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, R.id.rcv_img);
      if (rcvImg == null) {
        id = R.id.rcv_img;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The setting view is the root itself, so it is cast rather than searched for, and it needs
      // no null check. The child lookup only scans views beneath the root and would not find it.
      NestedScrollView setting = (NestedScrollView) rootView;

      LinearLayout shouView1 = ViewBindings.findChildViewById(rootView, R.id.shouView1);
      if (shouView1 == null) {
        id = R.id.shouView1;
        break missingId;
      }

      LinearLayout shouView2 = ViewBindings.findChildViewById(rootView, R.id.shouView2);
      if (shouView2 == null) {
        id = R.id.shouView2;
        break missingId;
      }

      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }

      return new ShenqingtuikuanfragmentCuiBinding((NestedScrollView) rootView, edit1, imageShou1,
          imageShou2, okID, rcvImg, recyclerView, setting, shouView1, shouView2, tv1);
    }
    // getResourceName gives a full name such as package:id/tv1, so the message names the exact
    // missing id. If id is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

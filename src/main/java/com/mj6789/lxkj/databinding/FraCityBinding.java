/*
 * Collects the eight required child views of the fra_city layout, including a RecyclerView and the
 * app's SideBar, behind final fields of a LinearLayout-rooted binding. Callers get an instance
 * from inflate, which builds the view tree and forwards to bind, or from bind on a view inflated
 * elsewhere. bind searches each id in turn and either returns a complete binding or throws, so no
 * instance holds a null view.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.SideBar;

public final class FraCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final RecyclerView citys;

  @NonNull
  public final TextView contactDialog;

  @NonNull
  public final View fengexian;

  @NonNull
  public final TextView filterEdit;

  /**
   * Looked up as SideBar; the generic lookup result is cast on assignment, so a view of another
   * class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  private FraCityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull RecyclerView citys, @NonNull TextView contactDialog, @NonNull View fengexian,
      @NonNull TextView filterEdit, @NonNull SideBar sidebar, @NonNull RelativeLayout top,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.citys = citys;
    this.contactDialog = contactDialog;
    this.fengexian = fengexian;
    this.filterEdit = filterEdit;
    this.sidebar = sidebar;
    this.top = top;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below rather than in inflate, so root is the layout's own top view. With
    // attachToParent true, a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fra_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from activity_main to tv_back and stop at the first miss,
    // leaving id set to that view's id. If only tv_back is absent, the other seven are found and
    // the message names tv_back.
    missingId: {
      id = R.id.activity_main;
      RelativeLayout activityMain = ViewBindings.findChildViewById(rootView, id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.citys;
      RecyclerView citys = ViewBindings.findChildViewById(rootView, id);
      if (citys == null) {
        break missingId;
      }

      id = R.id.contact_dialog;
      TextView contactDialog = ViewBindings.findChildViewById(rootView, id);
      if (contactDialog == null) {
        break missingId;
      }

      id = R.id.fengexian;
      View fengexian = ViewBindings.findChildViewById(rootView, id);
      if (fengexian == null) {
        break missingId;
      }

      id = R.id.filter_edit;
      TextView filterEdit = ViewBindings.findChildViewById(rootView, id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new FraCityBinding((LinearLayout) rootView, activityMain, citys, contactDialog,
          fengexian, filterEdit, sidebar, top, tvBack);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

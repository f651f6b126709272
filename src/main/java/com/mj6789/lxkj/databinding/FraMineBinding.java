/*
 * Gives typed, non-null access to the views of the fra_mine layout under a LinearLayout root.
 * These include a CircleImageView, a RoundImageView, a MyGridView, a RecyclerView, a
 * SmartRefreshLayout, several text views and layout containers. Either inflate overload creates
 * the tree and passes it to bind, which can also wrap a tree inflated elsewhere. bind looks up
 * fifteen children by id and throws on the first one absent. The sixteenth field, setting, is not
 * looked up but set to the root itself, so setting and getRoot() return the same object.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.mj6789.lxkj.view.MyGridView;
import com.mj6789.lxkj.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FraMineBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as setting. The layout root must be a LinearLayout for the
   * casts in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final MyGridView gvService;

  /**
   * Typed as TextView, like llView1 and llView2. bind assigns whatever view carries this id, so a
   * view of another type there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView llPingjia;

  @NonNull
  public final TextView llView1;

  @NonNull
  public final RoundImageView llView11;

  @NonNull
  public final TextView llView2;

  @NonNull
  public final LinearLayoutCompat llViewInfo;

  @NonNull
  public final ImageView messImage;

  @NonNull
  public final RelativeLayout myYuE;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Holds the root view, not a child, and bind never searches for it.
   */
  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tvBalance;

  /**
   * Private so that only bind creates instances, after it has checked every looked-up argument for
   * null.
   */
  private FraMineBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView circleImageView,
      @NonNull MyGridView gvService, @NonNull TextView llPingjia, @NonNull TextView llView1,
      @NonNull RoundImageView llView11, @NonNull TextView llView2,
      @NonNull LinearLayoutCompat llViewInfo, @NonNull ImageView messImage,
      @NonNull RelativeLayout myYuE, @NonNull TextView number1, @NonNull TextView number2,
      @NonNull RecyclerView recyclerViewList, @NonNull LinearLayout setting,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv0,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.gvService = gvService;
    this.llPingjia = llPingjia;
    this.llView1 = llView1;
    this.llView11 = llView11;
    this.llView2 = llView2;
    this.llViewInfo = llViewInfo;
    this.messImage = messImage;
    this.myYuE = myYuE;
    this.number1 = number1;
    this.number2 = number2;
    this.recyclerViewList = recyclerViewList;
    this.setting = setting;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv0 = tv0;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the inflater layout params to apply, since the inflater is told not to
   * attach. addView does the attaching here, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FraMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each child except setting, in field order, and returns a binding
   * only when all fifteen lookups succeed.
   */
  @NonNull
  public static FraMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it on the view that failed. Example: if
    // gv_service is absent, id holds R.id.gv_service, the message names that resource and none of
    // the later views are searched.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.gv_service;
      MyGridView gvService = ViewBindings.findChildViewById(rootView, id);
      if (gvService == null) {
        break missingId;
      }

      id = R.id.llPingjia;
      TextView llPingjia = ViewBindings.findChildViewById(rootView, id);
      if (llPingjia == null) {
        break missingId;
      }

      id = R.id.llView1;
      TextView llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView11;
      RoundImageView llView11 = ViewBindings.findChildViewById(rootView, id);
      if (llView11 == null) {
        break missingId;
      }

      id = R.id.llView2;
      TextView llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.llViewInfo;
      LinearLayoutCompat llViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llViewInfo == null) {
        break missingId;
      }

      id = R.id.messImage;
      ImageView messImage = ViewBindings.findChildViewById(rootView, id);
      if (messImage == null) {
        break missingId;
      }

      id = R.id.myYuE;
      RelativeLayout myYuE = ViewBindings.findChildViewById(rootView, id);
      if (myYuE == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // No id lookup here: the root itself becomes setting, so no missing-view check applies to
      // it. The cast runs only after the twelve earlier lookups succeed, so a root of another type
      // throws ClassCastException here, before the remaining lookups.
      LinearLayout setting = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new FraMineBinding((LinearLayout) rootView, circleImageView, gvService, llPingjia,
          llView1, llView11, llView2, llViewInfo, messImage, myYuE, number1, number2,
          recyclerViewList, setting, smartRefreshLayout, tv0, tvBalance);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

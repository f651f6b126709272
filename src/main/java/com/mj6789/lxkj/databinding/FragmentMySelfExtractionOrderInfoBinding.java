/*
 * Binds the views of the fragment_my_self_extraction_order_info layout to typed fields, so callers
 * can reach them without their own findViewById calls. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each of the 34 required descendant views by id
 * and passes them, with the root cast to LinearLayout, to the private constructor. Every reference
 * is final, so once built, each field points at one fixed view of one tree. Callers either inflate
 * afresh or call bind on any view tree that already contains these ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FragmentMySelfExtractionOrderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a required descendant of the root, found by its matching id in bind; none
   * can be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout allButtonView;

  @NonNull
  public final LinearLayout fuKuanView;

  @NonNull
  public final ImageView imageShopLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topYiChang;

  /**
   * Numbered fields run from tv1 to tv15 without tv7 or tv12, matching exactly the ids bind looks
   * up; a new view needs a field, a constructor parameter and a lookup in bind together.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvButton5;

  @NonNull
  public final TextView tvButton6;

  @NonNull
  public final TextView tvButton7;

  @NonNull
  public final TextView tvButton8;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFuZhi;

  @NonNull
  public final TextView tvFuZhi2;

  @NonNull
  public final TextView tvKuaiDi;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final LinearLayout xinXiView1;

  @NonNull
  public final LinearLayout xinXiView2;

  @NonNull
  public final LinearLayout xinXiView3;

  /**
   * Private, so the only ways to get an instance are inflate and bind, which ensure every argument
   * was found. Parameter order must match the call in bind exactly: most arguments share the
   * TextView type, so a swap would still compile.
   */
  private FragmentMySelfExtractionOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allButtonView, @NonNull LinearLayout fuKuanView,
      @NonNull ImageView imageShopLogo, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topYiChang, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv13, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvButton1, @NonNull TextView tvButton2, @NonNull TextView tvButton3,
      @NonNull TextView tvButton4, @NonNull TextView tvButton5, @NonNull TextView tvButton6,
      @NonNull TextView tvButton7, @NonNull TextView tvButton8, @NonNull TextView tvCall,
      @NonNull TextView tvFuZhi, @NonNull TextView tvFuZhi2, @NonNull TextView tvKuaiDi,
      @NonNull TextView tvRemarks, @NonNull LinearLayout xinXiView1,
      @NonNull LinearLayout xinXiView2, @NonNull LinearLayout xinXiView3) {
    this.rootView = rootView;
    this.allButtonView = allButtonView;
    this.fuKuanView = fuKuanView;
    this.imageShopLogo = imageShopLogo;
    this.recyclerView = recyclerView;
    this.topYiChang = topYiChang;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvButton5 = tvButton5;
    this.tvButton6 = tvButton6;
    this.tvButton7 = tvButton7;
    this.tvButton8 = tvButton8;
    this.tvCall = tvCall;
    this.tvFuZhi = tvFuZhi;
    this.tvFuZhi2 = tvFuZhi2;
    this.tvKuaiDi = tvKuaiDi;
    this.tvRemarks = tvRemarks;
    this.xinXiView1 = xinXiView1;
    this.xinXiView2 = xinXiView2;
    this.xinXiView3 = xinXiView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMySelfExtractionOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMySelfExtractionOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent. The attach step is left to the code below, so it happens only on request.
    View root = inflater.inflate(R.layout.fragment_my_self_extraction_order_info, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root pointing at the inflated layout
      // itself, not at the parent that LayoutInflater returns when it attaches.
      parent.addView(root);
    }
    // Every path goes through bind, so the required-view check applies to freshly inflated layouts
    // too.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order, and the first id not found stops the search and
   * goes into the exception message. A layout lacking several views reports only the earliest: one
   * lacking both tv10 and tvCall reports tv10.
   */
  @NonNull
  public static FragmentMySelfExtractionOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the view
    // that was not found.
    int id;
    // A break jumps to the exception code after this block; a complete run returns from inside and
    // never reaches that code.
    missingId: {
      // id is set before each lookup, never after, so at a break it always holds the id of the
      // lookup that just failed.
      id = R.id.allButtonView;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id, which is the only way to leave this block early.
      RelativeLayout allButtonView = ViewBindings.findChildViewById(rootView, id);
      if (allButtonView == null) {
        break missingId;
      }

      id = R.id.fuKuanView;
      LinearLayout fuKuanView = ViewBindings.findChildViewById(rootView, id);
      if (fuKuanView == null) {
        break missingId;
      }

      id = R.id.imageShopLogo;
      ImageView imageShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageShopLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topYiChang;
      LinearLayout topYiChang = ViewBindings.findChildViewById(rootView, id);
      if (topYiChang == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvButton1;
      TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton1 == null) {
        break missingId;
      }

      id = R.id.tvButton2;
      TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton2 == null) {
        break missingId;
      }

      id = R.id.tvButton3;
      TextView tvButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton3 == null) {
        break missingId;
      }

      id = R.id.tvButton4;
      TextView tvButton4 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton4 == null) {
        break missingId;
      }

      id = R.id.tvButton5;
      TextView tvButton5 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton5 == null) {
        break missingId;
      }

      id = R.id.tvButton6;
      TextView tvButton6 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton6 == null) {
        break missingId;
      }

      id = R.id.tvButton7;
      TextView tvButton7 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton7 == null) {
        break missingId;
      }

      id = R.id.tvButton8;
      TextView tvButton8 = ViewBindings.findChildViewById(rootView, id);
      if (tvButton8 == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFuZhi;
      TextView tvFuZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuZhi == null) {
        break missingId;
      }

      id = R.id.tvFuZhi2;
      TextView tvFuZhi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuZhi2 == null) {
        break missingId;
      }

      id = R.id.tvKuaiDi;
      TextView tvKuaiDi = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaiDi == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.xinXiView1;
      LinearLayout xinXiView1 = ViewBindings.findChildViewById(rootView, id);
      if (xinXiView1 == null) {
        break missingId;
      }

      id = R.id.xinXiView2;
      LinearLayout xinXiView2 = ViewBindings.findChildViewById(rootView, id);
      if (xinXiView2 == null) {
        break missingId;
      }

      id = R.id.xinXiView3;
      LinearLayout xinXiView3 = ViewBindings.findChildViewById(rootView, id);
      if (xinXiView3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentMySelfExtractionOrderInfoBinding((LinearLayout) rootView, allButtonView,
          fuKuanView, imageShopLogo, recyclerView, topYiChang, tv1, tv10, tv11, tv13, tv14, tv15,
          tv2, tv3, tv4, tv5, tv6, tv8, tv9, tvButton1, tvButton2, tvButton3, tvButton4, tvButton5,
          tvButton6, tvButton7, tvButton8, tvCall, tvFuZhi, tvFuZhi2, tvKuaiDi, tvRemarks,
          xinXiView1, xinXiView2, xinXiView3);
    }
    // Turns the numeric id into its full resource name for a readable message. The String named
    // missingId does not clash with the label of the same name, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time rather than later, when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

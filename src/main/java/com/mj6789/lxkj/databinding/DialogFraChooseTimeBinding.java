/*
 * Wraps the dialog_fra_choose_time layout, exposing its LinearLayout root and twelve descendants:
 * two plain Views, two LinearLayouts, five TextViews and three WheelView widgets from the
 * contrarywind wheel library. The inflate overloads build the tree and delegate to bind. bind
 * resolves all twelve ids in a fixed sequence before calling the private constructor, so every
 * field is set once and never reassigned. If any id is absent, bind stops at it and reports that
 * id by name.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.mj6789.lxkj.R;

/**
 * Holds only view references and does no work of its own; the fields are final and public, so
 * callers read the views directly and set their listeners and contents.
 */
public final class DialogFraChooseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type: the layout may use any widget under the endView id, and this field exposes
   * only View methods.
   */
  @NonNull
  public final View endView;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Typed as View like endView, so setting a background or visibility is possible without casting.
   */
  @NonNull
  public final View startView;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEndTimeShow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTimeShow;

  /**
   * Wheel pickers from com.contrarywind.view; bind accepts them only if the views with these ids
   * are WheelView instances, because the generic lookup returns the type assigned to.
   */
  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelViewDay;

  @NonNull
  public final WheelView wheelViewYear;

  private DialogFraChooseTimeBinding(@NonNull LinearLayout rootView, @NonNull View endView,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime, @NonNull View startView,
      @NonNull TextView tvDone, @NonNull TextView tvEndTimeShow, @NonNull TextView tvHint,
      @NonNull TextView tvReset, @NonNull TextView tvStartTimeShow, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelViewDay, @NonNull WheelView wheelViewYear) {
    this.rootView = rootView;
    this.endView = endView;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.startView = startView;
    this.tvDone = tvDone;
    this.tvEndTimeShow = tvEndTimeShow;
    this.tvHint = tvHint;
    this.tvReset = tvReset;
    this.tvStartTimeShow = tvStartTimeShow;
    this.wheelMonth = wheelMonth;
    this.wheelViewDay = wheelViewDay;
    this.wheelViewYear = wheelViewYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFraChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFraChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the layout root rather than the parent, keeping
    // the binding's root equal to this layout's top view.
    View root = inflater.inflate(R.layout.dialog_fra_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFraChooseTimeBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups follow, from endView to wheelViewYear; the first that returns null ends the
    // block and leaves its id in the variable for the error message.
    missingId: {
      id = R.id.endView;
      View endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.startView;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEndTimeShow;
      TextView tvEndTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeShow == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStartTimeShow;
      TextView tvStartTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeShow == null) {
        break missingId;
      }

      // The return type of findChildViewById is inferred from the variable, so a view with this id
      // of another class would fail a cast here rather than come back as null.
      id = R.id.wheelMonth;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheelViewDay;
      WheelView wheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewDay == null) {
        break missingId;
      }

      id = R.id.wheelViewYear;
      WheelView wheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewYear == null) {
        break missingId;
      }

      // Constructor arguments must follow the same order as its parameter list, since several
      // share the TextView and WheelView types and would not be caught by the compiler if swapped.
      return new DialogFraChooseTimeBinding((LinearLayout) rootView, endView, llEndTime, llStartTime,
          startView, tvDone, tvEndTimeShow, tvHint, tvReset, tvStartTimeShow, wheelMonth,
          wheelViewDay, wheelViewYear);
    }
    // Builds the message from the resource name of the id that failed, e.g. the wheelMonth entry
    // when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

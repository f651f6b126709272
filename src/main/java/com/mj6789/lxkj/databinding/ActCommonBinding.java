/*
 * Binds the views of layout act_common: a LinearLayout root with a FrameLayout content area and an
 * included navigator, which is bound through NavigatorBinding. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and throws if any is absent.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ActCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actContent;

  @NonNull
  public final NavigatorBinding actNavi;

  @NonNull
  public final LinearLayout actWhole;

  private ActCommonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actContent,
      @NonNull NavigatorBinding actNavi, @NonNull LinearLayout actWhole) {
    this.rootView = rootView;
    this.actContent = actContent;
    this.actNavi = actNavi;
    this.actWhole = actWhole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the root take layout params from
    // that parent. The addView below attaches only when asked, and a caller passing true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.act_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommonBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. A failed lookup breaks out with id still holding the missing
    // view's id, so the exception below names that view.
    missingId: {
      id = R.id.act_content;
      FrameLayout actContent = ViewBindings.findChildViewById(rootView, id);
      if (actContent == null) {
        break missingId;
      }

      id = R.id.act_navi;
      View actNavi = ViewBindings.findChildViewById(rootView, id);
      if (actNavi == null) {
        break missingId;
      }
      // The included navigator is wrapped in its own binding, so a missing child inside it makes
      // NavigatorBinding.bind fail rather than this method.
      NavigatorBinding binding_actNavi = NavigatorBinding.bind(actNavi);

      // actWhole is the root itself, not a child lookup, so it always refers to the same object
      // that getRoot returns.
      LinearLayout actWhole = (LinearLayout) rootView;

      return new ActCommonBinding((LinearLayout) rootView, actContent, binding_actNavi, actWhole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated dialog layout whose root is a RelativeLayout and gives typed access to its
 * title bar, back and share controls, follow container and check box, progress container and
 * WebView. Both inflate methods build the view tree and pass it to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, reporting that view's resource
 * name. All fields are final and set once in the private constructor, so an instance exists only
 * when all eight children were found.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

/**
 * A view binding class for the layout used to render
 * {@code umeng_socialize_oauth_dialog.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class UmengSocializeOauthDialogBinding
    implements ViewBinding {
  /**
   * Held apart from the public fields so that getRoot can return the RelativeLayout type; bind
   * stores here the same view it was given.
   */
  private final RelativeLayout rootView;

  /**
   * Id: progress_bar_parent
   */
  public final RelativeLayout progressBarParent;

  /**
   *  返回.
   */
  public final RelativeLayout umengBack;

  /**
   *  分享按钮.
   */
  public final TextView umengShareBtn;

  /**
   *  关注.
   */
  public final RelativeLayout umengSocializeFollow;

  /**
   *  关注图标.
   */
  public final CheckBox umengSocializeFollowCheck;

  /**
   *  顶部工具条.
   */
  public final RelativeLayout umengSocializeTitlebar;

  /**
   *  title.
   */
  public final TextView umengTitle;

  /**
   *  网页.
   */
  public final WebView webView;

  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
      @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
      @NonNull CheckBox umengSocializeFollowCheck, @NonNull RelativeLayout umengSocializeTitlebar,
      @NonNull TextView umengTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarParent = progressBarParent;
    this.umengBack = umengBack;
    this.umengShareBtn = umengShareBtn;
    this.umengSocializeFollow = umengSocializeFollow;
    this.umengSocializeFollowCheck = umengSocializeFollowCheck;
    this.umengSocializeTitlebar = umengSocializeTitlebar;
    this.umengTitle = umengTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout
    // parameters; the view is then added by hand only when asked. The parent must therefore be
    // non-null whenever attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures. Each lookup writes its id before
    // searching, so after any break, id still names the view that was not found. For example, if
    // umeng_back is absent, id equals R.id.umeng_back when control leaves the block.
    missingId: {
      id = R.id.progress_bar_parent;
      RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarParent == null) {
        break missingId;
      }

      id = R.id.umeng_back;
      RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
      if (umengBack == null) {
        break missingId;
      }

      id = R.id.umeng_share_btn;
      TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (umengShareBtn == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow;
      RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollow == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_follow_check;
      CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeFollowCheck == null) {
        break missingId;
      }

      id = R.id.umeng_socialize_titlebar;
      RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (umengSocializeTitlebar == null) {
        break missingId;
      }

      id = R.id.umeng_title;
      TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
      if (umengTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
          umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
          umengSocializeTitlebar, umengTitle, webView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message points at the layout entry rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

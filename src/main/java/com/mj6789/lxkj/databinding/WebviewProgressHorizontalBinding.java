/*
 * Binds a layout whose only view is a ProgressBar at its root. bind needs no id lookups: it checks
 * the view for null, casts it and uses that one object both as the root and as myProfileTracker.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.R;

/**
 * A view binding class for the layout used to render
 * {@code webview_progress_horizontal.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class WebviewProgressHorizontalBinding
    implements ViewBinding {
  private final ProgressBar rootView;

  /**
   *  Root view.
   */
  public final ProgressBar myProfileTracker;

  private WebviewProgressHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar myProfileTracker) {
    this.rootView = rootView;
    this.myProfileTracker = myProfileTracker;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewProgressHorizontalBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException named rootView, instead of one raised later
    // by the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root view itself, not a child found by id, so bind has no missing-view
    // path. A root that is not a ProgressBar fails here with ClassCastException.
    ProgressBar myProfileTracker = (ProgressBar) rootView;

    return new WebviewProgressHorizontalBinding((ProgressBar) rootView, myProfileTracker);
  }
}

/*
 * Binds the views of layout activity_guide: a FrameLayout root with a BGABanner and a TextView
 * held as tvNext. inflate creates the tree and bind looks up both children by id. The binding is
 * returned only when both exist.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mj6789.lxkj.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final TextView tvNext;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this with a null parent and false. The root then gets no
    // layout params from a parent and stays detached.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // If the banner is absent, the break leaves id at R.id.banner_guide_content and the tvNext
    // lookup is skipped.
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      // This id is spelled tvNext in camel case, so the view's id in the layout must keep exactly
      // that spelling for the lookup to succeed.
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, bannerGuideContent, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

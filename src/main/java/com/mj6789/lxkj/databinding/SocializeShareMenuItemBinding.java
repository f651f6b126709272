/*
 * Binds socialize_share_menu_item, a LinearLayout that pairs a SocializeImageView from the Umeng
 * share board with a TextView. inflate creates the tree and defers to bind. bind requires both
 * children and throws NullPointerException naming the first one that is absent.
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

import com.mj6789.lxkj.R;
import com.umeng.socialize.shareboard.SocializeImageView;

public final class SocializeShareMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from the id socialize_image_view, not from an id that matches the field name.
   */
  @NonNull
  public final SocializeImageView socializeImageView;

  @NonNull
  public final TextView socializeTextView;

  private SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
    this.rootView = rootView;
    this.socializeImageView = socializeImageView;
    this.socializeTextView = socializeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for LayoutParams. addView below
    // attaches it when asked, before bind resolves the children.
    View root = inflater.inflate(R.layout.socialize_share_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The image view is checked first, so if both ids are absent the exception names
      // socialize_image_view.
      SocializeImageView socializeImageView = ViewBindings.findChildViewById(rootView, R.id.socialize_image_view);
      if (socializeImageView == null) {
        id = R.id.socialize_image_view;
        break missingId;
      }

      TextView socializeTextView = ViewBindings.findChildViewById(rootView, R.id.socialize_text_view);
      if (socializeTextView == null) {
        id = R.id.socialize_text_view;
        break missingId;
      }

      // The LinearLayout cast succeeds only if the root element is a LinearLayout or a subclass.
      // Otherwise it throws ClassCastException, not the NullPointerException below.
      return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
          socializeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

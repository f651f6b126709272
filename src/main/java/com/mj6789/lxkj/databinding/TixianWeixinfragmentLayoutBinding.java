/*
 * Binds tixian_weixinfragment_layout, a LinearLayout root holding the LinearLayout weiXinLogin,
 * the TextView weiXinOkId and the ImageView weixinImage. bind resolves the three in that order and
 * throws a NullPointerException naming the first one missing. Otherwise the fields are set once
 * and never change.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class TixianWeixinfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout weiXinLogin;

  @NonNull
  public final TextView weiXinOkId;

  /**
   * Its id is spelled weixinImage, with a lowercase x, unlike weiXinLogin and weiXinOkId.
   */
  @NonNull
  public final ImageView weixinImage;

  private TixianWeixinfragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout weiXinLogin, @NonNull TextView weiXinOkId,
      @NonNull ImageView weixinImage) {
    this.rootView = rootView;
    this.weiXinLogin = weiXinLogin;
    this.weiXinOkId = weiXinOkId;
    this.weixinImage = weixinImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianWeixinfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianWeixinfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its LayoutParams during inflation. Attachment is decided separately by
    // attachToParent, and bind runs afterwards either way.
    View root = inflater.inflate(R.layout.tixian_weixinfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianWeixinfragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Expected to be a LinearLayout in the layout. A different view type under this id fails the
      // assignment with ClassCastException rather than taking the missing-view path.
      LinearLayout weiXinLogin = ViewBindings.findChildViewById(rootView, R.id.weiXinLogin);
      if (weiXinLogin == null) {
        id = R.id.weiXinLogin;
        break missingId;
      }

      TextView weiXinOkId = ViewBindings.findChildViewById(rootView, R.id.weiXinOkId);
      if (weiXinOkId == null) {
        id = R.id.weiXinOkId;
        break missingId;
      }

      ImageView weixinImage = ViewBindings.findChildViewById(rootView, R.id.weixinImage);
      if (weixinImage == null) {
        id = R.id.weixinImage;
        break missingId;
      }

      return new TixianWeixinfragmentLayoutBinding((LinearLayout) rootView, weiXinLogin, weiXinOkId,
          weixinImage);
    }
    // Runs only after a break, when id holds the first unresolved view. For example, it names
    // package:id/weiXinOkId if weiXinLogin was found but weiXinOkId was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

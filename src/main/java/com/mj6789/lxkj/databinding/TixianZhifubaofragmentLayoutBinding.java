/*
 * Binds tixian_zhifubaofragment_layout, a LinearLayout root with three EditTexts held as edit1,
 * edit2 and edit3. inflate creates the tree and passes its root to bind, which requires all three
 * and fails on the first one missing.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class TixianZhifubaofragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edit1 here resolves the id edit1 within this layout's tree only. Other bindings that also have
   * an edit1 field look it up in their own trees.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  private TixianZhifubaofragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TixianZhifubaofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TixianZhifubaofragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent for LayoutParams alone. The addView below
    // attaches the root only on request.
    View root = inflater.inflate(R.layout.tixian_zhifubaofragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TixianZhifubaofragmentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      EditText edit1 = ViewBindings.findChildViewById(rootView, R.id.edit1);
      if (edit1 == null) {
        id = R.id.edit1;
        break missingId;
      }

      // Order matters for reporting: if edit2 and edit3 are both absent, only edit2 appears in the
      // message.
      EditText edit2 = ViewBindings.findChildViewById(rootView, R.id.edit2);
      if (edit2 == null) {
        id = R.id.edit2;
        break missingId;
      }

      EditText edit3 = ViewBindings.findChildViewById(rootView, R.id.edit3);
      if (edit3 == null) {
        id = R.id.edit3;
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the root element is not a LinearLayout.
      return new TixianZhifubaofragmentLayoutBinding((LinearLayout) rootView, edit1, edit2, edit3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the feedbackfragment_layout views: an EditText edit1 and a TextView okID
 * under a LinearLayout root. inflate builds the tree and calls bind. bind finds edit1 and then
 * okID, and throws with the resource name of the first one that is missing.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FeedbackfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final TextView okID;

  private FeedbackfragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText edit1,
      @NonNull TextView okID) {
    this.rootView = rootView;
    this.edit1 = edit1;
    this.okID = okID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; with attachToParent true the root is added below, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.feedbackfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackfragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.okID;
      TextView okID = ViewBindings.findChildViewById(rootView, id);
      if (okID == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FeedbackfragmentLayoutBinding((LinearLayout) rootView, edit1, okID);
    }
    // Example: if okID is missing, edit1 was found, so id holds R.id.okID and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

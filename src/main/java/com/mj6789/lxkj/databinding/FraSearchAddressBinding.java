/*
 * Binds the fra_search_address layout, which holds an EditText etKeywords, a ListView lv and a
 * TextView tvNoChoose under a LinearLayout root. inflate produces the tree and bind resolves the
 * three views by id. A binding comes back only if all three are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeywords;

  /**
   * Only the ListView itself is held; no adapter is attached here.
   */
  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvNoChoose;

  private FraSearchAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeywords,
      @NonNull ListView lv, @NonNull TextView tvNoChoose) {
    this.rootView = rootView;
    this.etKeywords = etKeywords;
    this.lv = lv;
    this.tvNoChoose = tvNoChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_search_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSearchAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etKeywords;
      EditText etKeywords = ViewBindings.findChildViewById(rootView, id);
      if (etKeywords == null) {
        break missingId;
      }

      // lv is looked up after etKeywords, so a layout missing both reports etKeywords.
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tvNoChoose;
      TextView tvNoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChoose == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new FraSearchAddressBinding((LinearLayout) rootView, etKeywords, lv, tvNoChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

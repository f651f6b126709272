/*
 * Binds a small layout with a LinearLayout root holding two TextViews and an EditText. inflate
 * creates the tree and passes it to bind. bind resolves the three children in order, btnDecrease,
 * then btnIncrease, then etAmount, and throws at the first one that is missing.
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

/**
 * A view binding class for the layout used to render
 * {@code view_amount.xml}.
 * <p>
 * See {@link #getRoot} for the root view of this layout.
 */
@SuppressWarnings("unused")
public final class ViewAmountBinding
    implements ViewBinding {
  /**
   * The same object bind received, exposed by getRoot with its LinearLayout type.
   */
  private final LinearLayout rootView;

  /**
   * Id: btnDecrease
   */
  public final TextView btnDecrease;

  /**
   * Id: btnIncrease
   */
  public final TextView btnIncrease;

  /**
   * Id: etAmount
   */
  public final EditText etAmount;

  private ViewAmountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDecrease,
      @NonNull TextView btnIncrease, @NonNull EditText etAmount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflating. When it is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    int id;
    // The id written just before each lookup stays in place after a break, so the error below
    // names the exact missing child.
    missingId: {
      id = R.id.btnDecrease;
      TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      TextView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ViewAmountBinding((LinearLayout) rootView, btnDecrease, btnIncrease, etAmount);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fra_register layout, whose root is a ScrollView, to two EditTexts, a LinearLayout and
 * two TextViews. inflate creates the view tree and delegates to bind. bind looks up etAccount,
 * etcode, ll_code, tvLogin and tvgetcode in that order and builds the binding only if all five are
 * found. At the first absent id it stops and throws a NullPointerException carrying that id's
 * resource name.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot hands callers the scrolling container itself rather than its
   * content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etcode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvgetcode;

  private FraRegisterBinding(@NonNull ScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etcode, @NonNull LinearLayout llCode, @NonNull TextView tvLogin,
      @NonNull TextView tvgetcode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etcode = etcode;
    this.llCode = llCode;
    this.tvLogin = tvLogin;
    this.tvgetcode = tvgetcode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_register, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException; callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etcode;
      EditText etcode = ViewBindings.findChildViewById(rootView, id);
      if (etcode == null) {
        break missingId;
      }

      // The layout id ll_code differs from the field name llCode; the lookup uses the layout's
      // spelling.
      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvgetcode;
      TextView tvgetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ScrollView, even
      // when all five children are present.
      return new FraRegisterBinding((ScrollView) rootView, etAccount, etcode, llCode, tvLogin,
          tvgetcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

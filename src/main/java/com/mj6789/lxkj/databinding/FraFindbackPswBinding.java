/*
 * Wraps the fra_findback_psw layout, whose root must be a LinearLayout, in an object holding final
 * references to its four EditText fields and two TextViews. inflate builds the root and passes it
 * to bind, which finds each view by id in turn and throws a NullPointerException naming the first
 * id it cannot find. Only a complete set of views reaches the private constructor.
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

public final class FraFindbackPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswAgain;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Private; only bind calls it, after checking that none of the six views is null.
   */
  private FraFindbackPswBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPsw, @NonNull EditText etPswAgain,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPsw = etPsw;
    this.etPswAgain = etPswAgain;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraFindbackPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraFindbackPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_findback_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraFindbackPswBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // id is updated before each lookup, so if etAccount is found and etCode is not, the
      // exception names etCode.
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPsw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.etPswAgain;
      EditText etPswAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPswAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout root is not a LinearLayout,
      // even when all six views were found.
      return new FraFindbackPswBinding((LinearLayout) rootView, etAccount, etCode, etPsw,
          etPswAgain, tvConfirm, tvGetCode);
    }
    // getResourceName turns the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the views of the fra_login layout under a ScrollView root: three
 * text inputs, an image, two row containers and eight text views. Both inflate overloads create
 * the view tree and pass it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. Every path ends in bind, which finds each child by id and either returns a complete
 * binding or throws. Fields are final and set once in the private constructor, so a binding always
 * points into a single tree.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class FraLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind gets it by casting the view it
   * was given, so the layout root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etcode;

  @NonNull
  public final ImageView imYonghu;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPsw;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWngji;

  @NonNull
  public final TextView tvcode;

  @NonNull
  public final TextView tvgetcode;

  @NonNull
  public final TextView tvpassword;

  private FraLoginBinding(@NonNull ScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etPsw, @NonNull EditText etcode, @NonNull ImageView imYonghu,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llPsw, @NonNull TextView tvAgreement,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull TextView tvRule,
      @NonNull TextView tvWngji, @NonNull TextView tvcode, @NonNull TextView tvgetcode,
      @NonNull TextView tvpassword) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPsw = etPsw;
    this.etcode = etcode;
    this.imYonghu = imYonghu;
    this.llCode = llCode;
    this.llPsw = llPsw;
    this.tvAgreement = tvAgreement;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvRule = tvRule;
    this.tvWngji = tvWngji;
    this.tvcode = tvcode;
    this.tvgetcode = tvgetcode;
    this.tvpassword = tvpassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() to a view hierarchy.
   */
  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build suitable layout params. Attaching is
   * done here with addView rather than by the inflater, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FraLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in field order and builds the binding only if
   * all fourteen are found. If a view of a different type has one of these ids, its assignment
   * throws ClassCastException.
   */
  @NonNull
  public static FraLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id on the
    // view that failed. Example: if etAccount is found but etPsw is not, the message names the
    // etPsw resource and the twelve views after it are never searched.
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPsw;
      EditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.etcode;
      EditText etcode = ViewBindings.findChildViewById(rootView, id);
      if (etcode == null) {
        break missingId;
      }

      id = R.id.imYonghu;
      ImageView imYonghu = ViewBindings.findChildViewById(rootView, id);
      if (imYonghu == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPsw;
      LinearLayout llPsw = ViewBindings.findChildViewById(rootView, id);
      if (llPsw == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWngji;
      TextView tvWngji = ViewBindings.findChildViewById(rootView, id);
      if (tvWngji == null) {
        break missingId;
      }

      id = R.id.tvcode;
      TextView tvcode = ViewBindings.findChildViewById(rootView, id);
      if (tvcode == null) {
        break missingId;
      }

      id = R.id.tvgetcode;
      TextView tvgetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvgetcode == null) {
        break missingId;
      }

      id = R.id.tvpassword;
      TextView tvpassword = ViewBindings.findChildViewById(rootView, id);
      if (tvpassword == null) {
        break missingId;
      }

      return new FraLoginBinding((ScrollView) rootView, etAccount, etPsw, etcode, imYonghu, llCode,
          llPsw, tvAgreement, tvLogin, tvRegister, tvRule, tvWngji, tvcode, tvgetcode, tvpassword);
    }
    // Converts the numeric id into its package:type/entry name so the exception says which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

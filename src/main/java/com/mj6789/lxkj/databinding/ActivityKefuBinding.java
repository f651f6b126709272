/*
 * Binds the views of layout activity_kefu: a LinearLayoutCompat root with an EditText, an
 * ImageView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate builds the tree and
 * passes it to bind. bind resolves the children in a fixed order and returns the binding only when
 * all are present. Otherwise it throws with the first absent id's name.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imTianjia;

  @NonNull
  public final RecyclerView recycle;

  /**
   * This exposes the root under a second name; it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvFasong;

  private ActivityKefuBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etContent,
      @NonNull ImageView imTianjia, @NonNull RecyclerView recycle,
      @NonNull LinearLayoutCompat rootContainer, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvFasong) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imTianjia = imTianjia;
    this.recycle = recycle;
    this.rootContainer = rootContainer;
    this.smart = smart;
    this.tvFasong = tvFasong;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false. The root then gets no layout
    // params from a parent and is not attached anywhere.
    View root = inflater.inflate(R.layout.activity_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: et_content, imTianjia, recycle, smart, tv_fasong. If recycle is
      // absent, id is R.id.recycle at the break and the later two are never checked.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imTianjia;
      ImageView imTianjia = ViewBindings.findChildViewById(rootView, id);
      if (imTianjia == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // rootContainer needs no lookup because it is the root view cast, so it can never be
      // missing.
      LinearLayoutCompat rootContainer = (LinearLayoutCompat) rootView;

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.tv_fasong;
      TextView tvFasong = ViewBindings.findChildViewById(rootView, id);
      if (tvFasong == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. A layout with a different root type fails with
      // ClassCastException before the constructor runs.
      return new ActivityKefuBinding((LinearLayoutCompat) rootView, etContent, imTianjia, recycle,
          rootContainer, smart, tvFasong);
    }
    // The message uses the full resource name of the id that was being checked when the block
    // broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

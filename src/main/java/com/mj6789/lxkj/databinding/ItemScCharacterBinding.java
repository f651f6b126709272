/*
 * Binds the item_sc_character layout, whose root element is itself the only bound view, a
 * TextView. Nothing needs to be looked up, so bind checks for null, casts the root, and stores the
 * same object both as the root and as character.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.R;

public final class ItemScCharacterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView character;

  private ItemScCharacterBinding(@NonNull TextView rootView, @NonNull TextView character) {
    this.rootView = rootView;
    this.character = character;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sc_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScCharacterBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup exists here that could fail first and produce
    // the usual missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // character and rootView are the same instance, so changing the text through either field
    // affects the single view.
    TextView character = (TextView) rootView;

    // Both casts throw ClassCastException if the inflated root is not a TextView.
    return new ItemScCharacterBinding((TextView) rootView, character);
  }
}

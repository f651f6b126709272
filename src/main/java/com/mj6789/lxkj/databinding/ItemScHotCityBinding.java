/*
 * Binds the item_sc_hot_city layout: a TextView, a RecyclerView and a plain View under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind checks the three
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id. The RecyclerView is only referenced
 * here; this class sets no adapter and no layout manager on it.
 */
package com.mj6789.lxkj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mj6789.lxkj.R;

public final class ItemScHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final RecyclerView recyHotCity;

  /**
   * Typed as plain View, so any view class in the layout with this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewCity;

  private ItemScHotCityBinding(@NonNull LinearLayout rootView, @NonNull TextView character,
      @NonNull RecyclerView recyHotCity, @NonNull View viewCity) {
    this.rootView = rootView;
    this.character = character;
    this.recyHotCity = recyHotCity;
    this.viewCity = viewCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the root. A null parent is allowed only when attachToParent is
    // false, because the addView below would throw otherwise.
    View root = inflater.inflate(R.layout.item_sc_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScHotCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is character, recy_hot_city, view_city. If character is present but recy_hot_city
    // is absent, id ends as R.id.recy_hot_city and view_city is never checked.
    missingId: {
      id = R.id.character;
      TextView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.recy_hot_city;
      RecyclerView recyHotCity = ViewBindings.findChildViewById(rootView, id);
      if (recyHotCity == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ItemScHotCityBinding((LinearLayout) rootView, character, recyHotCity, viewCity);
    }
    // The failing id is turned into its resource name so the exception says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_station layout, whose views are reached through the fields below; inflate creates
 * the layout and hands it to bind, which checks for every required child before the private
 * constructor stores them.
 */
package com.ia.developers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ia.developers.R;

public final class ViewStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Dua;

  /**
   * Typed as CardView, so the view under this id in the layout must be a CardView or a subclass;
   * otherwise the assignment from findChildViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView Jero;

  @NonNull
  public final ImageView Satu;

  @NonNull
  public final TextView Tiga;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  private ViewStationBinding(@NonNull LinearLayout rootView, @NonNull TextView Dua,
      @NonNull CardView Jero, @NonNull ImageView Satu, @NonNull TextView Tiga,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull LinearLayout linear4) {
    this.rootView = rootView;
    this.Dua = Dua;
    this.Jero = Jero;
    this.Satu = Satu;
    this.Tiga = Tiga;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is neither attached nor given container-specific layout params; the
   * caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by addView
    // below; attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.view_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order Dua, Jero, Satu, Tiga, then linear2 to linear4; the first null
    // breaks out with its id kept, so for a layout missing both Satu and linear3 only Satu is
    // reported.
    missingId: {
      id = R.id.Dua;
      TextView Dua = ViewBindings.findChildViewById(rootView, id);
      if (Dua == null) {
        break missingId;
      }

      id = R.id.Jero;
      CardView Jero = ViewBindings.findChildViewById(rootView, id);
      if (Jero == null) {
        break missingId;
      }

      id = R.id.Satu;
      ImageView Satu = ViewBindings.findChildViewById(rootView, id);
      if (Satu == null) {
        break missingId;
      }

      id = R.id.Tiga;
      TextView Tiga = ViewBindings.findChildViewById(rootView, id);
      if (Tiga == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      return new ViewStationBinding((LinearLayout) rootView, Dua, Jero, Satu, Tiga, linear2,
          linear3, linear4);
    }
    // The resource name makes the failure message point at the id in the layout instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_main layout: inflate creates it and defers to bind, which finds each required
 * child in turn and either builds the binding or throws an exception naming the first absent id;
 * the constructor only stores the views.
 */
package com.ia.developers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ia.developers.R;

/**
 * This class and the station binding both expose imageInternet, linearInternet, progressbar and
 * textInternet, but each field refers to the view inside its own inflated layout, not to a shared
 * instance.
 */
public final class ViewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageInternet;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout linearInternet;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textInternet;

  private ViewMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageInternet, @NonNull LinearLayout layout1,
      @NonNull LinearLayout linearInternet, @NonNull ProgressBar progressbar,
      @NonNull TextView textInternet) {
    this.rootView = rootView;
    this.image = image;
    this.imageInternet = imageInternet;
    this.layout1 = layout1;
    this.linearInternet = linearInternet;
    this.progressbar = progressbar;
    this.textInternet = textInternet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id set to the view just tried; e.g. if image and
    // imageInternet exist but layout1 does not, the message names layout1 and the remaining three
    // lookups are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageInternet;
      ImageView imageInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageInternet == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.linearInternet;
      LinearLayout linearInternet = ViewBindings.findChildViewById(rootView, id);
      if (linearInternet == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textInternet;
      TextView textInternet = ViewBindings.findChildViewById(rootView, id);
      if (textInternet == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ViewMainBinding((LinearLayout) rootView, image, imageInternet, layout1,
          linearInternet, progressbar, textInternet);
    }
    // getResourceName gives the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a LinearLayout and a ProgressBar inside the layout inflated from
 * R.layout.progres, whose root is a ConstraintLayout. Both inflate methods end in bind, which
 * checks the two views in order and throws a NullPointerException naming the first missing ID.
 */
package com.ia.developers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ia.developers.R;

public final class ProgresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Field name matches the layout ID progressBarBer exactly, as bind's lookup shows.
   */
  @NonNull
  public final ProgressBar progressBarBer;

  private ProgresBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout1,
      @NonNull ProgressBar progressBarBer) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.progressBarBer = progressBarBer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false and adds the root by hand, so layout parameters still come from parent and the
    // root, not the parent, reaches bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.progres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgresBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.progressBarBer;
      ProgressBar progressBarBer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a ConstraintLayout root.
      return new ProgresBinding((ConstraintLayout) rootView, layout1, progressBarBer);
    }
    // If layout1 and progressBarBer are both missing, only layout1 is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

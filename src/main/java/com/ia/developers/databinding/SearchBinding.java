/*
 * Gives typed access to the six child views of the layout inflated from R.layout.search, whose
 * root is a LinearLayout. The two inflate methods end in bind, and bind can also wrap a tree
 * inflated elsewhere. bind checks the IDs in a fixed order and builds the binding only when all
 * six are present, otherwise it throws a NullPointerException naming the first missing ID.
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

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView Jero;

  @NonNull
  public final ImageView imageSatu;

  @NonNull
  public final LinearLayout layoutGroup;

  /**
   * Filled from the ID satu_dua_3; textView2 and textView3 likewise come from text_view_2 and
   * text_view_3, so a field name is the ID in camel case.
   */
  @NonNull
  public final LinearLayout satuDua3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull CardView Jero,
      @NonNull ImageView imageSatu, @NonNull LinearLayout layoutGroup,
      @NonNull LinearLayout satuDua3, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.Jero = Jero;
    this.imageSatu = imageSatu;
    this.layoutGroup = layoutGroup;
    this.satuDua3 = satuDua3;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the call returns the root rather than parent, while parent
    // still provides layout parameters; adding it by hand below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // Completing every lookup returns from inside this block, so code after it runs only after a
    // break on a null view.
    missingId: {
      id = R.id.Jero;
      CardView Jero = ViewBindings.findChildViewById(rootView, id);
      if (Jero == null) {
        break missingId;
      }

      id = R.id.imageSatu;
      ImageView imageSatu = ViewBindings.findChildViewById(rootView, id);
      if (imageSatu == null) {
        break missingId;
      }

      id = R.id.layoutGroup;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.satu_dua_3;
      LinearLayout satuDua3 = ViewBindings.findChildViewById(rootView, id);
      if (satuDua3 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's top element to be a LinearLayout; arguments
      // follow the constructor's parameter order.
      return new SearchBinding((LinearLayout) rootView, Jero, imageSatu, layoutGroup, satuDua3,
          textView2, textView3);
    }
    // The ID is turned into its resource name for the message, e.g. one ending in id/Jero when the
    // card view is absent; since Jero is checked first, it is reported even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the download_project layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root view to bind directly. bind looks up
 * all 37 child views by resource ID in a fixed order and constructs the binding only if every one
 * is found. The first missing ID aborts with a NullPointerException that names it. Every field is
 * final, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.ia.developers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.ArcSeekBar;
import com.ia.developers.R;

/**
 * Each public field is non-null once an instance exists, because bind refuses to build one with
 * any view absent.
 */
public final class DownloadProjectBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to LinearLayout, so the layout's top element has
   * to be a LinearLayout or bind ends in ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AdViewDownload;

  @NonNull
  public final TextView Downloadedfilelocation;

  @NonNull
  public final TextView Dua;

  @NonNull
  public final TextView OneYouDownloaded;

  @NonNull
  public final Button STARTER;

  @NonNull
  public final ImageView Satu;

  /**
   * Field names are the layout IDs in camel case, as bind's lookups show: the ID Scroll_imageview1
   * fills ScrollImageview1, arc_seek_bar_wrap fills arcSeekBarWrap and linear_DWN fills linearDWN.
   */
  @NonNull
  public final LinearLayout ScrollImageview1;

  @NonNull
  public final LinearLayout ScrollImageview2;

  @NonNull
  public final LinearLayout ScrollImageview3;

  @NonNull
  public final TextView Tiga;

  @NonNull
  public final FrameLayout arcSeekBarWrap;

  /**
   * Seek bar type from the com.gcssloop widget library; bind looks it up like the platform
   * widgets, so the layout must declare a view of this type with the ID arcbarbar.
   */
  @NonNull
  public final ArcSeekBar arcbarbar;

  @NonNull
  public final TextView arcbarbartext;

  @NonNull
  public final LinearLayout backgroundAdViewDownload;

  @NonNull
  public final Button cancel;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final CardView cardview3;

  @NonNull
  public final CardView cardview4;

  @NonNull
  public final CardView cardview6;

  @NonNull
  public final CardView cardview7;

  @NonNull
  public final HorizontalScrollView hscroll1;

  @NonNull
  public final LinearLayout jeroArcSeekBarWrap;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear14;

  @NonNull
  public final LinearLayout linear15;

  @NonNull
  public final LinearLayout linear17;

  @NonNull
  public final LinearLayout linear18;

  @NonNull
  public final LinearLayout linear19;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear9;

  @NonNull
  public final LinearLayout linearDWN;

  @NonNull
  public final Button pause;

  @NonNull
  public final Button resume;

  @NonNull
  public final ScrollView vscroll1;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them in matching fields.
   */
  private DownloadProjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout AdViewDownload, @NonNull TextView Downloadedfilelocation,
      @NonNull TextView Dua, @NonNull TextView OneYouDownloaded, @NonNull Button STARTER,
      @NonNull ImageView Satu, @NonNull LinearLayout ScrollImageview1,
      @NonNull LinearLayout ScrollImageview2, @NonNull LinearLayout ScrollImageview3,
      @NonNull TextView Tiga, @NonNull FrameLayout arcSeekBarWrap, @NonNull ArcSeekBar arcbarbar,
      @NonNull TextView arcbarbartext, @NonNull LinearLayout backgroundAdViewDownload,
      @NonNull Button cancel, @NonNull CardView cardview1, @NonNull CardView cardview3,
      @NonNull CardView cardview4, @NonNull CardView cardview6, @NonNull CardView cardview7,
      @NonNull HorizontalScrollView hscroll1, @NonNull LinearLayout jeroArcSeekBarWrap,
      @NonNull LinearLayout linear11, @NonNull LinearLayout linear14,
      @NonNull LinearLayout linear15, @NonNull LinearLayout linear17,
      @NonNull LinearLayout linear18, @NonNull LinearLayout linear19, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear4, @NonNull LinearLayout linear7,
      @NonNull LinearLayout linear9, @NonNull LinearLayout linearDWN, @NonNull Button pause,
      @NonNull Button resume, @NonNull ScrollView vscroll1) {
    this.rootView = rootView;
    this.AdViewDownload = AdViewDownload;
    this.Downloadedfilelocation = Downloadedfilelocation;
    this.Dua = Dua;
    this.OneYouDownloaded = OneYouDownloaded;
    this.STARTER = STARTER;
    this.Satu = Satu;
    this.ScrollImageview1 = ScrollImageview1;
    this.ScrollImageview2 = ScrollImageview2;
    this.ScrollImageview3 = ScrollImageview3;
    this.Tiga = Tiga;
    this.arcSeekBarWrap = arcSeekBarWrap;
    this.arcbarbar = arcbarbar;
    this.arcbarbartext = arcbarbartext;
    this.backgroundAdViewDownload = backgroundAdViewDownload;
    this.cancel = cancel;
    this.cardview1 = cardview1;
    this.cardview3 = cardview3;
    this.cardview4 = cardview4;
    this.cardview6 = cardview6;
    this.cardview7 = cardview7;
    this.hscroll1 = hscroll1;
    this.jeroArcSeekBarWrap = jeroArcSeekBarWrap;
    this.linear11 = linear11;
    this.linear14 = linear14;
    this.linear15 = linear15;
    this.linear17 = linear17;
    this.linear18 = linear18;
    this.linear19 = linear19;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear7 = linear7;
    this.linear9 = linear9;
    this.linearDWN = linearDWN;
    this.pause = pause;
    this.resume = resume;
    this.vscroll1 = vscroll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout_ attributes do not become
   * layout parameters until the root is added to a parent.
   */
  @NonNull
  public static DownloadProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: giving parent still lets the inflater build layout
    // parameters from the root's layout_ attributes, while the call returns the root itself rather
    // than the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.download_project, parent, false);
    // Adding the view here means a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // Finishing every lookup returns from inside this block, so the only way to reach the code
    // after it is a break from a failed lookup.
    missingId: {
      id = R.id.AdViewDownload;
      // findChildViewById yields null instead of throwing when no view has the ID; assigning the
      // result to a typed local also checks the widget class, so a matching ID on another class
      // fails with ClassCastException rather than a null.
      LinearLayout AdViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (AdViewDownload == null) {
        break missingId;
      }

      id = R.id.Downloadedfilelocation;
      TextView Downloadedfilelocation = ViewBindings.findChildViewById(rootView, id);
      if (Downloadedfilelocation == null) {
        break missingId;
      }

      id = R.id.Dua;
      TextView Dua = ViewBindings.findChildViewById(rootView, id);
      if (Dua == null) {
        break missingId;
      }

      id = R.id.OneYouDownloaded;
      TextView OneYouDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (OneYouDownloaded == null) {
        break missingId;
      }

      id = R.id.STARTER;
      Button STARTER = ViewBindings.findChildViewById(rootView, id);
      if (STARTER == null) {
        break missingId;
      }

      id = R.id.Satu;
      ImageView Satu = ViewBindings.findChildViewById(rootView, id);
      if (Satu == null) {
        break missingId;
      }

      id = R.id.Scroll_imageview1;
      LinearLayout ScrollImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollImageview1 == null) {
        break missingId;
      }

      id = R.id.Scroll_imageview2;
      LinearLayout ScrollImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollImageview2 == null) {
        break missingId;
      }

      id = R.id.Scroll_imageview3;
      LinearLayout ScrollImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollImageview3 == null) {
        break missingId;
      }

      id = R.id.Tiga;
      TextView Tiga = ViewBindings.findChildViewById(rootView, id);
      if (Tiga == null) {
        break missingId;
      }

      id = R.id.arc_seek_bar_wrap;
      FrameLayout arcSeekBarWrap = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBarWrap == null) {
        break missingId;
      }

      id = R.id.arcbarbar;
      ArcSeekBar arcbarbar = ViewBindings.findChildViewById(rootView, id);
      if (arcbarbar == null) {
        break missingId;
      }

      id = R.id.arcbarbartext;
      TextView arcbarbartext = ViewBindings.findChildViewById(rootView, id);
      if (arcbarbartext == null) {
        break missingId;
      }

      id = R.id.backgroundAdViewDownload;
      LinearLayout backgroundAdViewDownload = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAdViewDownload == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardview1;
      CardView cardview1 = ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview3;
      CardView cardview3 = ViewBindings.findChildViewById(rootView, id);
      if (cardview3 == null) {
        break missingId;
      }

      id = R.id.cardview4;
      CardView cardview4 = ViewBindings.findChildViewById(rootView, id);
      if (cardview4 == null) {
        break missingId;
      }

      id = R.id.cardview6;
      CardView cardview6 = ViewBindings.findChildViewById(rootView, id);
      if (cardview6 == null) {
        break missingId;
      }

      id = R.id.cardview7;
      CardView cardview7 = ViewBindings.findChildViewById(rootView, id);
      if (cardview7 == null) {
        break missingId;
      }

      id = R.id.hscroll1;
      HorizontalScrollView hscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscroll1 == null) {
        break missingId;
      }

      id = R.id.jero_arc_seek_bar_wrap;
      LinearLayout jeroArcSeekBarWrap = ViewBindings.findChildViewById(rootView, id);
      if (jeroArcSeekBarWrap == null) {
        break missingId;
      }

      id = R.id.linear11;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear14;
      LinearLayout linear14 = ViewBindings.findChildViewById(rootView, id);
      if (linear14 == null) {
        break missingId;
      }

      id = R.id.linear15;
      LinearLayout linear15 = ViewBindings.findChildViewById(rootView, id);
      if (linear15 == null) {
        break missingId;
      }

      id = R.id.linear17;
      LinearLayout linear17 = ViewBindings.findChildViewById(rootView, id);
      if (linear17 == null) {
        break missingId;
      }

      id = R.id.linear18;
      LinearLayout linear18 = ViewBindings.findChildViewById(rootView, id);
      if (linear18 == null) {
        break missingId;
      }

      id = R.id.linear19;
      LinearLayout linear19 = ViewBindings.findChildViewById(rootView, id);
      if (linear19 == null) {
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

      id = R.id.linear7;
      LinearLayout linear7 = ViewBindings.findChildViewById(rootView, id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear9;
      LinearLayout linear9 = ViewBindings.findChildViewById(rootView, id);
      if (linear9 == null) {
        break missingId;
      }

      id = R.id.linear_DWN;
      LinearLayout linearDWN = ViewBindings.findChildViewById(rootView, id);
      if (linearDWN == null) {
        break missingId;
      }

      id = R.id.pause;
      Button pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.resume;
      Button resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.vscroll1;
      ScrollView vscroll1 = ViewBindings.findChildViewById(rootView, id);
      if (vscroll1 == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; arguments follow the constructor's parameter
      // order, so adding a view means adding a field, a parameter, an assignment and a lookup in
      // step.
      return new DownloadProjectBinding((LinearLayout) rootView, AdViewDownload,
          Downloadedfilelocation, Dua, OneYouDownloaded, STARTER, Satu, ScrollImageview1,
          ScrollImageview2, ScrollImageview3, Tiga, arcSeekBarWrap, arcbarbar, arcbarbartext,
          backgroundAdViewDownload, cancel, cardview1, cardview3, cardview4, cardview6, cardview7,
          hscroll1, jeroArcSeekBarWrap, linear11, linear14, linear15, linear17, linear18, linear19,
          linear2, linear3, linear4, linear7, linear9, linearDWN, pause, resume, vscroll1);
    }
    // getResourceName turns the integer ID into its package:type/entry name, e.g. one ending in
    // id/cancel for a missing cancel button; an ID unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so the failure reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

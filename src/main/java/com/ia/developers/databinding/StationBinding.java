/*
 * Gives typed, non-null access to the views of the station layout: inflate either creates that
 * layout and hands it to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise passes the root plus all found views to the private constructor, which
 * stores them in final fields. The binding holds no other state, so its fields keep pointing at
 * the same view instances for as long as the caller keeps it.
 */
package com.ia.developers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ia.developers.R;

/**
 * Each public field is final and set once in the constructor, so pointing at different views means
 * binding again; fields of the same type, such as the three RecyclerViews and the two
 * FloatingActionButtons, are told apart only by the id they were found under in bind.
 */
public final class StationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout AdViewCenter;

  @NonNull
  public final EditText Berebet;

  /**
   * Field names here drop the underscores of their resource ids, e.g. this one is found under
   * L_Recyc_judul_pertama, so search the layout by the underscored id.
   */
  @NonNull
  public final LinearLayout LRecycJudulPertama;

  @NonNull
  public final LinearLayout LinearJudul;

  @NonNull
  public final TextView TextList;

  @NonNull
  public final RelativeLayout UnityBannerTop;

  @NonNull
  public final LinearLayout VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI;

  @NonNull
  public final LinearLayout backgroundAdViewCenter;

  @NonNull
  public final LinearLayout backgroundUnityBannerTop;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageInternet;

  @NonNull
  public final FloatingActionButton imageviewCloseSearch;

  @NonNull
  public final LinearLayout layoutSearch1;

  @NonNull
  public final LinearLayout linear80;

  @NonNull
  public final LinearLayout linearInternet;

  @NonNull
  public final LinearLayout linearZero;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView textInternet;

  @NonNull
  public final TextView textJudul;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final RecyclerView topRecycler;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null; the argument order must match the call at the end of bind, and because several
   * parameters share a type, a swap there would still compile but wire the wrong views.
   */
  private StationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout AdViewCenter,
      @NonNull EditText Berebet, @NonNull LinearLayout LRecycJudulPertama,
      @NonNull LinearLayout LinearJudul, @NonNull TextView TextList,
      @NonNull RelativeLayout UnityBannerTop,
      @NonNull LinearLayout VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI,
      @NonNull LinearLayout backgroundAdViewCenter,
      @NonNull LinearLayout backgroundUnityBannerTop,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView imageInternet,
      @NonNull FloatingActionButton imageviewCloseSearch, @NonNull LinearLayout layoutSearch1,
      @NonNull LinearLayout linear80, @NonNull LinearLayout linearInternet,
      @NonNull LinearLayout linearZero, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyc,
      @NonNull RecyclerView recyclerViewSearch, @NonNull TextView textInternet,
      @NonNull TextView textJudul, @NonNull TextView textview3,
      @NonNull RecyclerView topRecycler) {
    this.rootView = rootView;
    this.AdViewCenter = AdViewCenter;
    this.Berebet = Berebet;
    this.LRecycJudulPertama = LRecycJudulPertama;
    this.LinearJudul = LinearJudul;
    this.TextList = TextList;
    this.UnityBannerTop = UnityBannerTop;
    this.VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI = VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI;
    this.backgroundAdViewCenter = backgroundAdViewCenter;
    this.backgroundUnityBannerTop = backgroundUnityBannerTop;
    this.floatingActionButton = floatingActionButton;
    this.imageInternet = imageInternet;
    this.imageviewCloseSearch = imageviewCloseSearch;
    this.layoutSearch1 = layoutSearch1;
    this.linear80 = linear80;
    this.linearInternet = linearInternet;
    this.linearZero = linearZero;
    this.nestedScrollView = nestedScrollView;
    this.progressbar = progressbar;
    this.recyc = recyc;
    this.recyclerViewSearch = recyclerViewSearch;
    this.textInternet = textInternet;
    this.textJudul = textJudul;
    this.textview3 = textview3;
    this.topRecycler = topRecycler;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use layout-specific methods without a
   * cast; this is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is left detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static StationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container, while always
   * giving false to inflate keeps the returned view as the layout root rather than the parent.
   * With attachToParent true, parent must be non-null or addView is called on null.
   */
  @NonNull
  public static StationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree whose root is the station layout; it can be called
   * on a view inflated elsewhere, as long as every id below is present beneath it.
   */
  @NonNull
  public static StationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // holding the id just tried; the success path returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in this order and the first null ends the search: if AdViewCenter is found but
      // Berebet is not, id is R.id.Berebet at the break and no later view is looked up, so only
      // one missing id is reported per attempt.
      id = R.id.AdViewCenter;
      LinearLayout AdViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (AdViewCenter == null) {
        break missingId;
      }

      id = R.id.Berebet;
      EditText Berebet = ViewBindings.findChildViewById(rootView, id);
      if (Berebet == null) {
        break missingId;
      }

      id = R.id.L_Recyc_judul_pertama;
      LinearLayout LRecycJudulPertama = ViewBindings.findChildViewById(rootView, id);
      if (LRecycJudulPertama == null) {
        break missingId;
      }

      id = R.id.LinearJudul;
      LinearLayout LinearJudul = ViewBindings.findChildViewById(rootView, id);
      if (LinearJudul == null) {
        break missingId;
      }

      id = R.id.TextList;
      TextView TextList = ViewBindings.findChildViewById(rootView, id);
      if (TextList == null) {
        break missingId;
      }

      id = R.id.UnityBannerTop;
      RelativeLayout UnityBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (UnityBannerTop == null) {
        break missingId;
      }

      id = R.id.VIDEO_TUTORIAL_DI_HAPUS_KARENA_INI_YOUTUBE_API;
      LinearLayout VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI = ViewBindings.findChildViewById(rootView, id);
      if (VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI == null) {
        break missingId;
      }

      id = R.id.backgroundAdViewCenter;
      LinearLayout backgroundAdViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAdViewCenter == null) {
        break missingId;
      }

      id = R.id.background_UnityBannerTop;
      LinearLayout backgroundUnityBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (backgroundUnityBannerTop == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.imageInternet;
      ImageView imageInternet = ViewBindings.findChildViewById(rootView, id);
      if (imageInternet == null) {
        break missingId;
      }

      id = R.id.imageviewCloseSearch;
      FloatingActionButton imageviewCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCloseSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch1;
      LinearLayout layoutSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch1 == null) {
        break missingId;
      }

      id = R.id.linear80;
      LinearLayout linear80 = ViewBindings.findChildViewById(rootView, id);
      if (linear80 == null) {
        break missingId;
      }

      id = R.id.linearInternet;
      LinearLayout linearInternet = ViewBindings.findChildViewById(rootView, id);
      if (linearInternet == null) {
        break missingId;
      }

      id = R.id.linearZero;
      LinearLayout linearZero = ViewBindings.findChildViewById(rootView, id);
      if (linearZero == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyc;
      RecyclerView recyc = ViewBindings.findChildViewById(rootView, id);
      if (recyc == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearch;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.textInternet;
      TextView textInternet = ViewBindings.findChildViewById(rootView, id);
      if (textInternet == null) {
        break missingId;
      }

      id = R.id.textJudul;
      TextView textJudul = ViewBindings.findChildViewById(rootView, id);
      if (textJudul == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.topRecycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new StationBinding((LinearLayout) rootView, AdViewCenter, Berebet, LRecycJudulPertama,
          LinearJudul, TextList, UnityBannerTop, VIDEOTUTORIALDIHAPUSKARENAINIYOUTUBEAPI,
          backgroundAdViewCenter, backgroundUnityBannerTop, floatingActionButton, imageInternet,
          imageviewCloseSearch, layoutSearch1, linear80, linearInternet, linearZero,
          nestedScrollView, progressbar, recyc, recyclerViewSearch, textInternet, textJudul,
          textview3, topRecycler);
    }
    // Turns the numeric id into its resource name, e.g. one ending in id/Berebet, so the exception
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

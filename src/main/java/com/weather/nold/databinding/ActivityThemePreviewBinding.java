/*
 * Binds the activity_theme_preview layout, whose root is a ConstraintLayout, to typed fields for
 * its action button, DiscreteScrollView, background frame, RoundCornerProgressBar and toolbar.
 * inflate builds the tree and defers to bind, which fetches each child by id and throws an error
 * naming the first one it cannot find. A successful bind yields a holder whose getRoot returns
 * that same ConstraintLayout.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityThemePreviewBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final FrameLayout frameBg;

  @NonNull
  public final RoundCornerProgressBar progressDownload;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityThemePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull DiscreteScrollView discreteScrollView,
      @NonNull FrameLayout frameBg, @NonNull RoundCornerProgressBar progressDownload,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.discreteScrollView = discreteScrollView;
    this.frameBg = frameBg;
    this.progressDownload = progressDownload;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return this layout's own root, not the
    // parent, so bind below always receives the ConstraintLayout whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_theme_preview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, for the error message.
    int id;
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.discrete_scroll_view;
      DiscreteScrollView discreteScrollView =
          (DiscreteScrollView) ViewBindings.findChildViewById(rootView, id);
      if (discreteScrollView == null) {
        break missingId;
      }

      id = R.id.frame_bg;
      FrameLayout frameBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root of another type throws
      // ClassCastException before the progress bar and toolbar are checked, rather than giving the
      // missing-view message.
      ConstraintLayout lyRoot = (ConstraintLayout) rootView;

      // The id is spelled porgress_download while the field is progressDownload; if the view is
      // absent the error names the id as spelled here.
      id = R.id.porgress_download;
      RoundCornerProgressBar progressDownload =
          (RoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // lyRoot is the cast root itself, so rootView and getRoot refer to the view passed in.
      return new ActivityThemePreviewBinding(lyRoot, btnAction,
          discreteScrollView, frameBg, progressDownload, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

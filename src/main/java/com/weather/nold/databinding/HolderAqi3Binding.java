/*
 * Binds the holder_aqi_3 layout, a ConstraintLayout root holding an info button, an icon, two
 * divider lines, a clickable area, a CircleProgressView, a RecyclerView and three text views. The
 * inflate overloads create the tree and pass it to bind; callers that already hold a tree call
 * bind directly. bind resolves the IDs in a fixed order, casting each view to its field type. The
 * first absent ID stops it with a NullPointerException that names that ID. Only a complete set of
 * views yields a binding.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.customview.circleprogress.CircleProgressView;
import com.weather.nold.forecast.R;
import com.weather.nold.forecast.R.ViewIds;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class HolderAqi3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Both divider fields are plain View, so any view class with the line or line_2 ID is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Field name differs from its ID, line_2; bind maps one to the other.
   */
  @NonNull
  public final View lineTwo;

  @NonNull
  public final View lyClick;

  @NonNull
  public final ConstraintLayout lyHeader;

  /**
   * A CircleProgressView found by the progress_bar ID; another class with that ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleProgressView progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public HolderAqi3Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnInfo,
      @NonNull ImageView imgTitleIcon, @NonNull View line, @NonNull View lineTwo,
      @NonNull View lyClick, @NonNull ConstraintLayout lyHeader,
      @NonNull CircleProgressView progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAqi, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.line = line;
    this.lineTwo = lineTwo;
    this.lyClick = lyClick;
    this.lyHeader = lyHeader;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAqi = tvAqi;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAqi3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and drops its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAqi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than the parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.holder_aqi_3, parent, false);
    if (attachToParent) {
      // Attaching is done here only on request; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAqi3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the code after this block knows which ID failed.
    missingId: {
      id = ViewIds.btn_info;
      MaterialButton btnInfo = (MaterialButton) ViewBindings.findChildViewById(rootView, ViewIds.btn_info);
      if (btnInfo == null) {
        break missingId;
      }

      id = ViewIds.img_title_icon;
      ImageView imgTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, ViewIds.img_title_icon);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.line_2;
      // Looked up by the line_2 ID and stored in the lineTwo field.
      View lineTwo = ViewBindings.findChildViewById(rootView, ViewIds.line_2);
      if (lineTwo == null) {
        break missingId;
      }

      id = ViewIds.ly_click;
      View lyClick = ViewBindings.findChildViewById(rootView, ViewIds.ly_click);
      if (lyClick == null) {
        break missingId;
      }

      id = ViewIds.ly_header;
      RelativeLayout lyHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, ViewIds.ly_header);
      if (lyHeader == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a non-ConstraintLayout root throws
      // ClassCastException only after the earlier IDs were found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = ViewIds.progress_bar;
      CircleProgressView progressBar = (CircleProgressView) ViewBindings.findChildViewById(rootView, ViewIds.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_aqi;
      // Cast to plain TextView here, while the same ID is an AppCompatTextView in the other AQI
      // bindings; each matches its own layout.
      TextView tvAqi = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_aqi);
      if (tvAqi == null) {
        break missingId;
      }

      id = ViewIds.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new HolderAqi3Binding(rootView2, btnInfo, imgTitleIcon, line, lineTwo, lyClick,
          rootView2, progressBar, recyclerView, tvAqi, tvDes, tvTitle);
    }
    // For example, a missing tv_des gives a message ending in ":id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

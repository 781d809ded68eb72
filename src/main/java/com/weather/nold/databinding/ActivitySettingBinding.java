/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * activity_setting and hands its root to bind, which looks up each required child by id and passes
 * the views it found to the constructor. The lookups run one after another inside a labeled block,
 * and the first id that yields no view breaks out. That id's resource name then goes into a
 * NullPointerException, so a binding is only built when every required view is present. The
 * constructor stores each view under its own field and, for many of them, under a second name as
 * well, so both fields of such a pair hold the same view instance.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, and no method here reassigns one, so a
 * binding keeps pointing at the views it was built with.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it was given to CoordinatorLayout, so any other
   * root type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Switch with id switch_animation_effect, also reachable as secondSwitch.
   */
  @NonNull
  public final SwitchCompat animationEffectSwitch;

  /**
   * Frame with id ly_animation_effect; lyAnimationEffect is the same object.
   */
  @NonNull
  public final FrameLayout animationEffectLayout;

  @NonNull
  public final LinearLayout cardColorLayout;

  @NonNull
  public final TextView cardColorText;

  @NonNull
  public final LinearLayout dateUnitLayout;

  @NonNull
  public final TextView dateUnitText;

  @NonNull
  public final LinearLayout displayModeLayout;

  @NonNull
  public final TextView displayModeText;

  /**
   * Frame with id frame_bg, the first id bind checks; it has no second name.
   */
  @NonNull
  public final FrameLayout frameBg;

  /**
   * Switch with id switch_margin, also reachable as thirdSwitch.
   */
  @NonNull
  public final SwitchCompat marginSwitch;

  @NonNull
  public final FrameLayout marginEffectLayout;

  /**
   * Switch with id switch_notification; unlike the animation and margin switches it has no alias
   * field.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Frame with id ly_notification_switch; notificationsLayout below comes from the separate
   * LinearLayout ly_notifications.
   */
  @NonNull
  public final FrameLayout notificationSwitchLayout;

  @NonNull
  public final LinearLayout notificationsLayout;

  @NonNull
  public final TextView precipUnitText;

  @NonNull
  public final LinearLayout precipUnitLayout;

  @NonNull
  public final TextView pressureUnitText;

  @NonNull
  public final LinearLayout pressureUnitLayout;

  @NonNull
  public final SwitchCompat refreshHideSwitch;

  @NonNull
  public final FrameLayout refreshHideLayout;

  @NonNull
  public final TextView tempUnitText;

  @NonNull
  public final LinearLayout tempUnitLayout;

  @NonNull
  public final TextView timeUnitText;

  @NonNull
  public final LinearLayout timeUnitLayout;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final LinearLayout timezoneLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView visibilityUnitText;

  @NonNull
  public final LinearLayout visibilityUnitLayout;

  /**
   * Text with id tv_widget_turn, the one *_turn text bind keeps; the animation, margin and
   * notification turn texts are only checked for presence.
   */
  @NonNull
  public final TextView widgetTurnText;

  @NonNull
  public final TextView windUnitText;

  @NonNull
  public final LinearLayout windUnitLayout;

  // The same row layouts under the names of their ly_* ids, as the settings fragment reads them.
  @NonNull
  public final LinearLayout lyTempUnit;

  @NonNull
  public final LinearLayout lyWindUnit;

  @NonNull
  public final LinearLayout lyPressureUnit;

  @NonNull
  public final LinearLayout lyPrecipUnit;

  @NonNull
  public final LinearLayout lyVisibilityUnit;

  @NonNull
  public final LinearLayout lyTimeUnit;

  @NonNull
  public final LinearLayout lyDateUnit;

  @NonNull
  public final LinearLayout lyNotifications;

  @NonNull
  public final FrameLayout lyRefreshHide;

  @NonNull
  public final LinearLayout lyTimezone;

  @NonNull
  public final LinearLayout lyDisplayMode;

  @NonNull
  public final FrameLayout lyAnimationEffect;

  @NonNull
  public final FrameLayout lyMarginEffect;

  // Unit texts and switches under the names the settings binders use: the card colour text shows
  // the card alpha, the second switch is the animation effect and the third the card margin.
  @NonNull
  public final TextView temperatureUnitText;

  @NonNull
  public final TextView windSpeedUnitText;

  @NonNull
  public final TextView cardAlphaText;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  /**
   * Same object as cardColorLayout, from ly_card_color.
   */
  @NonNull
  public final LinearLayout lyCardColor;

  /**
   * bind passes the views in this parameter order. Many parameters share a type, so swapping two
   * arguments still compiles but puts a view under the wrong field.
   */
  public ActivitySettingBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout frameBg,
      @NonNull FrameLayout animationEffectLayout, @NonNull LinearLayout cardColorLayout,
      @NonNull LinearLayout dateUnitLayout, @NonNull LinearLayout displayModeLayout,
      @NonNull FrameLayout marginEffectLayout, @NonNull FrameLayout notificationSwitchLayout,
      @NonNull LinearLayout notificationsLayout, @NonNull LinearLayout precipUnitLayout,
      @NonNull LinearLayout pressureUnitLayout, @NonNull FrameLayout refreshHideLayout,
      @NonNull LinearLayout tempUnitLayout, @NonNull LinearLayout timeUnitLayout,
      @NonNull LinearLayout timezoneLayout, @NonNull LinearLayout visibilityUnitLayout,
      @NonNull LinearLayout windUnitLayout, @NonNull SwitchCompat animationEffectSwitch,
      @NonNull SwitchCompat marginSwitch, @NonNull SwitchCompat notificationSwitch,
      @NonNull SwitchCompat refreshHideSwitch, @NonNull MaterialToolbar toolbar,
      @NonNull TextView cardColorText, @NonNull TextView dateUnitText,
      @NonNull TextView displayModeText, @NonNull TextView precipUnitText,
      @NonNull TextView pressureUnitText, @NonNull TextView tempUnitText,
      @NonNull TextView timeUnitText, @NonNull TextView timezoneText,
      @NonNull TextView visibilityUnitText, @NonNull TextView widgetTurnText,
      @NonNull TextView windUnitText) {
    this.rootView = rootView;
    this.frameBg = frameBg;
    this.animationEffectLayout = animationEffectLayout;
    this.cardColorLayout = cardColorLayout;
    this.dateUnitLayout = dateUnitLayout;
    this.displayModeLayout = displayModeLayout;
    this.marginEffectLayout = marginEffectLayout;
    this.notificationSwitchLayout = notificationSwitchLayout;
    this.notificationsLayout = notificationsLayout;
    this.precipUnitLayout = precipUnitLayout;
    this.pressureUnitLayout = pressureUnitLayout;
    this.refreshHideLayout = refreshHideLayout;
    this.tempUnitLayout = tempUnitLayout;
    this.timeUnitLayout = timeUnitLayout;
    this.timezoneLayout = timezoneLayout;
    this.visibilityUnitLayout = visibilityUnitLayout;
    this.windUnitLayout = windUnitLayout;
    this.animationEffectSwitch = animationEffectSwitch;
    this.marginSwitch = marginSwitch;
    this.notificationSwitch = notificationSwitch;
    this.refreshHideSwitch = refreshHideSwitch;
    this.toolbar = toolbar;
    this.cardColorText = cardColorText;
    this.dateUnitText = dateUnitText;
    this.displayModeText = displayModeText;
    this.precipUnitText = precipUnitText;
    this.pressureUnitText = pressureUnitText;
    this.tempUnitText = tempUnitText;
    this.timeUnitText = timeUnitText;
    this.timezoneText = timezoneText;
    this.visibilityUnitText = visibilityUnitText;
    this.widgetTurnText = widgetTurnText;
    this.windUnitText = windUnitText;
    // Each assignment from here reuses an argument already stored above. So lyTempUnit ==
    // tempUnitLayout holds by reference, and a listener or text set through either name lands on
    // the same view.
    this.lyTempUnit = tempUnitLayout;
    this.lyWindUnit = windUnitLayout;
    this.lyPressureUnit = pressureUnitLayout;
    this.lyPrecipUnit = precipUnitLayout;
    this.lyVisibilityUnit = visibilityUnitLayout;
    this.lyTimeUnit = timeUnitLayout;
    this.lyDateUnit = dateUnitLayout;
    this.lyNotifications = notificationsLayout;
    this.lyRefreshHide = refreshHideLayout;
    this.lyTimezone = timezoneLayout;
    this.lyDisplayMode = displayModeLayout;
    this.lyAnimationEffect = animationEffectLayout;
    this.lyMarginEffect = marginEffectLayout;
    this.lyCardColor = cardColorLayout;
    // temperatureUnitText, windSpeedUnitText and cardAlphaText are the same TextViews as
    // tempUnitText, windUnitText and cardColorText.
    this.temperatureUnitText = tempUnitText;
    this.windSpeedUnitText = windUnitText;
    this.cardAlphaText = cardColorText;
    this.secondSwitch = animationEffectSwitch;
    // Neither alias reaches notificationSwitch or refreshHideSwitch, which are available only
    // under their own names.
    this.thirdSwitch = marginSwitch;
  }

  /**
   * Returns the CoordinatorLayout kept in rootView, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without a container's layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that parent can still supply layout params,
   * and the addView below does the attaching. Passing attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps exactly this root, so getRoot of the result is the view just
    // inflated.
    return bind(root);
  }

  /**
   * Requires 44 ids, checked in alphabetical order of their names, and 32 of them are handed to
   * the constructor. The other 12 (ly_views, scroll_view, three *_turn texts and the seven
   * tv_title_* texts) must exist but are dropped after the check.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside this labeled block and set before every lookup, so a break leaves it
    // holding the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.frame_bg;
      // findChildViewById infers its return type from the variable. A view of another class under
      // this id therefore fails with ClassCastException here rather than with the missing-view
      // message.
      FrameLayout frameBg = ViewBindings.findChildViewById(rootView, id);
      if (frameBg == null) {
        // break leaves the block at once, skipping the remaining lookups and the constructor call.
        break missingId;
      }

      id = R.id.ly_animation_effect;
      FrameLayout animationEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationEffectLayout == null) {
        break missingId;
      }

      id = R.id.ly_card_color;
      LinearLayout cardColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardColorLayout == null) {
        break missingId;
      }

      id = R.id.ly_date_unit;
      LinearLayout dateUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_display_mode;
      LinearLayout displayModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (displayModeLayout == null) {
        break missingId;
      }

      id = R.id.ly_margin_effect;
      FrameLayout marginEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginEffectLayout == null) {
        break missingId;
      }

      id = R.id.ly_notification_switch;
      FrameLayout notificationSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitchLayout == null) {
        break missingId;
      }

      id = R.id.ly_notifications;
      LinearLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.ly_precip_unit;
      LinearLayout precipUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (precipUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_pressure_unit;
      LinearLayout pressureUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_refresh_hide;
      FrameLayout refreshHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshHideLayout == null) {
        break missingId;
      }

      id = R.id.ly_temp_unit;
      LinearLayout tempUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_time_unit;
      LinearLayout timeUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_timezone;
      LinearLayout timezoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout == null) {
        break missingId;
      }

      // ly_views is checked but never stored, so a layout without it still fails here although no
      // field needs it.
      id = R.id.ly_views;
      LinearLayout lyViews = ViewBindings.findChildViewById(rootView, id);
      if (lyViews == null) {
        break missingId;
      }

      id = R.id.ly_visibility_unit;
      LinearLayout visibilityUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (visibilityUnitLayout == null) {
        break missingId;
      }

      id = R.id.ly_wind_unit;
      LinearLayout windUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (windUnitLayout == null) {
        break missingId;
      }

      // scroll_view is likewise required only for its presence.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_animation_effect;
      // Four switches are required, and only the animation and margin switches later get alias
      // fields.
      SwitchCompat animationEffectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (animationEffectSwitch == null) {
        break missingId;
      }

      id = R.id.switch_margin;
      SwitchCompat marginSwitch = ViewBindings.findChildViewById(rootView, id);
      if (marginSwitch == null) {
        break missingId;
      }

      id = R.id.switch_notification;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.switch_refresh_hide;
      SwitchCompat refreshHideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (refreshHideSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This text and the margin and notification *_turn texts below are required but then
      // discarded.
      id = R.id.tv_animation_effect_turn;
      TextView tvAnimationEffectTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationEffectTurn == null) {
        break missingId;
      }

      id = R.id.tv_card_color;
      // tv_card_color supplies both cardColorText and cardAlphaText.
      TextView cardColorText = ViewBindings.findChildViewById(rootView, id);
      if (cardColorText == null) {
        break missingId;
      }

      id = R.id.tv_dateunit;
      TextView dateUnitText = ViewBindings.findChildViewById(rootView, id);
      if (dateUnitText == null) {
        break missingId;
      }

      id = R.id.tv_display_mode;
      TextView displayModeText = ViewBindings.findChildViewById(rootView, id);
      if (displayModeText == null) {
        break missingId;
      }

      id = R.id.tv_margin_turn;
      TextView tvMarginTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTurn == null) {
        break missingId;
      }

      id = R.id.tv_notification_turn;
      TextView tvNotificationTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTurn == null) {
        break missingId;
      }

      id = R.id.tv_precip_unit;
      TextView precipUnitText = ViewBindings.findChildViewById(rootView, id);
      if (precipUnitText == null) {
        break missingId;
      }

      id = R.id.tv_pressure_unit;
      TextView pressureUnitText = ViewBindings.findChildViewById(rootView, id);
      if (pressureUnitText == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tempUnitText = ViewBindings.findChildViewById(rootView, id);
      if (tempUnitText == null) {
        break missingId;
      }

      id = R.id.tv_timeunit;
      TextView timeUnitText = ViewBindings.findChildViewById(rootView, id);
      if (timeUnitText == null) {
        break missingId;
      }

      id = R.id.tv_timezone;
      TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      // The seven tv_title_* texts from here through tv_title_wind_unit are checked and then
      // discarded.
      id = R.id.tv_title_date_unit;
      TextView tvTitleDateUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_precip_unit;
      TextView tvTitlePrecipUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrecipUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_pressure_unit;
      TextView tvTitlePressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_temp_unit;
      TextView tvTitleTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_time_unit;
      TextView tvTitleTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_visibility_unit;
      TextView tvTitleVisibilityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVisibilityUnit == null) {
        break missingId;
      }

      id = R.id.tv_title_wind_unit;
      TextView tvTitleWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWindUnit == null) {
        break missingId;
      }

      id = R.id.tv_visibility_unit;
      TextView visibilityUnitText = ViewBindings.findChildViewById(rootView, id);
      if (visibilityUnitText == null) {
        break missingId;
      }

      id = R.id.tv_widget_turn;
      TextView widgetTurnText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTurnText == null) {
        break missingId;
      }

      id = R.id.tv_wind_unit;
      TextView windUnitText = ViewBindings.findChildViewById(rootView, id);
      if (windUnitText == null) {
        break missingId;
      }

      // Reached only when all 44 lookups have succeeded. The root cast comes last, so a missing
      // view is reported ahead of a wrong root type.
      return new ActivitySettingBinding((CoordinatorLayout) rootView, frameBg, animationEffectLayout,
          cardColorLayout, dateUnitLayout, displayModeLayout, marginEffectLayout,
          notificationSwitchLayout, notificationsLayout, precipUnitLayout, pressureUnitLayout,
          refreshHideLayout, tempUnitLayout, timeUnitLayout, timezoneLayout,
          visibilityUnitLayout, windUnitLayout, animationEffectSwitch, marginSwitch,
          notificationSwitch, refreshHideSwitch, toolbar, cardColorText, dateUnitText,
          displayModeText, precipUnitText, pressureUnitText, tempUnitText, timeUnitText,
          timezoneText, visibilityUnitText, widgetTurnText, windUnitText);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // failed id, and since lookups stop at the first miss, a layout lacking both frame_bg and
    // toolbar reports only frame_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException even though nothing was dereferenced, so a caller
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

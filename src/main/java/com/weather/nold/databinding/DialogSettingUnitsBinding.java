/*
 * Binds the dialog_setting_units layout and exposes a LinearLayout and a TextView for each of
 * seven measures: date, precipitation, pressure, temperature, time, visibility and wind. It also
 * exposes a close ImageView, an ok MaterialButton and the ConstraintLayout root. inflate creates
 * the view tree and passes it to bind, which looks up 25 child ids one after another and builds
 * the holder only if all are present. Nine of those ids, the toolbar, the scroll view and seven
 * title texts, are checked for presence only and never stored. The first id that cannot be found
 * is named in a thrown NullPointerException, and no later id is searched.
 */
package com.weather.nold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.weather.nold.forecast.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogSettingUnitsBinding implements ViewBinding {
    /**
     * Bound from btn_close, which bind looks up first of all 25 ids.
     */
    public final ImageView closeButton;
    /**
     * Each of the seven LinearLayout fields pairs by name with a TextView field; for date, the
     * layout comes from ly_date_unit and the text from tv_dateunit.
     */
    public final LinearLayout dateUnitLayout;
    public final TextView dateUnitText;
    /**
     * Bound from btn_ok, the second id searched.
     */
    public final MaterialButton okButton;
    public final LinearLayout precipUnitLayout;
    public final TextView precipUnitText;
    public final LinearLayout pressureUnitLayout;
    public final TextView pressureUnitText;
    /**
     * bind casts the inflated view to ConstraintLayout, so the layout must keep that root type.
     */
    public final ConstraintLayout rootView;
    public final LinearLayout tempUnitLayout;
    public final TextView tempUnitText;
    /**
     * Bound from ly_time_unit, while its partner timeUnitText comes from tv_timeunit, whose entry
     * name lacks the underscore that the precip, pressure, temp, visibility and wind texts carry.
     */
    public final LinearLayout timeUnitLayout;
    public final TextView timeUnitText;
    /**
     * visibilityUnitLayout and windUnitLayout are looked up after ly_toolbar, so their place in
     * the search order differs from the other five layouts.
     */
    public final LinearLayout visibilityUnitLayout;
    public final TextView visibilityUnitText;
    public final LinearLayout windUnitLayout;
    public final TextView windUnitText;

    /**
     * Takes the seven layouts and then the seven texts in the same order: date, precip, pressure,
     * temp, time, visibility, wind. Since all members of a group share a type, swapping two
     * arguments still compiles but binds fields to the wrong views.
     */
    public DialogSettingUnitsBinding(ConstraintLayout rootView, ImageView closeButton, MaterialButton okButton, LinearLayout dateUnitLayout, LinearLayout precipUnitLayout, LinearLayout pressureUnitLayout, LinearLayout tempUnitLayout, LinearLayout timeUnitLayout, LinearLayout visibilityUnitLayout, LinearLayout windUnitLayout, TextView dateUnitText, TextView precipUnitText, TextView pressureUnitText, TextView tempUnitText, TextView timeUnitText, TextView visibilityUnitText, TextView windUnitText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.dateUnitLayout = dateUnitLayout;
        this.precipUnitLayout = precipUnitLayout;
        this.pressureUnitLayout = pressureUnitLayout;
        this.tempUnitLayout = tempUnitLayout;
        this.timeUnitLayout = timeUnitLayout;
        this.visibilityUnitLayout = visibilityUnitLayout;
        this.windUnitLayout = windUnitLayout;
        this.dateUnitText = dateUnitText;
        this.precipUnitText = precipUnitText;
        this.pressureUnitText = pressureUnitText;
        this.tempUnitText = tempUnitText;
        this.timeUnitText = timeUnitText;
        this.visibilityUnitText = visibilityUnitText;
        this.windUnitText = windUnitText;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the ConstraintLayout stored in rootView, which holds every child view bound
        // below.
        return this.rootView;
    }

    public static DialogSettingUnitsBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so layout params that depend on a parent
        // are not applied to the root during inflation.
        return inflate(inflater, null, false);
    }

    public static DialogSettingUnitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root can be handed to bind as is; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_setting_units, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSettingUnitsBinding bind(View rootView) {
        // id starts as btn_close and is overwritten only in the else branch of the lookup that
        // fails, so the single throw at the end names that view.
        int id = R.ViewIds.btn_close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            // Searched only if btn_close was found; each nested level runs only when every earlier
            // lookup succeeded.
            int okButtonId = R.ViewIds.btn_ok;
            MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, okButtonId);
            if (okButton != null) {
                int dateUnitLayoutId = R.ViewIds.ly_date_unit;
                LinearLayout dateUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, dateUnitLayoutId);
                if (dateUnitLayout != null) {
                    int precipUnitLayoutId = R.ViewIds.ly_precip_unit;
                    LinearLayout precipUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, precipUnitLayoutId);
                    if (precipUnitLayout != null) {
                        int pressureUnitLayoutId = R.ViewIds.ly_pressure_unit;
                        LinearLayout pressureUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, pressureUnitLayoutId);
                        if (pressureUnitLayout != null) {
                            int tempUnitLayoutId = R.ViewIds.ly_temp_unit;
                            LinearLayout tempUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, tempUnitLayoutId);
                            if (tempUnitLayout != null) {
                                int timeUnitLayoutId = R.ViewIds.ly_time_unit;
                                LinearLayout timeUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, timeUnitLayoutId);
                                if (timeUnitLayout != null) {
                                    // ly_toolbar must exist but is not kept; removing it from the
                                    // layout makes bind throw even though no field refers to it.
                                    int toolbarLayoutId = R.ViewIds.ly_toolbar;
                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, toolbarLayoutId)) != null) {
                                        // The visibility and wind layouts are searched only after
                                        // the toolbar check, so a missing ly_toolbar leaves it
                                        // unknown whether these two exist.
                                        int visibilityUnitLayoutId = R.ViewIds.ly_visibility_unit;
                                        LinearLayout visibilityUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, visibilityUnitLayoutId);
                                        if (visibilityUnitLayout != null) {
                                            int windUnitLayoutId = R.ViewIds.ly_wind_unit;
                                            LinearLayout windUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, windUnitLayoutId);
                                            if (windUnitLayout != null) {
                                                // scroll_view is another presence-only check, placed
                                                // between the layouts and the unit texts.
                                                int scrollViewId = R.ViewIds.scroll_view;
                                                if (((NestedScrollView) ViewBindings.findChildViewById(rootView, scrollViewId)) != null) {
                                                    // The five unit texts found here cover date, precip,
                                                    // pressure, temp and time; the visibility and wind
                                                    // texts are looked up only after all seven titles.
                                                    int dateUnitTextId = R.ViewIds.tv_dateunit;
                                                    TextView dateUnitText = (TextView) ViewBindings.findChildViewById(rootView, dateUnitTextId);
                                                    // The texts are checked in the same measure order as
                                                    // the layouts, so dateUnitText must be non-null
                                                    // before the precip text is searched.
                                                    if (dateUnitText != null) {
                                                        int precipUnitTextId = R.ViewIds.tv_precip_unit;
                                                        TextView precipUnitText = (TextView) ViewBindings.findChildViewById(rootView, precipUnitTextId);
                                                        if (precipUnitText != null) {
                                                            int pressureUnitTextId = R.ViewIds.tv_pressure_unit;
                                                            TextView pressureUnitText = (TextView) ViewBindings.findChildViewById(rootView, pressureUnitTextId);
                                                            if (pressureUnitText != null) {
                                                                int tempUnitTextId = R.ViewIds.tv_temp_unit;
                                                                TextView tempUnitText = (TextView) ViewBindings.findChildViewById(rootView, tempUnitTextId);
                                                                if (tempUnitText != null) {
                                                                    int timeUnitTextId = R.ViewIds.tv_timeunit;
                                                                    TextView timeUnitText = (TextView) ViewBindings.findChildViewById(rootView, timeUnitTextId);
                                                                    if (timeUnitText != null) {
                                                                        // Seven tv_title_* views follow, one per measure,
                                                                        // each required but discarded after its null check.
                                                                        int dateUnitTitleId = R.ViewIds.tv_title_date_unit;
                                                                        // Title checks keep no reference. The cast still
                                                                        // asserts each view's type, but the result is only
                                                                        // compared with null and then dropped.
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, dateUnitTitleId)) != null) {
                                                                            int precipUnitTitleId = R.ViewIds.tv_title_precip_unit;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, precipUnitTitleId)) != null) {
                                                                                int pressureUnitTitleId = R.ViewIds.tv_title_pressure_unit;
                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, pressureUnitTitleId)) != null) {
                                                                                    int tempUnitTitleId = R.ViewIds.tv_title_temp_unit;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, tempUnitTitleId)) != null) {
                                                                                        int timeUnitTitleId = R.ViewIds.tv_title_time_unit;
                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, timeUnitTitleId)) != null) {
                                                                                            int visibilityUnitTitleId = R.ViewIds.tv_title_visibility_unit;
                                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, visibilityUnitTitleId)) != null) {
                                                                                                int windUnitTitleId = R.ViewIds.tv_title_wind_unit;
                                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, windUnitTitleId)) != null) {
                                                                                                    // Reached only after 23 successful lookups; the
                                                                                                    // visibility and wind texts are the 24th and 25th
                                                                                                    // ids.
                                                                                                    int visibilityUnitTextId = R.ViewIds.tv_visibility_unit;
                                                                                                    TextView visibilityUnitText = (TextView) ViewBindings.findChildViewById(rootView, visibilityUnitTextId);
                                                                                                    if (visibilityUnitText != null) {
                                                                                                        int windUnitTextId = R.ViewIds.tv_wind_unit;
                                                                                                        TextView windUnitText = (TextView) ViewBindings.findChildViewById(rootView, windUnitTextId);
                                                                                                        if (windUnitText != null) {
                                                                                                            // The ConstraintLayout cast is the last step that
                                                                                                            // can fail; a root of another type throws
                                                                                                            // ClassCastException here rather than the
                                                                                                            // NullPointerException below.
                                                                                                            return new DialogSettingUnitsBinding((ConstraintLayout) rootView, closeButton, okButton, dateUnitLayout, precipUnitLayout, pressureUnitLayout, tempUnitLayout, timeUnitLayout, visibilityUnitLayout, windUnitLayout, dateUnitText, precipUnitText, pressureUnitText, tempUnitText, timeUnitText, visibilityUnitText, windUnitText);
                                                                                                        }
                                                                                                        // From here outward, each else sets id for the
                                                                                                        // lookup whose if it closes, unwinding the nesting
                                                                                                        // in reverse search order.
                                                                                                        id = windUnitTextId;
                                                                                                    } else {
                                                                                                        id = visibilityUnitTextId;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = windUnitTitleId;
                                                                                                }
                                                                                            } else {
                                                                                                id = visibilityUnitTitleId;
                                                                                            }
                                                                                        } else {
                                                                                            id = timeUnitTitleId;
                                                                                        }
                                                                                    } else {
                                                                                        id = tempUnitTitleId;
                                                                                    }
                                                                                } else {
                                                                                    id = pressureUnitTitleId;
                                                                                }
                                                                            } else {
                                                                                id = precipUnitTitleId;
                                                                            }
                                                                        } else {
                                                                            // If every view up to tv_timeunit is found but
                                                                            // tv_title_date_unit is absent, this branch runs and
                                                                            // id becomes tv_title_date_unit. The remaining six
                                                                            // titles and two texts are not searched.
                                                                            id = dateUnitTitleId;
                                                                        }
                                                                    } else {
                                                                        // Runs when tv_timeunit is absent; the title checks
                                                                        // that follow are then skipped.
                                                                        id = timeUnitTextId;
                                                                    }
                                                                } else {
                                                                    id = tempUnitTextId;
                                                                }
                                                            } else {
                                                                id = pressureUnitTextId;
                                                            }
                                                        } else {
                                                            id = precipUnitTextId;
                                                        }
                                                    } else {
                                                        // Runs when tv_dateunit, the 12th id in the search,
                                                        // is absent.
                                                        id = dateUnitTextId;
                                                    }
                                                } else {
                                                    // Runs when scroll_view is absent; by then ten
                                                    // earlier lookups have passed and no unit text has
                                                    // been searched.
                                                    id = scrollViewId;
                                                }
                                            } else {
                                                id = windUnitLayoutId;
                                            }
                                        } else {
                                            // Runs when ly_visibility_unit is absent; ly_wind_unit
                                            // and everything after it stay unsearched.
                                            id = visibilityUnitLayoutId;
                                        }
                                    } else {
                                        // Runs when ly_toolbar is absent, so the visibility and
                                        // wind layouts are never checked in that case.
                                        id = toolbarLayoutId;
                                    }
                                } else {
                                    id = timeUnitLayoutId;
                                }
                            } else {
                                id = tempUnitLayoutId;
                            }
                        } else {
                            id = pressureUnitLayoutId;
                        }
                    } else {
                        // Runs when ly_precip_unit is absent after btn_close, btn_ok and
                        // ly_date_unit were found.
                        id = precipUnitLayoutId;
                    }
                } else {
                    id = dateUnitLayoutId;
                }
            } else {
                // Runs when btn_close was found but btn_ok was not; if btn_close itself is
                // missing, no else runs and id keeps its initial value.
                id = okButtonId;
            }
        }
        // getResourceName turns the integer id into its qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a fixed reference list of air-quality index bands in a RecyclerView, with a toolbar and up
 * navigation. The constructor hands the layout to BaseActivity and creates a view-binding delegate
 * whose factory, AqiBindingFactory, binds to the activity's root view, so the binding is read only
 * inside onCreate after super.onCreate. onCreate builds six AqiLevel entries from string and color
 * resources, each with a literal range label, and gives them to an AqiLevelAdapter. Launcher.start
 * and Companion.launch both open the screen with an explicit intent that carries no extras.
 */
package com.weather.nold.ui.secondary_pager;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.BaseActivity;

import com.weather.nold.databinding.ActivityAqiLevelBinding;
import com.weather.nold.forecast.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.pager.AqiLevel;
import app.pager.AqiLevelAdapter;

import spacing.SpacingDecoration;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

public final class AQILevelActivity extends BaseActivity {

    /**
     * Resolves the ActivityAqiLevelBinding; every getValue call passes this activity and
     * delegates[0] as the property.
     */
    public final ViewBindingProperty bindingDelegate;
    public static final Launcher launcher;
    /**
     * One-entry table holding the KProperty for "binding"; the delegate API needs a property on
     * each read, and index 0 is the only slot.
     */
    public static final KProperty<Object> delegates[];

    static {
        delegates = new KProperty[1];
        delegates[0] = Reflection.property1(new PropertyReference1Impl(com.weather.nold.ui.secondary_pager.AQILevelActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityAqiLevelBinding;", 0));
        launcher = new Launcher();
    }

    public AQILevelActivity() {
        // The layout must stay activity_aqi_level, because ActivityAqiLevelBinding.bind looks for
        // that layout's toolbar and recyclerView under the root view.
        super(R.layout.activity_aqi_level);
        bindingDelegate = ActivityViewBindings.viewBindingActivity(this, new AqiBindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KProperty<Object>[] properties = delegates;
        KProperty<Object> property = properties[0];
        ViewBindingProperty bindingProperty = bindingDelegate;
        // The toolbar is installed as the support action bar before getSupportActionBar is
        // queried; the null check covers the case where no action bar is available.
        setSupportActionBar(((ActivityAqiLevelBinding) bindingProperty.getValue(this, property)).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView recyclerView = ((ActivityAqiLevelBinding) bindingProperty.getValue(this, properties[0])).recyclerView;
        // add divider
        SpacingDecoration.Builder builder = new SpacingDecoration.Builder(this);
        // The divider takes its color from the outline resource and its thickness from
        // list_divider_size, which getDimensionPixelSize converts to whole pixels.
        builder.setColor(ContextCompat.getColor(this, R.color.outline));
        builder.setSize(builder.resources.getDimensionPixelSize(R.dimen.list_divider_size));
        recyclerView.addItemDecoration(new SpacingDecoration(builder));

        // Same RecyclerView as above, read again through the binding delegate.
        RecyclerView recyclerView1 = ((ActivityAqiLevelBinding) bindingProperty.getValue(this, properties[0])).recyclerView;

        AqiLevelAdapter aqiLevelAdapter = new AqiLevelAdapter();

        // Entries are added in ascending order of their range labels, from "0 - 50" to "300+".
        ArrayList list = new ArrayList();

        String string = getString(R.string.st_good);
        // checkNotNullExpressionValue throws, naming the quoted expression, if the lookup yields
        // null; every resource lookup below repeats this pattern.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.st_good)");
        String string2 = getString(R.string.aqi_good_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.aqi_good_desc)");
        String string3 = getString(R.string.aqi_good_desc_1);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.aqi_good_desc_1)");
        // AqiLevel takes the band color, the label, two description strings and the range text, in
        // that order; the range comes from a literal rather than a resource, so it is the same in
        // every locale.
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_1), string,string2,string3,"0 - 50"));

        String string4 = getString(R.string.st_moderate);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.st_moderate)");
        String string5 = getString(R.string.aqi_moderate_desc);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.aqi_moderate_desc)");
        String string6 = getString(R.string.aqi_moderate_desc_1);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.aqi_moderate_desc_1)");
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_2), string4,string5,string6,"51 - 100"));

        String string7 = getString(R.string.st_unhealthy_sensitive);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.st_unhealthy_sensitive)");
        String string8 = getString(R.string.unhealthy_sensitive_desc);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.unhealthy_sensitive_desc)");
        String string9 = getString(R.string.unhealthy_sensitive_desc_1);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.unhealthy_sensitive_desc_1)");
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_3), string7,string8,string9,"101 - 150"));

        String string10 = getString(R.string.st_unhealthy);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.st_unhealthy)");
        String string11 = getString(R.string.unhealthy_desc);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.unhealthy_desc)");
        String string12 = getString(R.string.unhealthy_desc_1);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.unhealthy_desc_1)");
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_4), string10,string11,string12,"151 - 200"));

        String string13 = getString(R.string.st_very_unhealthy);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.st_very_unhealthy)");
        String string14 = getString(R.string.very_unhealthy_desc);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.very_unhealthy_desc)");
        String string15 = getString(R.string.very_unhealthy_desc_1);
        Intrinsics.checkNotNullExpressionValue(string15, "getString(R.string.very_unhealthy_desc_1)");
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_5), string13,string14,string15,"201 - 300"));

        String string16 = getString(R.string.st_hazardous);
        Intrinsics.checkNotNullExpressionValue(string16, "getString(R.string.st_hazardous)");
        String string17 = getString(R.string.hazardous_desc);
        Intrinsics.checkNotNullExpressionValue(string17, "getString(R.string.hazardous_desc)");
        String string18 = getString(R.string.hazardous_desc_1);
        Intrinsics.checkNotNullExpressionValue(string18, "getString(R.string.hazardous_desc_1)");
        // The top band has an open-ended label instead of an upper bound.
        list.add(new AqiLevel(ContextCompat.getColor(this, R.color.aqi_6), string16,string17,string18,"300+"));

        // setItems and submitList both receive this one ArrayList instance; neither call is given
        // a copy here.
        aqiLevelAdapter.setItems(list);
        aqiLevelAdapter.submitList(list);

        recyclerView1.setAdapter(aqiLevelAdapter);
    }

    @Override
    public final boolean isBackgroundEnabled() {
        return false;
    }

    /** The launch call under the name the compact AQI cards use. */
    public static final class Companion {
        /**
         * Delegates straight to Launcher.start, so both entry points behave the same.
         */
        public static void launch(androidx.appcompat.app.AppCompatActivity context) {
            Launcher.start(context);
        }
    }

    public static final class Launcher {
        public static void start(androidx.appcompat.app.AppCompatActivity context) {
            // A null context is rejected with an exception before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            // No extras are added, and onCreate reads nothing from the intent.
            context.startActivity(new Intent(context, (Class<?>) AQILevelActivity.class));
        }

    }

}

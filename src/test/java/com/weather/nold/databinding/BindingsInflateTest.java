/*
 * Lists the compiled *Binding classes in the build output and calls each one's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection, using a themed context and a
 * throwaway FrameLayout parent. Failures are collected so that one run reports every broken layout
 * at once. A second test checks that the manifest declares exactly one launcher activity.
 */
package com.weather.nold.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.weather.nold.forecast.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every screen, card and list item is built from its layout through its binding class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // inflating needs no object graph, so a plain Application
public class BindingsInflateTest {

    @Test
    public void everyBindingInBuildInflatesItsLayout() throws Exception {
        // The app theme is applied because layouts that reference theme attributes cannot resolve
        // them without one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // the binding classes that are in the build (surefire runs in the project's root)
        File dir = new File("target/classes/com/weather/nold/databinding");
        // Failures are gathered rather than thrown, so the final message names every binding that
        // broke.
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // Only files ending in Binding.class are taken. Other generated classes in the package
            // are skipped.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Dropping ".class" gives the simple name; for example, FragmentRainRadarBinding.class
            // becomes com.weather.nold.databinding.FragmentRainRadarBinding.
            Class<?> cls = Class.forName("com.weather.nold.databinding." + name.replace(".class", ""));
            // These layouts hold a map fragment, which only a fragment's inflater builds (RadarActivityTest).
            if (cls == FragmentRainRadarBinding.class || cls == FragmentVRadarBinding.class
                    || cls == ActivitySearchMapBinding.class) continue;
            // getMethod finds the public static three-argument inflate. A class without one throws
            // here, outside the try, and fails the test at once.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // The FrameLayout gives the layout a parent to resolve its layout parameters
                // against, and false keeps the view detached from it. The receiver is null because
                // inflate is static.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (Exception e) {
                // Reflection wraps the layout's own exception in InvocationTargetException, so the
                // cause is recorded when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("bindings that failed: " + failed, 0, failed.size());
        // Guards against an empty or unmatched directory letting the first assertion pass with
        // nothing inflated.
        assertTrue(inflated > 0);
    }

    @Test
    public void launcherIntentResolvesToMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is limited to this package, so launcher activities from other packages cannot
        // match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one match is required, so adding a second launcher activity fails this test.
        assertEquals(1, found.size());
        assertEquals("com.weather.nold.ui.home.main.MainActivity", found.get(0).activityInfo.name);
    }
}

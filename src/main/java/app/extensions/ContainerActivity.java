/*
 * Hosts one fragment at a time in the container layout. The constructor passes that layout to
 * BaseActivity and registers a view binding factory that binds ActivityContainerBinding to the
 * activity's root view. showFragment swaps the fragment shown in the layout.
 */
package app.extensions;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.weather.nold.databinding.ActivityContainerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public abstract class ContainerActivity extends BaseActivity {

    /**
     * One entry, the reflective reference to the binding property, filled in the static block
     * below.
     */
    public static final KProperty<Object>[] propertyDelegates;

    public ContainerActivity() {
        super(com.weather.nold.forecast.R.layout.activity_container);
        ActivityViewBindings.viewBindingActivity(this, new Function1() {

            @Override
            public final Object invoke(Object obj) {
                ComponentActivity activity = (ComponentActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "activity");
                View rootView = UtilsKt.findRootView(activity);

                return ActivityContainerBinding.bind(rootView);
            }
        });
    }

    /**
     * Whether the screen wants a toolbar above its fragment; screens whose fragment draws its own
     * header (the settings screens) answer false.
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * Replaces whatever sits in the container and adds no back stack entry, so
     * BaseFragment2.navigateBack has nothing to pop for this swap. commit only schedules the
     * change, and the change runs later on the main thread.
     */
    public final void showFragment(BaseFragment2 fragment) {
        FragmentManager fm = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(com.weather.nold.forecast.R.id.container, fragment);
        fragmentTransaction.commit();
    }

    static {

        KProperty[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = Reflection.property1(new PropertyReference1Impl(ContainerActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityContainerBinding;", 0));
        propertyDelegates = kPropertyArr;
    }
}

package app.extensions;

import android.view.View;

import androidx.fragment.app.f0_2;

import com.weather.nold.databinding.ActivityContainerBinding;

/**
 * Activity whose layout is activity_container. Fragments are shown in its R.id.container view.
 */
public abstract class ContainerActivity extends BaseActivity {

    public static final qg.f_2<Object>[] propertyDelegates;

    public ContainerActivity() {
        super(com.weather.nold.forecast.R.layout.activity_container);
        // The binding is produced by binding ActivityContainerBinding to the activity's root view.
        ch.f_2.M(this, new jg.l_2() {

            @Override
            public final Object invoke(Object obj) {
                d.j_2 activity = (d.j_2) obj;
                kg.j_2.f(activity, "activity");
                View rootView = l3.a_2.a(activity);

                return ActivityContainerBinding.bind(rootView);
            }
        });
    }

    /**
     * Places the fragment into R.id.container through a new transaction on this activity's
     * fragment manager.
     */
    public final void showFragment(BaseFragment2 fragment) {
        f0_2 fm = K();
        kg.j_2.e(fm, "supportFragmentManager");
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fm);
        fragmentTransaction.d(com.weather.nold.forecast.R.id.container, fragment);
        fragmentTransaction.h();
    }

    static {

        // Entry 0 describes the "binding" property with its getter signature.
        qg.f_2[] kPropertyArr = new qg.f_2[1];
        kg.o_2 mutablePropertyReference1Impl = new kg.o_2(ContainerActivity.class, "binding", "getBinding()Lcom/weather/nold/databinding/ActivityContainerBinding;");
        kg.v_2.a.getClass();
        kPropertyArr[0] = mutablePropertyReference1Impl;
        propertyDelegates = kPropertyArr;
    }
}

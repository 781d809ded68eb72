/*
 * No-argument callback that opens an AddLocationFragment dialog for a city. The city's key goes
 * into the fragment arguments under "args", and the dialog is shown with the activity's support
 * FragmentManager. A SelectCityAction is then installed as its addCallback; it calls chooseCity
 * with the same bean.
 */
package adapters;

import android.os.Bundle;

import com.weather.nold.api.locations.CityBean;
import com.weather.nold.ui.search.SearchCityActivity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowCityDialogAction extends Lambda implements Function0 {
    public final /* synthetic */ SearchCityActivity activity;
    public final /* synthetic */ CityBean bean;

    public ShowCityDialogAction(SearchCityActivity activity, CityBean cityBean) {
        super(0);
        this.activity = activity;
        this.bean = cityBean;
    }

    @Override // Function0
    public final Object invoke() {
        SearchCityActivity activity = this.activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        CityBean bean = this.bean;
        String key = bean.getKey();
        // A null key throws here, before any dialog is created.
        Intrinsics.checkNotNullParameter(key, "arg");
        DialogFragment instantiateDialog = null;
        try {
            // Reflective creation needs a public no-argument constructor on AddLocationFragment.
            instantiateDialog = (DialogFragment) AddLocationFragment.class.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("args", key);
            instantiateDialog.setArguments(bundle);
            // Shown with no tag, so the fragment cannot be looked up later by tag.
            instantiateDialog.show(supportFragmentManager, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If creation failed, the dialog is still null, so this throws after the stack trace is
        // printed. If only setArguments or show failed, the instance exists and still gets the
        // callback.
        Intrinsics.checkNotNull(instantiateDialog);
        AddLocationFragment addLocationFragment = (AddLocationFragment) instantiateDialog;
        // Set after show, which commits its transaction instead of running it immediately.
        addLocationFragment.addCallback = new SelectCityAction(activity, bean);
        return Unit.INSTANCE;
    }
}

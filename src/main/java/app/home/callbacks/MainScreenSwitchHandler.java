package app.home.callbacks;

import com.weather.nold.ui.home.main.MainActivity;

import dialogs.DialogShower;
import ui.dialog.FeedbackDialog;
import ui.dialog.GoPlayDialog;

/**
 * A rating of 5 leads to GoPlayDialog; every other value, including low ones, opens
 * FeedbackDialog.
 */
public final class MainScreenSwitchHandler extends kg.k_2 implements jg.l_2 {

    public final MainActivity activity;

    public MainScreenSwitchHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number or this cast throws.
        if (((Number) obj).intValue() == 5) {
            androidx.fragment.app.f0_2 fragmentManager = activity.K();
            kg.j_2.e(fragmentManager, "supportFragmentManager");
            DialogShower.show(GoPlayDialog.class, fragmentManager, null, null, null, 28);
        } else {
            androidx.fragment.app.f0_2 fragmentManager2 = activity.K();
            kg.j_2.e(fragmentManager2, "supportFragmentManager");
            DialogShower.show(FeedbackDialog.class, fragmentManager2, null, null, null, 28);
        }
        return xf.l_2.a;
    }
}

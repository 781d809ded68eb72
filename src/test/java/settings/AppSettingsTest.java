/*
 * Checks the settings store and premium status on a plain Application, with only the store
 * installed by Startup.Installer before each test. One test changes the temperature unit, then
 * expects its LiveData observer to see the new value and a second install to read it back. The
 * other expects a fresh install to report no premium status through both VipStatus calls.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.lifecycle.Observer;

import app.core.VipStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import support.Startup;

/** The settings store that every screen reads its units from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test builds only the part it checks
public class AppSettingsTest {

    @Before
    public void installStore() {
        Startup.Installer.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aChangedUnitReachesItsObserverAndIsKept() {
        List<Integer> seen = new ArrayList<>();
        // seen::add keeps every value delivered, including any current value that observeForever
        // hands over at once, so the check reads only the last entry.
        Observer<Integer> observer = seen::add;
        AppSettings.getTempUnitLive().observeForever(observer);

        AppSettings.setTemperatureUnit(1);

        assertEquals(Integer.valueOf(1), seen.get(seen.size() - 1));
        // the next start reads it back from the preferences file
        Startup.Installer.install(RuntimeEnvironment.getApplication());
        assertEquals(1, AppSettings.getTempUnit());
        // observeForever ties the observer to no lifecycle, so it stays registered until it is
        // removed here.
        AppSettings.getTempUnitLive().removeObserver(observer);
    }

    @Test
    public void aFreshInstallIsNotPremium() {
        assertFalse(VipStatus.isVip());
        // assertFalse unboxes the Boolean, so the state must already hold a value; a null here
        // would throw rather than fail the assert.
        assertFalse(VipStatus.getVipState().getValue());
    }
}

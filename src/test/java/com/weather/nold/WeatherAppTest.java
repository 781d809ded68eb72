/*
 * Checks that WeatherApp's start writes locale-dependent defaults into AppSettings. Each test's
 * Config qualifiers set the device locale, and Robolectric creates the manifest application before
 * the test body runs. The test then reads back the stored temperature, language, distance,
 * date-format and precipitation codes.
 */
package com.weather.nold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import settings.AppSettings;

/** WeatherApp.onCreate on a fresh install: the manifest's application starts and writes the locale's defaults once. */
@RunWith(RobolectricTestRunner.class)
public class WeatherAppTest {

    @Test
    @Config(qualifiers = "en-rUS")
    public void firstStartWritesTheUsDefaults() {
        // There is no @Config application here, so Robolectric uses the manifest's WeatherApp and
        // has already run its onCreate.
        assertTrue(RuntimeEnvironment.getApplication() instanceof WeatherApp);
        assertTrue(WeatherApp.initialized);
        // These are the codes AppSettings stores for en-rUS. The ru-rRU test below expects
        // different codes for the same five settings.
        assertEquals(1, AppSettings.getTempUnit());
        assertEquals(1, AppSettings.getLanguage());
        assertEquals(1, AppSettings.getDistanceUnit());
        assertEquals(1, AppSettings.getDateFormat());
        assertEquals(2, AppSettings.getPrecipUnit());
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void firstStartWritesTheRussianDefaults() {
        // Each test gets its own fresh application, so these values come from a first start under
        // the ru-rRU locale.
        assertEquals(0, AppSettings.getTempUnit());
        assertEquals(2, AppSettings.getLanguage());
        assertEquals(0, AppSettings.getDistanceUnit());
        assertEquals(0, AppSettings.getDateFormat());
        assertEquals(1, AppSettings.getPrecipUnit());
    }
}

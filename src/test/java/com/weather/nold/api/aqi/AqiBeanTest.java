/*
 * Parses one AQI record from JSON with Gson, writes it to a Parcel and reads it back through
 * CREATOR. It then compares the copy with the original and spot-checks fields, including one that
 * is absent from the JSON.
 */
package com.weather.nold.api.aqi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AQI screens get AqiBean from the API's JSON and hand it on between screens as a Parcelable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: the test builds only the part it checks
public class AqiBeanTest {

    @Test
    public void apiJsonSurvivesTheParcelBetweenScreens() {
        // The record mixes numbers with a text value and leaves some pollutant keys out entirely,
        // which the checks below rely on.
        AqiBean bean = new Gson().fromJson("{\"Date\":\"2026-12-14T07:00:00+08:00\",\"EpochDate\":1765666800,"
                + "\"Index\":57,\"ParticulateMatter2_5\":31,\"Ozone\":12,\"NitrogenMonoxide\":\"n/a\","
                + "\"SulfurDioxide\":4,\"Source\":\"Plume Labs\"}", AqiBean.class);

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinding is required. After writing, the position sits at the end of the data, and
        // createFromParcel would read from there.
        parcel.setDataPosition(0);
        AqiBean copy = AqiBean.CREATOR.createFromParcel(parcel);
        // Recycled right after reading, before any assertion can fail and skip the call.
        parcel.recycle();

        // This relies on AqiBean's equals, so it passes only if every field that equals compares
        // survived the round trip.
        assertEquals(bean, copy);
        assertEquals(57, copy.getIndex());
        assertEquals(31, copy.getParticulateMatter2_5());
        assertEquals(4, copy.getSulfurDioxide());
        // keys missing from the JSON read as the defaults, not as failures
        assertEquals(0, copy.getCarbonMonoxide());
        assertEquals("Plume Labs", copy.getSource());
    }
}

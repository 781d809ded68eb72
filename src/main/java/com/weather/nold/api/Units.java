/*
 * Stateless unit conversions on floats, plus a mapping from a one-letter code to an int. Every
 * member is static, and the INSTANCE built in the static block holds no state.
 */
package com.weather.nold.api;

public final class Units {

    public static final Units INSTANCE;

    public static int convertPressureTrendCode(String code) {

        int result;
        // Switching on hashCode, with 0 standing in for null, picks a case, and R and S are then
        // confirmed with equals. Only the exact strings R and S give 2 and 1; everything else,
        // including null and F, gives 0.
        switch (code != null?code.hashCode(): 0) {
            case 70:
                // "F"
                result = 0;
                break;
            case 82:
                result = !code.equals("R")? 0:
                        2;
                break;
            case 83:
                result = !code.equals("S")? 0:
                        1;
                break;
            default:
                result = 0;
        }

        return result;

    }

    public static float km2mi(float km) {

        return km * 0.6213712F;

    }

    /**
     * The cast truncates toward zero, e.g. 2.5 km gives 2500 but 0.0015 km gives 1. Values beyond
     * the int range clamp to Integer.MIN_VALUE or MAX_VALUE.
     */
    public static int km2m(float km) {

        return (int) (km * 1000);

    }

    public static float mi2km(float mi) {

        return mi * 1.609344F;

    }

    /**
     * Same truncation: 1 mi gives 1609.
     */
    public static int mi2m(float mi) {

        return (int) (mi * 1609.344F);

    }

    public static float mm2cm(float mm) {

        return mm / 10;

    }

    public static float mm2in(float mm) {

        return mm / 25.4F;

    }

    public static float cm2mm(float cm) {

        return cm * 10;

    }

    public static float cm2in(float cm) {

        return cm / 2.54F;

    }

    public static float mbar2psi(float mbar) {

        return mbar * 0.0145038F;

    }

    public static float mbar2inHg(float mbar) {

        return mbar * 0.02953F;

    }

    public static float mbar2bar(float mbar) {

        return mbar * 0.001F;

    }

    public static float mbar2mmHg(float mbar) {

        return mbar * 0.7500617F;

    }

    public static float kmh2mph(float kmh) {

        return kmh / 1.609344F;

    }

    public static float mph2kmh(float mph) {

        return mph * 1.609344F;

    }

    public static float kmh2kt(float kmh) {

        return kmh / 1.852F;

    }

    public static float kmh2ms(float kmh) {

        // 36 km/h gives 10 m/s; ms2kmh reverses it.
        return kmh * 1000 / 3600;

    }

    public static float mph2kt(float mph) {

        return mph * 0.8689762F;

    }

    public static float mph2ms(float mph) {

        return mph * 0.44704F;

    }

    public static float ms2kmh(float ms) {

        return ms * 3600.0F / 1000.0F;

    }

    public static float ms2mph(float ms) {

        // Goes through km/h, e.g. 10 m/s gives 36 km/h and about 22.37 mph.
        return ms2kmh(ms) / 1.609344F;

    }

    public static float celsiusToFahrenheit(float celsius) {

        // 100 °C gives 212 °F; fahrenheitToCelsius undoes it.
        return celsius * 1.8F + 32;

    }

    public static float fahrenheitToCelsius(float fahrenheit) {

        return (fahrenheit - 32) / 1.8F;

    }

    public static float in2mm(float in) {

        return in * 25.4F;

    }

    public static float in2cm(float in) {

        return in * 2.54F;

    }

    private Units() {}
    static {
        Units units = new Units();
        INSTANCE = units;
    }
}

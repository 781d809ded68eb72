/*
 * Fixed integer codes for measurement units, held as compile-time constants on a class with one
 * eagerly created INSTANCE.
 */
package com.weather.nold.api;

public final class UnitType {

    public static final UnitType INSTANCE;

    public static final int CENTIMETER = 4;
    public static final int CELSIUS = 17;
    public static final int FAHRENHEIT = 18;
    public static final int INCHE = 1;
    public static final int KILOMETER = 6;
    public static final int METER = 5;
    public static final int MILES = 2;
    public static final int MILES_PER_HOUR = 9;
    public static final int MILLIMETER = 3;
    public static final int FEET = 0;

    /**
     * Private, so the static block's instance is the only one.
     */
    private UnitType() {}
    static {
        UnitType instance = new UnitType();
        INSTANCE = instance;
    }
}

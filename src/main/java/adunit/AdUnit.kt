package adunit

/** One configured ad unit: the slot it fills and the AdMob unit that serves it. */
class AdUnit(val slotId: String, val admob: Admob) {

    /** The AdMob side of a unit: its ad unit id. */
    class Admob(val unitId: String)
}

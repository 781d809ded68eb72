package com.weather.nold.bean

import android.graphics.Color
import androidx.core.graphics.ColorUtils

data class HolderCardSetting(val cardColor:Int = Color.BLACK,
                             val cardAlpha:Int = 10,
                             val stickColor:Int = Color.parseColor("#4cffffff")) {

    // Property form of getCardHolderColor() for Kotlin callers (the JVM name differs so it doesn't
    // clash with the function).
    val cardHolderColor: Int @JvmName("cardHolderColorProperty") get() = getCardHolderColor()

    /**
     * The form the Java callers use: [defaults] is the default-argument mask (1 cardColor, 2 cardAlpha,
     * 4 stickColor), and a masked argument takes its default.
     */
    constructor(cardColor: Int, cardAlpha: Int, stickColor: Int, defaults: Int, unused: Any?) : this(
        if (defaults and 1 != 0) Color.BLACK else cardColor,
        if (defaults and 2 != 0) 10 else cardAlpha,
        if (defaults and 4 != 0) Color.parseColor("#4cffffff") else stickColor
    )

    fun getCardHolderColor():Int{
        // The alpha is given as a percentage from 0 to 100 and scaled to the 0 to 255 range. For
        // example, the default 10 gives 25.
        return ColorUtils.setAlphaComponent(cardColor, (cardAlpha*2.55F).toInt())
    }

    fun getCardColorPlus(plus:Int):Int{
        // The percentage is capped at 100 before scaling, so a plus of 95 with an alpha of 10
        // still gives 255.
        val a = (plus+cardAlpha).coerceAtMost(100)
        return ColorUtils.setAlphaComponent(cardColor, (a*2.55F).toInt())
    }
}

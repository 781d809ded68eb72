package com.weather.nold.bean

import android.graphics.Color
import androidx.core.graphics.ColorUtils

data class HolderCardSetting(val cardColor:Int = Color.BLACK,
                             val cardAlpha:Int = 10,
                             val stickColor:Int = Color.parseColor("#4cffffff")) {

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

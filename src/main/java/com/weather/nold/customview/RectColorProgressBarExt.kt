package com.weather.nold.customview

/** Animates the bar from its current value to [progress] (see RectColorProgressBar.animateProgress). */
fun RectColorProgressBar.animateProgress(progress: Int) = RectColorProgressBar.animateProgress(this, progress)

package com.weather.nold.customview

/** Animates the bar to progress over the default duration, with no start delay. */
fun VericalProgressBar.animateProgress(progress: Int) = animateProgressTo(progress)

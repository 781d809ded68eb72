package app.preferences

internal suspend inline fun Preferences.updateData(crossinline transform: suspend (t: Preferences) -> Preferences): Preferences {
	// transform must return a MutablePreferences, or the cast below throws.
	val result = transform(this)

	// Mark the returned preferences as frozen before handing them back.
	(result as MutablePreferences).frozen.set(true)

	return result
}

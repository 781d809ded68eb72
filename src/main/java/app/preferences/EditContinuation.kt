/*
 * Runs a transform on an unfrozen mutable copy of these preferences' map, then returns that copy.
 */
package app.preferences

internal suspend inline fun Preferences.edit(crossinline transform: suspend (t: MutablePreferences) -> Unit): MutablePreferences {
	val mutablePreferences = MutablePreferences(
		asMap().toMutableMap(),
		false
	)

	transform(mutablePreferences)

	return mutablePreferences
}

package timing

/** Wall-clock time for timestamps that are stored with settings. */
object TimeProvider {
    /**
     * Returns the current wall-clock time in epoch milliseconds.
     */
    fun now(): Long = System.currentTimeMillis()
}

/*
 * Runs billing setup as a suspending extension by calling handleSetup.
 */
package app.billing

internal suspend fun BillingClientImpl.runBillingSetupCoroutine() {
    handleSetup()
}

/*
 * Injection entry point that HiltFragment casts its generated component to when it attaches.
 */
package app.ui.notifystyle;

public interface Injectable {
    void injectStyleNotificationFragment();
}

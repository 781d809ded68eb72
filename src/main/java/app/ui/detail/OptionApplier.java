/*
 * Injection hook that DetailOptBaseFragment calls once, on its first attach.
 */
package app.ui.detail;

public interface OptionApplier {
   void applyOption();
}

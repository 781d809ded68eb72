/*
 * Interface with one no-argument void method, injectFeedback.
 */
package app.pager;

public interface FeedbackEntryPoint {
   void injectFeedback();
}

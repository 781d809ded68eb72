/*
 * Single-method contract: implementers define refresh, which takes nothing and returns nothing.
 */
package app.calendar;

public interface Refreshable {
   void refresh();
}

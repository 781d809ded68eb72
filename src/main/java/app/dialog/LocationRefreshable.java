/*
 * Declares one no-argument method, refresh7, with no result.
 */
package app.dialog;

public interface LocationRefreshable {
  void refresh7();
}

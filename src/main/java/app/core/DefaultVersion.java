/*
 * Holds one version number, which the constructor always sets to 1.
 */
package app.core;

public final class DefaultVersion {
  public final int version;

  public DefaultVersion() {
    version = 1;
  }
}

/*
 * Three display modes a flag view checks when reacting to touch events.
 */
package app.flag;

public enum FlagMode {

    ALWAYS,
    LAST,
    FADE
}

/*
 * One no-argument inject() hook that ComponentFragment calls on its generated component.
 */
package app.settings;

public interface Injectable {
    void inject();
}

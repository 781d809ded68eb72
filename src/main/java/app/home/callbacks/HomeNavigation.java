/*
 * Lets the host reach the home fragment through this interface alone; a false result from
 * onBackPressed means the press was not consumed.
 */
package app.home.callbacks;

/**
 * Navigation calls the host activity makes on the home fragment: closing its drawer, and offering
 * it a back press first.
 */
public interface HomeNavigation {
    void closeDrawer();

    /**
     * Returns true when the fragment consumed the back press.
     */
    boolean onBackPressed();
}

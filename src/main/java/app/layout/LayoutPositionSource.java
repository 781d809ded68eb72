/*
 * Abstracts read-only queries of a list layout's visible item range, orientation and span count.
 */
package app.layout;

public interface LayoutPositionSource {
    int getFirstCompletelyVisibleItemPosition();

    int getFirstVisibleItemPosition();

    int getLastCompletelyVisibleItemPosition();

    int getLastVisibleItemPosition();

    int getOrientation();

    int getSpanCount();
}

/*
 * Contract for components that can be told to reload through refresh().
 */
package valnenix;

public interface Refreshable 
{
    void refresh();
}

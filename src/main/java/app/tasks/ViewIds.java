/*
 * Two named int constants, fixed at compile time and inlined wherever they are read.
 */
package app.tasks;

public final class ViewIds {
    public static final int report_drawn = 2131362706;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363158;
}

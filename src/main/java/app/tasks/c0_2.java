/*
 * Interface extending t1.m_2 that adds one accessor, a(), which returns an a0_2.
 */
package app.tasks;

public interface c0_2 extends t1.m_2 {
    a0_2 a();
}

package app.core;

/**
 * Aggregate of the interfaces that ConsentComponent implements.
 */
public abstract class ConsentModuleBase
    implements je.a_2, oe.a_2.a_3, oe.c_2.c_3, re.a_2 {}

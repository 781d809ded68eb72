package app.core;

/**
 * Aggregate of the application-scope interfaces that AppComponent implements.
 */
public abstract class BaseScope
    implements AppStartCallback,
               ke.a_2.a_3,
               oe.c_2.a_2,
               re.a_2 {}

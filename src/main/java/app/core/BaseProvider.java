package app.core;

/**
 * Aggregate marker for provider interfaces.
 */
public abstract class BaseProvider
    implements ne.b_2.c_2, re.a_2 {}

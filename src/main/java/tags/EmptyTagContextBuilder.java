/*
 * Stateless builder that TagContextBuilder.put casts to and returns.
 */
package tags;

public final class EmptyTagContextBuilder extends TagContextBuilder {
    public static final EmptyTagContextBuilder EMPTY = new EmptyTagContextBuilder();

    public EmptyTagContextBuilder() {
    }
}

/*
 * Abstract tag metadata exposing only an integer ttl via getTtl.
 */
package tags;

public abstract class TagMetadata {
	public abstract int getTtl();

	public TagMetadata() {
	}
}

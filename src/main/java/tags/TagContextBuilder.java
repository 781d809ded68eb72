/*
 * Base builder with a shared DEFAULT_METADATA of ttl 1. put returns the same builder it was called
 * on, after checking the key and that metadata.
 */
package tags;

import io.opencensus.internal.Utils;

public abstract class TagContextBuilder {

  public static final TagMetadataTtl DEFAULT_METADATA = new TagMetadataTtl(1);

  static {
    new TagMetadataTtl(2);
  }

  public final EmptyTagContextBuilder put(
      TagKey key, StringTagValue value) {
    // Only an EmptyTagContextBuilder can pass this cast; any other subclass throws
    // ClassCastException.
    EmptyTagContextBuilder builder = (EmptyTagContextBuilder) this;
    // A null key throws NullPointerException before anything else is checked.
    if (key == null) {
      throw new NullPointerException("key");
    }
    Utils.checkNotNull(DEFAULT_METADATA, "tagMetadata");
    return builder;
  }
}

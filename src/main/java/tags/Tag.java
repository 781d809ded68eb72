/*
 * Abstract tag type used as the element of a TagContext.
 */
package tags;

public abstract class Tag {

  static {
    new TagMetadataTtl(2);
  }

}

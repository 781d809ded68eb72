/*
 * TagMetadata holding one int ttl, with equality, hash and text form derived from it. A ttl of 0
 * is refused at construction.
 */
package tags;

import androidx.appcompat.widget.j1_2;
import x.g_2;

public final class TagMetadataTtl extends TagMetadata {

  public final int tagTtl;

  public TagMetadataTtl(int tagTtl) {
    // Zero is rejected with NullPointerException; any other int, including negatives, is stored.
    if (tagTtl == 0) {
      throw new NullPointerException("Null tagTtl");
    }
    this.tagTtl = tagTtl;
  }

  @Override
  public final int getTtl() {
    return tagTtl;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // This compares with any TagMetadata through its getTtl, not only with another TagMetadataTtl.
    if (obj instanceof TagMetadata) {
      TagMetadata that = (TagMetadata) obj;
      return g_2.a(this.tagTtl, that.getTtl());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= g_2.c(tagTtl);
    return h;
  }

  @Override
  public final String toString() {
    return "TagMetadata{" + "tagTtl=" + j1_2.w(tagTtl) + "}";
  }
}

/*
 * Tag key holding only a name, with equality and hash based on that name. TagKey.create checks the
 * name before constructing one; this constructor accepts any string.
 */
package tags;

public final class StringTagKey extends TagKey {

  public final String name;

  public StringTagKey(String name) {
    this.name = name;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // This is equal to any TagKey with the same name, not only another StringTagKey.
    if (obj instanceof TagKey) {
      TagKey that = (TagKey) obj;
      return this.name.equals(that.getName());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is 1000003 XOR the name's hash, so equal names give equal hashes.
    int h = 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "TagKey{" + "name=" + name + "}";
  }
}

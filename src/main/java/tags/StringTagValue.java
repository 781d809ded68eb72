/*
 * Immutable tag value wrapping one string, with equality, hash and text form based on that string.
 * TagValue.create validates the string before construction.
 */
package tags;

public final class StringTagValue extends TagValue {

  public final String asString;

  public StringTagValue(String asString) {
    // Rejecting null here lets equals and hashCode dereference asString without checks.
    if (asString == null) {
      throw new NullPointerException("Null asString");
    }
    this.asString = asString;
  }

  @Override
  public final String getAsString() {
    return asString;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // This compares with any TagValue by its string, not only with another StringTagValue.
    if (obj instanceof TagValue) {
      TagValue that = (TagValue) obj;
      return this.asString.equals(that.getAsString());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= this.asString.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "TagValue{" + "asString=" + asString + "}";
  }
}

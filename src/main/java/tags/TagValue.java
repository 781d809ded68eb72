/*
 * Abstract tag value with a validating factory. create accepts strings of at most 255 characters
 * that pass StringUtils.isPrintableString, the empty string included.
 */
package tags;

import io.opencensus.internal.StringUtils;
import io.opencensus.internal.Utils;

public abstract class TagValue {

  public abstract String getAsString();

  public TagValue() {
  }

  private static boolean isValid(String s) {
    // A null string throws NullPointerException on length() before the printable check.
    return s.length() <= 255 && StringUtils.isPrintableString(s);
  }

  public static StringTagValue create(String strValue) {
    Utils.checkArgument(isValid(strValue), "Invalid TagValue: %s", strValue);
    return new StringTagValue(strValue);
  }
}

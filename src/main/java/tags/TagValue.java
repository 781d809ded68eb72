package tags;

import aa.Analytics;
import ue.Preconditions;

public abstract class TagValue {

  public abstract String getAsString();

  public TagValue() {
  }

  private static boolean isValid(String s) {
    // Unlike key names, an empty value is allowed; the limit is 255 characters.
    return s.length() <= 255 && Analytics.isValid(s);
  }

  public static StringTagValue create(String strValue) {
    Preconditions.checkArgument(isValid(strValue), "Invalid TagValue: %s", strValue);
    return new StringTagValue(strValue);
  }
}

package tags;

import io.opencensus.internal.StringUtils;
import io.opencensus.internal.Utils;

public abstract class TagKey {
	public abstract String getName();

	public TagKey() {
	}

	private static boolean isValidName(String name) {
		// The name must be 1 to 255 characters long and pass StringUtils.isPrintableString. A null name throws
		// here.
		return !name.isEmpty() && name.length() <= 255 && StringUtils.isPrintableString(name);
	}

	public static StringTagKey create(String name) {
		Utils.checkArgument(isValidName(name), "Invalid TagKey name: %s", name);
		return new StringTagKey(name);
	}
}

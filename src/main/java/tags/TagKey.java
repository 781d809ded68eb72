package tags;

import aa.Analytics;
import ue.Preconditions;

public abstract class TagKey {
	public abstract String getName();

	public TagKey() {
	}

	private static boolean isValidName(String name) {
		// The name must be 1 to 255 characters long and pass Analytics.isValid. A null name throws
		// here.
		return !name.isEmpty() && name.length() <= 255 && Analytics.isValid(name);
	}

	public static StringTagKey create(String name) {
		Preconditions.checkArgument(isValidName(name), "Invalid TagKey name: %s", name);
		return new StringTagKey(name);
	}
}

/*
 * Builds a user agent string from name/version pairs: a fixed part joined once from the
 * constructor's set, plus a part joined on each call from the registry's current versions when it
 * has any.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionCombiner implements UserAgentPublisher {
    public final String combinedVersions;
    public final LibraryVersionRegistry heartbeatStore;

    public LibraryVersionCombiner(Set<LibraryVersion> set, LibraryVersionRegistry registry) {
        this.combinedVersions = joinLibraryVersions(set);
        this.heartbeatStore = registry;
    }

    /**
     * Joins each entry as name/version with single spaces between and none at the end, in set
     * iteration order; a and 1.0 then b and 2.0 give a/1.0 b/2.0, and an empty set gives an empty
     * string.
     */
    public static String joinLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion versions = (LibraryVersion) iterator.next();
            builder.append(versions.getLibraryName()).append('/').append(versions.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String getUserAgent() {
        LibraryVersionRegistry registry = this.heartbeatStore;
        Set<LibraryVersion> heartbeats;
        // The registry's set is read under its own lock only to test whether it is empty.
        synchronized (registry.versions) {
            heartbeats = Collections.unmodifiableSet(registry.versions);
        }
        if (heartbeats.isEmpty()) {

            return this.combinedVersions;

        }
        return this.combinedVersions + ' ' + joinLibraryVersions(this.heartbeatStore.getVersions());
    }
}

/*
 * Immutable name and version pair with value equality against any LibraryVersion. The constructor
 * rejects null for either argument, checking the name first, so both null reports Null
 * libraryName.
 */
package app.version;

public final class LibraryVersionValue extends LibraryVersion {
    public LibraryVersionValue(String libraryName, String version) {
        super();
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;

            }
        }
    }

    public final String libraryName;

    public final String version;


    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            LibraryVersion versions = (LibraryVersion) o;
            // Compares through the getters, so an instance of another LibraryVersion subclass with
            // the same name and version is equal.
            return this.libraryName.equals(versions.getLibraryName()) && this.version.equals(versions.getVersion());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Mixes both string hashes with the constant 1000003; the multiply may overflow and wrap,
        // and equal pairs give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        // Example: name a and version 1.0 print as LibraryVersion{libraryName=a, version=1.0}.
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}

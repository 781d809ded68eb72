/*
 * Factory stored as f on a component builder: its f method takes the Context from the given
 * container, asks the resolver for a version and pairs it with the library name; a null version
 * makes LibraryVersionValue throw.
 */
package app.version;

import android.content.Context;

import f9.s_2;

public final class LibraryVersionComponent implements f9.f_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionResolver versionResolver;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.VersionResolver versionResolver) {
        this.libraryName = libraryName;
        this.versionResolver = versionResolver;
    }

    @Override    // f9.f_2
    public final Object f(s_2 container) {
        String string = this.versionResolver.resolveVersion(container.a(Context.class));
        return new LibraryVersionValue(this.libraryName, string);
    }
}

/*
 * Builds f9.c_2 components supplying a LibraryVersion, from either a fixed version string or a
 * resolver reading a Context. Both set builder.e to 1; the Context form also declares
 * m_2.b(Context.class) and uses LibraryVersionComponent.
 */
package app.version;

import android.content.Context;

import f9.m_2;

public final class LibraryVersionComponents {

    public static f9.c_2<?> createComponent(String libraryName, String version) {
        // The value is built before the builder, so a null name or version throws right here.
        LibraryVersionValue libraryVersionValue = new LibraryVersionValue(libraryName, version);
        f9.c_2.a_2 builder = f9.c_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.f = new f9.a_2(libraryVersionValue, 0);
        return builder.b();
    }

    public static f9.c_2<?> createComponentWithContext(String libraryName, VersionResolver<Context> versionResolver) {
        f9.c_2.a_2 builder = f9.c_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.a(m_2.b(Context.class));
        builder.f = new LibraryVersionComponent(libraryName, versionResolver);
        return builder.b();
    }

    public interface VersionResolver<T> {
        String resolveVersion(Context context);
    }
}

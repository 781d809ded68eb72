/*
 * Immutable value describing one theme entry: its type, display name, new flag and the
 * WallpaperProvider that supplies its resources. Equality and the hash both cover all four fields.
 */
package ui.theme;

import app.wallpaper.WallpaperProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem {
    public final boolean isNew;
    public final String name;
    public final WallpaperProvider themeResProvider;
    public final int themeType;

    public ThemeItem(int themeType, String name, WallpaperProvider themeResProvider) {
        Intrinsics.checkNotNullParameter(themeResProvider, "themeResProvider");
        this.themeType = themeType;
        this.name = name;
        // Always false from this constructor, so isNew never tells apart two items built here.
        this.isNew = false;
        this.themeResProvider = themeResProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeItem)) {
            return false;
        }
        ThemeItem themeItem = (ThemeItem) obj;
        int otherType = themeItem.themeType;
        if (this.themeType != otherType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, themeItem.name)) {
            return false;
        }
        if (this.isNew != themeItem.isNew) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themeResProvider, themeItem.themeResProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((themeType × 31 + name hash) × 31 + isNew) × 31 + provider hash; for themeType
        // 1 and name "a" (hash 97), that is ((31 + 97) × 31 + 0) × 31 = 123008, plus the
        // provider's hash.
        return this.themeResProvider.hashCode() + (((((this.themeType * 31) + this.name.hashCode()) * 31) + (this.isNew ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ThemeItem(appThemeType=" + this.themeType + ", name=" + this.name + ", isNew=" + this.isNew + ", themeResProvider=" + this.themeResProvider + ")";
    }
}

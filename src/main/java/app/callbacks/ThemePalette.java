/*
 * Immutable value holder for four color ints plus two optional Integer colors, with equals,
 * hashCode and toString covering all six fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePalette {
    public final int titleColor;
    public final int desColor;
    public final int actionColor;
    public final int extraColor;
    /**
     * Both nullable colors start as null and the constructor never assigns them, so every instance
     * holds null here.
     */
    public final Integer priceColor = null;
    public final Integer advertiserColor = null;

    public ThemePalette(int titleColor, int desColor, int actionColor, int extraColor) {
        this.titleColor = titleColor;
        this.desColor = desColor;
        this.actionColor = actionColor;
        this.extraColor = extraColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false.
        if (!(obj instanceof ThemePalette)) {
            return false;
        }
        ThemePalette themePackage = (ThemePalette) obj;
        if (this.titleColor != themePackage.titleColor) {
            return false;
        }
        if (this.desColor != themePackage.desColor) {
            return false;
        }
        if (this.actionColor != themePackage.actionColor) {
            return false;
        }
        if (this.extraColor != themePackage.extraColor) {
            return false;
        }
        // areEqual treats two nulls as equal, so with both fields always null these last two
        // checks always pass.
        if (!Intrinsics.areEqual(this.priceColor, themePackage.priceColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.advertiserColor, themePackage.advertiserColor);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination that wraps on overflow; e.g. titleColor 1 and the
        // rest 0 gives 31^4 = 923521, then times 31 for priceColor, 28629151, with both null
        // fields adding 0.
        int i = ((((((this.titleColor * 31) + this.desColor) * 31) + this.actionColor) * 31) + this.extraColor) * 31;
        Integer num = this.priceColor;
        int i2 = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.advertiserColor;
        if (num2 != null) {
            i2 = num2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        // The printed label is ThemePackage, not the class name.
        return "ThemePackage(titleColor=" + this.titleColor + ", desColor=" + this.desColor + ", actionColor=" + this.actionColor + ", extraColor=" + this.extraColor + ", priceColor=" + this.priceColor + ", advertiserColor=" + this.advertiserColor + ')';
    }
}

/*
 * Static helpers that read one attribute from a styled array, following resource references and
 * theme attributes before falling back to the array's own value, plus a font-scale test.
 */
package app.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public final class ThemeAttrs {

    /**
     * For a resource reference, AppCompatResources loads the color list; an inline color, a zero
     * id or a null lookup falls back to the array's getColorStateList. resolveColorStateList below
     * takes the same steps for a plain TypedArray.
     */
    public static ColorStateList resolveAppCompatColorStateList(Context context, TintTypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is a theme attribute reference, resolved against the current theme.
        if (!typedArray.getValue(index, typedValue) || typedValue.type != 2) {
            // Undefined values and direct dimensions are read from the array itself.
            return typedArray.getDimensionPixelSize(index, defaultValue);
        }
        // typedValue.data holds the referenced attribute id, which is read from the current theme
        // as a dimension; defaultValue is returned if the theme does not define it.
        TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue);
        themeAttributes.recycle();
        return dimensionPixelSize;
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        // Inline values such as colors come from the array when there is no usable resource id or
        // the lookup gives null.
        return typedArray.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // Example: a scale of 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}

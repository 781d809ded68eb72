/*
 * Base for weather icon styles. Each style supplies a preview icon list, a mapping from icon id
 * and day flag to a drawable, a numeric id and a display name. STYLES holds the five singleton
 * styles in a fixed order. StyleFinder.findByStyleId walks that list, returns the first style
 * whose id matches, and throws NoSuchElementException when none does.
 */
package app.weather.icon;

import android.content.Context;

import com.weather.nold.bean.WeatherIconRes;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class IconStyle {
    /**
     * If two styles shared an id, the earlier one in this list would always win the lookup.
     */
    public static final List<IconStyle> STYLES = CollectionsKt.listOf(new IconStyle[]{OutlinedIconStyle.INSTANCE, FilledIconStyle.INSTANCE, BlueIconStyle.INSTANCE, FlatIconStyle.INSTANCE, LiveIconStyle.INSTANCE});

    public abstract ArrayList getIcons(Context context);

    public abstract WeatherIconRes getIconRes(String iconId, boolean isDayTime);

    public abstract int getStyleId();

    public abstract String getStyleName(Context context);

    public static final class StyleFinder {
        public static IconStyle findByStyleId(int i) {
            Object obj;
            Iterator<IconStyle> it = IconStyle.STYLES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (((IconStyle) next).getStyleId() == i) {
                    obj = next;
                    break;
                }
            }
            IconStyle iconStyle = (IconStyle) obj;
            if (iconStyle != null) {
                return iconStyle;
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}

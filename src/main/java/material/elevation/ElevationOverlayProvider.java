package material.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * A class which can compute the appropriately elevated and tinted overlay color for a surface.
 *
 * <p>The overlay color is calculated based on:
 *
 * <ul>
 *   <li>The color being used as the background.
 *   <li>The given elevation.
 *   <li>The display density.
 * </ul>
 */
public final class ElevationOverlayProvider {

  /**
   * About 2% of full alpha: 255 * 0.02 = 5.1, which rounds to 5.
   */
  public static final int ROUND_FACTOR = Math.round(255 * 0.02f);

  public final boolean overlayEnabled;
  public final int elevationOverlayColor;
  public final int accentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    // Every attribute defaults to off or 0, so a theme without these attributes gives no overlay.
    this.overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
    this.elevationOverlayColor =
      MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
    this.accentColor =
      MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
    this.surfaceColor =
      MaterialColors.getColor(context, R.attr.colorSurface, 0);
    // Density is read once here, so a configuration change needs a new provider.
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns the background color with the elevation overlay layered over it when overlays are
   * enabled and the opaque background color matches the theme's surface color; otherwise the
   * background color is returned unchanged.
   *
   * @param elevation The elevation of a surface in pixels.
   * @param backgroundColor The background color that will appear under a surface that is elevated.
   * @return The elevated color, keeping the alpha of {@code backgroundColor}.
   */
  public int compositeOverlay(float elevation, int backgroundColor) {

    // If overlays are disabled or the background color doesn't match the surface color, return the
    // given background color
    if (!overlayEnabled || ColorUtils.setAlphaComponent(backgroundColor, 255) != surfaceColor) {
      // Only surfaces whose opaque color equals the theme surface color are tinted, and the
      // comparison ignores the background's alpha.
      return backgroundColor;
    }

    float overlayAlphaFraction = getOverlayAlphaFraction(elevation);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // Blends the overlay color over the opaque background with weight overlayAlphaFraction.
    int blendedOverlayColor =
      MaterialColors.layer(
        ColorUtils.setAlphaComponent(backgroundColor, 255),
        elevationOverlayColor,
        overlayAlphaFraction);

    // The accent tint is added only when there is some elevation and an accent color is set.
    if (overlayAlphaFraction > 0f && accentColor != Color.TRANSPARENT) {
      blendedOverlayColor =
        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(accentColor, ROUND_FACTOR), blendedOverlayColor);
    }

    // The result keeps the caller's original alpha.
    return ColorUtils.setAlphaComponent(blendedOverlayColor, backgroundAlpha);
  }

  private float getOverlayAlphaFraction(float elevation) {
    // A non-positive density or elevation gives no overlay, which also avoids dividing by zero and
    // taking log1p of a negative number.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }

    // Calculates the overlay alpha fraction as a function of elevation.
    float dp = elevation / displayDensity;
    // For example, 8dp gives 4.5 * ln(9) + 2 ≈ 11.9, so a fraction of about 0.119; with no
    // elevation the minimum would be 2%.
    float alphaPercent = (4.5f * (float) Math.log1p(dp) + 2f) / 100f;
    // Capped at 1, which is only reached at very large elevations.
    return Math.min(alphaPercent, 1f);
  }
}

/*
 * Switches the rain radar fragment to a new layer type when the chosen value differs from the
 * current one. It pauses playback, clears the map and every cached tile overlay, and resets to the
 * first frame of the matching frame list. It resumes only if playback had been running. Choosing
 * the layer already shown does nothing.
 */
package app.radar;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RainRadarOptionChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final RainRadarFragment owner;

    public RainRadarOptionChangeHandler(RainRadarFragment rainRadarFragment) {
        super(1);
        this.owner = rainRadarFragment;
    }

    @Override
    public final Unit invoke(Integer o) {
        int i = ((Number) o).intValue();
        RainRadarFragment rainRadarFragment = this.owner;
        if (rainRadarFragment.layerType != i) {
            rainRadarFragment.layerType = i;
            // Read before pausePlayback, so that the earlier playing state decides whether to
            // resume at the end.
            boolean z = rainRadarFragment.playing;
            rainRadarFragment.pausePlayback();
            GoogleMap googleMap = rainRadarFragment.googleMap;
            if (googleMap != null) {
                googleMap.clear();
            }
            LinkedHashMap linkedHashMap = rainRadarFragment.overlayCache;
            TileOverlay tileOverlay = rainRadarFragment.currentOverlay;
            if (tileOverlay != null) {
                tileOverlay.remove();
            }
            // Each cached overlay is removed on its own, which also covers the case where
            // googleMap is null and clear was skipped.
            Iterator it2 = linkedHashMap.entrySet().iterator();
            while (it2.hasNext()) {
                ((TileOverlay) ((Map.Entry) it2.next()).getValue()).remove();
            }
            linkedHashMap.clear();
            rainRadarFragment.frameIndex = 0;
            // Layer 0 uses the past-and-nowcast frames, and any other value uses the infrared
            // frames.
            rainRadarFragment.frames = rainRadarFragment.layerType == 0 ? rainRadarFragment.pastAndNowcastFrames : rainRadarFragment.infraredFrames;
            rainRadarFragment.updateProgress();
            if (z) {
                rainRadarFragment.showNextFrame();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Supplies Google Maps tile images by loading each tile's URL through Glide and turning the result
 * into PNG bytes. Subclasses only build the URL in getUrl. getTile, which the map calls with x, y
 * and zoom, makes the request, blocks on its future and wraps the bytes in a Tile. One
 * RequestManager is built per provider from the application context, with default options that
 * skip the disk cache but keep the memory cache.
 */
package app.radar;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseTileProvider implements TileProvider {
    public final RequestManager requestManager;
    public final int tileWidth;
    public final int tileHeight;

    public abstract String getUrl(int i, int i2, int i3);

    /**
     * i and i2 are the tile's pixel size, and getTile reports half of each as the Tile's
     * dimensions. Glide.with on the application context gives a manager that follows the
     * application's lifecycle rather than an activity's.
     */
    public BaseTileProvider(Context context, int i, int i2) {
        this.tileWidth = i;
        this.tileHeight = i2;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        RequestManager manager = Glide.with(applicationContext);
        RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).dontAnimate().skipMemoryCache(false);

        synchronized (manager) {
            manager.setDefaultRequestOptions(options);
        }
        this.requestManager = manager;
    }

    @Override // com.google.android.gms.maps.model.TileProvider
    public final Tile getTile(int i, int i2, int i3) {
        RequestManager manager = this.requestManager;
        manager.getClass();
        RequestBuilder builder = manager.asBitmap().load(getUrl(i, i2, i3));
        builder.getClass();
        // submit() starts the load asynchronously, and get() below blocks the calling thread until
        // the bitmap arrives or the load fails. Any exception leaves bitmap null, which ends in
        // NO_TILE.
        FutureTarget future = builder.submit();
        Bitmap bitmap = null;
        try {
            bitmap = (Bitmap) future.get();
        } catch (Exception unused) {
        }
        byte[] barr = null;
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // For PNG, Bitmap.compress ignores the quality value of 100, because the format is
            // lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            barr = byteArrayOutputStream.toByteArray();
        }
        if (barr != null) {
            Object creator = Tile.CREATOR;
            // Integer division: a provider built with 512 by 512 reports a 256 by 256 tile, while
            // the PNG bytes keep the bitmap's own size.
            int tileWidth = this.tileWidth / 2;
            int tileHeight = this.tileHeight / 2;
            return new Tile(tileWidth, tileHeight, barr);
        }
        Tile TILE = TileProvider.NO_TILE;
        Intrinsics.checkNotNullExpressionValue(TILE, "NO_TILE");
        return TILE;
    }
}

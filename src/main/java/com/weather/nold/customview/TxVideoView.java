/*
 * start remembers the request and, once a Surface and a resource exist, posts openAndPlay to the
 * shared worker thread; stop, loss of the texture and detaching post releasePlayer to the same
 * queue, so openings and releases run in call order. The player field is touched only on that
 * worker, while surface, resource, request flag and video size stay on the main thread.
 */
package com.weather.nold.customview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * Plays a raw video resource silently and in a loop on a TextureView, keeping the video's aspect
 * ratio within the width it is given. The player is prepared and released on one shared
 * background thread so the main thread never waits on the decoder.
 */
public class TxVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Shared by every instance; player setup and release are queued on it in call order.
     */
    public static final HandlerThread handlerThread;

    static {
        // Started once for the whole process and never quit, so its looper is always there for new
        // views.
        handlerThread = new HandlerThread("TxVideoView");
        handlerThread.start();
    }

    private final Handler workHandler = new Handler(handlerThread.getLooper());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mediaPlayer;
    private Surface surface;
    private int rawRes;
    /**
     * Stays true while playback is wanted, so a Surface arriving later starts it; stop clears it.
     */
    private boolean playRequested;
    private int videoWidth;
    private int videoHeight;

    public TxVideoView(Context context) {
        this(context, null);
    }

    public TxVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        // Lets the texture be blended with what lies behind the view instead of being drawn
        // opaque.
        setOpaque(false);
    }

    /**
     * Sets the raw resource to play; it takes effect on the next start().
     */
    public void setRawData(int rawRes) {
        this.rawRes = rawRes;
    }

    /**
     * Starts playback as soon as the surface exists; before that the request is remembered.
     */
    public void start() {
        playRequested = true;
        // Snapshot the values now, so the posted task uses the Surface and resource of this call.
        final Surface target = surface;
        final int res = rawRes;
        // With rawRes still 0 nothing is posted, yet the request stays remembered for the next
        // available surface.
        if (target != null && res != 0) {
            workHandler.post(() -> openAndPlay(target, res));
        }
    }

    /**
     * Stops playback and frees the player; start() plays the video again from the beginning.
     */
    public void stop() {
        playRequested = false;
        workHandler.post(this::releasePlayer);
    }

    private void openAndPlay(Surface target, int res) {
        // A second start plays from the beginning: the running player is released before a new one
        // opens.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getResources().openRawResourceFd(res);
            try {
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            player.setSurface(target);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            // The player was made on the worker thread, so the size callback arrives there; fields
            // and layout are updated through mainHandler instead.
            player.setOnVideoSizeChangedListener((mp, width, height) -> mainHandler.post(() -> {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }));
            player.prepare();
            player.start();
            // Assigned only once playback started; on failure the field stays null and the
            // half-built player is released.
            mediaPlayer = player;
        } catch (Exception e) {
            Log.w("TxVideoView", "cannot play video resource " + res, e);
            player.release();
        }
    }

    private void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // Never started: nothing to stop.
            }
            player.release();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once the video size is known the height follows the width, e.g. a 16:9 video in 320 px
        // is 180 px tall.
        if (videoWidth > 0 && videoHeight > 0) {
            int width = getMeasuredWidth();
            // Computed in long before dividing; e.g. a 9:16 video in 360 px becomes 640 px tall.
            setMeasuredDimension(width, (int) ((long) width * videoHeight / videoWidth));
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (playRequested) {
            start();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Cleared at once so a start() from now on waits for a new surface; the old one is
        // released on the worker after any queued task that still uses it.
        final Surface old = surface;
        surface = null;
        workHandler.post(() -> {
            releasePlayer();
            if (old != null) {
                old.release();
            }
        });
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        workHandler.post(this::releasePlayer);
        super.onDetachedFromWindow();
    }
}

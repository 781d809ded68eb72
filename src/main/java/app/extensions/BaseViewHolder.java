/*
 * Gives each list row holder its own lifecycle, so observers bound inside a row follow whether the
 * row is on screen. The adapter calls the start, resume, pause, stop and destroy methods, and each
 * event goes through one LifecycleDispatcher that owns the registry.
 */
package app.extensions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.holder.HolderInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

    /**
     * Set by startLifecycle and cleared by stopLifecycle. The adapter reads it so that it neither
     * starts a holder twice nor stops one that was never started.
     */
    public boolean isStarted;
    public final LifecycleDispatcher lifecycleDispatcher;

    public BaseViewHolder(View vb) {
        super(vb);
        this.lifecycleDispatcher = new LifecycleDispatcher(this);

        Intrinsics.checkNotNullParameter(vb, "vb");
    }

    public void bindItem(HolderInfo item) {
    }

    public void resumeLifecycle() {
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleDispatcher.registry;
    }

    public void startLifecycle() {
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_START);
        this.isStarted = true;
    }

    public void destroyLifecycle() {
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_STOP);
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void stopLifecycle() {
        this.isStarted = false;
        // Pause goes out before stop, so the registry steps down from RESUMED to STARTED to
        // CREATED in order.
        pauseLifecycle();
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_STOP);
    }


    public void pauseLifecycle() {
        lifecycleDispatcher.dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }
}

package app.extensions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.holder.HolderInfo;
import t1.m_2;
import t1.n_2;

/**
 * A view holder that is its own lifecycle owner, moved through create, start, resume, pause, stop
 * and destroy by its adapter.
 */
public abstract class BaseViewHolder extends RecyclerView.b0_2 implements m_2 {

    public boolean isStarted;
    public final LifecycleDispatcher lifecycleDispatcher;

    public BaseViewHolder(View vb) {
        super(vb);
        // The dispatcher creates a Handler, so holders must be constructed on a thread with a
        // Looper.
        this.lifecycleDispatcher = new LifecycleDispatcher(this);

        kg.j_2.f(vb, "vb");
    }

    public void bindItem(HolderInfo item) {
    }

    public void resumeLifecycle() {
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_RESUME);
    }

    @Override
    public final n_2 D() {
        return lifecycleDispatcher.registry;
    }

    public void startLifecycle() {
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_START);
        // isStarted is set after ON_START is dispatched. It is cleared before pausing in
        // stopLifecycle.
        this.isStarted = true;
    }

    public void destroyLifecycle() {
        // ON_STOP is applied at once and ON_DESTROY is queued. isStarted is not changed here.
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_STOP);
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_DESTROY);
    }

    public void stopLifecycle() {
        // A stop always sends ON_PAUSE before ON_STOP.
        this.isStarted = false;
        pauseLifecycle();
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_STOP);
    }


    public void pauseLifecycle() {
        lifecycleDispatcher.dispatchEvent(t1.j_2.a_2.ON_PAUSE);
    }
}

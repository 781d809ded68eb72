/*
 * Makes an Android Service a LifecycleOwner by turning its framework callbacks into
 * Lifecycle.Event values handed to a ServiceLifecycleDispatcher built around this service. D()
 * exposes that dispatcher's registry as the owner's lifecycle. Creation reports ON_CREATE, binding
 * and each start command report ON_START, and destruction reports ON_STOP and then ON_DESTROY
 * before the superclass runs.
 */
package app.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import t1.Lifecycle;
import t1.LifecycleOwner;
import t1.LifecycleRegistry;
import t1.ServiceLifecycleDispatcher;

@SuppressLint({ "Registered" })
public class LifecycleService extends Service implements LifecycleOwner {

    public final ServiceLifecycleDispatcher lifecycleRegistry = new ServiceLifecycleDispatcher(this);

    @Override
    public final LifecycleRegistry D() {
        return this.lifecycleRegistry.a;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Binding reports ON_START too, so a service that is only bound and never started still
        // passes ON_START to the dispatcher.
        this.lifecycleRegistry.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        this.lifecycleRegistry.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Lifecycle.Event event = Lifecycle.Event.ON_STOP;
        ServiceLifecycleDispatcher lifecycleregistry = this.lifecycleRegistry;
        lifecycleregistry.a(event);
        lifecycleregistry.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int j) {
        this.lifecycleRegistry.a(Lifecycle.Event.ON_START);
        return super.onStartCommand(intent, i, j);
    }
}

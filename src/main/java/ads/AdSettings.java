package ads;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class AdSettings {
    /**
     * Constructed with a 600-second lifetime; AdGlobals.cache starts out as this same instance.
     */
    public static final ab.ExpiringCache<String> cache = new ab.ExpiringCache<>(600L, TimeUnit.SECONDS);
    public final Context context;
    public final boolean enabled;

    public final static class Builder {

        public Context context;

        public boolean enabled;
    }

    public AdSettings(final Builder builder) {
        this.context = builder.context;
        this.enabled = builder.enabled;
    }
}

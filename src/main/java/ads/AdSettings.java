package ads;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import adunit.AdUnit;

public final class AdSettings {
    /**
     * Constructed with a 600-second lifetime; AdGlobals.cache starts out as this same instance.
     */
    public static final timing.Timeout<String> cache = new timing.Timeout<>(600L, TimeUnit.SECONDS);
    /** The configured ad units by placement; null until a configuration gives them. */
    public static HashMap<String, AdUnit> adUnits;
    public final Context context;
    public final boolean enabled;

    public final static class Builder {

        public Context context;

        public boolean enabled;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** The user has premium: then the ad module loads nothing (enabled is its "no ads" flag). */
        public Builder setVip(boolean vip) {
            this.enabled = vip;
            return this;
        }

        public AdSettings build() {
            return new AdSettings(this);
        }
    }

    public AdSettings(final Builder builder) {
        this.context = builder.context;
        this.enabled = builder.enabled;
    }
}

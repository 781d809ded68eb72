/*
 * Decides whether the radar screen may show the VIP radar: VipStatus must report VIP and the
 * remote "v_radar_base" value must be non-empty, so a missing value keeps even VIP users on the
 * rain radar.
 */
package com.weather.nold.ui.map;

import android.app.Application;

import app.location3.RemoteConfigHolder;

import app.core.VipStatus;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RadarViewModel extends AndroidViewModel {
    public final RemoteConfigHolder remoteConfig;

    public RadarViewModel(Application application, RemoteConfigHolder remoteConfig) {
        super(application);
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
    }

    /** The VIP radar needs a VIP user and a configured radar base. */
    public final boolean isRadarAvailable() {
        boolean isVip = VipStatus.isVip();
        return isVip && remoteConfig.config.getString("v_radar_base").length() > 0;
    }
}

package app.extensions;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import settings.AppSettings;

/**
 * Bottom-sheet dialog base that tracks the night mode (16 off, 32 on) for the edge-to-edge check.
 */
public abstract class BaseDialogFragment extends com.google.android.material.bottomsheet.c_2 {

    public int nightMode;
    public final xf.j_2 edgeToEdgeLazy;

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.edgeToEdgeLazy = aa.e_2.Q(new jg.a_2() {

            @Override
            public final Object c() {
                // True only when edge-to-edge is enabled and nightMode is not 32.
                return Boolean.valueOf(AppSettings.isEdgeToEdgeEnabled() && (BaseDialogFragment.this.nightMode == 32 ? 1 : 0) == 0);
            }
        });

        this.nightMode = 16;
    }

    @Override
    public void b0(View view, Bundle savedInstanceState) {
        kg.j_2.f(view, "view");

        // The mask 48 keeps only the night bits of uiMode. The field is overwritten on every view
        // creation and configuration change.
        this.nightMode = x().getConfiguration().uiMode & 48;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        kg.j_2.f(newConfig, "newConfig");
        this.R = true;
        this.nightMode = newConfig.uiMode & 48;
    }
}

package app.extensions;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Bottom-sheet dialog base that tracks the night mode (16 off, 32 on) for the edge-to-edge check.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {

    public int nightMode;
    public final Lazy edgeToEdgeLazy;
    /**
     * The same lazy as edgeToEdgeLazy, typed for callers that pick dark content (text, icons) for
     * a light, edge-to-edge sheet.
     */
    public final Lazy<Boolean> useDarkContent;
    /**
     * Copy of nightMode (uiMode & 48) for subclasses that read it under this name; set wherever
     * nightMode is.
     */
    public int uiNightMode;

    public BaseDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.edgeToEdgeLazy = LazyKt.lazy(new Function0() {

            @Override
            public final Object invoke() {
                // True only when edge-to-edge is enabled and nightMode is not 32.
                return Boolean.valueOf(AppSettings.isEdgeToEdgeEnabled() && (BaseDialogFragment.this.nightMode == 32 ? 1 : 0) == 0);
            }
        });

        this.nightMode = 16;
        this.useDarkContent = this.edgeToEdgeLazy;
        this.uiNightMode = this.nightMode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The mask 48 keeps only the night bits of uiMode. The field is overwritten on every view
        // creation and configuration change.
        this.nightMode = getResources().getConfiguration().uiMode & 48;
        this.uiNightMode = this.nightMode;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.nightMode = newConfig.uiMode & 48;
        this.uiNightMode = this.nightMode;
    }
}

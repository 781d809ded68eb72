/*
 * Sizes and centres this class's dialog window: no title, a transparent background, a height that
 * wraps its content and a width taken from getDialogWidth(). onCreateDialog applies these settings
 * when the dialog is built. onViewCreated applies the same steps again to the existing dialog
 * inside a catch-all. A subclass picks another width only by overriding getDialogWidth().
 */
package app.extensions;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import screen.metrics.DisplayUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends AppCompatDialogFragment {

    /**
     * -1 asks for full width. The value is read only through getDialogWidth(), so a subclass
     * changes it by overriding that method.
     */
    public final int dialogWidth = -1;

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        int uiMode = getResources().getConfiguration().uiMode;
        try {
            // 16 dp turned into pixels with rounding. At density 2.625 this is (int)(42 + 0.5) =
            // 42, so on a screen 1080 pixels wide screenWidth starts at 1038.
            int screenBias = (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            int screenWidth = DisplayUtils.ScreenSizeProvider.width() - screenBias;
            // The dialog may be null, and then only the try block runs with no window changes.
            Dialog dialog = getDialog();
            if (dialog != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialog.requestWindowFeature(1);
                Window window = dialog.getWindow();
                if (window != null) {
                    ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
                    window.setBackgroundDrawable(colorDrawable);
                }

                Window window2 = dialog.getWindow();
                // A dialog with no window fails this check, even though the background step above
                // skipped a null window.
                Intrinsics.checkNotNull(window2);

                WindowManager.LayoutParams attrs = window2.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attrs, "window!!.attributes");
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // -1 becomes MATCH_PARENT. A width below the inset screen width is used as given,
                // so 600 stays 600 on the 1038 example. A width at or above it keeps the inset
                // screen width, so 1200 becomes 1038.
                if (getDialogWidth() == -1) {
                    screenWidth = WindowManager.LayoutParams.MATCH_PARENT;
                } else if (getDialogWidth() < screenWidth) {
                    if (getDialogWidth() > 0) {
                        screenWidth = getDialogWidth();
                    } else {
                        screenWidth = getDialogWidth();
                    }
                }
                attrs.width = screenWidth;
                // 17 is Gravity.CENTER, which centres the window both ways.
                attrs.gravity = 17;
                Window window3 = dialog.getWindow();
                Intrinsics.checkNotNull(window3);
                window3.setAttributes(attrs);
            }

        } catch (Throwable e) {
            // Any throwable from these steps is wrapped and dropped, so view creation carries on
            // with whatever window changes were already applied.
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // Only the super call runs here. Window size is not recomputed on configuration change.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // This method has no catch, unlike onViewCreated, so a missing window here makes dialog
        // creation fail.
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);

        int screenBias = (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        int screenWidth = DisplayUtils.ScreenSizeProvider.width() - screenBias;
        onCreateDialog.requestWindowFeature(1);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.TRANSPARENT);
            window.setBackgroundDrawable(colorDrawable);
        }

        Window window2 = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window2);
        WindowManager.LayoutParams attrs = window2.getAttributes();
        Intrinsics.checkNotNullExpressionValue(attrs, "window!!.attributes");
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (getDialogWidth() == -1) {
            screenWidth = WindowManager.LayoutParams.MATCH_PARENT;
        } else if (getDialogWidth() < screenWidth) {
            if (getDialogWidth() > 0) {
                screenWidth = getDialogWidth();
            } else {
                screenWidth = getDialogWidth();
            }
        }
        attrs.width = screenWidth;
        attrs.gravity = 17;
        Window window3 = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setAttributes(attrs);
        return onCreateDialog;
    }

    /**
     * Window width in pixels; -1 fills the width, and the rule in onCreateDialog caps larger
     * values to the inset screen width.
     */
    public int getDialogWidth() {
        return dialogWidth;
    }
}

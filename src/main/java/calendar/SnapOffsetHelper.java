package calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.g0_2;

import kg.Intrinsics;

public final class SnapOffsetHelper extends g0_2 {
    public c0_2 horizontalHelper;
    public d0_2 verticalHelper;

    // Distance to move so that targetView snaps into place, per axis the layout manager can scroll.
    @Override
    public final int[] b(final RecyclerView.m_2 layoutManager, final View targetView) {
        Intrinsics.f(layoutManager, "layoutManager");
        Intrinsics.f(targetView, "targetView");
        int[] out = new int[]{0, 0};
        // out[0] is filled only when m() is true and out[1] only when n() is true; otherwise each
        // entry stays 0.
        if (layoutManager.m()) {
            e0_2 current = this.horizontalHelper;
            // A helper is rebuilt when it is missing or was built for a different layout manager,
            // so a swapped layout manager never reuses an old one.
            if (current == null || !Intrinsics.a(current.a, layoutManager)) {
                this.horizontalHelper = new c0_2(layoutManager);
            }

            c0_2 helper = this.horizontalHelper;
            if(helper != null) {
                out[0] = helper.e(targetView) - helper.k();
            } else {
                Intrinsics.l("horizontalHelper");
                throw null;
            }
        }

        if (layoutManager.n()) {
            e0_2 current = this.verticalHelper;
            if (current == null || !Intrinsics.a(current.a, layoutManager)) {
                this.verticalHelper = new d0_2(layoutManager);
            }

            d0_2 helper = this.verticalHelper;
            if(helper != null) {
                out[1] = helper.e(targetView) - helper.k();
            } else {
                Intrinsics.l("verticalHelper");
                throw null;
            }
        }

        return out;
    }
}

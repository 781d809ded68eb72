/*
 * Click handler bound to one dot of a DotsIndicator: when the indicator allows dot clicks, it
 * moves the indicator's pager to that dot's position with smooth scrolling.
 */
package app.dots;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class DotClickListener implements View.OnClickListener {

    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator dotsIndicator, int pos) {
        this.indicator = dotsIndicator;
        this.position = pos;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DotsIndicator.Companion companion = DotsIndicator.Companion;
        DotsIndicator dotsIndicator = this.indicator;
        Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
        if (dotsIndicator.getDotsClickable()) {
            BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
            // A missing pager counts as zero pages, so the check below fails and nothing happens;
            // with 3 pages, position 3 is rejected because valid indices are 0 to 2.
            int count = pager != null ? pager.getCount() : 0;
            int index = this.position;
            if (index < count) {
                BaseDotsIndicator.Pager currentPager = dotsIndicator.getPager();
                Intrinsics.checkNotNull(currentPager);
                currentPager.setCurrentItem(index, true);
            }
        }
    }
}

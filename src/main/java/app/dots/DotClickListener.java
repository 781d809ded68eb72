package app.dots;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kg.j_2;

import app.dots.a_2;

public final class DotClickListener implements View.OnClickListener {

    public final DotsIndicator indicator;
    public final int position;

    public DotClickListener(DotsIndicator dotsIndicator, int pos) {
        this.indicator = dotsIndicator;
        this.position = pos;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DotsIndicator.C;
        DotsIndicator dotsIndicator = this.indicator;
        j_2.f(dotsIndicator, "this$0");
        if (dotsIndicator.getDotsClickable()) {
            a_2.a_3 pager = dotsIndicator.getPager();
            int count = pager != null ? pager.getCount() : 0;
            int index = this.position;
            // Clicks on dots beyond the pager's page count are ignored; with no pager the count is
            // 0, so every click is ignored.
            if (index < count) {
                a_2.a_3 currentPager = dotsIndicator.getPager();
                j_2.c(currentPager);
                currentPager.b(index);
            }
        }
    }
}

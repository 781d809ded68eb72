/*
 * setup builds a MonthList from the range, a CalendarLayoutManager with the current orientation
 * and a MonthAdapter with the current resource config, then attaches the snap helper in paged
 * mode. Setters store their value and, once an adapter and layout manager exist, re-create the
 * month views through invalidateViewHolders, which keeps the scroll position; the resource and
 * view-class setters first hand the adapter a new ViewConfig. Before setup they only store values,
 * which setup then uses. onMeasure turns AUTO day sizes into pixels from the measured width.
 */
package com.weather.nold.customview.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.customview.calendar.model.CalendarMonth;
import com.weather.nold.customview.calendar.model.MonthList;
import com.weather.nold.customview.calendar.model.ScrollMode;
import com.weather.nold.customview.calendar.ui.CalendarLayoutManager;
import com.weather.nold.forecast.R;

import java.time.DayOfWeek;
import java.time.YearMonth;

import app.calendar.size.DayHeightSizeProvider;
import app.tasks.UiTask;
import calendar.DayBinder;
import calendar.MonthAdapter;
import calendar.MonthBinder;
import calendar.SnapOffsetHelper;
import calendar.ViewConfig;
import calendar.listener.CalendarScrollListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list of month grids. setup() gives the month range; the day cells are inflated from
 * cv_dayViewResource and filled by the day binder, and each month may have a header and a footer
 * view with their own binders. A day width or height of DayHeightSizeProvider.AUTO is worked out
 * from the calendar's own width when it is measured.
 */
public class CalendarView extends RecyclerView {

    /**
     * Stored here; changing any of the three binders re-creates the month views.
     */
    private DayBinder<?> dayBinder;
    private MonthBinder<?> monthHeaderBinder;
    private MonthBinder<?> monthFooterBinder;
    /**
     * Changing it needs no re-creation, so its setter only stores it.
     */
    private Function1<CalendarMonth, Unit> monthScrollListener;

    /**
     * Layout resource ids; 0 when the attribute is absent.
     */
    private int dayViewResource;
    private int monthHeaderResource;
    private int monthFooterResource;
    private String monthViewClass;
    /**
     * Read by setup when it builds the layout manager; setOrientation passes later changes on.
     */
    private int orientation = VERTICAL;
    private ScrollMode scrollMode = ScrollMode.CONTINUOUS;
    /**
     * In milliseconds; its setter stores it without re-creating any view.
     */
    private int wrappedPageHeightAnimationDuration = 200;

    /**
     * Only the start and end values enter the AUTO width in onMeasure.
     */
    private int monthPaddingStart;
    private int monthPaddingTop;
    private int monthPaddingEnd;
    private int monthPaddingBottom;
    private int monthMarginStart;
    private int monthMarginTop;
    private int monthMarginEnd;
    private int monthMarginBottom;

    /**
     * The size asked for, possibly with AUTO parts, and the size in use with AUTO parts resolved.
     */
    private DayHeightSizeProvider requestedDaySize =
            new DayHeightSizeProvider(DayHeightSizeProvider.AUTO, DayHeightSizeProvider.AUTO);
    /**
     * Starts equal to the request and is replaced in onMeasure by the resolved size.
     */
    private DayHeightSizeProvider daySize = requestedDaySize;

    private final CalendarScrollListener scrollListener = new CalendarScrollListener(this);
    private final SnapOffsetHelper pagerSnapHelper = new SnapOffsetHelper();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes the defaults above stay: no resources, vertical, continuous
        // scrolling, 200 ms.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0);
            dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0);
            monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0);
            monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0);
            monthViewClass = a.getString(R.styleable.CalendarView_cv_monthViewClass);
            orientation = a.getInt(R.styleable.CalendarView_cv_orientation, VERTICAL);
            // The attribute's integer indexes ScrollMode's constants in declaration order; 0 is
            // the first.
            scrollMode = ScrollMode.values()[a.getInt(R.styleable.CalendarView_cv_scrollMode, 0)];
            wrappedPageHeightAnimationDuration = a.getInt(
                    R.styleable.CalendarView_cv_wrappedPageHeightAnimationDuration, wrappedPageHeightAnimationDuration);
            // Returns the TypedArray to the pool; no attribute may be read after this.
            a.recycle();
        }
        // No item animator, so changes to the month items are applied without animation.
        setItemAnimator(null);
    }

    /**
     * Shows the months from startMonth to endMonth, with weeks starting on firstDayOfWeek.
     */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        MonthList months = new MonthList(startMonth, endMonth, firstDayOfWeek);
        // Removing first keeps a repeated setup from registering the same listener twice.
        removeOnScrollListener(scrollListener);
        addOnScrollListener(scrollListener);
        // Each setup makes a new layout manager and adapter, so any previous scroll position is
        // lost.
        setLayoutManager(new CalendarLayoutManager(this, orientation));
        setAdapter(new MonthAdapter(this, viewConfig(), months));
        updateSnapHelper();
    }

    public void scrollToMonth(YearMonth month) {
        CalendarLayoutManager layoutManager = (CalendarLayoutManager) getLayoutManager();
        // Before setup there is no layout manager and the call does nothing.
        if (layoutManager != null) {
            layoutManager.scrollToMonth(month);
        }
    }

    public void smoothScrollToMonth(YearMonth month) {
        CalendarLayoutManager layoutManager = (CalendarLayoutManager) getLayoutManager();
        if (layoutManager != null) {
            layoutManager.smoothScrollToMonth(month);
        }
    }

    /**
     * The month adapter set by setup(), or null before it.
     */
    public static MonthAdapter getCalendarAdapter(CalendarView calendarView) {
        return (MonthAdapter) calendarView.getAdapter();
    }

    /**
     * Runs after a relayout: reports the month now visible to the month scroll listener.
     */
    public static void runPostedUpdate(CalendarView calendarView) {
        // Does nothing when setup has not run yet.
        MonthAdapter adapter = getCalendarAdapter(calendarView);
        if (adapter != null) {
            adapter.updateVisibleMonth();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AUTO is decided from the requested size, not the resolved one, so the size can be worked
        // out again when the width changes.
        boolean autoWidth = requestedDaySize.width == DayHeightSizeProvider.AUTO;
        boolean autoHeight = requestedDaySize.height == DayHeightSizeProvider.AUTO;
        int width = MeasureSpec.getSize(widthSpec);
        // A width of 0, e.g. from an unspecified measure spec, leaves the current size.
        if ((autoWidth || autoHeight) && width > 0) {
            // Seven cells share the width left inside the month padding and margins, e.g. 1080 px
            // with no padding gives 154 px cells.
            int available = width - monthPaddingStart - monthPaddingEnd - monthMarginStart - monthMarginEnd;
            // With 16 px start and end padding, 1080 px leaves 1048 px: 1048 / 7 = 149.7, plus 0.5
            // truncates to 150 px.
            int cellWidth = autoWidth ? (int) (available / 7f + 0.5f) : requestedDaySize.width;
            // A height of AUTO copies the cell width, so cells are square; a requested width of
            // 120 with AUTO height gives 120 x 120.
            int cellHeight = autoHeight ? cellWidth : requestedDaySize.height;
            DayHeightSizeProvider computed = new DayHeightSizeProvider(cellWidth, cellHeight);
            // The views are re-created only when the resolved size really changes, so repeated
            // measure passes with the same width cost nothing extra.
            if (!computed.equals(daySize)) {
                daySize = computed;
                invalidateViewHolders();
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private ViewConfig viewConfig() {
        // ViewConfig takes day, header, class, footer, unlike the field order.
        return new ViewConfig(dayViewResource, monthHeaderResource, monthViewClass, monthFooterResource);
    }

    private void updateAdapterViewConfig() {
        MonthAdapter adapter = getCalendarAdapter(this);
        // Without an adapter the new resource is only stored and picked up by setup's
        // viewConfig().
        if (adapter != null) {
            adapter.setConfig(viewConfig());
            invalidateViewHolders();
        }
    }

    private void updateSnapHelper() {
        // Detaching first means switching away from PAGED leaves no snap helper, and switching to
        // it never attaches one twice.
        pagerSnapHelper.attachToRecyclerView(null);
        if (scrollMode == ScrollMode.PAGED) {
            pagerSnapHelper.attachToRecyclerView(this);
        }
    }

    /**
     * Re-creates the month views after a change of binders, resources or sizes, keeping the
     * scroll position.
     */
    private void invalidateViewHolders() {
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        // Saved before the swap and restored after it, so the same month stays in view.
        Parcelable state = layoutManager.onSaveInstanceState();
        // Setting the same adapter again makes RecyclerView drop its view holders and create new
        // ones.
        setAdapter(adapter);
        layoutManager.onRestoreInstanceState(state);
        // Queued on the view's message queue, so it runs on the UI thread after this method
        // returns.
        post(new UiTask(this, 8));
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        invalidateViewHolders();
    }

    public MonthBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        invalidateViewHolders();
    }

    public MonthBinder<?> getMonthFooterBinder() {
        return monthFooterBinder;
    }

    public void setMonthFooterBinder(MonthBinder<?> monthFooterBinder) {
        this.monthFooterBinder = monthFooterBinder;
        invalidateViewHolders();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public DayHeightSizeProvider getDaySize() {
        return daySize;
    }

    public void setDaySize(DayHeightSizeProvider size) {
        requestedDaySize = size;
        // daySize takes the request as given, AUTO parts included, until the measure pass resolves
        // them.
        daySize = size;
        // AUTO parts are resolved by the next measure pass.
        requestLayout();
        // Re-creation happens now with the raw size and again after measuring if the resolved size
        // differs.
        invalidateViewHolders();
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        updateAdapterViewConfig();
    }

    public int getMonthHeaderResource() {
        return monthHeaderResource;
    }

    public void setMonthHeaderResource(int monthHeaderResource) {
        this.monthHeaderResource = monthHeaderResource;
        updateAdapterViewConfig();
    }

    public int getMonthFooterResource() {
        return monthFooterResource;
    }

    public void setMonthFooterResource(int monthFooterResource) {
        this.monthFooterResource = monthFooterResource;
        updateAdapterViewConfig();
    }

    public String getMonthViewClass() {
        return monthViewClass;
    }

    public void setMonthViewClass(String monthViewClass) {
        this.monthViewClass = monthViewClass;
        updateAdapterViewConfig();
    }

    /**
     * RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1).
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // Same orientation: nothing happens; before setup only the field changes and setup uses
        // it.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            CalendarLayoutManager layoutManager = (CalendarLayoutManager) getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setOrientation(orientation);
                invalidateViewHolders();
            }
        }
    }

    public ScrollMode getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        if (this.scrollMode != scrollMode) {
            this.scrollMode = scrollMode;
            // Works before setup too, since the snap helper attaches to this view, not to the
            // adapter.
            updateSnapHelper();
        }
    }

    public int getWrappedPageHeightAnimationDuration() {
        return wrappedPageHeightAnimationDuration;
    }

    public void setWrappedPageHeightAnimationDuration(int duration) {
        this.wrappedPageHeightAnimationDuration = duration;
    }

    /**
     * Padding inside each month view, in pixels.
     */
    public void setMonthPadding(int start, int top, int end, int bottom) {
        monthPaddingStart = start;
        monthPaddingTop = top;
        monthPaddingEnd = end;
        monthPaddingBottom = bottom;
        invalidateViewHolders();
    }

    /**
     * Margins around each month view, in pixels.
     */
    public void setMonthMargins(int start, int top, int end, int bottom) {
        monthMarginStart = start;
        monthMarginTop = top;
        monthMarginEnd = end;
        monthMarginBottom = bottom;
        invalidateViewHolders();
    }

    public int getMonthPaddingStart() {
        return monthPaddingStart;
    }

    public int getMonthPaddingTop() {
        return monthPaddingTop;
    }

    public int getMonthPaddingEnd() {
        return monthPaddingEnd;
    }

    public int getMonthPaddingBottom() {
        return monthPaddingBottom;
    }

    public int getMonthMarginStart() {
        return monthMarginStart;
    }

    public int getMonthMarginTop() {
        return monthMarginTop;
    }

    public int getMonthMarginEnd() {
        return monthMarginEnd;
    }

    public int getMonthMarginBottom() {
        return monthMarginBottom;
    }
}

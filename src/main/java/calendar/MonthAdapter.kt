/*
 * Turns a MonthList into RecyclerView pages for the calendar view, one page per month.
 * onCreateViewHolder builds each page once as a fixed grid of six week rows of seven day
 * presenters, framed by optional header and footer views and an optional wrapper created by
 * reflection. onBindViewHolder then fills that grid from one month and hides unused rows.
 * updateVisibleMonth runs after attachment and can be called from outside; it reports each newly
 * visible month and, in paged mode with a wrap_content height, resizes the calendar to fit that
 * month. firstDraw is reset on every full data change and makes the next resize immediate.
 */
package calendar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import com.weather.nold.customview.calendar.CalendarView
import com.weather.nold.customview.calendar.model.CalendarDay
import com.weather.nold.customview.calendar.model.CalendarMonth
import com.weather.nold.customview.calendar.model.MonthList
import com.weather.nold.customview.calendar.model.ScrollMode
import com.weather.nold.customview.calendar.ui.CalendarLayoutManager
import utils.ViewUtils

class MonthAdapter(
    private val calView: CalendarView,
    var config: ViewConfig,
    months: MonthList
) : RecyclerView.Adapter<MonthViewHolder>() {

    init {
        setHasStableIds(true)

        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // After a full data change, the next height adjustment is applied with no
                // animation.
                firstDraw = true
            }
        })
    }

    /**
     * Read once, on the first paged update, as whether the calendar's height was wrap_content;
     * later layout param changes are not re-read.
     */
    private var scrollPaged: Boolean? = null
    private var lastMonth: CalendarMonth? = null
    private var firstDraw: Boolean = true

    /**
     * Ids for header and footer views that have none; when an inflated view brings its own id,
     * that id replaces the stored value instead.
     */
    @JvmField var containerId1 = View.generateViewId()
    @JvmField var containerId2 = View.generateViewId()

    var months = months

    fun updateVisibleMonth() {
        if (calView.adapter !== this) return

        val animator = calView.itemAnimator
        // While item animations run, the update is retried when they finish, so views are never
        // measured mid-animation.
        if (animator != null && animator.isRunning) {
            animator.isRunning { updateVisibleMonth() }
            return
        }

        val layoutManager = calView.layoutManager as CalendarLayoutManager
        var index = layoutManager.findFirstVisibleItemPosition()
        // Move on to the next month when the first one is barely visible
        if (index != NO_POSITION) {
            val rect = Rect()
            val vh = (calView.layoutManager as CalendarLayoutManager).findViewByPosition(index) ?: return
            vh.getGlobalVisibleRect(rect)

            // Orientation 1 is vertical, so visible height is measured; otherwise visible width
            // is. With 5 px of the first month showing and a next month present, the next month is
            // reported.
            val length = if (calView.orientation == 1) rect.bottom - rect.top else rect.right - rect.left
            if (length <= 7 && months.items.indices.contains(index + 1)) index += 1
        }

        if (index == NO_POSITION) return
        val month = months.items[index]
        // The listener fires only when the reported month changes, not on every scroll.
        if (month == lastMonth) return

        lastMonth = month
        calView.monthScrollListener?.invoke(month)

        if (calView.scrollMode != ScrollMode.PAGED) return
        val isWrapped = scrollPaged ?: (calView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT).also { scrollPaged = it }
        if (!isWrapped) return
        val holder = ((calView.findViewHolderForAdapterPosition(index)) as? MonthViewHolder) ?: return

        // Use header and footer dimensions to inform requested height
        val headerView = holder.headerView
        val headerHeight = (headerView?.height ?: 0) + (headerView?.let { ViewUtils.getVerticalMargin(it) } ?: 0)
        val footerView = holder.footerView
        val footerHeight = (footerView?.height ?: 0) + (footerView?.let { ViewUtils.getVerticalMargin(it) } ?: 0)

        // For example, a 40 px header, no footer and five weeks of 48 px days give 40 + 0 + 240 =
        // 280 px.
        val height = headerHeight + footerHeight + (month.weeks.size * calView.daySize.height)

        if (calView.height != height) {
            ValueAnimator.ofInt(calView.height, height).apply {
                // The first resize after attachment or a data change jumps straight to the target
                // height.
                duration = if (firstDraw) 0 else calView.wrappedPageHeightAnimationDuration.toLong()
                // Each frame writes the animated height into the calendar's layout params and asks
                // the page to lay out again.
                addUpdateListener { animation ->
                    calView.layoutParams = calView.layoutParams.apply { this.height = animation.animatedValue as Int }
                    holder.itemView.requestLayout()
                }
                start()
            }
        } else {
            holder.itemView.requestLayout()
        }

        if (firstDraw) firstDraw = false
    }

    override fun getItemCount() = months.items.size

    /**
     * Each id is the month's hash code, matching the stable ids set up in init.
     */
    override fun getItemId(position: Int) = months.items[position].hashCode().toLong()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Posted so the first visible month is computed after the calendar has laid out its
        // children.
        calView.post { updateVisibleMonth() }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months.items[position]

        // Bind the header and footer views if available
        holder.headerView?.also {
            // The header container is created once per holder and cached on it; later binds of the
            // same holder only call bind.
            val container = holder.headerContainer ?: holder.headerBinder!!.create(it).also { v -> holder.headerContainer = v }
            holder.headerBinder?.bind(container, month)
        }

        holder.footerView?.also {
            val container = holder.footerContainer ?: holder.footerBinder!!.create(it).also { v -> holder.footerContainer = v }
            holder.footerBinder?.bind(container, month)
        }

        holder.weeks.forEachIndexed { index, week ->
            // Bind days views for each available week
            val days = month.weeks.getOrNull(index) ?: emptyList()
            week.container.visibility = if (days.isEmpty()) View.GONE else View.VISIBLE

            // Bind day views for each available day
            week.days.forEachIndexed { i, day ->
                val calendarDay = days.getOrNull(i)
                // Cells past the end of a short week are bound with null.
                day.bind(calendarDay)
            }
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads, the full bind runs. Otherwise each payload must be a CalendarDay, and
        // only the presenter already showing that day is rebound with its stored day. The search
        // stops at the first week that has a match.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                val day = (it as CalendarDay)
                for (week in holder.weeks) {
                    val target = week.days.firstOrNull { target -> day == target.day }
                    target?.also { t -> t.bind(t.day) }
                    if (target != null) break
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LinearLayout(parent.context)
        view.orientation = LinearLayout.VERTICAL

        // Try to get header layout, if available
        if (config.monthHeaderRes != 0) {
            val v = ViewUtils.inflate(parent = view, res = config.monthHeaderRes)
            // A header without an id gets containerId1; one with an id overwrites containerId1, so
            // later pages reuse that id.
            if (v.id == -1) v.id = containerId1 else containerId1 = v.id
            view.addView(v)
        }

        @Suppress("UNCHECKED_CAST")
        val dayConfig = DayConfig(calView.daySize, config.dayViewRes, calView.dayBinder as DayBinder<ViewContainer>)

        // Every page gets six rows of seven presenters whatever the month's length; rows the month
        // does not use are hidden at bind time.
        val mutableWeeks = mutableListOf<WeekRow>()
        (1..6).forEach { _ ->
            val mutableDays = mutableListOf<DayPresenter>()
            (1..7).forEach { _ -> mutableDays.add(DayPresenter(dayConfig)) }
            mutableWeeks.add(WeekRow(mutableDays))
        }

        // Inflate day and week in each month
        mutableWeeks.forEach { week ->
            val layout = LinearLayout(view.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                // With weightSum 7 and weight 1 on each day, every day takes an equal share of the
                // row.
                weightSum = week.days.size.toFloat()
            }

            week.days.forEach { day ->
                day.dateView = ViewUtils.inflate(layout, res = day.config.dayViewRes).apply dayView@{
                    layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                        // Margins are subtracted so that each cell, margins included, fills
                        // exactly daySize. A 48 px width with 4 px start and end margins gives a
                        // 40 px view.
                        width = day.config.size.width - this.marginStart - this.marginEnd
                        height = day.config.size.height -
                                (((this@dayView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)) -
                                ((this@dayView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        weight = 1f
                    }
                }

                layout.addView(day.dateView)
            }

            week.container = layout
            view.addView(week.container)
        }

        // Try to get footer layout, if available
        if (config.monthFooterRes != 0) {
            val v = ViewUtils.inflate(view, config.monthFooterRes)
            if (v.id == -1) v.id = containerId2 else containerId2 = v.id
            view.addView(v)
        }

        // Wrap base container in another ViewGroup, if available
        val container = config.monthViewClass?.let {
            (Class.forName(it).getDeclaredConstructor(Context::class.java).newInstance(parent.context) as ViewGroup)
                .also { group ->
                    applyMonthPadding(this, group)
                    group.addView(view)
                }
        } ?: view.also { applyMonthPadding(this, it) }

        return MonthViewHolder(
            this,
            container,
            mutableWeeks,
            calView.monthHeaderBinder,
            calView.monthFooterBinder
        )
    }

    /**
     * The group's layout params are replaced by new wrap_content margin params, so any params set
     * on it earlier are dropped.
     */
    private fun applyMonthPadding(adapter: MonthAdapter, group: ViewGroup) {
        val calendar = adapter.calView
        group.setPaddingRelative(
            calendar.monthPaddingStart,
            calendar.monthPaddingTop,
            calendar.monthPaddingEnd,
            calendar.monthPaddingBottom
        )
        group.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            bottomMargin = calendar.monthMarginBottom
            topMargin = calendar.monthMarginTop
            marginStart = calendar.monthMarginStart
            marginEnd = calendar.monthMarginEnd
        }
    }
}

/*
 * Builds the home list from the stored card order. Each card id maps through viewTypeOf to the
 * view type of its chosen style, and ids without one are dropped. The details card is split into
 * rows that each hold two detail item ids. For example, order [0, 3], with style 0, detail style
 * 301 and detail order [0, 1, 2, 3, 4], gives (0), (301, 0, 1), (301, 2, 3) and (301, 4, 4). An
 * odd last item fills both slots of its row. The premium offer (900) follows while its flag is
 * still true.
 */
package settings

import app.home.holder.HolderInfo

/**
 * The home page's cards and tabs, read from [AppSettings]. Each card the user chose
 * ([AppSettings.getUiSortList], in order) becomes one [HolderInfo] whose type is the view type of
 * the card's chosen style; the premium offer follows them.
 */
object HomeSettings {

    /** Key of the hourly card's style (100 or 101), written by the hourly style screen. */
    private const val K_UI_HOURLY = "K_UI_HOURLY"

    /** Key of the premium offer card's flag, cleared when the user closes the card (PremiumHolder). */
    private const val K_PHS = "K_PHS"

    /**
     * The cards of the home list, in the user's order (unknown card ids are skipped), then the premium offer (900)
     * until the user closes it; its card hides itself for a premium user.
     */
    @JvmStatic
    fun getHomeCards(): List<HolderInfo> =
        AppSettings.getUiSortList().flatMap { id -> viewTypeOf(id)?.let { cards(it) } ?: emptyList() } +
            if (AppSettings.store.getBoolean(K_PHS, true)) listOf(HolderInfo(900, 0, 0, 0)) else emptyList()

    /** The details card (301) is one row of two tiles per pair of the user's detail order; any other card is one item. */
    private fun cards(type: Int): List<HolderInfo> = if (type != 301) listOf(HolderInfo(type, 0, 0, 0))
        else AppSettings.detailItemOrder().chunked(2).map { pair -> HolderInfo(type, pair.first(), pair.last(), 0) }

    /**
     * The view type HolderAdapter builds for a card id: current 0 (style 0..4), hourly 1
     * (100/101), daily 2 (200..203), details 3 (300..302), allergy 4 (500), air quality 5
     * (400..402), sun and moon 6 (700), map 7 (600).
     */
    @JvmStatic
    fun viewTypeOf(cardId: Int): Int? = when (cardId) {
        // The current card's view type is its style number itself; with style 3, card 0 becomes
        // view type 3.
        0 -> AppSettings.getStyleMode()
        // Read straight from the store by key, since AppSettings has no getter for it; unset reads
        // 100.
        1 -> AppSettings.store.getInt(K_UI_HOURLY, 100)
        // Unset reads 200.
        2 -> AppSettings.getDailyType()
        // Unset reads 301, the style that cards splits into rows.
        3 -> AppSettings.detailStyle()
        // The allergy, sun and moon, and map cards each have one fixed view type.
        4 -> 500
        5 -> AppSettings.uiStyle
        6 -> 700
        7 -> 600
        else -> null
    }

    /** The key of the page the home pager opens on: the current city ("-1" is the device location). */
    @JvmStatic
    fun getTabKey(): String = AppSettings.currentLocationKey ?: "-1"
}

/*
 * Shows a Google native ad inside an AdSlotView. init inflates the layoutID layout as a
 * NativeAdView, adds it as a child and hooks a listener that sizes the media view. bindAd
 * registers the child views with the NativeAdView, fills them from a NativeAd and loads the icon
 * through Glide. It also destroys the replaced ad when adManager still holds it, then marks the
 * view bound. Colors are painted by applyTheme, which has an effect only after binding, whether it
 * is called from bindAd or when currentthemePackage changes.
 */
package app.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.weather.nold.forecast.R
import slot.AdSlotModel as SlotModel

class NativeAdmobView(context: Context, l: Int, slotModel: SlotModel) : AdSlotView(context, l, slotModel) {
    private var theme: ThemePalette? = null
    private var mediaView: MediaView? = null
    private var nativeAd: NativeAd? = null
    /**
     * Becomes true only after a bind finishes without throwing; applyTheme does nothing until
     * then.
     */
    var adBound = false

    /**
     * Each lookup runs on first use, after init has set nativeAdView; a missing id gives null,
     * which applyTheme handles with safe calls.
     */
    private val headlineView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_headline) }
    private val bodyView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_body) }
    private val priceView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_price) }
    private val storeView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_store) }
    private val advertiserView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_advertiser) }
    private val callActionView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_call_to_action) }
    private val extraActionView by lazy { nativeAdView.findViewById<TextView>(R.id.ad_btn_extr) }
    private val imageIcon by lazy { nativeAdView.findViewById<ImageView>(R.id.ad_app_icon) }

    private lateinit var nativeAdView: NativeAdView

    /**
     * Once a lookup fails this stays false, so getMediaView never searches again and keeps
     * returning null.
     */
    private var mediaLookupEnabled = true
    private fun getMediaView(): MediaView? {
        // 1) Retornar cacheado si ya existe
        if (mediaView != null) return mediaView
        // 2) Si aún no hemos intentado buscarlo y la búsqueda está habilitada
        if (mediaLookupEnabled) {
            // 2.1) Buscar MediaView en el árbol de vistas
            mediaView = findViewById(R.id.ad_media)
            // 2.2) Si no se pudo encontrar, desactivar la búsqueda
            if (mediaView == null) {
                mediaLookupEnabled = false
            }
        }
        // 3) Devolver resultado (null si no existe)
        return mediaView
    }

    /**
     * fadeIn only switches the icon to a circle crop that skips Glide's memory cache; disk caching
     * is off in both cases. Any Exception is printed and an OutOfMemoryError triggers System.gc;
     * either way the rest of the bind, including the updates to nativeAd and adBound, is skipped.
     */
    fun bindAd(ad: NativeAd, fadeIn: Boolean) {
        try {
            // Get internal ad components and populate view with text data.
            getMediaView()?.let { nativeAdView.setMediaView(it) }
            // Asset views are registered first so they are in place when setNativeAd runs near the
            // end.
            nativeAdView.setHeadlineView(headlineView)
            nativeAdView.setBodyView(bodyView)
            nativeAdView.setCallToActionView(callActionView)
            nativeAdView.setIconView(imageIcon)
            nativeAdView.setPriceView(priceView)
            nativeAdView.setStoreView(storeView)
            nativeAdView.setAdvertiserView(advertiserView)

            (nativeAdView.headlineView as TextView?)?.text = ad.headline
            (nativeAdView.bodyView as TextView?)?.text = ad.body
            (nativeAdView.callToActionView as TextView?)?.text = ad.callToAction
            // Falls back to the first of ad.images when the ad has no icon; with neither, the icon
            // view is left as it was.
            nativeAdView.iconView?.let { v ->
                if (ad.icon != null) {
                    nativeAdView.iconView?.visibility = View.VISIBLE
                    var requestBuilder = Glide.with(v)
                        .load(ad.icon?.drawable)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    if (fadeIn) {
                        requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                    }
                    requestBuilder.into(nativeAdView.iconView as ImageView)
                } else {
                    val icon = ad.images.firstOrNull()
                    icon?.let {
                        nativeAdView.iconView?.visibility = View.VISIBLE
                        var requestBuilder = Glide.with(this@NativeAdmobView)
                            .load(icon.drawable)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        if (fadeIn) {
                            requestBuilder = requestBuilder.apply(RequestOptions.circleCropTransform().skipMemoryCache(true))
                        }
                        requestBuilder.into(nativeAdView.iconView as ImageView)
                    }
                }
            }
            // Falls back to the headline when the ad has no advertiser.
            nativeAdView.advertiserView?.let {
                (it as TextView?)?.text =
                    ad.advertiser ?: ad.headline
                nativeAdView.advertiserView?.visibility = View.VISIBLE
            }
            nativeAdView.setNativeAd(ad)
            // Destroy the previous NativeAd if the ad manager still holds it
            nativeAd?.let { old -> if (ad != old) { adManager?.let { h -> if (old == h.currentAd) { old.destroy(); h.currentAd = null } } } }
            // Re-binding the same ad never destroys it, and an old ad that the manager no longer
            // holds as currentAd is replaced without being destroyed.
            nativeAd = ad
            adBound = true
            applyTheme() // pinta los textos con los colores guardados
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    /**
     * An equal palette is ignored; a new one is painted at once only if an ad is already bound,
     * otherwise it waits for bindAd.
     */
    var currentthemePackage: ThemePalette?
        get() = theme
        set(value) {
            if (theme != value) {
                theme = value
                applyTheme()
            }
        }

    fun applyTheme() {
        val pal = theme ?: return
        if (!adBound) return
        headlineView?.setTextColor(pal.titleColor)
        // Body, price, store and advertiser share the description color; extraActionView is themed
        // although bindAd does not register it.
        val desc = pal.desColor
        bodyView?.setTextColor(desc)
        priceView?.setTextColor(desc)
        storeView?.setTextColor(desc)
        advertiserView?.setTextColor(desc)
        callActionView?.setTextColor(pal.actionColor)
        extraActionView?.setTextColor(pal.extraColor)
    }

    // Keeps the media view at a 1.91:1 aspect ratio once it has been laid out
    private class LayoutListener internal constructor(private val adView: NativeAdmobView) : OnGlobalLayoutListener {

        /**
         * Retries on every layout pass until the media view has a width, then unregisters itself
         * so the height is set once; errors are swallowed.
         */
        override fun onGlobalLayout() {
            try {
                val media = adView.getMediaView()
                if (media != null && media.width > 0) {
                    adView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val p = media.layoutParams as ViewGroup.LayoutParams
                    // For example, a media view 1080 px wide gets a height of 1080 / 1.91 = 565.4,
                    // truncated to 565.
                    p.height = (media.width / 1.91f).toInt()
                    media.layoutParams = p
                }
            } catch (_: Exception) {
            }
        }
    }

    init {
        // attachToRoot is false so inflate returns the NativeAdView itself for the cast, and it is
        // then added explicitly.
        this.nativeAdView = LayoutInflater.from(context).inflate(layoutID, this, false) as NativeAdView
        this.addView(nativeAdView)
        // Runs after addView so the search can reach ad_media; if it is absent, no listener is
        // added and lookup stays disabled.
        getMediaView()?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutListener(this))
    }

}

/*
 * Hosts interactive web content in a transparent WebView and relays page start and finish, console
 * output and messages posted from page JavaScript to every registered listener. Events go the
 * other way through `sendEvent`, which calls a global page function and reports both the send and
 * its result to the same listeners. Touches reach the page only while `isTouchable` is set. The
 * debug overlay is drawn only while `isDebugOverlayVisible` has created a palette. Listeners must
 * be added before `load` to receive that page's `onLoadingStarted`.
 */
package net.obretro.player.interactive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import net.obretro.player.interactive.InteractiveDebugRectType.INTERACTIVE_ELEMENT
import net.obretro.player.interactive.InteractiveDebugRectType.SAFE_ZONE
import net.obretro.player.interactive.InteractiveDebugRectType.SELECTION
import net.obretro.player.interactive.events.InteractiveEventType
import net.obretro.player.interactive.ui.R

class ObretroInteractiveWebView : WebView, InteractiveWebView {

    override var isDebugEnabled: Boolean = false
        set(value) {
            field = value
            // This switch is static, so it applies to every WebView in the app process, not just
            // this one.
            WebView.setWebContentsDebuggingEnabled(value)
        }

    override var isDebugOverlayVisible: Boolean = false
        set(value) {
            if (value) {
                // A null palette is what turns the overlay off in `onDraw`; setting rects alone
                // draws nothing while it is null.
                debugPalette = createDebugPalette()
            } else {
                debugPalette = null
            }
            field = value
        }

    override var isVisible: Boolean
        get() = visibility == VISIBLE
        set(value) {
            // `INVISIBLE` keeps the view's layout space, unlike `GONE`.
            visibility = if (value) VISIBLE else INVISIBLE
        }

    override var isTouchable: Boolean = false
        set(value) {
            field = value
            isClickable = value
            isFocusable = value
        }

    /**
     * Holds the last list passed to `drawDebugRects`, so it is still there when the overlay is
     * turned off and on again.
     */
    private var debugRects: List<InteractiveDebugRect>? = null
    private var debugPalette: DebugPalette? = null
    private val listeners = mutableListOf<InteractiveWebView.Listener>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        webViewClient = object : WebViewClientCompat() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                listeners.forEach { it.onLoadingStarted(url) }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                listeners.forEach { it.onLoadingFinished(url) }
            }

            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }

        webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
                if (message != null) {
                    listeners.forEach { it.onConsoleMessage(message.message()) }
                }
                // Returning true marks each message as handled, so it goes only to the listeners.
                return true
            }
        }


        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(true)
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Pages reach this as `window.androidClient.postAndroidMessage(type, data)`.
        addJavascriptInterface(AndroidClientInterface(), "androidClient")
        setBackgroundColor(Color.TRANSPARENT)
        // The listener consumes long presses, so the WebView's default long-press handling never
        // runs.
        setOnLongClickListener { true }
        isLongClickable = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while untouchable lets the event fall through to views beneath.
        return if (isTouchable) super.onTouchEvent(event) else false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        debugPalette?.let { drawDebugRects(it, canvas) }
    }

    override fun addListener(listener: InteractiveWebView.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: InteractiveWebView.Listener) {
        listeners.remove(listener)
    }

    /**
     * Forwarded events pass the same `isTouchable` gate as direct touches.
     */
    override fun consumeTouchEvent(event: MotionEvent) = onTouchEvent(event)

    override fun clearWebStorage() {
        debugDeleteWebStorageData()
    }

    override fun drawDebugRects(rects: List<InteractiveDebugRect>) {
        debugRects = rects
        invalidate()
    }

    override fun load(url: String) {
        loadUrl(url)
    }

    override fun sendEvent(type: InteractiveEventType, data: String) {
        listeners.forEach { it.onEventSending(type.eventName, data) }

        // `data` is inserted as a raw JavaScript expression and must be a valid literal; for
        // example, "{}" with event name "tap" runs `onMobileClientMessage("tap",{})`.
        evaluateJavascript("onMobileClientMessage(\"${type.eventName}\",$data)") { result ->
            listeners.forEach { it.onEventSent(type.eventName, data, result) }
        }
    }

    /**
     * `WebStorage` is a process-wide singleton, so this deletes storage for every origin, not only
     * this page.
     */
    private fun debugDeleteWebStorageData() {
        val webStorage = WebStorage.getInstance()
        webStorage.deleteAllData()
    }

    private fun debugClearLocalStorageJs() {
        listeners.forEach { it.onEventSending("debug", "") }

        evaluateJavascript("localStorage.clear();") { result ->
            listeners.forEach { it.onEventSent("debug", "", result) }
        }
    }

    private fun createDebugPalette(): DebugPalette =
            DebugPalette(
                    createDebugPaint(Color.YELLOW),
                    createDebugPaint(Color.GREEN),
                    createDebugPaint(Color.MAGENTA),
                    createDebugPaint(Color.RED))

    private fun createDebugPaint(strokeColor: Int): Paint {
        val p = Paint()
        p.style = Paint.Style.STROKE
        // The dimension is rounded to whole pixels before use as stroke width.
        p.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.debug_overlay_stroke_width).toFloat()
        p.color = strokeColor
        return p
    }

    private fun drawDebugRects(palette: DebugPalette, canvas: Canvas) {
        drawViewBounds(palette.boundsPaint, canvas)
        debugRects?.forEach { drawDebugRect(palette, canvas, it) }
    }

    private fun drawViewBounds(paint: Paint, canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        // Draws an X across the whole canvas plus its border, marking the view's extent.
        canvas.drawLine(0f, 0f, width, height, paint)
        canvas.drawLine(width, 0f, 0f, height, paint)
        canvas.drawRect(0f, 0f, width, height, paint)
    }

    private fun drawDebugRect(palette: DebugPalette, canvas: Canvas, debugRect: InteractiveDebugRect) {
        val paint = when (debugRect.rectType) {
            INTERACTIVE_ELEMENT -> palette.interactiveElementPaint
            SELECTION -> palette.selectionPaint
            SAFE_ZONE -> palette.safeZonePaint
        }
        val rect = debugRect.rect
        // For example, on a 1080×1920 canvas a safe zone of (40, 60, 40, 60) is outlined from (40,
        // 60) to (1040, 1860).
        if (debugRect.rectType == SAFE_ZONE) {
            // Safe zone right/bottom are insets from the canvas edges
            canvas.drawRect(rect.left.toFloat(), rect.top.toFloat(),
                    (canvas.width - rect.right).toFloat(), (canvas.height - rect.bottom).toFloat(), paint)
        } else {
            // Other types are absolute coordinates, drawn as crossed diagonals inside an outline.
            canvas.drawLine(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), paint)
            canvas.drawLine(rect.right.toFloat(), rect.top.toFloat(), rect.left.toFloat(), rect.bottom.toFloat(), paint)
            canvas.drawRect(rect, paint)
        }
    }

    inner class AndroidClientInterface {

        @JavascriptInterface
        fun postAndroidMessage(type: String, data: String?) {
            // `JavascriptInterface` methods run on a WebView background thread, so `post` moves
            // listener dispatch onto the UI thread.
            post { listeners.forEach { it.onEventReceived(type, data) } }
        }
    }
}

/*
 * Shows a promotion as a web page in a WebView and passes messages between that page and a
 * PromotionController. The promotion comes parceled in the launch intent. onCreate injects
 * dependencies, builds the WebView, then creates the controller and binds this activity as its
 * view. The controller drives the screen through setState by loading a URL, revealing the page,
 * calling the page's JavaScript or closing. Messages the page posts through the JavaScript bridge
 * reach the controller on the main thread, and the controller is started, stopped, unbound and
 * disposed along with the activity's lifecycle.
 */
package net.obretro.promotion

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import net.obretro.commons.navigation.NavigationManager
import net.obretro.model.promotion.Promotion
import org.parceler.Parcels

class PromotionActivity : FragmentActivity(), PromotionView {

    @Inject lateinit var promotionFactory: PromotionController.Factory
    @Inject lateinit var navigationManager: NavigationManager

    private lateinit var webView: WebView
    private lateinit var progress: View
    private lateinit var promotion: Promotion

    private lateinit var promotionController: PromotionController

    val CLIENT_NAME = "androidClient"
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because setupWebView's client and createController read the
        // injected fields.
        AndroidInjection.inject(this)

        if (resources.getBoolean(R.bool.promotion_portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_promotion)

        setupWebView()

        // setupWebView has already run here, so the WebView exists before the controller receives
        // this view.
        promotion = Parcels.unwrap<Promotion>(intent.getParcelableExtra(EXTRA_PROMOTION))
        promotionController = promotionFactory.createController(promotion)
        promotionController.bindView(this)
    }

    private fun setupWebView() {
        progress = findViewById(R.id.progress)!!

        webView = findViewById(R.id.web_view)!!
        // Fully transparent white background
        webView.setBackgroundColor(Color.WHITE and 0x00FFFFFF)
        // Pages reach AndroidClientInterface through a global object named by CLIENT_NAME.
        webView.addJavascriptInterface(AndroidClientInterface(), CLIENT_NAME)
        webView.webViewClient = object : WebViewClient() {
            override
            fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                debug("shouldOverrideUrlLoading: $url")

                // Navigation URLs are handled in the app, and returning true cancels the WebView
                // load; any other URL loads in the page.
                if (navigationManager.isNavigationUrl(url)) {
                    navigationManager.navigate(this@PromotionActivity, url)
                    return true
                }

                return false
            }
        }

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setAppCacheEnabled(false)
        settings.mediaPlaybackRequiresUserGesture = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun onStart() {
        super.onStart()
        promotionController.start()
    }

    override fun onStop() {
        super.onStop()
        promotionController.stop()
    }

    override fun setState(state: PromotionController.State) {
        if (state is PromotionController.State.Close) {
            finish()
        } else if (state is PromotionController.State.Load) {
            // Clearing the cache, disk files included, together with LOAD_NO_CACHE, makes each
            // Load fetch the page again.
            webView.clearCache(true)
            webView.loadUrl(state.url)
        } else if (state is PromotionController.State.Started) {
            webView.visibility = View.VISIBLE
            progress.visibility = View.GONE
        } else if (state is PromotionController.State.Call) {
            // func is quoted as a string, while data is inserted as raw JavaScript, so func open
            // with data {"a":1} runs onMobileClientMessage("open",{"a":1}).
            webView.loadUrl("javascript:onMobileClientMessage(\"" + state.func + "\"," + state.data + ");")
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        webView.removeJavascriptInterface(CLIENT_NAME)

        // Drops bridge messages that are still pending, so none reach the controller after it is
        // disposed.
        handler.removeCallbacksAndMessages(null)

        promotionController.unbindView()
        promotionController.dispose()
    }

    private inner class AndroidClientInterface {

        @JavascriptInterface
        fun postAndroidMessage(name: String) {
            // The one-argument form forwards the message with null data.
            postAndroidMessage(name, null)
        }

        @JavascriptInterface
        fun postAndroidMessage(name: String, data: String?) {
            // Bridge methods run on a WebView thread, not the main one; posting to the Handler,
            // which was created with the activity, moves the controller call onto the main thread.
            handler.post { promotionController.onMessageReceived(name, data) }
        }

    }

    companion object {
        private const val EXTRA_PROMOTION = "extra_promotion"

        @JvmStatic fun start(context: Context, promotion: Promotion) {
            context.startActivity(createIntent(context, promotion))
        }

        @JvmStatic fun createIntent(context: Context, promotion: Promotion): Intent {
            val activityIntent = Intent(context, PromotionActivity::class.java)
            // NEW_TASK lets start be called from a context that is not an activity.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activityIntent.putExtra(EXTRA_PROMOTION, Parcels.wrap(promotion))
            return activityIntent
        }

    }

}

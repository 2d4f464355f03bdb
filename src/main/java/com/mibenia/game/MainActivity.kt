/*
 * Hosts the single Compose screen. onCreate shows the splash screen, sets transparent edge-to-edge
 * bars, reads any deep link, starts the config load and then composes the scaled splash content.
 * When the config delivers a customer service URL, that value is used as the licence to build and
 * publish the live chat instance. Invite codes arrive through handleIntent, both at creation and
 * on later intents, and are handed to ConfigViewModel.
 */
package com.mibenia.game

import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import chat.domain.models.BuildInfo
import com.mibenia.common.FeatureApi
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEventBus
import com.sellanor.chatsdk.LiveChat
import com.sellanor.chatsdk.src.data.core.ChatUrlProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.json.Json

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var features: Map<Class<out FeatureApi>, @JvmSuppressWildcards FeatureApi>

    @Inject
    lateinit var uiEventBus: UiEventBus

    internal val configViewModel: ConfigViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(
                android.graphics.Color.TRANSPARENT
            ),
            navigationBarStyle = SystemBarStyle.dark(
                android.graphics.Color.TRANSPARENT
            )
        )



        // This runs before loadConfig and setContent, so an invite code from the launch link
        // reaches the view model before anything is composed.
        handleIntent(intent)
        configViewModel.loadConfig()

        setContent {
            // The state starts at null, so until the config arrives the chat block below is
            // skipped and only the splash content composes.
            val configState = configViewModel.config.collectAsState(initial = null)
            val config by configState
            // Set up once per licence, not again on each recomposition. A blank licence throws.
            config?.customerServiceUrl?.let { licenseKey -> remember(licenseKey) {
                // Sets up the live chat client for this licence
                val activity = this@MainActivity
                val chatCompanion = LiveChat.lock
                if (licenseKey.isBlank()) {
                    throw IllegalArgumentException("License cannot be empty")
                }
                // Building the instance and assigning LiveChat.instance both happen while holding
                // the lock.
                synchronized(chatCompanion) {
                    val chat = LiveChat(
                        licenseKey,
                        ChatUrlProvider(Json, chatBuildInfo(), activity),
                        activity
                    )
                    chat.origin = LiveChat.Origin.APP
                    // This replaces any instance set earlier, so a new licence value swaps the
                    // chat in use.
                    LiveChat.instance = chat
                }
            } }
            // The layout is designed for a 375dp-wide screen.
            ScaledDensityContent(375) {
                SplashContent(this, configState).invoke()
            }
        }

    }


    /** The chat's widget-URL source; the MMKV setting "chatConfigHost" replaces its default host. */
    private fun chatBuildInfo(): BuildInfo =
        MmkvStore.getString("chatConfigHost").let { if (it.isEmpty()) BuildInfo() else BuildInfo(mobileConfigHost = it) }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This covers links that arrive while the activity already exists and is reused rather
        // than recreated.
        handleIntent(intent)
    }

    internal fun handleIntent(intent: Intent?) {

        val data = intent?.data ?: return
        // Only https links are considered; any other scheme, or a missing host or path, is ignored
        // without error.
        if (data.scheme != "https") return

        val host = data.host ?: return

        if (host == "qa.gamesite.example") {
            val path = data.path ?: return
            if (!path.startsWith("/register")) return
            val inviteCode = data.getQueryParameter("inviteCode")
            // For example, a /register link with inviteCode=AB12 stores AB12, while a blank or
            // absent code leaves any earlier code in place.
            if (!inviteCode.isNullOrBlank()) {
                configViewModel.setInviteCode(inviteCode)
            }
        }
    }
}

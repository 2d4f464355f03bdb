// Stand-in for the third-party live-chat SDK's client, which can't be had here. It keeps what the
// app hands it (the licence, the widget-URL source, the file chooser's callback); opening the chat
// fetches the chat widget's URL from the app's source and shows no chat page.
package com.sellanor.chatsdk

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import source.ChatUrlSource

class LiveChat(val license: String, val urlSource: ChatUrlSource, val context: Context) {
    /** Where the chat is opened from. */
    var origin: Origin? = null

    /** How many times the chat was asked to open; the stand-in shows no chat page. */
    var openRequests = 0
        private set

    /** The chat widget's URL, once an open has fetched it. */
    @Volatile
    var chatUrl: String? = null
        private set

    /** Opens the chat over [context]'s screen. */
    fun open(context: Context) {
        openRequests++
        CoroutineScope(Dispatchers.IO).launch {
            chatUrl = runCatching { urlSource.fetchChatWidgetUrl() }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }

    /** The chat page's file chooser callback, fed with the files the user picked. */
    var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    enum class Origin { APP }

    companion object {
        /** Held while the shared client is replaced. */
        val lock = Any()

        @Volatile
        var instance: LiveChat? = null
    }
}

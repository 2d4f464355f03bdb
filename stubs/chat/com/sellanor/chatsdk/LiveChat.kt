// Stand-in for the third-party live-chat SDK's client, which can't be had here. It keeps what the
// app hands it (the licence, the widget-URL source, the file chooser's callback) and opens no chat.
package com.sellanor.chatsdk

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import source.ChatUrlSource

class LiveChat(val license: String, val urlSource: ChatUrlSource, val context: Context) {
    /** Where the chat is opened from. */
    var origin: Origin? = null

    /** How many times the chat was asked to open; the stand-in shows no chat page. */
    var openRequests = 0
        private set

    /** Opens the chat over [context]'s screen. */
    fun open(context: Context) {
        openRequests++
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

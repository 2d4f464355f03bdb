/*
 * Provides a remembered composable callback that opens a URL in another app, and a Ktor HttpCache
 * setup that stores cached responses in a folder under the app cache directory.
 */
package com.mibenia.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.FileStorage
import java.io.File

@Composable
fun rememberUrlHandler(): (String?) -> Unit {
    val context = LocalContext.current
    // Keyed on context, so recompositions get the same lambda back until the context changes.
    return remember(context) {
        { url: String? ->
            try {
                val uri = if (url.isNullOrBlank().not()) Uri.parse(url) else null
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // This flag lets startActivity work when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    // A blank URL and a failed launch, such as one where no app handles the URI,
                    // both end in the catch below. They are only printed, and the caller gets no
                    // signal.
                    throw IllegalArgumentException("url is null or blank")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

fun UrlOrCacheAction(context: Context): HttpCache.Config.() -> Unit = {
    try {
        val folder = File(context.cacheDir, "lc_cache")
        // mkdirs runs only when the folder is missing. If it fails, the storage stays unchanged.
        if (folder.exists() || folder.mkdirs()) {
            publicStorage(FileStorage(folder))
        }
    } catch (e: Exception) {
        // Keep the default storage when the cache directory can't be used.
    }
}

package launcher

import android.app.Activity
import com.sellanor.chatsdk.LiveChat

/**
 * Opens customer service: the live chat that the app set up at start with the config's licence.
 * Nothing happens before that chat exists.
 */
class ActivityLauncher private constructor() {
    fun launch(activity: Activity) {
        LiveChat.instance?.open(activity)
    }

    object Holder {
        @JvmStatic
        val instance = ActivityLauncher()
    }

    companion object {
        @JvmStatic
        fun open(activity: Activity) = Holder.instance.launch(activity)
    }
}

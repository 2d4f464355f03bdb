package resources

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes

/**
 * The application context and the string lookups made outside composition; the Application sets
 * [context] first thing in onCreate.
 */
@SuppressLint("StaticFieldLeak")
object StringResources {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun getString(@StringRes id: Int): String = context.getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}

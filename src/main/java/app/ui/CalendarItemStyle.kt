/*
 * Provides a style object whose integer type, fixed at construction, selects its behavior, and
 * which implements several listener and callback interfaces, most with empty bodies. Type 1
 * silences the profile-installer logging in logDiagnosticProfile and onResultReceived, while every
 * other type logs under the "ProfileInstaller" tag. setRadius and updatePadding work as a pair on
 * a card delegate: setRadius refreshes the background drawable only when its stored values differ,
 * then always calls updatePadding to recompute the insets. The companion holds a type-parameter
 * erasure helper and a factory that reads a style resource, checks that its insets are
 * non-negative and returns a style with a fixed type.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log

import androidx.appcompat.view.menu.p_2
import androidx.cardview.widget.CardView
import androidx.core.util.Preconditions

import cache.Clearable
import descriptor.DescriptorUtils
import diagnostics.DiagnosticsCallback
import extras.ExtrasHolder

import java.util.concurrent.ConcurrentHashMap

import kotlin.collections.q1_2
import kotlin.math.ceil
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.b_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import kotlin.reflect.jvm.internal.impl.types.e1_2
import kotlin.reflect.jvm.internal.impl.types.g1_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.r1_2
import kotlin.reflect.jvm.internal.impl.types.u1_2

import resolution.ResolverConfig
import resources.AttributeResolver
import settings.Settings
import styles.Styleable

open class CalendarItemStyle(type: Int) : Clearable,
        androidx.appcompat.view.menu.a0_2,
        androidx.core.widget.i_2,
        androidx.core.view.f0_2,
        DiagnosticsCallback,
        ExtrasHolder {
    /**
     * Exposed to Java as a plain public field and never reassigned, so an instance's behavior
     * cannot change after construction; the secondary constructors pin it to fixed values whatever
     * their arguments.
     */
    @JvmField
    val type: Int = type

    constructor(config: ResolverConfig, samWithReceiverResolvers: q1_2) : this(27) {
        val name = ResolverConfig.NAME
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor(settings: Settings) : this(24) {

    }

    private fun reset() {}

    private fun onResult(i: Int, obj: Any?) {}

    override fun logDiagnosticProfile() {
        // Only type 1 stays silent; any other value, including 0 or a negative one, logs the
        // compressed-profile message at debug level.
        when (this.type) {
            1 -> {
            }
            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
        }
    }

    // Elapsed realtime for type 25, wall clock time otherwise.
    open fun getCurrentTime(): Long {
        return when (type) {
            25 -> SystemClock.elapsedRealtime()
            else -> System.currentTimeMillis()
        }
    }

    open fun isCustom(): Boolean {
        // True only when this object is also a NetworkUtils, so a plain CalendarItemStyle returns
        // false.
        return this is NetworkUtils
    }

    override fun onScrollLimit(first: Int, second: Int, third: Int, atLimit: Boolean) {
    }

    override fun onScrollProgress(first: Int, second: Int, third: Int, delta: Int) {
    }

    override fun c(menu: p_2, closeAll: Boolean) {
    }

    override fun d(menu: p_2): Boolean {
        return false
    }

    override fun onResultReceived(resultCode: Int, resultBundle: Any?) {
        when (this.type) {
            1 -> {
            }
            else -> {
                // Codes map to names one to one; code 9 and any unknown code give an empty string,
                // so the log line then has an empty message. For example, resultCode 2 logs
                // "RESULT_ALREADY_INSTALLED" at debug level.
                val name: String = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6 to 8 carry the throwable that caused them.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
                    // The cast requires resultBundle to be a Throwable or null for these codes;
                    // any other object throws ClassCastException here.
                    Log.e("ProfileInstaller", name, resultBundle as Throwable?)
                } else {
                    Log.d("ProfileInstaller", name)
                }
            }
        }
    }

    override fun getExtras(): Map<*, *>? {
        return null
    }

    override fun setExtras(extras: Map<*, *>?) {
    }

    override fun clear() {
    }

    /**
     * Returns 1 for every input, so callers see no scaling.
     */
    open fun getScale(value: Float): Float {
        return 1.0f
    }

    open fun applyTransform(x: Float, y: Float, z: Float, path: ConfirmPasswordVisibilityButton) {
        // Only x reaches the path, as a segment to (x, 0); y and z have no effect.
        path.lineTo(x, 0f)
    }

    open fun setRadius(delegate: androidx.cardview.widget.a_2, radius: Float) {
        val drawable = delegate.a as androidx.cardview.widget.b_2
        val materialCardView: CardView = delegate.b
        val useCompatPadding = materialCardView.useCompatPadding
        val preventCornerOverlap = materialCardView.preventCornerOverlap
        // The drawable's stored values are compared with the new radius and the card's two padding
        // flags; only a difference rewrites them, reruns the drawable's bounds call and
        // invalidates it, so repeating a call with unchanged values redraws nothing.
        if (radius != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = radius
            drawable.f = useCompatPadding
            drawable.g = preventCornerOverlap
            drawable.b(null as Rect?)
            drawable.invalidateSelf()
        }
        // Runs even when nothing changed, so the insets always follow the card's current
        // useCompatPadding setting.
        updatePadding(delegate)
    }

    open fun updatePadding(delegate: androidx.cardview.widget.a_2) {
        val materialCardView: CardView = delegate.b
        if (!materialCardView.useCompatPadding) {
            // Each new Rect() starts with all sides at 0, so a card without compat padding gets
            // zero insets on all four sides.
            delegate.a(android.graphics.Rect().left, Rect().top, Rect().right, Rect().bottom)
        } else {
            val drawable = delegate.a as androidx.cardview.widget.b_2
            val padding = drawable.e
            val cornerRadius = drawable.a
            val horizontal = androidx.cardview.widget.c_2.a(
                    padding,
                    cornerRadius,
                    materialCardView.preventCornerOverlap
            )
            val vertical = androidx.cardview.widget.c_2.b(padding, cornerRadius, materialCardView.preventCornerOverlap)
            // Rounding up keeps the insets from falling short of fractional sizes; for example, a
            // horizontal 4.2 and a vertical 6.0 give (5, 6, 5, 6), with left equal to right and
            // top equal to bottom.
            delegate.a(
                    ceil(horizontal.toDouble()).toInt(),
                    ceil(vertical.toDouble()).toInt(),
                    ceil(horizontal.toDouble()).toInt(),
                    ceil(vertical.toDouble()).toInt()
            )
        }
    }

    companion object {
        @JvmStatic
        fun eraseTypeParameter(
            typeParameter: kotlin.reflect.jvm.internal.impl.descriptors.g1_2,
            typeAttr: a_2,
            typeParameterUpperBoundEraser: e1_2,
            erasedUpperBound: c0_2
        ): g1_2 {
            var mode = typeAttr
            if (!mode.d) mode = mode.b(b_2.INFLEXIBLE)
            // A flexible lower bound keeps the erased upper bound as an invariant projection; the
            // two other modes go through the checks below.
            return when (mode.c) {
                b_2.FLEXIBLE_LOWER_BOUND -> h1_2(
                    erasedUpperBound,
                    u1_2.INVARIANT
                )

                // The checks run in order: a type parameter that does not allow the out position
                // gets its built-ins bound type as an invariant projection; otherwise an erased
                // bound with a non-empty parameter list gets an out projection; if neither
                // applies, r1_2.l decides.
                b_2.FLEXIBLE_UPPER_BOUND, b_2.INFLEXIBLE -> if (!typeParameter.j().getAllowsOutPosition()) h1_2(
                    DescriptorUtils.getBuiltIns(typeParameter).getBoundType(),
                    u1_2.INVARIANT
                ) else if (!erasedUpperBound.x0().getParameters().isEmpty()) h1_2(
                    erasedUpperBound,
                    u1_2.OUT_VARIANCE
                )
                else r1_2.l(typeParameter, mode)
            }
        }

        @JvmStatic
        fun createFromAttributes(context: Context, styleResId: Int): CalendarItemStyle {
            Preconditions.a(
                    styleResId != 0,
                    "Cannot create a CalendarItemStyle with a styleResId of 0"
            )
            val obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleable.CALENDAR_ITEM)
            // The indices are positions in Styleable.CALENDAR_ITEM: left, right, top and bottom
            // read 0, 1, 2 and 3, while the Rect constructor takes them as left, top, right,
            // bottom; a missing attribute yields 0.
            val left = obtainStyledAttributes
                    .getDimensionPixelOffset(0, 0)
            val top = obtainStyledAttributes
                    .getDimensionPixelOffset(2, 0)
            val right = obtainStyledAttributes
                    .getDimensionPixelOffset(1, 0)
            val bottom = obtainStyledAttributes
                    .getDimensionPixelOffset(3, 0)
            val rect = Rect(left, top, right, bottom)
            AttributeResolver.resolve(
                    context,
                    obtainStyledAttributes,
                    4
            )
            AttributeResolver.resolve(
                    context,
                    obtainStyledAttributes,
                    9
            )
            AttributeResolver.resolve(
                    context,
                    obtainStyledAttributes,
                    7
            )
            val dimensionPixelSize = obtainStyledAttributes
                    .getDimensionPixelSize(8, 0)
            StyleModel.builder(
                    context,
                    obtainStyledAttributes.getResourceId(5, 0),
                    obtainStyledAttributes.getResourceId(6, 0)
            ).build()
            // The typed array must not be read after it is recycled, so every attribute read has
            // to stay above this line.
            obtainStyledAttributes.recycle()
            val style = CalendarItemStyle(12)
            // Each inset from the resource must be non-negative or checkArgumentNonnegative throws
            // IllegalArgumentException; for example, a left offset of -2 fails here after the
            // style object has already been built.
            Preconditions.checkArgumentNonnegative(rect.left)
            Preconditions.checkArgumentNonnegative(rect.top)
            Preconditions.checkArgumentNonnegative(rect.right)
            Preconditions.checkArgumentNonnegative(rect.bottom)
            return style
        }
    }
}

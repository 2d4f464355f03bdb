/*
 * Wraps one untyped delegate and implements several unrelated interfaces by casting that delegate
 * to the type each method needs: a SwipeDismissBehavior for a, a ReentrantLock for lock and
 * unlock, a b_2 holder for the map methods, and SharedPreferences for saveAppConfig. Only the
 * methods that match the stored object can run, and the others throw on the cast. The w_2 methods
 * ignore their arguments and return this, so calls chain until build hands back the delegate.
 */
package app.support

import android.content.SharedPreferences
import android.view.View

import androidx.core.view.e1_2

import com.google.android.material.behavior.SwipeDismissBehavior

import java.util.HashMap
import java.util.Optional
import java.util.concurrent.locks.ReentrantLock

import kotlin.collections.q1_2
import kotlin.collections.y0_2
import kotlin.reflect.jvm.internal.impl.descriptors.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.descriptors.x_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h0_2
import kotlin.reflect.jvm.internal.impl.types.c0_2

import m2.n_2

import okhttp3.t0_2

import org.slf4j.helpers.b_2

import retrofit2.m_2

import va.o_2

/**
 * delegate is mutable, so a holder can be repointed, and whatever is stored at call time decides
 * which methods work.
 */
class DelegatingHolder(
    var delegate: Any? = null) : mc.b_2, m_2, n_2, o_2, w_2 {

    // Moves the view out horizontally in the swipe direction and hides it.
    override fun a(view: View): Boolean {
        // The cast comes first, so a delegate of another type throws before the view is touched.
        val swipeDismissBehavior = delegate as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.s(view)) {
            val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val mAccessibilityDragState = swipeDismissBehavior.d
            val offset: Int
            // The offset is -width when d is 0 in RTL or 1 in LTR, and +width otherwise; for
            // example, width 300 in LTR with d 0 gives +300.
            offset = if (((mAccessibilityDragState == 0 && rtl)
                        || (mAccessibilityDragState == 1 && !rtl))
            ) {
                -view.width
            } else {
                view.width
            }
            val mViewDragHelper = e1_2.a
            view.offsetLeftAndRight(offset)
            view.alpha = 0f
            return true
        } else {
            return false
        }
    }

    /**
     * The argument is ignored, and returning this lets calls chain.
     */
    override fun b(parameters: q1_2): w_2 {
        return this
    }

    /**
     * Returns the stored delegate itself, cast to wa.c_2, not a new object.
     */
    override fun build(): x_2 {
        return this.delegate as wa.c_2
    }

    override fun c(parameters: List<*>): w_2 {
        return this
    }

    override fun clear() {
        val localMap = delegate as b_2
        // A null map means nothing is set, so neither clear nor remove runs.
        val map = localMap.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            localMap.remove()
        }
    }

    /**
     * value must be null or a t0_2, and a null result from the delegate becomes Optional.empty.
     */
    override fun d(value: Any?): Any? =
        Optional.ofNullable(((delegate as m_2)).d(value as t0_2?))

    override fun e(value: d0_2?): w_2 {
        return this
    }

    override fun f(value: x0_2?): w_2 {
        return this
    }

    override fun g(): w_2 {
        return this
    }

    override fun h(type: c0_2): w_2 {
        return this
    }

    override fun i(): w_2 {
        return this
    }

    override fun j(): w_2 {
        return this
    }

    override fun k(): w_2 {
        return this
    }

    override fun l(visibility: s_2): w_2 {
        return this
    }

    /**
     * Each lock needs a matching unlock on the same thread, because ReentrantLock counts holds per
     * owner.
     */
    override fun lock() {
        ((delegate as ReentrantLock)).lock()
    }

    override fun m(owner: kotlin.reflect.jvm.internal.impl.descriptors.m_2): w_2 {
        return this
    }

    override fun n(contextMap: MutableMap<Any?, Any?>?) {
        // Copying means later edits to the caller's map do not reach the stored map, and null is
        // stored as null.
        val copy = if (contextMap != null) {
            HashMap(contextMap)
        } else {
            null
        }
        (delegate as b_2).set(copy)
    }

    override fun o(): w_2 {
        return this
    }

    override fun p(kind: kotlin.reflect.jvm.internal.impl.descriptors.c_2): w_2 {
        return this
    }

    override fun q(additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2): w_2 {
        return this
    }

    override fun r(): Map<Any?, Any?>? {
        // A fresh HashMap is returned so callers cannot alter the stored map, and null comes back
        // when none is set.
        val map = (delegate as b_2).get() as Map<*, *>?
        return if (map != null) {
            HashMap(map)
        } else {
            null
        }
    }

    override fun s(name: na.g_2?): w_2 {
        return this
    }

    override fun t(): w_2 {
        return this
    }

    /**
     * Nested classes recurse: for Outer.Inner, Outer is resolved first and Inner is then looked up
     * by simple name in its m0 scope, while top-level classes go through the delegate's c for
     * classId.e().
     */
    fun resolveClassDescriptor(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.s_2)
            : kotlin.reflect.jvm.internal.impl.descriptors.g_2? {
        val clazz = javaClass.a
        val classId = javaClass.b()
        if (ga.m_2.SOURCE != null) {
            val outerClass = clazz.declaringClass?.let {
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.s_2(it)
            }
            if (outerClass != null) {
                val outerDescriptor = resolveClassDescriptor(outerClass)
                val classifier =
                    outerDescriptor?.m0()?.f(na.g_2.f(clazz.simpleName), da.c_2.FROM_JAVA_LOADER)
                if (classifier != null && classifier is kotlin.reflect.jvm.internal.impl.descriptors.g_2) {
                    return classifier
                }
            } else {
                // The delegate must be a j_2 here, and a null fragment also ends in null.
                val fragment =
                    (y0_2.y(y0_2.H((delegate as kotlin.reflect.jvm.internal.impl.load.java.lazy.j_2).c(classId.e()))) as h0_2?)
                if (fragment != null) {
                    val lookupScope = fragment.k.d
                    return lookupScope.w(na.g_2.f(clazz.simpleName), javaClass)
                }
            }

        }
        return null
    }

    override fun unlock() {
        ((delegate as ReentrantLock)).unlock()
    }

    fun saveAppConfig(
        appId: String?,
        logUrl: String?
    ) {
        // commit writes synchronously, and a null argument removes that key instead of storing
        // null.
        val editor = (delegate as SharedPreferences).edit()
        editor.putString("app_id", appId)
        editor.putString("log_url", logUrl)
        editor.commit()
    }

}

/*
 * Dispatches on kind to five separate three-argument actions that share one holder. Kinds 0 and 4
 * take a navigation3 runtime p_2 entry, a y_2 and an Integer of flags. Kind 0 picks a k0_2.b_2
 * state from whether a u3_2 list matches the entry and a Boolean read from u_2.a, then renders the
 * entry under that state. Kind 4 renders the entry through a per-key function cached in an h0_2,
 * unless the entry's key is in a set read from v3.i_2.a. Kinds 1 to 3 take a Throwable: 1 hands it
 * to an r9.l_2, 2 resets a sync b_2, and 3 calls release() on a j_2.
 */
package androidx.navigation3.ui;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.n3_2;
import androidx.compose.runtime.s1;
import androidx.compose.runtime.snapshots.h0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.u3_2;
import androidx.compose.runtime.x7;
import androidx.compose.runtime.y_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.y0_2;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class s_2 implements r9.q_2 {
    public final int kind;
    public final Object holder;

    /**
     * Used for kinds 0, 1, 3 and any value of 4 or more. The holder's type must match what that
     * branch casts it to.
     */
    public s_2(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Always builds kind 2, and the owner argument is not stored.
     */
    public s_2(kotlinx.coroutines.sync.b_2 lock, kotlinx.coroutines.sync.b_2.a_2 owner) {
        this.kind = 2;
        this.holder = lock;
    }

    @Override // r9.q_2
    public final Object invoke(Object first, Object second, Object third) {
        boolean found = false;
        int kind = this.kind;
        y_2.a_2 composerCompanion = y_2.a;
        // The bit OR-ed into changed2 in kind 4 when composer2.L returns false; it is raised to 4
        // when L returns true.
        int unchangedBit = 2;
        Object target = this.holder;
        kotlin.s1 unit = kotlin.s1.a;
        switch (kind) {
            case 0:
                x7 entriesState = (u3_2) target;
                androidx.navigation3.runtime.p_2 entry = (androidx.navigation3.runtime.p_2) first;
                y_2 composer = (y_2) second;
                int changed = ((Integer) third).intValue();
                s1 resumedLocal = u_2.a;
                // L(entry) is consulted only when both bits under mask 6 are clear. For changed =
                // 0, L true gives 4 and L false gives 2. A caller that already set those bits
                // keeps its value.
                if ((changed & 6) == 0) {
                    changed |= composer.L(entry) ? 4 : 2;
                }
                // C receives bit 0 and whether (changed & 19) differs from 18. For changed = 4,
                // that is 4 != 18, which is true, so the body runs; otherwise v() is called.
                if (composer.C(changed & 1, (changed & 19) != 18)) {
                    boolean shouldBeResumed = ((Boolean) composer.w(u_2.a)).booleanValue();
                    List items = (List) entriesState.getValue();
                    // True only when the bits under mask 14 equal exactly 4, meaning L(entry)
                    // returned true above or the caller passed 4.
                    boolean keyChanged = (changed & 14) == 4;
                    // A fresh w2_2 over the entry is built and handed to E when keyChanged is true
                    // or h() returns composerCompanion.b. Otherwise the earlier h() result is
                    // reused as the predicate.
                    Object remembered = composer.h();
                    if (keyChanged || remembered == composerCompanion.b) {
                        remembered = new w2_2(entry, 4);
                        composer.E(remembered);
                    }
                    r9.l_2 predicate = (r9.l_2) remembered;
                    // Check whether any item matches this entry
                    if (items instanceof RandomAccess) {
                        List list = items;
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            if (((Boolean) predicate.invoke(list.get(index))).booleanValue()) {
                                found = true;
                                break;
                            }
                        }
                    } else {
                        Iterator it = items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                found = false;
                                break;
                            }
                            if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // Both found and shouldBeResumed true give RESUMED, found alone gives STARTED,
                    // and any case where found is false gives CREATED.
                    k0_2.b_2 targetState = (!found || !shouldBeResumed) ? (!found || shouldBeResumed) ? k0_2.b_2.CREATED : k0_2.b_2.STARTED : k0_2.b_2.RESUMED;
                    y0_2 lifecycleOwner = androidx.lifecycle.compose.u_2.a(targetState, composer);
                    // The owner from the state chosen above is provided through p_2.a.b, and the
                    // entry is rendered inside it by a t_2 of kind 0 wrapped with g_2.c.
                    u0_2.a(androidx.lifecycle.compose.p_2.a.b(lifecycleOwner), androidx.compose.runtime.internal.g_2.c(285083465, new t_2(entry, 0), composer), composer, 56);
                } else {
                    composer.v();
                }
                return unit;
            case 1:
                r9.l_2 handler = (r9.l_2) target;
                Throwable throwable = (Throwable) first;
                kotlin.coroutines.h_2 context = (kotlin.coroutines.h_2) third;
                AtomicIntegerFieldUpdater stateUpdater = kotlinx.coroutines.q_2.f;
                // Kind 1 forwards only the Throwable to the handler and ignores the other two
                // arguments.
                handler.invoke(throwable);
                return unit;
            case 2:
                kotlinx.coroutines.sync.b_2 lock = (kotlinx.coroutines.sync.b_2) target;
                Throwable throwable2 = (Throwable) first;
                kotlin.s1 value = (kotlin.s1) second;
                kotlin.coroutines.h_2 context2 = (kotlin.coroutines.h_2) third;
                // Kind 2 first writes null into the lock through the static updater h, then calls
                // d(null).
                kotlinx.coroutines.sync.b_2.h.set(lock, null);
                lock.d(null);
                return unit;
            case 3:
                kotlinx.coroutines.sync.j_2 semaphore = (kotlinx.coroutines.sync.j_2) target;
                Throwable throwable3 = (Throwable) first;
                kotlin.s1 value2 = (kotlin.s1) second;
                kotlin.coroutines.h_2 context3 = (kotlin.coroutines.h_2) third;
                AtomicReferenceFieldUpdater ownerUpdater = kotlinx.coroutines.sync.j_2.c;
                // Kind 3 calls release() once per invocation, whatever Throwable is passed.
                semaphore.release();
                return unit;
            default:
                h0_2 contentCache = (h0_2) target;
                androidx.navigation3.runtime.p_2 entry2 = (androidx.navigation3.runtime.p_2) first;
                y_2 composer2 = (y_2) second;
                int changed2 = ((Integer) third).intValue();
                // Same flag derivation as kind 0, using unchangedBit: 4 when L(entry2) is true,
                // else 2.
                if ((changed2 & 6) == 0) {
                    if (composer2.L(entry2)) {
                        unchangedBit = 4;
                    }
                    changed2 |= unchangedBit;
                }
                if (composer2.C(changed2 & 1, (changed2 & 19) != 18)) {
                    Object contentKey = entry2.b;
                    // When the entry's b key is in the set read from v3.i_2.a, this branch only
                    // opens a group with M and closes it with D, rendering nothing.
                    if (((Set) composer2.w(v3.i_2.a)).contains(contentKey)) {
                        composer2.M(1572214353);
                        composer2.D();
                    } else {
                        composer2.M(1574916499);
                        // The r call keyed by contentKey is closed by H below, before D closes the
                        // M group.
                        composer2.r(1159182959, contentKey);
                        Object remembered2 = composer2.h();
                        // On first use, the function is taken from contentCache. If it is absent,
                        // it is created from n3_2.a(v3.a_2.b) and put in the cache, so later
                        // lookups of the same key in contentCache return the same object.
                        if (remembered2 == composerCompanion.b) {
                            Object cached = contentCache.get(contentKey);
                            if (cached == null) {
                                v3.a_2.a.getClass();
                                cached = n3_2.a(v3.a_2.b);
                                contentCache.put(contentKey, cached);
                            }
                            remembered2 = (r9.q_2) cached;
                            composer2.E(remembered2);
                        }
                        ((r9.q_2) remembered2).invoke(androidx.compose.runtime.internal.g_2.c(-804085656, new t_2(entry2, 1), composer2), composer2, 54);
                        // The stored function has just been called with a t_2 of kind 1 wrapping
                        // the entry, the composer and 54. H then closes the r group and D closes
                        // the M group.
                        composer2.H();
                        composer2.D();
                    }
                } else {
                    composer2.v();
                }
                return unit;
        }
    }
}

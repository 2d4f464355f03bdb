package com.mibenia.common.extend;

import androidx.compose.foundation.lazy.j0_2;
import androidx.compose.foundation.lazy.u1_2;
import androidx.compose.foundation.lazy.w0_2;

import java.util.Iterator;
import java.util.List;

import r9.a_2;

/**
 * Values derived from the list state, one per kind. The layout info is read fresh on every call.
 */
public final class LazyListStateLambda implements a_2 {
    public final int kind;
    public final u1_2 state;

    public LazyListStateLambda(u1_2 state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object closest;
        Object result;
        switch (this.kind) {
            case 0:
                return this.state.j().f();
            case 1:
                // True when the list from j().i() is not empty. Kinds 3, 4 and the default compute
                // the same thing.
                return Boolean.valueOf(!this.state.j().i().isEmpty());
            case 2:
                // Index of the visible item whose center lies closest to the viewport center.
                w0_2 layoutInfo = this.state.j();
                List items = layoutInfo.i();
                if (items.isEmpty()) {
                    result = null;
                } else {
                    int bound = layoutInfo.j();
                    int otherBound = layoutInfo.l();
                    // Integer division truncates: bounds 0 and 999 give 499.
                    int center = (bound + otherBound) / 2;
                    Iterator it = items.iterator();
                    // A single item is returned without measuring its distance.
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (it.hasNext()) {
                            j0_2 item = (j0_2) next;
                            // Example: center 500, a() 200 and offset 350 give |100 + 350 - 500| =
                            // 50.
                            int distance = Math.abs((item.a() / 2) + item.getOffset() - center);
                            do {
                                Object candidate = it.next();
                                j0_2 candidateItem = (j0_2) candidate;
                                int candidateDistance = Math.abs((candidateItem.a() / 2) + candidateItem.getOffset() - center);
                                // The comparison is strict, so the earlier item wins when two
                                // distances tie.
                                if (distance > candidateDistance) {
                                    next = candidate;
                                    distance = candidateDistance;
                                }
                            } while (it.hasNext());
                        }
                        closest = next;
                    } else {
                        closest = null;
                    }
                    j0_2 closestItem = (j0_2) closest;
                    // An empty list yields null rather than an index.
                    result = closestItem != null ? closestItem.getIndex() : null;
                }
                return (Integer) result;
            case 3:
                return Boolean.valueOf(!this.state.j().i().isEmpty());
            case 4:
                return Boolean.valueOf(!this.state.j().i().isEmpty());
            case 5:
                return this.state.i.a();
            default:
                return Boolean.valueOf(!this.state.j().i().isEmpty());
        }
    }
}

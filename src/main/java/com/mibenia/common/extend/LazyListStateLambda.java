/*
 * Reads layout facts from a LazyListState on demand, chosen by kind: the total item count, whether
 * any item is visible, the index of the visible item nearest the viewport center, or whether a
 * scroll is running. Results come back as Object, so callers cast them to Integer or Boolean to
 * match the kind they built.
 */
package com.mibenia.common.extend;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0<Object> {
    public final int kind;
    public final LazyListState state;

    public LazyListStateLambda(LazyListState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object closest;
        Object result;
        switch (this.kind) {
            case 0:
                // Counts every item in the list, not only the visible ones.
                return this.state.getLayoutInfo().getTotalItemsCount();
            case 1:
                // True when the visible items list is not empty. Kinds 3, 4 and the default compute
                // the same thing.
                return Boolean.valueOf(!this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty());
            case 2:
                // Index of the visible item whose center lies closest to the viewport center.
                LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
                List items = layoutInfo.getVisibleItemsInfo();
                // With no visible items there is no center item, so null is returned instead of an
                // index.
                if (items.isEmpty()) {
                    result = null;
                } else {
                    int bound = layoutInfo.getViewportStartOffset();
                    int otherBound = layoutInfo.getViewportEndOffset();
                    // Integer midpoint of the viewport; a start of 0 and an end of 1000 give 500.
                    int center = (bound + otherBound) / 2;
                    Iterator it = items.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        // A single visible item skips the loop and is returned as it is.
                        if (it.hasNext()) {
                            LazyListItemInfo item = (LazyListItemInfo) next;
                            // Example: center 500, size 200 and offset 350 give |100 + 350 - 500| =
                            // 50.
                            int distance = Math.abs((item.getSize() / 2) + item.getOffset() - center);
                            // Each remaining item is compared by the distance from its center to
                            // the viewport center, and the smallest distance is kept.
                            do {
                                Object candidate = it.next();
                                LazyListItemInfo candidateItem = (LazyListItemInfo) candidate;
                                int candidateDistance = Math.abs((candidateItem.getSize() / 2) + candidateItem.getOffset() - center);
                                // The strict comparison keeps the earlier item on a tie, so two
                                // items both 50 away leave the first one chosen.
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
                    LazyListItemInfo closestItem = (LazyListItemInfo) closest;
                    // Turns the chosen item into its list index, boxed as an Integer.
                    result = closestItem != null ? closestItem.getIndex() : null;
                }
                return (Integer) result;
            case 3:
                return Boolean.valueOf(!this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty());
            case 4:
                return Boolean.valueOf(!this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty());
            case 5:
                // Reports whether a scroll is currently running on this state.
                return this.state.isScrollInProgress();
            default:
                return Boolean.valueOf(!this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty());
        }
    }
}

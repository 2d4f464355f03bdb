/*
 * Binds an index and a value to a two-argument callback so it can be used where a no-argument
 * action is expected; each invoke calls action(index, value) and returns Unit, whatever the kind.
 */
package com.mibenia.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedInvokeAction implements Function0 {
    public final int kind;
    public final Function2 action;
    public final int index;
    public final Object value;

    public IndexedInvokeAction(Function2 action, int index, Object value, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function2 action = this.action;
                // The int is boxed per call, and since both fields are final the same index and
                // value go out on every invocation.
                Integer indexValue = Integer.valueOf(this.index);
                Object value = this.value;
                action.invoke(indexValue, value);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Function2 action = this.action;
                Integer indexValue = Integer.valueOf(this.index);
                Object value = this.value;
                action.invoke(indexValue, value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

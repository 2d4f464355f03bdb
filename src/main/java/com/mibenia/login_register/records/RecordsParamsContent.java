package com.mibenia.login_register.records;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordsParamsContent implements Function2 {
    public final String label;
    public final String value;
    public final boolean checked;
    public final long timestamp;
    public final int changed;
    public final int defaults;

    public RecordsParamsContent(String str, String str2, boolean z, long j, int i, int i2) {
        this.label = str;
        this.value = str2;
        this.checked = z;
        this.timestamp = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the flags go to updateChangedFlags. For example, a stored changed of 6
        // becomes 7, and 7 stays 7. defaults is passed through unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RecordsRowKt.DetailRow(this.label, this.value, this.checked, this.timestamp, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

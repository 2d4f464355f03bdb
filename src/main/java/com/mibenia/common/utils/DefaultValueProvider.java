/*
 * Supplies a default value picked by an integer variant: the device's Android ID, the default MMKV
 * store, Integer.MAX_VALUE, Compose snapshot states, an empty Bundle, or Unit. Each state branch
 * builds a new holder on every call, so values from separate calls are independent. Only the first
 * two branches reach the platform, through the context from StringResources, which must be
 * available when they run.
 */
package com.mibenia.common.utils;

import android.os.Bundle;
import android.provider.Settings;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.mibenia.home.home_sub_view.CategorySection;
import com.tencent.mmkv.MMKV;

import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction; negative values and values above 28 fall to the default branch and
     * yield Unit.
     */
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // touches the object so that it is initialized first
                HostConfig hostConfig = HostConfig.INSTANCE;
                // Reads the ANDROID_ID secure setting through the app context's content resolver;
                // Settings.Secure.getString returns null when the setting is absent.
                return Settings.Secure.getString(StringResources.getContext().getContentResolver(), "android_id");
            case 1:
                // touches the object so that it is initialized first
                MmkvStore mmkvStore = MmkvStore.INSTANCE;
                // MMKV must be initialized with a context before any instance is used, so this
                // runs before MMKV.defaultMMKV().
                MMKV.initialize(StringResources.getContext());
                // Running this branch again repeats initialize and then fetches the default
                // instance again.
                return MMKV.defaultMMKV();
            case 2:
                // Boxed to Integer because invoke returns Object.
                return Integer.MAX_VALUE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                // A float state starting at 0; cases 7 and 8 build identical but separate holders.
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 8:
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 9:
                return Unit.INSTANCE;
            case 10:
                // A Boolean state starting at false with structural equality, so writing an equal
                // value is not treated as a change; cases 10, 12, 18, 19 and 22 to 28 all build
                // this same kind of holder.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 11:
                // A new empty Bundle on every call, never a shared one.
                return new Bundle();
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                // An int state starting at 0.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 16:
                return Unit.INSTANCE;
            case 17:
                // CategorySection.INSTANCE is read only so that its class is loaded; the value is
                // discarded and Unit is returned.
                Object section = CategorySection.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}

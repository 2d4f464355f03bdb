/*
 * Re-invokes FooterLink with the Composer passed to invoke, using the title, w2_2 value, enabled
 * flag and view model captured at construction.
 */
package com.mibenia.home.home_sub_view;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.home.vm.HomeVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeSubViewBannerContent implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final w2_2 onNavigate;
    public final int $changed;
    public final int $defaultFlags;
    public final String $title;
    public final HomeVM $viewModel;

    public HomeSubViewBannerContent(String str, w2_2 onNavigate, boolean z, HomeVM homeVM, int i, int i2) {
        this.$title = str;
        this.onNavigate = onNavigate;
        this.$enabled = z;
        this.$viewModel = homeVM;
        this.$changed = i;
        this.$defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured $changed gets its lowest bit forced on before updateChangedFlags, so 0
        // becomes 1 and 4 becomes 5. The value in changedArg does not affect these flags, and
        // $defaultFlags is passed on unchanged.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        FooterLinksKt.FooterLink(this.$title, this.onNavigate, this.$enabled, this.$viewModel, composer, a, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes CategorySection.categorySection with values captured at construction plus the
 * Composer handed to invoke. The first eleven constructor arguments are passed on in the same
 * order, followed by the Composer, the changed flags derived from $changed, a zero, and
 * $defaultFlags.
 */
package com.mibenia.home.home_sub_view;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mibenia.common.vm.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeSubViewContent implements Function2<Object, Object, Object> {
    /**
     * $items is a raw List, so its element type is not checked here.
     */
    public final List $items;
    public final Function0 $onClick;
    public final Function2 $content;
    public final int $count;
    public final boolean $enabled;
    public final int $index;
    public final w2_2 bottomNav;
    public final int $changed;
    public final int $defaultFlags;
    public final boolean $selected;
    public final String $title;
    public final GameLayout $item;
    public final HomeViewModel $vm;

    /**
     * The parameter order here follows the categorySection call rather than the field order above,
     * so adding or moving a parameter means changing both places together. i3 is the changed word
     * and i4 is the default flags.
     */
    public HomeSubViewContent(int i, int i2, String str, List list, HomeViewModel homeViewModel, GameLayout gameLayout, boolean z, Function0 onClick, boolean z2, w2_2 bottomNav, Function2 content, int i3, int i4) {
        this.$index = i;
        this.$count = i2;
        this.$title = str;
        this.$items = list;
        this.$vm = homeViewModel;
        this.$item = gameLayout;
        this.$enabled = z;
        this.$onClick = onClick;
        this.$selected = z2;
        this.bottomNav = bottomNav;
        this.$content = content;
        this.$changed = i3;
        this.$defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException before categorySection is
        // reached.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // This forces the lowest bit of $changed on before forwarding. For example, 6 becomes 6 |
        // 1 = 7. The second changed word, for the last parameters, is 0 (nothing known), and
        // $defaultFlags is passed unchanged.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CategorySection.INSTANCE.categorySection(this.$index, this.$count, this.$title, this.$items, this.$vm, this.$item, this.$enabled, this.$onClick, this.$selected, this.bottomNav, this.$content, composer, a, 0, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}

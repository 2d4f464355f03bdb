package com.mibenia.home.home_sub_view;

import androidx.compose.animation.core.w2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c5_2;

import com.mibenia.common.vm.HomeViewModel;

import java.util.List;

import kotlin.Unit;

public final class HomeSubViewContent implements r9.p_2 {
    public final List $items;
    public final r9.a_2 $onClick;
    public final r9.p_2 $content;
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
     * The argument order differs from the field order. It runs index, count, title, items, vm,
     * layout, enabled, onClick, selected, bottomNav, content, then the two flag ints.
     */
    public HomeSubViewContent(int i, int i2, String str, List list, HomeViewModel homeViewModel, GameLayout gameLayout, boolean z, r9.a_2 onClick, boolean z2, w2_2 bottomNav, r9.p_2 content, int i3, int i4) {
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
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // This forces the lowest bit of $changed on before forwarding. For example, 6 becomes 6 |
        // 1 = 7. $defaultFlags is passed unchanged.
        int a = c5_2.a(this.$changed | 1);
        CategorySection.categorySection(this.$index, this.$count, this.$title, this.$items, this.$vm, this.$item, this.$enabled, this.$onClick, this.$selected, this.bottomNav, this.$content, composer, a, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}

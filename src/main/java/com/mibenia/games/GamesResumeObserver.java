/*
 * Clears the games view model's entered-once flag whenever the observed lifecycle reaches
 * ON_RESUME, by calling setHasEnteredOnce(false).
 */
package com.mibenia.games;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mibenia.games.vm.GamesRouteVM;

public final class GamesResumeObserver implements LifecycleEventObserver {
    public final GamesRouteVM $viewModel;

    public GamesResumeObserver(GamesRouteVM gamesRouteVM) {
        this.$viewModel = gamesRouteVM;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event, ON_START and ON_PAUSE included, leaves the flag untouched, and the
        // source owner is never read.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.$viewModel.setHasEnteredOnce(false);
        }
    }
}

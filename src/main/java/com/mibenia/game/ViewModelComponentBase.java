package com.mibenia.game;

/**
 * Lets ViewModelComponentImpl be returned as a ViewModelComponent from ViewModelComponentBuilder.build().
 */
public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

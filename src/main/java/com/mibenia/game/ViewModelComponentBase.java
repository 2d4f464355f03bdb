package com.mibenia.game;

/**
 * Lets ViewModelComponentImpl be returned as a z7.f_2 from ViewModelComponentBuilder.build().
 */
public abstract class ViewModelComponentBase implements z7.f_2, c8.e_2, f8.a_2 {
}

package com.mibenia.game;

/**
 * Holds no members of its own. It only gathers these interfaces into one supertype.
 */
public abstract class BaseActivityComponent
        implements
        z7.c_2,
        f8.a_2,
        z7.d,
        z7.e_2,
        z7.g_2 { }

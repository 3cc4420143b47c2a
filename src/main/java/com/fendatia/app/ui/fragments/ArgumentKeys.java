/*
 * Holds two constant key strings, "param1" and "param2", for fragment arguments.
 */
package com.fendatia.app.ui.fragments;

import org.jetbrains.annotations.NotNull;

public final class ArgumentKeys {

    @NotNull
    public static final String FIRST_PARAM = "param1";
    @NotNull
    public static final String SECOND_PARAM = "param2";
}

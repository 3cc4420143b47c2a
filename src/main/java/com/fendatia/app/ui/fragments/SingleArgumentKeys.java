/*
 * Holds a single constant key string, "param1", for fragment arguments.
 */
package com.fendatia.app.ui.fragments;

import org.jetbrains.annotations.NotNull;

public final class SingleArgumentKeys {

    @NotNull
    public static final String FIRST_PARAM = "param1";
}

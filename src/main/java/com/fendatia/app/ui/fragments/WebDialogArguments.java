/*
 * Holds argument key strings for title, message and link. The fields are static but not final, so
 * any code can reassign them.
 */
package com.fendatia.app.ui.fragments;

import org.jetbrains.annotations.NotNull;

public final class WebDialogArguments {

    @NotNull
    public static String TITLE = "title";
    @NotNull
    public static String MESSAGE = "message";
    @NotNull
    public static String LINK = "link";
}

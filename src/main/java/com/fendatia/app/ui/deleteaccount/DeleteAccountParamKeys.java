/*
 * Holds two constant key strings, "param1" and "param2", for delete-account parameters.
 */
package com.fendatia.app.ui.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountParamKeys {

    @NotNull
    public static final String FIRST_PARAM = "param1";
    @NotNull
    public static final String SECOND_PARAM = "param2";
}

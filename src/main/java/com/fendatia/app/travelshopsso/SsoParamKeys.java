/*
 * Holds two constant key strings, "param1" and "param2", for passing SSO parameters.
 */
package com.fendatia.app.travelshopsso;

import org.jetbrains.annotations.NotNull;

public final class SsoParamKeys {

    @NotNull
    public static final String FIRST_PARAM = "param1";
    @NotNull
    public static final String SECOND_PARAM = "param2";
}

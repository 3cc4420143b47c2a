/*
 * Holds one shared argument key, "param1", so code that writes and reads that argument uses the
 * same string.
 */
package com.fendatia.app.ui.vouchers;

import org.jetbrains.annotations.NotNull;

public final class VouchersArgs {
   
    @NotNull
    public static final String ARG_PARAM1_KEY = "param1";
    
}

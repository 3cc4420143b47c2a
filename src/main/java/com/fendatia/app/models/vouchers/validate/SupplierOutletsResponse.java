/*
 * A Gson-mapped response holding a return code and a list of supplier outlets. If a key is missing
 * from the JSON, Gson leaves that field null.
 */
package com.fendatia.app.models.vouchers.validate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class SupplierOutletsResponse {
    @SerializedName("returnCode")
    @Nullable
    private String returnCode;
    /**
     * This can be null when the key is absent and empty when the JSON array is empty, so callers
     * should handle both cases.
     */
    @SerializedName("supplierOutlets")
    @Nullable
    private List<SupplierOutlet> supplierOutlets;

    @Nullable
    public final String getReturnCode() {
        return this.returnCode;
    }


    @Nullable
    public final List<SupplierOutlet> getSupplierOutlets() {
        return this.supplierOutlets;
    }


    public final void setReturnCode(@Nullable String returnCode) {
        this.returnCode = returnCode;
    }

    public final void setSupplierOutlets(@Nullable List<SupplierOutlet> supplierOutlets) {
        this.supplierOutlets = supplierOutlets;
    }
}

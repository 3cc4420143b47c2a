/*
 * A Gson-mapped entry for one supplier outlet, holding an address, an id and a name, all nullable.
 * Each SerializedName key matches its field name exactly, including the spelling "outlerAddress".
 */
package com.fendatia.app.models.vouchers.validate;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class SupplierOutlet {
    /**
     * Typed as Object, so Gson fills it with whatever generic value matches the JSON, such as a
     * map, list, string, number or boolean, and readers must check its type.
     */
    @SerializedName("outlerAddress")
    @Nullable
    private Object outlerAddress;
    @SerializedName("outletId")
    @Nullable
    private Long outletId;
    @SerializedName("outletName")
    @Nullable
    private String outletName;

    @Nullable
    public final Object getOutlerAddress() {
        return this.outlerAddress;
    }


    @Nullable
    public final Long getOutletId() {
        return this.outletId;
    }


    @Nullable
    public final String getOutletName() {
        return this.outletName;
    }


    public final void setOutlerAddress(@Nullable Object outlerAddress) {
        this.outlerAddress = outlerAddress;
    }

    public final void setOutletId(@Nullable Long outletId) {
        this.outletId = outletId;
    }

    public final void setOutletName(@Nullable String outletName) {
        this.outletName = outletName;
    }
}

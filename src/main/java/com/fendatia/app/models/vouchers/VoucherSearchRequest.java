/*
 * Mutable holder for the criteria of a voucher search: account, award order number, filter text, a
 * location, an outlet, paging, reward id and supplier PIN. Every field starts as null and changes
 * only through its setter, which stores the value exactly as given with no checks or conversion. A
 * caller fills in only the criteria it needs, and any field left unset reads back as null.
 */
package com.fendatia.app.models.vouchers;

import org.jetbrains.annotations.Nullable;

public final class VoucherSearchRequest {
    @Nullable
    private String accountId;
    @Nullable
    private String awardOrderNumber;
    @Nullable
    private String filterBy;
    /**
     * The coordinates are kept as strings, so nothing here parses them or checks their range; any
     * text, including an empty one, is stored as given.
     */
    @Nullable
    private String latitude;
    @Nullable
    private String longitude;
    /**
     * A boxed Long, so null can stand for no outlet chosen, as distinct from an id of 0.
     */
    @Nullable
    private Long outletId;
    @Nullable
    private String outletName;
    /**
     * The paging values are boxed Integers, so null can stand for not set; zero or negative sizes
     * are accepted just as they are.
     */
    @Nullable
    private Integer pageNumber;
    @Nullable
    private Integer pageSize;
    @Nullable
    private String rewardid;
    @Nullable
    private String supplierPin;

    @Nullable
    public final String getAccountId() {
        return this.accountId;
    }


    @Nullable
    public final String getAwardOrderNumber() {
        return this.awardOrderNumber;
    }


    @Nullable
    public final String getFilterBy() {
        return this.filterBy;
    }


    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }


    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }


    @Nullable
    public final Long getOutletId() {
        return this.outletId;
    }


    @Nullable
    public final String getOutletName() {
        return this.outletName;
    }


    @Nullable
    public final Integer getPageNumber() {
        return this.pageNumber;
    }


    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }


    @Nullable
    public final String getRewardid() {
        return this.rewardid;
    }


    @Nullable
    public final String getSupplierPin() {
        return this.supplierPin;
    }


    public final void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    public final void setAwardOrderNumber(@Nullable String awardOrderNumber) {
        this.awardOrderNumber = awardOrderNumber;
    }

    public final void setFilterBy(@Nullable String filterBy) {
        this.filterBy = filterBy;
    }

    public final void setLatitude(@Nullable String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable String longitude) {
        this.longitude = longitude;
    }

    public final void setOutletId(@Nullable Long outletId) {
        this.outletId = outletId;
    }

    public final void setOutletName(@Nullable String outletName) {
        this.outletName = outletName;
    }

    public final void setPageNumber(@Nullable Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(@Nullable Integer pageSize) {
        this.pageSize = pageSize;
    }

    public final void setRewardid(@Nullable String rewardid) {
        this.rewardid = rewardid;
    }

    public final void setSupplierPin(@Nullable String supplierPin) {
        this.supplierPin = supplierPin;
    }
}

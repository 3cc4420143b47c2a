/*
 * Gson model for one postal address with twelve nullable string fields, each with a plain getter
 * and setter. The JSON keys mix two styles: address parts use capitalised, underscored names such
 * as Address_Line1 and Post_Code, while id, addressChannelName and addressTemplateName are
 * camelCase. Java names are independent of these keys. Renaming a field is harmless, but editing
 * an annotation string stops that value from parsing and leaves it null.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhysicalAddress {

    @Expose
    @SerializedName("Address_Line1")
    @Nullable
    private String addressLine1;
    @Expose
    @SerializedName("Address_Line2")
    @Nullable
    private String addressLine2;
    @Expose
    @SerializedName("Building_Number")
    @Nullable
    private String buildingNumber;
    /**
     * Declared after buildingNumber, but field order does not affect Gson parsing, and toString
     * imposes its own order.
     */
    @Expose
    @SerializedName("Address_Line3")
    @Nullable
    private String addressLine3;
    @Expose
    @SerializedName("Building_Name")
    @Nullable
    private String buildingName;
    @Expose
    @SerializedName("id")
    @Nullable
    private String id;
    @Expose
    @SerializedName("Post_Code")
    @Nullable
    private String postCode;
    @Expose
    @SerializedName("addressChannelName")
    @Nullable
    private String addressChannelName;
    /**
     * Template and channel names travel with the address as plain strings, and nothing here
     * interprets them.
     */
    @Expose
    @SerializedName("addressTemplateName")
    @Nullable
    private String addressTemplateName;
    /**
     * County and Country are separate keys that differ by one letter; check both annotations when
     * editing either.
     */
    @Expose
    @SerializedName("County")
    @Nullable
    private String county;
    @Expose
    @SerializedName("City")
    @Nullable
    private String city;
    @Expose
    @SerializedName("Country")
    @Nullable
    private String country;

    /**
     * Getters return the stored reference directly, which is null for any part the payload
     * omitted.
     */
    @Nullable
    public final String getAddressChannelName() {
        return this.addressChannelName;
    }

    @Nullable
    public final String getAddressLine1() {
        return this.addressLine1;
    }

    @Nullable
    public final String getAddressLine2() {
        return this.addressLine2;
    }

    @Nullable
    public final String getAddressLine3() {
        return this.addressLine3;
    }

    @Nullable
    public final String getAddressTemplateName() {
        return this.addressTemplateName;
    }

    @Nullable
    public final String getBuildingName() {
        return this.buildingName;
    }

    @Nullable
    public final String getBuildingNumber() {
        return this.buildingNumber;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getCountry() {
        return this.country;
    }

    @Nullable
    public final String getCounty() {
        return this.county;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getPostCode() {
        return this.postCode;
    }

    /**
     * Setters accept null and do no trimming or validation.
     */
    public final void setAddressChannelName(@Nullable String addressChannelName) {
        this.addressChannelName = addressChannelName;
    }

    public final void setAddressLine1(@Nullable String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(@Nullable String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setAddressLine3(@Nullable String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public final void setAddressTemplateName(@Nullable String addressTemplateName) {
        this.addressTemplateName = addressTemplateName;
    }

    public final void setBuildingName(@Nullable String buildingName) {
        this.buildingName = buildingName;
    }

    public final void setBuildingNumber(@Nullable String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setCountry(@Nullable String country) {
        this.country = country;
    }

    public final void setCounty(@Nullable String county) {
        this.county = county;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setPostCode(@Nullable String postCode) {
        this.postCode = postCode;
    }

    /**
     * The order is id, template, channel, country, county, building number and name, the three
     * address lines, city, then postcode. This differs from the declaration order.
     */
    @Override
    @NotNull
    public String toString() {
        // Any unset part prints as null. With only City "X" set, the output ends "city=X,
        // postCode=null}" and every earlier entry reads null.
        return "{id=" + this.id + ", addressTemplateName=" + this.addressTemplateName + ", addressChannelName=" + this.addressChannelName + ", country=" + this.country + ", county=" + this.county + ", buildingNumber=" + this.buildingNumber + ", buildingName=" + this.buildingName + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", addressLine3=" + this.addressLine3 + ", city=" + this.city + ", postCode=" + this.postCode + "}";
    }
}

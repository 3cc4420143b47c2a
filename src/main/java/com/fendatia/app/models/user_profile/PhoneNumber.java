/*
 * Gson model for one telephone contact holding id, channel name, value and subtype strings. It is
 * built through a four-argument constructor and changed through setters.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("addressChannelName")
    @Expose
    private String addressChannelName;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("subType")
    @Expose
    private String subType;

    /**
     * The parameter order puts subType before value, unlike the field order. Swapping the last two
     * arguments stores the number as the subtype without raising any error.
     */
    public PhoneNumber(String id, String addressChannelName, String subType, String value) {
        this.id = id;
        this.addressChannelName = addressChannelName;
        this.value = value;
        this.subType = subType;
    }

    public String getAddressChannelName() {
        return addressChannelName;
    }

    public String getId() {
        return id;
    }

    public String getSubType() {
        return subType;
    }

    public String getValue() {
        return value;
    }

    public void setAddressChannelName(String addressChannelName) {
        this.addressChannelName = addressChannelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints id, addressChannelName, value and subType in that order, following the field order
     * rather than the constructor order; nulls print as "null".
     */
    @Override
    public String toString() {
        return "{" + "id='" + id + ", " + "addressChannelName='" + addressChannelName + '\'' + ", " + "value='" + value + ", " + "subType='" + subType + '}';
    }
}

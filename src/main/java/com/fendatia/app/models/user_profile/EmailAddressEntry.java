/*
 * Gson model for one email contact: an id, a channel name and the address value, all nullable
 * strings with plain accessors. Its toString output nests inside the string form of
 * ContactDetails.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmailAddressEntry {
    @Expose
    @SerializedName("id")
    @Nullable
    private String id;
    /**
     * Uses the same key as PhoneNumber and PhysicalAddress, giving the three contact types a
     * shared shape.
     */
    @Expose
    @SerializedName("addressChannelName")
    @Nullable
    private String addressChannelName;
    @Expose
    @SerializedName("value")
    @Nullable
    private String value;

    @Nullable
    public final String getAddressChannelName() {
        return this.addressChannelName;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final void setAddressChannelName(@Nullable String addressChannelName) {
        this.addressChannelName = addressChannelName;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setValue(@Nullable String value) {
        this.value = value;
    }

    /**
     * Nulls print literally, so an entry with only value "x" set renders as "{id=null,
     * addressChannelName=null, value=x}".
     */
    @Override
    @NotNull
    public String toString() {
        return "{id=" + this.id + ", addressChannelName=" + this.addressChannelName + ", value=" + this.value + "}";
    }
}

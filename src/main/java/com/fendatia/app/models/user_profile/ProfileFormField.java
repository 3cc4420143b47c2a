/*
 * Gson model for one profile form entry holding a name, a label and populatedData, all nullable
 * strings passed through plain accessors.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileFormField {

    @Expose
    @SerializedName("name")
    @Nullable
    private String name;
    @Expose
    @SerializedName("label")
    @Nullable
    private String label;
    /**
     * Typed as String, so Gson reads a JSON number or boolean here as its text, while an object or
     * array fails to parse.
     */
    @Expose
    @SerializedName("populatedData")
    @Nullable
    private String populatedData;

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPopulatedData() {
        return this.populatedData;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPopulatedData(@Nullable String populatedData) {
        this.populatedData = populatedData;
    }

    /**
     * Nulls print as "null", for example "{name=x, label=null, populatedData=null}".
     */
    @Override
    @NotNull
    public String toString() {
        return "{name=" + this.name + ", label=" + this.label + ", populatedData=" + this.populatedData + "}";
    }
}

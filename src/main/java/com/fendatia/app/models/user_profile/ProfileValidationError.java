/*
 * Gson model for one profile field's validation result: success, default value, parameters, field,
 * code, rejected value and message. It mirrors the keys of FieldValidationError but types
 * parameters as List<Object>. Here the parameters value must arrive as a JSON array or null,
 * whereas the errors package model accepts any JSON shape.
 */
package com.fendatia.app.models.user_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileValidationError {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * Accepts any JSON value; numbers arrive as Double.
     */
    @SerializedName("defaultValue")
    @Expose
    private Object defaultValue;
    /**
     * Elements are read as generic Gson values, so [2, "x"] becomes Double 2.0 and String "x". An
     * absent key leaves the list null.
     */
    @SerializedName("parameters")
    @Expose
    private List<Object> parameters = null;
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("validationCode")
    @Expose
    private String validationCode;
    @SerializedName("invalidValue")
    @Expose
    private String invalidValue;
    @SerializedName("validationMessage")
    @Expose
    private String validationMessage;

    public Object getDefaultValue() {
        return defaultValue;
    }

    public String getField() {
        return field;
    }

    public String getInvalidValue() {
        return invalidValue;
    }

    public List<Object> getParameters() {
        return parameters;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public String getValidationMessage() {
        return validationMessage;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setInvalidValue(String invalidValue) {
        this.invalidValue = invalidValue;
    }

    public void setParameters(List<Object> parameters) {
        this.parameters = parameters;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }
}

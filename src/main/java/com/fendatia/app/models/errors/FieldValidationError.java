/*
 * Gson model for one field's validation result: the field name, rejected value, code, message and
 * success flag. Every property is a plain mutable field read and written through a getter and
 * setter pair with no checks.
 */
package com.fendatia.app.models.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FieldValidationError {

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a String, a Double for any
     * number, a Boolean, a list or a map. A default of 5 comes back as 5.0.
     */
    @SerializedName("defaultValue")
    @Expose
    private Object defaultValue;
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("invalidValue")
    @Expose
    private String invalidValue;
    /**
     * Also Object, so it accepts a JSON object or an array alike.
     */
    @SerializedName("parameters")
    @Expose
    private Object parameters;
    /**
     * Boxed Boolean, so it stays null when the key is absent, and unboxing it directly would
     * throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("validationCode")
    @Expose
    private String validationCode;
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

    public Object getParameters() {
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

    public void setParameters(Object parameters) {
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

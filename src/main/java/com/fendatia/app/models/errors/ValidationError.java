/*
 * Gson model for a single validation outcome with the same keys as FieldValidationError. Here
 * validationMessage is typed as Object, so a message that arrives as a JSON object or array still
 * parses. Accessors are plain pass-throughs without checks.
 */
package com.fendatia.app.models.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidationError {

    /**
     * Object-typed values take Gson's generic shapes: Double for numbers, or String, Boolean, a
     * list or a map. A default of 3 reads back as 3.0.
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
    @SerializedName("parameters")
    @Expose
    private Object parameters;
    /**
     * Null when the response omits the key.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("validationCode")
    @Expose
    private String validationCode;
    /**
     * A plain JSON string arrives as a String, but callers must check the runtime type before
     * treating the message as text.
     */
    @SerializedName("validationMessage")
    @Expose
    private Object validationMessage;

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

    public Object getValidationMessage() {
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

    public void setValidationMessage(Object validationMessage) {
        this.validationMessage = validationMessage;
    }
}

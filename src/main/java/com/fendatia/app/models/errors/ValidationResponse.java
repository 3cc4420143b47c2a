/*
 * Top-level Gson model for a validation reply: a success flag plus lists of per-field results, all
 * results and nested fields. The two result lists use different element types. Which getter a
 * caller reads therefore decides whether each message comes back as String or as Object.
 */
package com.fendatia.app.models.errors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidationResponse {

    /**
     * The explicit null initialisers mean a missing key leaves the list null rather than empty, so
     * null-check it before iterating.
     */
    @SerializedName("allValidationResults")
    @Expose
    private List<ValidationError> allValidationResults = null;
    @SerializedName("nestedFields")
    @Expose
    private List<NestedField> nestedFields = null;
    /**
     * Boxed, so an absent key leaves it null.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("validationResults")
    @Expose
    private List<FieldValidationError> validationResults = null;

    public List<ValidationError> getAllValidationResults() {
        return allValidationResults;
    }

    public List<NestedField> getNestedFields() {
        return nestedFields;
    }

    public Boolean getSuccess() {
        return success;
    }

    public List<FieldValidationError> getValidationResults() {
        return validationResults;
    }

    public void setAllValidationResults(List<ValidationError> allValidationResults) {
        this.allValidationResults = allValidationResults;
    }

    public void setNestedFields(List<NestedField> nestedFields) {
        this.nestedFields = nestedFields;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setValidationResults(List<FieldValidationError> validationResults) {
        this.validationResults = validationResults;
    }
}

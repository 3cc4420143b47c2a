/*
 * Read-only pair of name strings whose fields are final and set at their declaration, with no
 * setters.
 */
package com.fendatia.app.models;

import org.jetbrains.annotations.NotNull;

public final class PersonName {
    @NotNull
    private final String firstName = "";
    @NotNull
    private final String surName = "";

    @NotNull
    public final String getFirstName() {
        return this.firstName;
    }

    @NotNull
    public final String getSurName() {
        return this.surName;
    }
}

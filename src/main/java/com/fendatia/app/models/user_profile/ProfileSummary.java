/*
 * Plain holder for a member id, a first name and an email, with no Gson annotations. Every field
 * starts null until its setter runs.
 */
package com.fendatia.app.models.user_profile;

import org.jetbrains.annotations.Nullable;

public final class ProfileSummary {
    @Nullable
    private String memberId;
    @Nullable
    private String firstName;
    @Nullable
    private String email;

    /**
     * Returns the stored value unchanged, or null if it was never set.
     */
    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    @Nullable
    public final String getMemberId() {
        return this.memberId;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    public final void setMemberId(@Nullable String memberId) {
        this.memberId = memberId;
    }
}

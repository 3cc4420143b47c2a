/*
 * Builds a new Gson JsonObject on each call, with clientId and clientSecret properties set from
 * fixed string literals.
 */
package com.fendatia.app.models.tpaAuthentication;

import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;

public final class TpaAuthenticationRequest {
    @NotNull
    public final JsonObject toRequestBody() {

        JsonObject object = new JsonObject();
        object.addProperty("clientId", "YOUR_CLIENT_ID");
        object.addProperty("clientSecret", "YOUR_CLIENT_SECRET");
        return object;
    }
}

/*
 * Callbacks for sharing: an analytics event with partner name and campaign id, a nullable result
 * Uri, or an error.
 */
package com.fendatia.app.listener;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShareListener {
    void onShareAnalytics(@NotNull String partnerName, @NotNull String dnaCampaignId);

    void getShareIntent(@Nullable Uri sharedUri);

    void onError();
}

/*
 * Gson model for one notification: an identifier, short and full titles, a description and two
 * image URLs, each a nullable string with a plain getter and setter. @SerializedName decouples the
 * m-prefixed Java names from the JSON keys. The fields can be renamed freely, but the annotation
 * strings must match the payload.
 */
package com.fendatia.app.models.generalNotification;

import com.google.gson.annotations.SerializedName;

public class NotificationItem {
    @SerializedName("description")
    private String mDescription;
    @SerializedName("notificationId")
    private String mNotificationId;
    @SerializedName("partnerLogoUrl")
    private String mPartnerLogoUrl;
    @SerializedName("bleedImageUrl")
    private String mBleedImageUrl;
    @SerializedName("shortTitle")
    private String mShortTitle;

    @SerializedName("title")
    private String mTitle;

    public String getBleedImageUrl() {
        return mBleedImageUrl;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getNotificationId() {
        return mNotificationId;
    }

    public String getPartnerLogoUrl() {
        return mPartnerLogoUrl;
    }

    public String getShortTitle() {
        return mShortTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setBleedImageUrl(String bleedImageUrl) {
        this.mBleedImageUrl = bleedImageUrl;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setNotificationId(String notificationId) {
        this.mNotificationId = notificationId;
    }

    public void setPartnerLogoUrl(String partnerLogoUrl) {
        this.mPartnerLogoUrl = partnerLogoUrl;
    }

    public void setShortTitle(String shortTitle) {
        this.mShortTitle = shortTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

}

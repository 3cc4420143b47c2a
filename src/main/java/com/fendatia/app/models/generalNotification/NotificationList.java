/*
 * Gson wrapper whose itemsList key holds the notification items; the list is null when that key is
 * absent.
 */
package com.fendatia.app.models.generalNotification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {
    @SerializedName("itemsList")
    private List<NotificationItem> mItemsList;

    public List<NotificationItem> getItemsList() {
        return mItemsList;
    }

    public void setItemsList(List<NotificationItem> mItemsList) {
        this.mItemsList = mItemsList;
    }
}

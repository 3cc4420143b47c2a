/*
 * Keeps process-wide user balance and navigation flags in static fields. The INSTANCE getters and
 * setters read and write those same fields, so direct field access and any UserState object see
 * the same values.
 */
package com.fendatia.app.utils;

import org.jetbrains.annotations.NotNull;

public final class UserState {
    /**
     * Starts at 0 when the class loads. Being public and static, it can be written without the
     * setter.
     */
    public static int userBalance;
    public static int userTotalBalance;
    public static boolean stopCounting;

    /* Flag telling whether the user navigated to a collect/spend offer */
    public static boolean fromCollectSpendOffers;

    @NotNull
    public static final UserState INSTANCE = new UserState();

    public final int getUserBalance() {
        return userBalance;
    }

    public final void setUserBalance(int value) {
        userBalance = value;
    }

    public final int getUserTotalBalance() {
        return userTotalBalance;
    }

    public final void setUserTotalBalance(int value) {
        userTotalBalance = value;
    }

    public final boolean getStopCounting() {
        return stopCounting;
    }

    public final void setStopCounting(boolean value) {
        stopCounting = value;
    }

    public final boolean isFromCollectSpendOffers() {
        return fromCollectSpendOffers;
    }

    public final void setFromCollectSpendOffers(boolean value) {
        fromCollectSpendOffers = value;
    }

}

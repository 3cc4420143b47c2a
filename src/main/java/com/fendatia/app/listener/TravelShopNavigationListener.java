/*
 * Single no-argument callback that asks the implementer to move to the travel shop.
 */
package com.fendatia.app.listener;

public interface TravelShopNavigationListener {
    void moveToTravelShop();
}

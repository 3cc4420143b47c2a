/*
 * Nests three event types, each carrying one Boolean; GoToHomeEvent alone is not a data class, so
 * it has no value equality.
 */
package com.fendatia.app.rxbus

/**
 * Rx event.
 */
class RxEvent {

    data class VoucherSelectedEvent(
            val voucherSelected: Boolean
    )
    class GoToHomeEvent(
            val goToHome: Boolean
    )
    data class OutletUpdated(
            val outletUpdated: Boolean
    )

}

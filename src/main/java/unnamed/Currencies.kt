package unnamed

/** One balance line (amount, currency): the same item as the redeem Currency. */
typealias Currencies = com.fendatia.app.models.redeem.Currency

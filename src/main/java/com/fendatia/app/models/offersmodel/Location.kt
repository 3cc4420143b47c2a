package com.fendatia.app.models.offersmodel

/** One outlet of an offer: the same item as SupplierOutletsItem. */
typealias Location = com.fendatia.app.models.SupplierOutletsItem

package com.fendatia.app.models

/**
 * Error envelope {"errors":[...]}.
 */
data class ErrorsRs(
    val errors: List<Errors> = ArrayList()
)

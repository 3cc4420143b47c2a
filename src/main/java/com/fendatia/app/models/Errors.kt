package com.fendatia.app.models

/** One API error (validationCode, validationMessage, field): the same item as FieldValidationError. */
typealias Errors = com.fendatia.app.models.errors.FieldValidationError

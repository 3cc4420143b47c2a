/*
 * An empty class in the errors package that declares no properties or behaviour.
 */
package com.fendatia.app.models.errors

class NestedField

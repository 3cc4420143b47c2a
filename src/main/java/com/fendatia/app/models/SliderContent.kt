/*
 * Wraps a single mutable url string for slider content.
 */
package com.fendatia.app.models

data class SliderContent(
    var url: String
) {
    override fun toString(): String = "SlidercontentX(url=$url)"
}

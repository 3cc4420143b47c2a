/*
 * A clickable text span that passes its stored text to the callback when tapped.
 */
package com.fendatia.app.utils

import android.text.style.ClickableSpan
import android.view.View

class SpanClickListener(private val callback: (String) -> Unit, private val spanText: String) :
    ClickableSpan() {

    override fun onClick(p0: View) {
        callback(spanText)
    }
}

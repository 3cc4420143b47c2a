/*
 * Empties the vouchers search field, shows its cursor, then requests focus on it, in that order.
 */
package com.fendatia.app.ui.vouchers

class ClearSearchBoxAction(
    private val fragment: VouchersFragment
) : Function0<Unit> {
    override fun invoke() {
        // The ?. skips clearing when the field has no text.
        fragment.binding.editText.text?.clear()
        fragment.binding.editText.isCursorVisible = true
        fragment.binding.editText.requestFocus(0)
    }
}

/*
 * Resets the search box to empty text with a visible cursor and requests focus for it.
 */
package com.fendatia.app.ui.vouchers

class ClearSearchTextAction(
    private val fragment: VouchersFragment
) : Function0<Unit> {
    override fun invoke() {
        // With null text, the ?. skips the clear step.
        fragment.binding.editText.text?.clear()
        fragment.binding.editText.isCursorVisible = true
        fragment.binding.editText.requestFocus(0)
    }
}

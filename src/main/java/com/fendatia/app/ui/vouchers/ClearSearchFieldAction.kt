/*
 * Clears the fragment's search EditText, makes its cursor visible again, and gives it focus.
 */
package com.fendatia.app.ui.vouchers

class ClearSearchFieldAction(
    private val fragment: VouchersFragment
) : Function0<Unit> {
    override fun invoke() {
        // Nothing is cleared if the text is null.
        fragment.binding.editText.text?.clear()
        fragment.binding.editText.isCursorVisible = true
        fragment.binding.editText.requestFocus(0)
    }
}

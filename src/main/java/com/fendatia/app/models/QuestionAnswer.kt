/*
 * Holds one answer option for a question, with answerCode and the selection flag left mutable.
 */
package com.fendatia.app.models

data class QuestionAnswer(
    val position: Int?,
    val questionCode: String?,
    val name: String?,
    var answerCode: String?,
    var isSelected: Boolean = false
) {
    /**
     * Logged under the label QuestionAnswersListModel.
     */
    override fun toString(): String =
        "QuestionAnswersListModel(position=$position, questionCode=$questionCode, name=$name, answerCode=$answerCode, isSelected=$isSelected)"
}

package com.fendatia.app.ui.login.otp.model

/*
* The ids sent with every 2FA send request
* applicationId : the id of the application
* messageId: the id of the message
* */
data class AuthIds(
    val applicationId: String? = "YOUR_APPLICATION_ID",
    val messageId: String? = "YOUR_MESSAGE_ID"
)

/*
 * Holds the outcome of fetching a chat link: Error has a status code defaulting to 0, and Success
 * has the parsed response and a required code.
 */
package com.dalrenia.biomobileplus.android.dashboard.models

sealed class GetConversaChatLinkCall{
    class Error(val statusCode: Int = 0) : GetConversaChatLinkCall()
    class Success(
        val conversaResponse: ConversaReponseModel,
        val statusCode: Int
    ) : GetConversaChatLinkCall()

}

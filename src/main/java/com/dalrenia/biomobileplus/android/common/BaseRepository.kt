package com.dalrenia.biomobileplus.android.common

import com.dalrenia.biomobileplus.android.api.model.ErrorItem
import com.dalrenia.biomobileplus.android.api.model.GenericApiErrorModel
import com.google.gson.Gson
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Error handling shared by the repositories: turns a failed response's body, or a message of
 * their own, into the API's error model.
 */
open class BaseRepository {

    /**
     * Parses the `{"errors": [...]}` body of a failed response. A missing or unreadable body gives
     * a model with no errors.
     */
    internal fun getErrorResponse(errorBody: ResponseBody?): GenericApiErrorModel {
        return try {
            // use closes the stream whether parsing succeeds or throws.
            errorBody?.charStream()?.use {
                Gson().fromJson(it, GenericApiErrorModel::class.java)
            } ?: GenericApiErrorModel()
        } catch (e: Exception) {
            // Malformed JSON is logged and falls back to an empty model, so callers never see the
            // exception.
            Timber.e(e, "Can not parse error body")
            GenericApiErrorModel()
        }
    }

    /**
     * One error whose detail is [message], for failures that produced no error body.
     */
    internal fun getUnknownError(message: String): GenericApiErrorModel {
        // The other ErrorItem fields keep their defaults.
        return GenericApiErrorModel(listOf(ErrorItem(detail = message)))
    }
}

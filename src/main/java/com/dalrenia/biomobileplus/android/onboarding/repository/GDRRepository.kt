/*
 * Fetches a server URL and region from the GDR service for one identifier and caches them in
 * preferences. callGDRAndCacheResponse maps every outcome to a GDRResponseStatus. Only a
 * successful response with a body passes the URL and region to saveGDRConfigInPrefs, which drops
 * bioHubId when the region changes.
 */
package com.dalrenia.biomobileplus.android.onboarding.repository

import com.dalrenia.biomobileplus.android.common.BaseRepository
import com.dalrenia.biomobileplus.android.dispatcher.DispatcherProvider
import com.dalrenia.biomobileplus.android.onboarding.api.GDRApi
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRIdentifier
import com.dalrenia.biomobileplus.android.onboarding.api.models.GDRResponseStatus
import com.dalrenia.biomobileplus.android.onboarding.models.GDRPreferenceModel
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GDRRepository @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val gdrApi: GDRApi,
    private val gdrPrefs: GDRPreferenceModel
) : BaseRepository() {

    suspend fun callGDRAndCacheResponse(identifier: GDRIdentifier, value: String) :  GDRResponseStatus {
        return withContext(dispatchers.io()) {
            try {
                val response = gdrApi.getServiceDiscoveryConfig(generateGDRQuery(identifier, value))
                if(response.isSuccessful){
                    // A successful response with no body becomes GDRError without a code, and
                    // nothing is cached.
                    response.body()?.let {
                        val gdrSuccess = GDRResponseStatus.GDRSuccess(it, response.code())
                        saveGDRConfigInPrefs(gdrSuccess.gdrResponse.data.serverUrl, gdrSuccess.gdrResponse.data.serverRegion)
                        gdrSuccess
                    } ?: GDRResponseStatus.GDRError()

                } else {
                    // Only 400 and 404 parse the error body into GDRFailed. Any other failure
                    // status becomes GDRError carrying that code, and a thrown exception becomes
                    // GDRError without one.
                    if(response.code() == 400 || response.code() == 404){
                        val errorResponse = getErrorResponse(response.errorBody())
                        GDRResponseStatus.GDRFailed(errorResponse, response.code())
                    } else {
                        GDRResponseStatus.GDRError(response.code())
                    }
                }
            } catch(e: Exception){
                GDRResponseStatus.GDRError()
            }
        }
    }

    fun saveGDRConfigInPrefs(serverURL: String, serverRegion: String) {
        gdrPrefs.gdrServerURL.set(serverURL)
        // This must run before the region is overwritten on the next line, because it compares
        // against the stored value.
        resetBioHubIdIfRegionChanged(gdrPrefs.gdrServerRegion.get(), serverRegion)
        gdrPrefs.gdrServerRegion.set(serverRegion)
    }


    private fun resetBioHubIdIfRegionChanged(storedRegion: String, serverRegion: String){
        // An empty region on either side skips the reset. For example, stored EU and new US
        // deletes bioHubId, while equal regions keep it.
        if(storedRegion.length > 0 && serverRegion.length > 0){
            if(storedRegion != serverRegion){
                gdrPrefs.bioHubId.delete()
            }
        }

    }

    /**
     * Yields a one-entry map whose key is identifier.value.
     */
    private fun generateGDRQuery(identifier: GDRIdentifier, value: String) : Map<String, String>{
        val queryParams = mutableMapOf<String, String>()
        queryParams[identifier.value] = value
        return queryParams
    }
}

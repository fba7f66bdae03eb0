/*
 * Resolves the API base URL for a device profile type from one of two config sources, and returns
 * it only when isValidUrl accepts it, so callers get either a valid URL or null.
 */
package com.dalrenia

object BaseUrlProvider {



    fun getApiBaseUrl(bioAPIType: DeviceProfileType) : String? {
         // DEFAULT has no endpoint. Each other type reads its URL from a different config source.
         return  when (bioAPIType) {
             DeviceProfileType.DEFAULT -> null
             DeviceProfileType.GDR -> {
                LaunchDarklyConfigManager.instance
                    .gdrApiEndpoint
            }
            DeviceProfileType.GDR_GATEWAY -> {
                PreferenceStore.ConfigStoreProvider.configStore
                    .getString("KEY_GDR_GATEWAY_BASE_URL", null)
            }
            DeviceProfileType.GDR_WEARABLE -> {
                PreferenceStore.ConfigStoreProvider.configStore
                    .getString("KEY_GDR_WEARABLE_BASE_URL", null)
            }
        }.let { apiBaseUrl ->
            return if (apiBaseUrl != null && isValidUrl(apiBaseUrl)) {
                // A missing URL and one rejected by isValidUrl both yield null, as DEFAULT does,
                // so callers cannot tell these cases apart.
                apiBaseUrl
            } else null
        }
    }


}

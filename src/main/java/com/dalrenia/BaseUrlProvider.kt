package com.dalrenia

object BaseUrlProvider {



    fun getApiBaseUrl(bioAPIType: DeviceProfileType) : String? {
         // UNKNOWN has no endpoint. Each other type reads its URL from a different config source.
         return  when (bioAPIType) {
             DeviceProfileType.UNKNOWN -> null
             DeviceProfileType.PROVISIONING -> {
                LaunchDarklyConfigManager.LibConfigFactory.getInstance()
                    .getGdrApiEndpoint()
            }
            DeviceProfileType.SYNC_HOST -> {
                PreferenceStore.ConfigStoreProvider.get()
                    .getString("KEY_GDR_GATEWAY_BASE_URL", null)
            }
            DeviceProfileType.CLOUD_SYNC_HOST -> {
                PreferenceStore.ConfigStoreProvider.get()
                    .getString("KEY_GDR_WEARABLE_BASE_URL", null)
            }
        }.let { apiBaseUrl ->
            return if (apiBaseUrl != null && NetworkUtils.isValidUrl(apiBaseUrl)) {
                apiBaseUrl
            } else null
        }
    }


}

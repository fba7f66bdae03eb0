/*
 * Stands in for the configuration side of the LaunchDarkly Android client
 * (com.launchdarkly:launchdarkly-android-client-sdk), which no registry here serves: LDConfig with
 * its Builder, Components.streamingDataSource() and its builder. The stand-in client (LDClient)
 * reads its flags from a local file, so the key and data-source settings are only kept.
 */
package com.launchdarkly.sdk.android

class LDConfig private constructor(
    internal val mobileKey: String,
    internal val generateAnonymousKeys: Boolean,
    internal val backgroundPollIntervalMillis: Int?
) {

    class Builder(val autoEnvAttributes: AutoEnvAttributes) {
        private var mobileKey = ""
        private var generateAnonymousKeys = false
        private var dataSource: StreamingDataSourceBuilder? = null

        fun mobileKey(mobileKey: String) = apply { this.mobileKey = mobileKey }

        fun generateAnonymousKeys(generateAnonymousKeys: Boolean) =
            apply { this.generateAnonymousKeys = generateAnonymousKeys }

        fun dataSource(dataSource: StreamingDataSourceBuilder) = apply { this.dataSource = dataSource }

        fun build() = LDConfig(mobileKey, generateAnonymousKeys, dataSource?.backgroundPollIntervalMillis)

        enum class AutoEnvAttributes { Enabled, Disabled }
    }
}

object Components {
    @JvmStatic
    fun streamingDataSource() = StreamingDataSourceBuilder()
}

class StreamingDataSourceBuilder {
    var backgroundPollIntervalMillis: Int? = null
        private set

    fun backgroundPollIntervalMillis(millis: Int) = apply { backgroundPollIntervalMillis = millis }
}

/*
 * Calls the two static-asset endpoints of DashboardApi through a Retrofit client like the app's,
 * passing a full URL on each call, and checks what the answers contain. The tips test needs
 * default tiles and a non-empty collection for the RIVER1 code. The discontinue test needs LAKE22
 * to be absent from the collections, so the default support info applies, and checks its email.
 */
package com.dalrenia.biomobileplus.android.dashboard

import com.dalrenia.biomobileplus.android.dashboard.api.DashboardApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.servers.StandInServer

/** The dashboard's tips tiles and discontinue-monitoring info from the fixed static hosts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardStaticAssetsTest {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the server is
     * running before the api below is built.
     */
    init { StandInServer.start() }

    // As AppModule builds it: placeholder base URL; these @Url calls go to the hosts named in DashboardRepository.
    private val api = Retrofit.Builder().baseUrl("https://backend.example")
        .addConverterFactory(GsonConverterFactory.create()).build().create(DashboardApi::class.java)

    @Test
    fun `tips list has default tiles and a collection for the registration code`() = runBlocking {
        val response = api.getTipsList("https://static-assets.example/help-tile/multiple-tiles.json")
        val tips = response.body()!!.topTenList
        assertTrue(tips.defaultTips.defaultTipsList.isNotEmpty())
        // first throws if no collection lists RIVER1, which fails the test as well.
        assertTrue(tips.userTipsCollection.first { "RIVER1" in it.registrationCodeList }.userTipsList.isNotEmpty())
    }

    @Test
    fun `discontinue monitoring info falls back to the default for unlisted codes`() = runBlocking {
        val info = api.getDiscontinueMonitoringInfoList("https://static-assets.example/discharge_redirect.json").body()!!
        // No entry lists LAKE22, so the app would fall back to defaultSupportInfo, checked next.
        assertTrue(info.collection.none { "LAKE22" in it.regCodes })
        assertEquals(listOf("support@vendor.example"), info.defaultSupportInfo.email)
    }
}

/*
 * Calls the app's ApiFactory clients directly, with no screens, against a server that
 * ApiServer.startForApp starts before each test with FakeAndroidKeyStore installed. It checks that
 * the first common call stores the common secret and that a user check tells a member from a
 * non-member. It also checks that a signed-in call returns the user's data and that a signed-out
 * token comes back through ApiCallback2's error path.
 */
package com.bririria.playgeto.network

import android.os.Looper
import app.storage.CommonKeyStore
import com.bririria.playgeto.AppHost
import com.bririria.playgeto.FakeAndroidKeyStore
import com.bririria.playgeto.network.request.NPGAppInitNonAuthReq
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.response.NPGAppInitResponse
import com.bririria.playgeto.stub.server.ApiServer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The app's own clients (ApiFactory, with the real stores) against the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    /**
     * Expected values are read from ApiServer.DEFAULT_DATA, parsed again for each test instance.
     */
    private val data = JsonParser.parseString(File(ApiServer.DEFAULT_DATA).readText()).asJsonObject

    @Before
    fun setUp() {
        ApiServer.startForApp()
        FakeAndroidKeyStore.install()
    }

    @Test
    fun commonCallFetchesAndStoresTheCommonSecretFirst() {
        // No common key is stored yet, so the call below must fetch it.
        assertEquals("", CommonKeyStore.getCommonKey(AppHost.context))
        val answer = ApiFactory.createCommonApi().appInitNonAuth(NPGAppInitNonAuthReq()).execute().body()!!
        assertEquals(data["commonSecretKey"].asString, CommonKeyStore.getCommonKey(AppHost.context))
        assertEquals(1, answer.code)
        // Each guide URL is the drariria.api.url system property joined with a path from
        // useGuideUrls.
        assertEquals(data["useGuideUrls"].asJsonArray.map { System.getProperty("drariria.api.url") + it.asString }, answer.useGuideUrlList)
    }

    @Test
    fun commonKeyCallTellsAMemberFromANonMember() {
        val api = ApiFactory.createCommonApi()
        assertEquals(1, api.getUserExist(NPGUserExistReq("CHT100", null, "minjun.kim@example.com")).execute().body()!!.code)
        // An unknown email answers with code 2008 instead of 1.
        assertEquals(2008, api.getUserExist(NPGUserExistReq("CHT100", null, "nobody@example.com")).execute().body()!!.code)
    }

    @Test
    fun userKeyAndTokenCallAnswersWithTheUsersData() {
        AppHost.signIn("minjun.kim@example.com")
        val init = ApiFactory.createEncApi().getAppInit().execute().body()!!
        assertEquals(1, init.code)
        assertEquals("UTP200", init.userGrade)
        assertTrue(init.mIsNewsLetterAgree)
        assertFalse(init.mIsNightPushAgree)
    }

    @Test
    fun signedOutTokenReachesTheAppsErrorHandling() {
        AppHost.signIn("minjun.kim@example.com")
        // Sign-out succeeds with code 1, so the next call carries a signed-out token.
        assertEquals(1, ApiFactory.createEncApi().getUserSignOut().execute().body()!!.code)

        var error: Pair<Int, String>? = null
        ApiFactory.createEncApi().getAppInit().enqueue(object : ApiCallback2<NPGAppInitResponse>(null) {
            override fun onFinishWithSuccess(result: NPGAppInitResponse) {
                // A success is recorded as code 1, so the 1003 check below fails with a value
                // instead of a null.
                error = 1 to ""
            }

            override fun onFinishWithError(message: String, code: Int) {
                error = code to message
            }
        })
        // Runs up to 500 rounds of 20 ms, about 10 s, idling the main looper each time so the
        // callback can run.
        for (i in 0 until 500) {
            if (error != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The error handling must pass on code 1003 with a message containing 인증.
        assertEquals(1003, error!!.first)
        assertTrue(error!!.second, error!!.second.contains("인증"))
    }
}

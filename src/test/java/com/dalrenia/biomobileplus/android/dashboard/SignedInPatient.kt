/*
 * Sets up, through its constructor alone, a patient who has signed in, paired a device and placed
 * an order. It picks the RIVER1 clinic and an account from StandInServer, then signs an access
 * token with the server's sign-in key. With that token it makes three backend calls in turn: it
 * creates the human, links the device, and posts the order. It then stores the token as session
 * credentials and writes the encrypted preferences the app reads after onboarding and pairing. The
 * order matters: the token must exist before init calls the backend, humanId comes from the first
 * answer, and the preferences go after the calls succeed. call stays public so tests can reach the
 * backend as the patient.
 */
package com.dalrenia.biomobileplus.android.dashboard

import android.app.Application
import com.auth0.android.result.Credentials
import com.dalrenia.biomobileplus.android.di.Auth0Provider
import com.dalrenia.biomobileplus.android.enums.PatientDataConfigType
import com.dalrenia.biomobileplus.android.onboarding.models.PatientDataConfigModel
import com.dalrenia.biomobileplus.android.di.EncryptedPreferenceModule as Prefs
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import stubs.servers.SignIn
import stubs.servers.StandInServer

/**
 * A patient who has signed in, was created on the backend (POST humans, as LoginViewModel does),
 * paired a device and has an order; the app holds the sign-in credentials and the preferences the
 * onboarding and pairing flows store.
 */
class SignedInPatient(private val app: Application, val server: StandInServer,
                      val email: String = "pat.lee@mail.example", val bioId: String = "1A-2B-3C-4D") {
    /**
     * The !! fails construction if the server state has no RIVER1 clinic.
     */
    val clinic = server.state.clinic("RIVER1")!!
    /**
     * first throws if no account has the given email.
     */
    private val account = server.state.accounts.values.first { it.email == email }
    /**
     * iat and exp are in seconds and one hour apart, so with now = 1000 the token expires at 4600;
     * iss gets a trailing slash appended to the sign-in URL.
     */
    val accessToken = SignIn.nowSeconds().let { now ->
        server.signIn.sign(mapOf("iss" to server.signInUrl + "/", "sub" to account.subject, "aud" to listOf("https://api.example"),
            "iat" to now, "exp" to now + 3600, "https://dalrenia.com/user_metadata" to mapOf("reg_code" to clinic.code)))
    }
    /**
     * Assigned in init from the id the backend gives the new human.
     */
    val humanId: String

    init {
        // externalId is the part of the subject after the first '|', so "x|123" gives "123"; with
        // no '|', substringAfter returns the whole subject.
        val created = call("POST", "/internal/api/v0/humans", mapOf("data" to mapOf("type" to "Human", "attributes" to mapOf(
            "clientId" to clinic.clientId, "groupId" to clinic.clientId, "externalId" to account.subject.substringAfter('|'),
            "isAdmin" to false, "authId" to account.subject))))
        // The !! fails here if the create call returned no JSON body.
        humanId = created!!["id"].asString
        call("PUT", "/internal/api/v0/humans/@me/relationships/devices", mapOf("data" to mapOf("type" to "devices", "id" to bioId)))
        call("POST", "/internal/api/v0/orders", mapOf("data" to mapOf("type" to "orders", "attributes" to mapOf(
            "registrationCode" to clinic.code, "timeZone" to "America/New_York", "deviceData" to mapOf("id" to bioId, "type" to server.state.device(bioId)!!.typeName),
            "patientData" to mapOf("firstName" to "Pat", "lastName" to "Lee")))))

        // The same token is passed as both id and access token, with no refresh token, and its
        // expiry is one hour ahead to match the token's exp.
        Auth0Provider.getInstance().getAuth0SessionManager(app, server.signInUrl, clinic.authClientId)
            .saveCredentials(Credentials(accessToken, accessToken, "Bearer", null, Date(System.currentTimeMillis() + 3_600_000), "openid profile offline_access"))
        val prefs = Prefs.provideEncryptedSharedPreferences(app)
        Prefs.provideGDRServerURL(prefs).set(server.serviceUrl)
        Prefs.provideRegistrationAuthURL(prefs).set(server.signInUrl)
        Prefs.provideAuthClientId(prefs).set(clinic.authClientId)
        Prefs.provideLastKnownRegistrationId(prefs).set(clinic.code)
        Prefs.provideRegistrationClientId(prefs).set(clinic.clientId)
        Prefs.provideClientName(prefs).set(clinic.name)
        Prefs.provideIsGroupVerified(prefs).set(true)
        Prefs.provideTermsAndCondition(prefs).set(true)
        Prefs.provideHumanId(prefs).set(humanId)
        Prefs.provideUserEmailID(prefs).set(email)
        // as the pairing screens keep the device: its printed id, and the ids its verification gave
        val device = server.state.device(bioId)!!
        Prefs.provideLastKnownStaticId(prefs).set(device.printedId)
        Prefs.provideLastKnownBioId(prefs).set(device.userId)
        Prefs.provideLastKnownDeviceId(prefs).set(device.bioId)
        Prefs.provideUserSelectedDeviceType(prefs).set(device.typeName)
        // This is the only pairing preference given a string value.
        Prefs.providePairingMode(prefs).set("fresh_pairing") // as sign-in leaves it
        Prefs.providePairingHasDone(prefs).set(true)
        Prefs.provideRelationShipUpdated(prefs).set(true)
        Prefs.provideCreateOrder(prefs).set(true)
        Prefs.provideBioReportStatus(prefs).set(true)
        Prefs.provideDiscontinueServicesEnabled(prefs).set(true)
        // the clinic's patient fields, as UserPreference.storeCommonUserConfig keeps them
        val fields = clinic.config.getAsJsonObject("patientData")
        // valueOf throws IllegalArgumentException if the clinic config names a field type that
        // PatientDataConfigType lacks.
        val (first, last, dob, phone, zip) = listOf("fieldFirstName", "fieldLastName", "fieldDob", "fieldPhoneNumber", "fieldZipCode")
            .map { PatientDataConfigType.valueOf(fields[it].asString) }
        Prefs.providePatientDataConfig(prefs).set(PatientDataConfigModel(first, last, dob, phone, zip))
    }

    /** One backend call with the patient's sign-in token; the JSON answer, if any. */
    fun call(method: String, path: String, body: Any? = null): JsonObject? =
        (URL(server.serviceUrl + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer $accessToken")
            // Without a body the request sends no output and no Content-Type.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
            }
            // Reading responseCode sends the request; any status of 300 or above throws
            // IllegalStateException naming the method, path and code.
            check(responseCode < 300) { "$method $path: $responseCode" }
            // A blank answer, such as an empty 204, gives null instead of a parse error.
            inputStream.use { it.readBytes() }.toString(Charsets.UTF_8).takeIf { it.isNotBlank() }
                ?.let { Gson().fromJson(it, JsonObject::class.java) }
        }
}

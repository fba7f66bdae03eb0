// Stands in for the hosted sign-in service the Auth0 library talks to (authorize, token exchange,
// signing keys): the authorize step signs in an account and answers the app's redirect with a code,
// the token step returns RS256 access and id tokens whose key is published at /.well-known/jwks.json.
// It also signs the gateway tokens the backend hands out on gateway login.
package stubs.servers

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.UUID

/**
 * Serves, from memory, the authorize, token and signing-key endpoints of a hosted sign-in service:
 * authorize stores a one-time code bound to a Grant, token redeems that code or a kept refresh
 * token for RS256 tokens signed with the key pair below, and verify checks tokens against that
 * same pair.
 */
class SignIn(private val state: StandInState) {

    private class Grant(val account: StandInState.Account, val clientId: String, val redirectUri: String,
                        val challenge: String?, val nonce: String?, val audience: String, val scope: String)

    /**
     * The key pair is generated anew for each instance. Tokens signed before a restart then fail
     * verify, and the key published by jwks changes, unlike the hosted service, whose signing keys
     * persist.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val keyId = UUID.randomUUID().toString().take(8)
    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()

    // region JWT
    fun sign(claims: Map<String, Any?>): String {
        val header = b64(Gson().toJson(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to keyId)).toByteArray())
        val body = b64(Gson().toJson(claims).toByteArray())
        val signature = Signature.getInstance("SHA256withRSA").run {
            initSign(keys.private); update("$header.$body".toByteArray()); sign()
        }
        return "$header.$body.${b64(signature)}"
    }

    /** The claims of a token signed here and not yet expired, else null. */
    fun verify(token: String?): JsonObject? {
        val parts = token?.split(".")?.takeIf { it.size == 3 } ?: return null
        val valid = runCatching {
            Signature.getInstance("SHA256withRSA").run {
                initVerify(keys.public); update("${parts[0]}.${parts[1]}".toByteArray())
                verify(Base64.getUrlDecoder().decode(parts[2]))
            }
        }.getOrDefault(false)
        if (!valid) return null
        val claims = Gson().fromJson(String(Base64.getUrlDecoder().decode(parts[1])), JsonObject::class.java)
        return claims.takeIf { it["exp"].asLong > nowSeconds() }
    }

    fun jwks(): Map<String, Any> {
        val key = keys.public as RSAPublicKey
        return mapOf("keys" to listOf(mapOf(
            "kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to keyId,
            "n" to b64(unsigned(key.modulus.toByteArray())), "e" to b64(unsigned(key.publicExponent.toByteArray()))
        )))
    }
    // endregion

    /** GET /authorize: signs in the named (login_hint) or current account and redirects back with a code. */
    fun authorize(call: StandInServer.Call): StandInServer.Reply {
        val q = call.query
        val redirectUri = q["redirect_uri"] ?: return StandInServer.failure(400, "invalid_request", "redirect_uri is missing")
        fun back(vararg values: Pair<String, String?>) = StandInServer.Reply(302, headers = mapOf("Location" to
            redirectUri + (if ('?' in redirectUri) "&" else "?") +
            (values.toList() + ("state" to q["state"])).filter { it.second != null }
                .joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }))

        val clinic = state.clinicByAuthClient(q["client_id"])
            ?: return back("error" to "unauthorized", "error_description" to "Unknown client ${q["client_id"]}")
        if (q["response_type"] != "code") return back("error" to "unsupported_response_type", "error_description" to "Only the code flow is served")
        if (q["connection"] != null && q["connection"] != clinic.connection)
            return back("error" to "invalid_request", "error_description" to "Connection ${q["connection"]} is not enabled for this client")
        // No password or login page is involved here: the login_hint account, or else the current
        // sign-in email, is signed in at once. The hosted service asks for credentials first.
        val account = state.accounts[q["login_hint"] ?: state.signInEmail]
            ?: return back("error" to "access_denied", "error_description" to "Wrong email or password.")
        // An account first signs in through a clinic's app: that clinic's code goes into its metadata.
        if (account.regCode.isEmpty()) account.regCode = clinic.code
        val code = UUID.randomUUID().toString().replace("-", "")
        synchronized(codes) {
            codes[code] = Grant(account, clinic.authClientId, redirectUri, q["code_challenge"], q["nonce"],
                q["audience"] ?: "", q["scope"] ?: "openid")
        }
        return back("code" to code)
    }

    /** POST /oauth/token: authorization_code (with PKCE) and refresh_token grants. */
    fun token(call: StandInServer.Call): StandInServer.Reply {
        val p = call.form()
        fun fail(error: String, description: String) =
            StandInServer.Reply(if (error == "invalid_client") 401 else 403, mapOf("error" to error, "error_description" to description))
        val grant = when (p["grant_type"]) {
            "authorization_code" -> {
                val grant = synchronized(codes) { codes.remove(p["code"] ?: "") } ?: return fail("invalid_grant", "Invalid authorization code")
                if (grant.clientId != p["client_id"]) return fail("invalid_client", "Client mismatch")
                if (grant.redirectUri != p["redirect_uri"]) return fail("invalid_grant", "Redirect URI mismatch")
                val verifier = p["code_verifier"] ?: ""
                val challenge = b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                if (grant.challenge != null && grant.challenge != challenge) return fail("invalid_grant", "Failed to verify code verifier")
                grant
            }
            "refresh_token" -> synchronized(refreshTokens) { refreshTokens[p["refresh_token"] ?: ""] }
                ?.takeIf { it.clientId == p["client_id"] } ?: return fail("invalid_grant", "Unknown or invalid refresh token.")
            else -> return fail("unsupported_grant_type", "Grant type ${p["grant_type"]} not allowed")
        }
        val issuer = "https://${call.authority}/"
        val now = nowSeconds()
        val human = state.humanByAuthId(grant.account.subject)
        val metadata = linkedMapOf<String, Any>("reg_code" to grant.account.regCode)
        if (human != null) metadata["human_id"] = human.id
        val accessToken = sign(mapOf(
            "iss" to issuer, "sub" to grant.account.subject, "aud" to listOf(grant.audience, "${issuer}userinfo").filter { it.isNotEmpty() },
            "iat" to now, "exp" to now + TOKEN_SECONDS, "azp" to grant.clientId, "scope" to (p["scope"] ?: grant.scope),
            "https://dalrenia.com/user_metadata" to metadata
        ))
        // The nonce binds only the id token of the code exchange.
        val idToken = sign(mapOf(
            "iss" to issuer, "sub" to grant.account.subject, "aud" to grant.clientId, "iat" to now,
            "exp" to now + TOKEN_SECONDS, "name" to grant.account.name, "email" to grant.account.email,
            "nonce" to grant.nonce.takeIf { p["grant_type"] == "authorization_code" }
        ))
        // A refresh token is issued only for the offline_access scope; a refresh keeps the one it used.
        val refreshToken = p["refresh_token"] ?: UUID.randomUUID().toString().replace("-", "")
            .takeIf { "offline_access" in grant.scope }?.also { synchronized(refreshTokens) { refreshTokens[it] = grant } }
        return StandInServer.Reply(200, linkedMapOf(
            "access_token" to accessToken, "id_token" to idToken, "scope" to (p["scope"] ?: grant.scope),
            "expires_in" to TOKEN_SECONDS, "token_type" to "Bearer",
            "refresh_token" to refreshToken
        ))
    }

    companion object {
        const val TOKEN_SECONDS = 86_400L
        fun nowSeconds() = System.currentTimeMillis() / 1000
        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        private fun unsigned(bytes: ByteArray) = if (bytes.size > 1 && bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
    }
}

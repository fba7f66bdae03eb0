// Stands in for the servers the app and its SDK call: the backend REST API (service discovery,
// client configuration, humans, patients, orders, relationships, timezones, bio reports, tokens,
// chats, discharge, generic files, devices, users, OTA, gateways), the static JSON and help pages of
// the fixed *.example hosts, and the sign-in service (see SignIn). One HTTPS listener on 127.0.0.1;
// the fixed host names reach it through -Djdk.net.hosts.file (the file `hosts` beside this one) and
// trust its certificate through the trust store the build makes.
package stubs.servers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class StandInServer private constructor(val port: Int, private val dir: File) {

    class Call(val exchange: HttpExchange, val params: Map<String, String>) {
        /** The Host header as sent (with the port when it is not 443). */
        val authority: String = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1"
        val host = authority.substringBefore(':')
        val query: Map<String, String> = decodePairs(exchange.requestURI.rawQuery)
        val body: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
        val json: JsonObject by lazy { runCatching { Gson().fromJson(body, JsonObject::class.java) }.getOrNull() ?: JsonObject() }
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun bearer() = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.substring(7)

        /** Form or JSON body as flat strings (the sign-in library posts JSON). */
        fun form(): Map<String, String> =
            if (body.trimStart().startsWith("{")) json.entrySet().associate { it.key to it.value.asString } else decodePairs(body)
    }

    class Reply(val status: Int, val body: Any? = null, val type: String = "application/json",
                val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, pattern: String, val handle: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
    }

    val state = StandInState()
    val signIn = SignIn(state)
    private lateinit var server: HttpsServer
    private val reportKey = UUID.randomUUID().toString().toByteArray()

    /** https://<host> as the app must be told it, with the port when the listener is not on 443. */
    fun url(host: String) = "https://$host" + if (port == 443) "" else ":$port"

    /** Remote config `gdrAPIEndPoint` and the flags `api-endpoint` / `gdr-api-endpoint`. */
    val backendUrl get() = url("backend.example")
    /** The regional server that service discovery hands out (its host gets the sign-in token). */
    val serviceUrl get() = url("service.example")
    /** The sign-in domain each clinic's configuration names. */
    val signInUrl get() = url("auth.example")

    /** The app's own settings that lead it here: remote config and flag values for the start and the tests. */
    val settings get() = mapOf("gdrAPIEndPoint" to backendUrl, "api-endpoint" to backendUrl, "gdr-api-endpoint" to backendUrl,
        // the gateway login's proof is keyed per phone: the global key's material is not in the tree (KeyMaterial)
        "global-api-key-enabled" to false)

    private val routes: List<Route> = listOf(
        // sign-in service
        Route("GET", "/authorize") { signIn.authorize(it) },
        Route("POST", "/oauth/token") { signIn.token(it) },
        Route("GET", "/.well-known/jwks.json") { Reply(200, signIn.jwks()) },
        // service discovery and gateways
        Route("GET", "/service-discovery", ::serviceDiscovery),
        Route("POST", "/internal/api/v0/gateways:login", ::gatewayLogin),
        Route("POST", "/internal/api/v0/gateways", ::createGateway),
        Route("POST", "/internal/api/v0/gateways/{gateway_id}/ping", ::pingGateway),
        Route("POST", "/internal/api/v0/gateways/{gateway_id}/scan_results", ::scanResults),
        // clinic configuration, humans, patients
        Route("GET", "/internal/api/v0/clients/configurations", ::clientConfiguration),
        Route("POST", "/internal/api/v0/humans", ::createHuman),
        Route("GET", "/internal/api/v0/humans/@me", ::getMyHuman),
        Route("PATCH", "/internal/api/v0/humans/@me", ::updateMyHuman),
        Route("GET", "/internal/api/v0/humans/@me/relationships/devices/{device_id}", ::getDeviceRelationship),
        Route("PUT", "/internal/api/v0/humans/@me/relationships/{type}", ::putRelationship),
        Route("DELETE", "/internal/api/v0/humans/@me/relationships/{type}", ::deleteRelationship),
        Route("GET", "/internal/api/v0/patients/@me", ::getMyPatient),
        Route("PATCH", "/internal/api/v0/patients/@me", ::updateMyPatient),
        Route("GET", "/internal/api/v0/timezones", ::timezones),
        // orders
        Route("GET", "/internal/api/v0/orders", ::getOrder),
        Route("POST", "/internal/api/v0/orders", ::createOrder),
        Route("GET", "/internal/api/v0/orders/devices/{bio_id}/verify", ::verifyBioIdWithOrder),
        Route("GET", "/internal/api/v0/orders/devices/{bio_id}/activation", ::activationOrder),
        Route("PATCH", "/internal/api/v0/orders/{order_id}", ::updateOrder),
        Route("PATCH", "/internal/api/v0/orders/{order_id}/devices/{bio_id}", ::modifyOrder),
        Route("POST", "/internal/api/v0/discharge/@me:discharge", ::discharge),
        // dashboard
        Route("PUT", "/internal/api/v0/tokens", ::alertWatchToken),
        Route("POST", "/internal/api/v0/chats", ::createChat),
        Route("GET", "/chats/{chat_id}", ::chatPage),
        Route("GET", "/internal/api/v0/bioreports/{bio_id}/dates", ::bioReportDates),
        Route("GET", "/internal/api/v0/bioreports/{bio_id}", ::bioReportUrl),
        Route("GET", "/bioreport-files/{bio_id}/{file}", ::bioReportFile),
        // files and devices
        Route("POST", "/internal/api/v0/generic_files", ::genericFiles),
        Route("GET", "/internal/api/v0/devices/configuration", ::deviceConfiguration),
        Route("GET", "/internal/api/v0/devices/device-activity/{bio_id}/last_sync_timestamp", ::lastSyncTimestamp),
        Route("GET", "/internal/api/v0/devices/{bio_id}/activation_allowed", ::activationAllowed),
        Route("GET", "/internal/api/v0/devices/{device_id}", ::getDevice),
        Route("PUT", "/internal/api/v0/devices/{device_id}/sync-timestamp", ::syncTimestamp),
        Route("POST", "/internal/api/v0/devices/{device_id}/audit_logs", ::auditLog),
        Route("POST", "/internal/api/v0/devices/{device_id}/reprovisions", ::reprovision),
        Route("POST", "/internal/api/v0/devices/{device_id}/reprovisions:confirm", ::confirmReprovision),
        Route("POST", "/internal/api/v0/device_status/{bio_id}/activate", ::activateDevice),
        Route("PUT", "/internal/api/v0/users", ::createUser),
        Route("GET", "/internal/api/v0/users/static/{user_id}") { getUser(it, static = true) },
        Route("GET", "/internal/api/v0/users/{user_id}") { getUser(it, static = false) },
        Route("POST", "/internal/api/v0/users/{user_id}/tokens", ::createUserToken),
        Route("POST", "/internal/api/v0/users/{user_id}/tokens:verify", ::verifyUserToken),
        Route("PUT", "/internal/api/v0/users/{user_id}/relationships/{type}", ::userRelationship),
        Route("GET", "/internal/api/v0/otas/device_ids/{device_id}/platform_versions/{platform_version}", ::ota),
        Route("GET", "/firmware/{type}/{file}", ::firmwareFile),
    )

    // region listener
    private fun start(keyStore: File, password: CharArray) {
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keyStore).use { load(it, password) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, password) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = try {
            HttpsServer.create(InetSocketAddress("127.0.0.1", port), 0)
        } catch (e: java.net.BindException) {
            // Each Robolectric sandbox loads its own copy of this class: tests that use it share one configuration.
            throw IllegalStateException("Port $port is taken (another copy of the stand-in server in this JVM?)", e)
        }
        server.httpsConfigurator = HttpsConfigurator(ssl)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        server.createContext("/") { ex -> ex.use { respond(it, dispatch(it)) } }
        server.start()
    }

    private fun dispatch(ex: HttpExchange): Reply = try {
        val path = ex.requestURI.path
        val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':')
        if (host in STATIC_HOSTS) staticFile(host, path)
        else if (host == "alert-watch.example") alertWatchPage(ex.requestHeaders.getFirst("Authorization"))
        else routes.firstNotNullOfOrNull { r ->
            r.regex.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { m ->
                r.handle(Call(ex, r.names.zip(m.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()))
            }
        } ?: failure(404, "Not Found", "No route for ${ex.requestMethod} $path")
    } catch (e: Exception) {
        failure(500, "Internal Server Error", e.toString())
    }

    private fun respond(ex: HttpExchange, reply: Reply) {
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes = when (val b = reply.body) {
            null -> null
            is ByteArray -> b
            is String -> b.toByteArray()
            else -> GSON.toJson(b).toByteArray()
        }
        if (bytes != null) ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, if (bytes == null || reply.status == 204) -1 else bytes.size.toLong())
        if (bytes != null && reply.status != 204) ex.responseBody.use { it.write(bytes) }
    }

    /** Help pages are looked up by name under static/pages, JSON files by host and path under static/. */
    private fun staticFile(host: String, path: String): Reply {
        val isPage = path.endsWith(".html") || path.startsWith("/legal/")
        val file = if (isPage) File(dir, "static/pages/" + path.substringAfterLast('/').removeSuffix(".html") + ".html")
        else File(dir, "static/$host$path")
        if (!file.isFile || ".." in path) return failure(404, "Not Found", "No file $host$path")
        val type = when (file.extension) { "html" -> "text/html; charset=utf-8"; "png" -> "image/png"; else -> "application/json" }
        return Reply(200, file.readBytes(), type)
    }
    // endregion

    // region principals
    private fun subject(call: Call) = signIn.verify(call.bearer())?.takeIf { !it.has("gid") }?.get("sub")?.asString

    /** The human of the signed-in account, or the error reply that answers the call instead. */
    private fun me(call: Call): Pair<StandInState.Human?, Reply?> {
        val sub = subject(call) ?: return null to failure(401, "Unauthorized", "A valid sign-in token is required")
        return (state.humanByAuthId(sub) ?: return null to failure(404, "Not Found", "No human for $sub")) to null
    }

    /** Device-side calls carry a gateway token (or, from the app, a sign-in token). */
    private fun authorised(call: Call) = signIn.verify(call.bearer()) != null

    private inline fun withMe(call: Call, block: (StandInState.Human) -> Reply): Reply {
        val (human, failure) = me(call)
        return failure ?: synchronized(state) { block(human!!) }
    }

    private inline fun withDevice(call: Call, block: () -> Reply): Reply =
        if (!authorised(call)) failure(401, "Unauthorized", "A valid gateway token is required") else synchronized(state) { block() }
    // endregion

    // region service discovery and gateways
    private fun serviceDiscovery(call: Call): Reply {
        val (name, value) = call.query.entries.firstOrNull()?.toPair() ?: return failure(400, "Bad Request", "An identifier is required")
        val region = when (name) {
            "regCode" -> state.clinic(value)?.region ?: return failure(404, "Not Found", "Unknown registration code $value", "1.1")
            else -> state.ownerOf(value)?.let { state.clinicByClientId(it.clientId)?.region } ?: DEFAULT_REGION
        }
        return Reply(200, mapOf("data" to mapOf("identifier_name" to name, "identifier_value" to value,
            "server_url" to serviceUrl, "server_region" to region)))
    }

    /** The DPoP proof must be a signed JWT; the answer is a gateway token carrying gid/iat/exp. */
    private fun gatewayLogin(call: Call): Reply {
        // Only the proof's shape is checked: three non-empty parts separated by dots. Its
        // signature, the key in its header and its claims are not verified. A DPoP proof check as
        // the standard defines it does verify the signature against the key the proof's header
        // carries.
        val dpop = call.header("X-DPoP-Token")?.split(".")
        if (dpop == null || dpop.size != 3 || dpop.any { it.isEmpty() }) return failure(401, "Unauthorized", "X-DPoP-Token is missing or malformed")
        val timestamp = call.json.path("data", "timestamp")?.asLong ?: return failure(400, "Bad Request", "data.timestamp is required")
        if (Math.abs(System.currentTimeMillis() - timestamp) > 10 * 60_000) return failure(401, "Unauthorized", "Login timestamp is out of range")
        // The proof's header carries the caller's key, so the same installation keeps one gateway id.
        val gid = "gw-" + sha256(dpop[0]).take(12)
        val now = SignIn.nowSeconds()
        synchronized(state) { state.gateways.getOrPut(gid) { StandInState.Gateway(gid) } }
        return Reply(200, mapOf("data" to mapOf("accessToken" to signIn.sign(mapOf("gid" to gid, "iat" to now, "exp" to now + 3600)))))
    }

    private fun createGateway(call: Call) = withDevice(call) {
        val gid = signIn.verify(call.bearer())?.get("gid")?.asString ?: state.nextId("gw-")
        val gateway = state.gateways.getOrPut(gid) { StandInState.Gateway(gid) }
        call.json.path("data", "attributes", "firebaseToken")?.let { gateway.firebaseToken = it.asString }
        Reply(201, mapOf("data" to mapOf("type" to "Gateway", "id" to gid, "attributes" to mapOf("firebaseToken" to gateway.firebaseToken))))
    }

    private fun pingGateway(call: Call) = withDevice(call) {
        val gateway = state.gateways[call.params["gateway_id"]] ?: return@withDevice failure(404, "Not Found", "Unknown gateway")
        gateway.lastPing = Instant.now()
        Reply(204)
    }

    private fun scanResults(call: Call) = withDevice(call) {
        val gateway = state.gateways[call.params["gateway_id"]] ?: return@withDevice failure(404, "Not Found", "Unknown gateway")
        call.json.path("data", "attributes", "scan_results")?.asJsonArray?.forEach { gateway.scanResults += it.asJsonObject }
        Reply(204)
    }
    // endregion

    // region clinic configuration and humans
    /** Unknown code: 404 (the app's 1.1); deactivated code: 400 with biomobile_error_code 1.3. */
    private fun clientConfiguration(call: Call) = withDevice(call) {
        val code = call.query["code"] ?: ""
        val clinic = state.clinic(code) ?: return@withDevice failure(404, "Not Found", "Registration code $code does not exist")
        if (!clinic.active) return@withDevice failure(400, "Bad Request", "Registration code $code is deactivated", "1.3")
        val attributes = JsonObject().apply {
            addProperty("name", clinic.name); addProperty("clientId", clinic.clientId); addProperty("code", clinic.code)
            clinic.config.entrySet().forEach { add(it.key, it.value) }
            add("authentication", Gson().toJsonTree(mapOf("url" to signInUrl, "connection" to clinic.connection,
                "prompt" to "login", "authClientId" to clinic.authClientId)))
        }
        Reply(200, mapOf("data" to mapOf("type" to "clients/configurations", "id" to clinic.code, "attributes" to attributes,
            "links" to mapOf("self" to "$serviceUrl/internal/api/v0/clients/configurations?code=${clinic.code}",
                "client" to "$serviceUrl/internal/api/v0/clients/${clinic.clientId}"),
            "meta" to mapOf("created" to STARTED, "updated" to STARTED))))
    }

    private fun createHuman(call: Call): Reply {
        val sub = subject(call) ?: return failure(401, "Unauthorized", "A valid sign-in token is required")
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return failure(400, "Bad Request", "data.attributes is required")
        val authId = a.str("authId") ?: sub
        if (authId != sub) return failure(403, "Forbidden", "authId does not match the signed-in account")
        val clinic = state.clinicByClientId(a.str("groupId") ?: a.str("clientId"))
            ?: return failure(400, "Bad Request", "Unknown group ${a.str("groupId")}")
        synchronized(state) {
            val account = state.accounts.values.firstOrNull { it.subject == sub }
            val human = state.humanByAuthId(sub) ?: StandInState.Human(state.nextId("H"), sub,
                a.str("externalId") ?: sub.substringAfterLast('|'), clinic.clientId, clinic.clientId,
                a.str("name") ?: account?.name ?: "", a.str("email") ?: account?.email ?: "", StandInState.now()
            ).also { state.humans[it.id] = it }
            return Reply(201, mapOf("id" to human.id, "group_id" to human.groupId))
        }
    }

    private fun getMyHuman(call: Call) = withMe(call) { h ->
        val names = h.name.split(' ', limit = 2)
        Reply(200, mapOf("data" to mapOf("type" to "humans", "id" to h.id,
            "attributes" to mapOf("name" to h.name, "authId" to h.authId, "username" to h.email, "email" to h.email,
                "givenName" to names.first(), "familyName" to names.getOrElse(1) { "" }, "externalId" to h.externalId,
                "external" to mapOf("userId" to h.externalId, "clientId" to h.clientId)),
            "links" to mapOf("client" to "$serviceUrl/internal/api/v0/clients/${h.clientId}"),
            "relationships" to mapOf("groups" to listOf(h.groupId), "isAdminOf" to emptyList<String>(), "bioIds" to h.bioIds.toList()),
            "meta" to mapOf("created" to h.created, "updated" to h.updated))))
    }

    private fun updateMyHuman(call: Call) = withMe(call) { h ->
        val d = call.json.path("data")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data is required")
        d.str("bioId")?.takeIf { it.isNotEmpty() }?.let { bio ->
            val owner = state.ownerOf(bio)
            if (owner != null && owner != h) return@withMe failure(409, "Conflict", "Device $bio belongs to another human")
            h.bioIds += state.bioIdOf(bio)
        }
        d.str("externalId")?.takeIf { it.isNotEmpty() }?.let { h.externalId = it }
        h.updated = StandInState.now()
        Reply(204)
    }

    /** 200 when the device is mine, 401 when it is another human's, 404 when nobody's. */
    private fun getDeviceRelationship(call: Call) = withMe(call) { h ->
        val bio = state.bioIdOf(call.params.getValue("device_id"))
        when (state.ownerOf(bio)) {
            null -> failure(404, "Not Found", "No relationship for device $bio")
            // the human who holds the relationship, as the app reads it
            h -> Reply(200, mapOf("data" to mapOf("type" to "humans", "id" to h.id, "relationships" to mapOf("bioIds" to h.bioIds.toList()))))
            else -> failure(401, "Unauthorized", "Device $bio is related to another human")
        }
    }

    private fun putRelationship(call: Call) = withMe(call) { h ->
        val d = call.json.path("data")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data is required")
        if (call.params["type"] != "devices" || d.str("type") != "devices") return@withMe failure(400, "Bad Request", "Only device relationships are kept")
        val bio = state.bioIdOf(d.str("id") ?: "")
        if (bio.isEmpty()) return@withMe failure(400, "Bad Request", "data.id is required")
        d.path("attributes", "humanId")?.asString?.takeIf { it.isNotEmpty() && it != h.id }
            ?.let { return@withMe failure(403, "Forbidden", "humanId is not the signed-in human") }
        val owner = state.ownerOf(bio)
        if (owner != null && owner != h) return@withMe failure(409, "Conflict", "Device $bio is related to another human")
        h.bioIds += bio
        Reply(204)
    }

    private fun deleteRelationship(call: Call) = withMe(call) { h ->
        val bio = state.bioIdOf(call.json.path("data", "id")?.asString ?: "")
        if (!h.bioIds.remove(bio)) failure(404, "Not Found", "No relationship for device $bio") else Reply(204)
    }
    // endregion

    // region patients and timezones
    private fun patientOf(h: StandInState.Human) = state.patients.values.firstOrNull { it.humanId == h.id }

    private fun getMyPatient(call: Call) = withMe(call) { h ->
        val patient = call.query["bioId"]?.let { bio -> state.activeOrderFor(bio)?.let { state.patients[it.patientId] } }
            ?.takeIf { it.humanId == h.id } ?: patientOf(h)
            ?: return@withMe failure(404, "Not Found", "No order, so no patient, for this human")
        val a = patient.attributes
        Reply(200, mapOf("data" to mapOf("type" to "patients", "id" to patient.id,
            "attributes" to mapOf("firstName" to a.str("firstName"), "lastName" to a.str("lastName"), "gender" to "",
                "dob" to a.str("dob"), "phoneNumber" to a.str("phoneNumber"), "phoneCountry" to a.str("phoneCountry"),
                "height" to 0, "weight" to 0, "timeZone" to a.str("timeZone"), "clientPatientId" to patient.id,
                "address" to mapOf("address1" to "", "address2" to "", "city" to "", "state" to "",
                    "zipCode" to a.str("zipCode"), "zipCountry" to a.str("zipCountry"))),
            "relationships" to mapOf("client" to mapOf("data" to mapOf("type" to "clients", "id" to patient.clientId))))))
    }

    /** Answers 200 (the app checks for it); a new time zone also moves the patient's open orders. */
    private fun updateMyPatient(call: Call) = withMe(call) { h ->
        val patient = patientOf(h) ?: return@withMe failure(404, "Not Found", "No patient for this human")
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data.attributes is required")
        // the information screen sends an empty time zone: the patient's stays
        if (a.str("timeZone")?.isEmpty() == true) a.remove("timeZone")
        a.str("timeZone")?.let { zone ->
            if (runCatching { ZoneId.of(zone) }.isFailure) return@withMe failure(400, "Bad Request", "Unknown time zone $zone")
            state.orders.values.filter { it.patientId == patient.id && !it.discharged }.forEach { it.timeZone = zone }
        }
        a.entrySet().filter { !it.value.isJsonNull }.forEach { patient.attributes.add(it.key, it.value) }
        Reply(200, mapOf("data" to mapOf("type" to "patients", "id" to patient.id, "attributes" to patient.attributes)))
    }

    private fun timezones(call: Call): Reply {
        if (subject(call) == null) return failure(401, "Unauthorized", "A valid sign-in token is required")
        val now = Instant.now()
        val zones = ZoneId.getAvailableZoneIds().filter { ZONE_ID.matches(it) }.sorted().map {
            mapOf("type" to "timezones", "id" to it, "attributes" to mapOf("utcOffsetMinutes" to offsetMinutes(it, now)))
        }
        return Reply(200, mapOf("data" to zones))
    }
    // endregion

    // region orders
    private fun orderJson(o: StandInState.Order) = mapOf("data" to mapOf("type" to "orders",
        "attributes" to mapOf("orderId" to o.id, "timeZone" to o.timeZone, "utcOffsetMinutes" to offsetMinutes(o.timeZone, Instant.now()),
            "dischargeDatetime" to o.dischargeDatetime, "wearDuration" to o.wearDuration),
        "relationships" to mapOf("device" to mapOf("data" to mapOf("type" to "devices", "id" to o.bioId,
            "attributes" to mapOf("deviceActivation" to mapOf("deviceActivationDates" to o.activationDates))))))
    )

    private fun getOrder(call: Call) = withMe(call) { h ->
        val bio = state.bioIdOf(call.query["device_id"] ?: "")
        val patientId = call.query["patient_id"]
        val order = state.orders.values.lastOrNull {
            it.humanId == h.id && (bio.isEmpty() || it.bioId == bio || bio in it.activationDates) &&
                (patientId.isNullOrEmpty() || state.patients[it.patientId]?.attributes?.str("externalId") == patientId || it.patientId == patientId)
        } ?: return@withMe failure(404, "Not Found", "No order for device $bio")
        Reply(200, orderJson(order))
    }

    /** 201; the device must be related to me and free of another open order; the clinic's wear duration applies. */
    private fun createOrder(call: Call) = withMe(call) { h ->
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data.attributes is required")
        val bio = state.bioIdOf(a.path("deviceData", "id")?.asString ?: "")
        val clinic = state.clinic(a.str("registrationCode")) ?: return@withMe failure(400, "Bad Request", "Unknown registration code")
        if (!clinic.active) return@withMe failure(400, "Bad Request", "Registration code is deactivated", "1.3")
        if (bio.isEmpty() || bio !in h.bioIds) return@withMe failure(400, "Bad Request", "Device $bio is not related to this human")
        state.activeOrderFor(bio)?.let { if (it.humanId != h.id) return@withMe failure(409, "Conflict", "Device $bio is in another order") else return@withMe Reply(201) }
        val zone = a.str("timeZone")?.takeIf { runCatching { ZoneId.of(it) }.isSuccess } ?: clinic.config.str("timeZone") ?: "UTC"
        val patient = patientOf(h) ?: StandInState.Patient(state.nextId("P"), h.id, clinic.clientId).also { state.patients[it.id] = it }
        patient.attributes.addProperty("externalId", a.str("patientId") ?: h.externalId)
        a.path("patientData")?.asJsonObject?.entrySet()?.filter { !it.value.isJsonNull }?.forEach { patient.attributes.add(it.key, it.value) }
        patient.attributes.addProperty("timeZone", zone)
        val order = StandInState.Order(state.nextId("O"), patient.id, h.id, clinic.code, clinic.clientId,
            a.path("deviceData", "type")?.asString ?: "", bio, zone,
            a.getAsJsonArray("emails")?.map { it.asString } ?: emptyList(),
            clinic.config.get("fixedWearDuration")?.asInt?.takeIf { it > 0 } ?: DEFAULT_WEAR_DAYS, StandInState.now())
        startMonitoring(order, bio, state.device(bio)?.activationTime ?: StandInState.now())
        state.orders[order.id] = order
        Reply(201)
    }

    private fun startMonitoring(order: StandInState.Order, bio: String, activated: String) {
        order.activationDates[bio] = activated
        if (order.dischargeDatetime == null)
            order.dischargeDatetime = Instant.parse(activated + "Z").plus(order.wearDuration.toLong(), ChronoUnit.DAYS).toString().substring(0, 19)
    }

    /** 204 when no open order uses the device (or only mine does), 400 when another's does. */
    private fun verifyBioIdWithOrder(call: Call) = withMe(call) { h ->
        val order = state.activeOrderFor(call.params.getValue("bio_id"))
        if (order == null || order.humanId == h.id) Reply(204) else failure(400, "Bad Request", "Device is in use by another order")
    }

    private fun activationOrder(call: Call) = withDevice(call) {
        val bio = call.params.getValue("bio_id")
        val order = state.activeOrderFor(bio)
        val action = when {
            order == null -> "none"
            order.activationDates[state.bioIdOf(bio)] == null -> "activate"
            else -> "activated"
        }
        Reply(200, mapOf("data" to mapOf("type" to "orders", "id" to (order?.id ?: ""), "attributes" to mapOf("action" to action))))
    }

    private fun updateOrder(call: Call) = withMe(call) { h ->
        val order = state.orders[call.params["order_id"]]?.takeIf { it.humanId == h.id } ?: return@withMe failure(404, "Not Found", "No such order")
        val d = call.json.path("data")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data is required")
        d.path("orderData", "registrationCode")?.asString?.let { code ->
            val clinic = state.clinic(code) ?: return@withMe failure(400, "Bad Request", "Unknown registration code $code")
            if (!clinic.active) return@withMe failure(400, "Bad Request", "Registration code is deactivated", "1.3")
            order.regCode = clinic.code
            order.clientId = d.path("metadata", "clientId")?.asString ?: clinic.clientId
        }
        Reply(204)
    }

    /** Replacement: the order names a new device of the registry that no other human holds; 409 (4.9) once monitoring is over. */
    private fun modifyOrder(call: Call) = withMe(call) { h ->
        val order = state.orders[call.params["order_id"]]?.takeIf { it.humanId == h.id } ?: return@withMe failure(404, "Not Found", "No such order")
        val previous = state.bioIdOf(call.params.getValue("bio_id"))
        val next = state.bioIdOf(call.json.path("data", "attributes", "bioId")?.asString ?: "")
        if (order.bioId != previous) return@withMe failure(409, "Conflict", "Device $previous is not the order's device")
        if (order.discharged || order.dischargeDatetime?.let { Instant.parse(it + "Z").isBefore(Instant.now()) } == true)
            return@withMe failure(409, "Conflict", "The monitoring period of this order is over", "4.9")
        // the app relates the new device to its human once the order names it
        if (state.device(next) == null) return@withMe failure(404, "Not Found", "No device $next")
        state.ownerOf(next)?.takeIf { it != h }?.let { return@withMe failure(409, "Conflict", "Device $next is related to another human") }
        order.bioId = next
        order.activationDates[next] = state.device(next)?.activationTime
        Reply(204)
    }

    private fun discharge(call: Call) = withMe(call) { h ->
        val open = state.orders.values.filter { it.humanId == h.id && !it.discharged }
        if (open.isEmpty()) return@withMe failure(404, "Not Found", "No open order to discharge")
        open.forEach { it.discharged = true; it.dischargeDatetime = StandInState.now() }
        Reply(204)
    }
    // endregion

    // region dashboard: alert-watch token, chats, bio reports
    private fun alertWatchToken(call: Call) = withMe(call) { h ->
        val patient = patientOf(h) ?: return@withMe failure(404, "Not Found", "No patient for this human")
        val token = UUID.randomUUID().toString()
        state.alertWatchTokens[token] = patient.id
        Reply(200, mapOf("token" to token))
    }

    private fun createChat(call: Call) = withMe(call) { h ->
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return@withMe failure(400, "Bad Request", "data.attributes is required")
        val clinic = state.clinic(a.str("registrationCode")) ?: return@withMe failure(400, "Bad Request", "Unknown registration code")
        if (clinic.config.get("conversa")?.asBoolean != true) return@withMe failure(403, "Forbidden", "Chat is not enabled for ${clinic.name}")
        val id = state.nextId("C")
        val token = UUID.randomUUID().toString()
        val expires = Instant.now().plus(1, ChronoUnit.HOURS).toString()
        val attributes = mapOf("chatLink" to "$serviceUrl/chats/$id?token=$token", "token" to token, "expires" to expires,
            "patientId" to (a.str("patientId") ?: h.externalId))
        state.chats[id] = Gson().toJsonTree(attributes + ("clinic" to clinic.name)).asJsonObject
        Reply(201, mapOf("data" to mapOf("type" to "chats", "id" to id, "attributes" to attributes)))
    }

    /** The data viewer the dashboard opens with the token from PUT tokens in its Authorization header. */
    private fun alertWatchPage(token: String?): Reply = synchronized(state) {
        val patient = state.alertWatchTokens[token ?: ""]?.let { state.patients[it] } ?: return failure(401, "Unauthorized", "Unknown viewer token")
        val rows = state.orders.values.filter { it.patientId == patient.id }.joinToString("") { o ->
            "<li>Device ${o.bioId}: ${reportDates(o.bioId).size} days of data, monitoring ends ${o.dischargeDatetime ?: "-"}</li>"
        }
        Reply(200, "<html><body><h1>${patient.attributes.str("firstName") ?: ""} ${patient.attributes.str("lastName") ?: ""}</h1><ul>$rows</ul></body></html>", "text/html")
    }

    private fun chatPage(call: Call): Reply {
        val chat = synchronized(state) { state.chats[call.params["chat_id"]] }
            ?.takeIf { it.str("token") == call.query["token"] && Instant.parse(it.str("expires")).isAfter(Instant.now()) }
            ?: return failure(403, "Forbidden", "The chat link is not valid")
        return Reply(200, "<html><body><h1>${chat.str("clinic")} care team</h1><p>Chat with patient ${chat.str("patientId")}.</p></body></html>", "text/html")
    }

    private fun myDevice(h: StandInState.Human, bio: String) =
        state.bioIdOf(bio).takeIf { it in h.bioIds || state.orders.values.any { o -> o.humanId == h.id && it in o.activationDates } }

    /** Each day the device's files were offloaded for is one report date, newest first (as the report list shows them). */
    private fun reportDates(bio: String) =
        state.files.filter { it.bioId == bio }.map { it.timestamp.take(10) }.filter { DATE.matches(it) }.distinct().sortedDescending()

    private fun bioReportDates(call: Call) = withMe(call) { h ->
        val bio = myDevice(h, call.params.getValue("bio_id")) ?: return@withMe failure(404, "Not Found", "Device is not related to this human")
        Reply(200, mapOf("data" to mapOf("type" to "bioreports", "id" to bio, "attributes" to mapOf("bioreportDates" to reportDates(bio)))))
    }

    private fun bioReportUrl(call: Call) = withMe(call) { h ->
        val bio = myDevice(h, call.params.getValue("bio_id")) ?: return@withMe failure(404, "Not Found", "Device is not related to this human")
        val date = call.query["date"]?.take(10) ?: return@withMe failure(400, "Bad Request", "date is required")
        if (date !in reportDates(bio)) return@withMe failure(404, "Not Found", "No report for $date")
        val expires = Instant.now().plus(15, ChronoUnit.MINUTES).epochSecond
        val name = "BioReport_${bio}_$date.pdf"
        Reply(200, mapOf("data" to mapOf("type" to "bioreports", "attributes" to mapOf(
            "signedURL" to "$serviceUrl/bioreport-files/$bio/$name?expires=$expires&signature=${reportSignature(bio, name, expires)}",
            "name" to name))))
    }

    private fun reportSignature(bio: String, name: String, expires: Long) = SignIn.b64(
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(reportKey, "HmacSHA256")) }.doFinal("$bio/$name/$expires".toByteArray()))

    /** The signed URL's target: a one-page PDF listing the files the device offloaded that day. */
    private fun bioReportFile(call: Call): Reply {
        val bio = call.params.getValue("bio_id")
        val name = call.params.getValue("file")
        val expires = call.query["expires"]?.toLongOrNull() ?: 0
        if (expires < Instant.now().epochSecond || call.query["signature"] != reportSignature(bio, name, expires))
            return failure(403, "Forbidden", "Signature expired or invalid")
        val date = name.removeSuffix(".pdf").substringAfterLast('_')
        val lines = synchronized(state) { state.files.filter { it.bioId == bio && it.timestamp.startsWith(date) } }
            .map { "${it.timestamp}  ${it.filename}  ${it.contents.size} bytes" }
        return Reply(200, pdf(listOf("Bio report $bio", "Date $date", "${lines.size} files offloaded") + lines), "application/pdf")
    }
    // endregion

    // region files and devices (SDK)
    /** Offloaded files are kept per device; CRCs that disagree mean a broken download. */
    private fun genericFiles(call: Call) = withDevice(call) {
        val j = call.json
        val files = j.getAsJsonArray("files") ?: return@withDevice failure(400, "Bad Request", "files is required")
        val owner = j.path("offload_device", "bio_id")?.asString ?: j.str("user_id") ?: j.str("device_id") ?: ""
        val bio = state.bioIdOf(owner)
        val received = files.map { it.asJsonObject }.map { f ->
            if (f["downloaded_CRC"]?.asLong != f["expected_CRC"]?.asLong) return@withDevice failure(400, "Bad Request", "CRC mismatch for ${f.str("filename")}")
            val contents = runCatching { Base64.getMimeDecoder().decode(f.str("file_contents_64") ?: "") }.getOrNull()
                ?: return@withDevice failure(400, "Bad Request", "file_contents_64 is not Base64")
            StandInState.OffloadedFile(bio, f.str("filename") ?: "", contents, f.str("timestamp") ?: StandInState.now(), Instant.now())
        }
        state.files += received
        Reply(204)
    }

    private fun deviceConfiguration(call: Call) = withDevice(call) {
        val device = state.device(call.query["bio_id"] ?: "") ?: return@withDevice failure(404, "Not Found", "Unknown device")
        val clinic = state.clinicByClientId(call.query["client_id"]) ?: state.ownerOf(device.bioId)?.let { state.clinicByClientId(it.clientId) }
        val wearDays = clinic?.config?.get("fixedWearDuration")?.asInt?.takeIf { it > 0 } ?: DEFAULT_WEAR_DAYS
        val name = "${device.type}-${clinic?.clientId ?: "default"}-${wearDays}d"
        Reply(200, mapOf("data" to mapOf("type" to "DeviceConfiguration", "id" to name,
            "attributes" to mapOf("name" to name, "device_settings" to Base64.getEncoder().encodeToString(settings(name, wearDays))))))
    }

    private fun lastSyncTimestamp(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("bio_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        Reply(200, mapOf("type" to "DeviceActivity", "attributes" to mapOf("last_sync_timestamp" to device.lastSyncTimestamp)))
    }

    private fun syncTimestamp(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("device_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        device.lastSyncTimestamp = call.json.path("data", "syncCompleteTimestamp")?.asString ?: return@withDevice failure(400, "Bad Request", "syncCompleteTimestamp is required")
        Reply(204)
    }

    /**
     * A new device may be activated (pairing activates it before the order is placed), and a used one
     * again while an open order names it; a used device without one is refused.
     */
    private fun activationAllowed(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("bio_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        if (device.activationTime == null || state.activeOrderFor(device.bioId) != null) Reply(204)
        else failure(403, "Forbidden", "Device ${device.bioId} was used and no open order names it")
    }

    private fun activateDevice(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("bio_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        val attributes = call.json.path("data", "attributes")?.asJsonObject
        val time = attributes?.entrySet()?.firstOrNull { it.value.isJsonPrimitive }?.value?.asString
        device.activationTime = time?.let { parseTime(it) } ?: StandInState.now()
        state.activeOrderFor(device.bioId)?.let { startMonitoring(it, device.bioId, device.activationTime!!) }
        Reply(204)
    }

    private fun deviceJson(d: StandInState.Device) = mapOf("data" to mapOf("type" to "Device", "id" to d.bioId,
        "attributes" to mapOf("bio_id" to d.bioId, "static_id" to d.staticId, "user_id" to d.userId, "device_type" to d.typeName,
            "platform_version" to d.platformVersion, "gateway_id" to d.gatewayId, "activation_time" to d.activationTime)),
        "errors" to emptyList<Any>())

    private fun getDevice(call: Call) = withDevice(call) {
        state.device(call.params.getValue("device_id"))?.let { Reply(200, deviceJson(it)) } ?: failure(404, "Not Found", "Unknown device")
    }

    /**
     * A gateway registers a device user: a device the registry knows, or (a body naming none, only
     * its brand) a new user of its own, the phone's, under a new numeric id.
     */
    private fun createUser(call: Call) = withDevice(call) {
        val d = call.json.path("data")?.asJsonObject ?: return@withDevice failure(400, "Bad Request", "data is required")
        val id = d.str("id") ?: d.path("attributes")?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString ?: ""
        val device = state.device(id) ?: return@withDevice if (d.str("id") == null && d.str("type") == "User")
            Reply(200, mapOf("data" to mapOf("type" to "User", "id" to state.nextId(""), "attributes" to d.path("attributes")), "errors" to emptyList<Any>()))
        else failure(404, "Not Found", "Unknown device $id")
        device.gatewayId = signIn.verify(call.bearer())?.get("gid")?.asString ?: device.gatewayId
        Reply(200, deviceJson(device))
    }

    /** Bio id lookup (or static id lookup) in the device registry. */
    private fun getUser(call: Call, static: Boolean) = withDevice(call) {
        val raw = StandInState.rawId(call.params.getValue("user_id"))
        val device = (if (static) state.devices.values.firstOrNull { it.staticId == raw } else state.devices[raw])
            ?: return@withDevice failure(404, "Not Found", "Unknown device $raw")
        val owner = state.ownerOf(device.bioId)
        Reply(200, mapOf("data" to mapOf("type" to "User", "id" to device.userId, "attributes" to mapOf(
            "bio_id" to device.bioId, "static_id" to device.staticId, "device_type" to device.typeName,
            "platform_version" to device.platformVersion, "activated" to (device.activationTime != null),
            "in_use" to (state.activeOrderFor(device.bioId) != null), "human_id" to owner?.id),
            // the device the user stands for, as the SDK's GetUserData reads it
            "relationships" to mapOf("device" to mapOf("data" to mapOf("type" to "Device", "id" to device.bioId,
                "deviceType" to device.typeName, "staticId" to device.staticId))))))
    }

    /** A device authorisation token for the wearable's user id, signed like the other tokens. */
    private fun createUserToken(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("user_id")) ?: return@withDevice failure(404, "Not Found", "Unknown user")
        val a = call.json.path("data")?.asJsonObject ?: return@withDevice failure(400, "Bad Request", "data is required")
        val now = SignIn.nowSeconds() + (a.get("timeDriftOffsetSeconds")?.asLong ?: 0)
        val token = signIn.sign(mapOf("sub" to device.userId, "bio_id" to device.bioId, "gty" to a.str("gatewayType"),
            "perm" to a.str("permissionRequestLevel"), "iat" to now, "exp" to now + SignIn.TOKEN_SECONDS))
        Reply(201, mapOf("data" to mapOf("type" to "UserToken", "id" to device.userId, "device_jwt" to token)))
    }

    private fun verifyUserToken(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("user_id")) ?: return@withDevice failure(404, "Not Found", "Unknown user")
        val token = call.json.path("data")?.asJsonObject?.let { d -> d.str("deviceJwt") }
        val claims = signIn.verify(token)
        if (claims?.str("sub") == device.userId) Reply(204) else failure(401, "Unauthorized", "Token is not valid for this device")
    }

    private fun userRelationship(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("user_id")) ?: return@withDevice failure(404, "Not Found", "Unknown user")
        val gid = signIn.verify(call.bearer())?.get("gid")?.asString
        if (call.params["type"] == "gateways" || gid != null) device.gatewayId = gid ?: call.json.path("data", "id")?.asString
        Reply(204)
    }

    private fun auditLog(call: Call) = withDevice(call) {
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return@withDevice failure(400, "Bad Request", "data.attributes is required")
        state.auditLogs += a.deepCopy().apply { addProperty("device_id", call.params["device_id"]) }
        Reply(204)
    }

    private fun reprovision(call: Call) = withDevice(call) {
        state.device(call.params.getValue("device_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        val session = UUID.randomUUID().toString()
        state.chats["reprovision:$session"] = JsonObject().apply { addProperty("device", call.params["device_id"]) }
        // The key handed out is the 32-byte SHA-256 digest of the session id, not the public half
        // of a generated key pair, so no ECDH shared secret can be derived from it. A real ECDH
        // exchange gives each side a key pair.
        Reply(201, mapOf("data" to mapOf("type" to "DeviceReprovision", "attributes" to mapOf("sessionId" to session,
            "serverEcdhKeyB64" to Base64.getEncoder().encodeToString(sha256Bytes(session))))))
    }

    private fun confirmReprovision(call: Call) = withDevice(call) {
        val a = call.json.path("data", "attributes")?.asJsonObject ?: return@withDevice failure(400, "Bad Request", "data.attributes is required")
        val session = state.chats.remove("reprovision:${a.str("sessionId")}") ?: return@withDevice failure(404, "Not Found", "Unknown reprovision session")
        if (a.str("deviceEcdhKeyB64").isNullOrEmpty()) return@withDevice failure(400, "Bad Request", "deviceEcdhKeyB64 is required")
        // The dekId is the first 16 hex digits of SHA-256 over the stored session object's JSON
        // text joined to the device's key text. No key agreement takes place, and the device key
        // is only checked for being present.
        Reply(200, mapOf("data" to mapOf("type" to "DeviceReprovision", "attributes" to mapOf("dekId" to sha256(session.toString() + a.str("deviceEcdhKeyB64")).take(16)))))
    }

    /** 200 with the newest firmware of the device's type when it differs from the running one, else 404. */
    private fun ota(call: Call) = withDevice(call) {
        val device = state.device(call.params.getValue("device_id")) ?: return@withDevice failure(404, "Not Found", "Unknown device")
        val latest = state.firmware[device.type] ?: return@withDevice failure(404, "Not Found", "No firmware for ${device.type}")
        if (latest == call.params["platform_version"]) return@withDevice failure(404, "Not Found", "Firmware $latest is current")
        Reply(200, mapOf("data" to mapOf("type" to "ota", "id" to "${device.type}-$latest", "attributes" to mapOf(
            "platform_version" to latest, "signed_url" to "$serviceUrl/firmware/${device.type}/$latest.bin",
            "total_bytes" to firmwareImage(device.type, latest).size))))
    }

    private fun firmwareFile(call: Call): Reply {
        val type = call.params.getValue("type")
        val version = call.params.getValue("file").removeSuffix(".bin")
        if (synchronized(state) { state.firmware[type] } != version) return failure(404, "Not Found", "No such firmware")
        return Reply(200, firmwareImage(type, version), "application/octet-stream")
    }
    // endregion

    companion object {
        val STATIC_HOSTS = setOf("assets.example", "static.example", "static-assets.example", "help.example",
            "vendor.example", "company.example")
        private val GSON = GsonBuilder().disableHtmlEscaping().create()
        const val DEFAULT_REGION = "us"
        const val DEFAULT_WEAR_DAYS = 14
        private val STARTED = StandInState.now()
        private val ZONE_ID = Regex("(Africa|America|Antarctica|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[A-Za-z_/-]+")
        private val DATE = Regex("\\d{4}-\\d{2}-\\d{2}")
        private var running: StandInServer? = null

        /**
         * Starts the one server of this JVM (later calls return it). Port: stubs.servers.port or 443 (the
         * fixed hosts need 443); TLS key: the PKCS12 file stubs.servers.keystore (password stubs.servers.storepass).
         */
        @JvmStatic
        @Synchronized
        fun start(port: Int = System.getProperty("stubs.servers.port")?.toInt() ?: 443): StandInServer = running ?: run {
            val dir = dataDir()
            val keyStore = File(System.getProperty("stubs.servers.keystore") ?: error("stubs.servers.keystore is not set"))
            StandInServer(port, dir).also {
                it.state.seed(File(dir, "seed.json").readText())
                it.start(keyStore, (System.getProperty("stubs.servers.storepass") ?: "changeit").toCharArray())
                running = it
            }
        }

        @JvmStatic
        @Synchronized
        fun stop() {
            running?.server?.stop(0)
            running = null
        }

        /** This folder: stubs.servers.dir, or stubs/servers found upwards from the working directory. */
        private fun dataDir(): File = System.getProperty("stubs.servers.dir")?.let(::File)
            ?: generateSequence(File("").absoluteFile) { it.parentFile }.map { File(it, "stubs/servers") }
                .firstOrNull { File(it, "seed.json").isFile } ?: error("stubs/servers not found")

        fun failure(status: Int, title: String, detail: String, code: String? = null) = Reply(status, mapOf("errors" to listOf(
            mapOf("status" to status.toString(), "title" to title, "detail" to detail, "biomobile_error_code" to code))))

        private fun decodePairs(raw: String?): Map<String, String> = raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()

        private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
        private fun JsonObject.path(vararg keys: String): JsonElement? =
            keys.fold(this as JsonElement?) { e, k -> e?.takeIf { it.isJsonObject }?.asJsonObject?.get(k) }?.takeIf { !it.isJsonNull }

        private fun offsetMinutes(zone: String, at: Instant) =
            (runCatching { ZoneId.of(zone) }.getOrDefault(ZoneId.of("UTC")).rules.getOffset(at).totalSeconds / 60).toString()

        /** Epoch seconds/millis or ISO text to the app's UTC "yyyy-MM-ddTHH:mm:ss". */
        private fun parseTime(value: String): String? = value.toLongOrNull()?.let {
            (if (it > 10_000_000_000) Instant.ofEpochMilli(it) else Instant.ofEpochSecond(it)).toString().substring(0, 19)
        } ?: runCatching { Instant.parse(value).toString().substring(0, 19) }.getOrNull()

        private fun sha256Bytes(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
        private fun sha256(text: String) = sha256Bytes(text).joinToString("") { "%02x".format(it) }

        /** A protobuf message: 1 = configuration name, 2 = wear days. */
        private fun settings(name: String, wearDays: Int): ByteArray {
            val n = name.toByteArray()
            return byteArrayOf(0x0A, n.size.toByte()) + n + byteArrayOf(0x10, wearDays.toByte())
        }

        /** Firmware image: "FW" header, type, version, then a body derived from both, 4 KiB in all. */
        private fun firmwareImage(type: String, version: String): ByteArray {
            val head = "FW\u0000$type\u0000$version\u0000".toByteArray()
            val body = generateSequence(sha256Bytes("$type/$version")) { MessageDigest.getInstance("SHA-256").digest(it) }
                .flatMap { it.asSequence() }.take(4096 - head.size).toList().toByteArray()
            return head + body
        }

        /** A one-page PDF with one line of text per entry. */
        private fun pdf(lines: List<String>): ByteArray {
            val text = lines.mapIndexed { i, l -> "BT /F1 11 Tf 50 ${780 - i * 16} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }
                .joinToString("\n")
            val objects = listOf(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length ${text.length} >>\nstream\n$text\nendstream"
            )
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}

// Stands in for the backend's data store: clinics (registration codes), sign-in accounts, humans,
// patients, orders, device relationships, offloaded files and the device registry. Kept in memory;
// the clinics, accounts and devices are seeded from seed.json beside this file.
package stubs.servers

import com.dalrenia.biomobileplus.android.enums.DeviceType
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class StandInState {

    class Clinic(
        val code: String, val clientId: String, val name: String, var active: Boolean,
        val authClientId: String, val connection: String, val region: String,
        val config: JsonObject // the rest of the clinic's configuration attributes, as sent to the app
    )

    class Account(val email: String, val name: String, var regCode: String = "") {
        val subject = "auth0|" + UUID.nameUUIDFromBytes(email.toByteArray()).toString().replace("-", "").take(24)
    }

    class Device(val bioId: String, val staticId: String, val type: String, var platformVersion: String) {
        /** The type as the backend names it to the app and the SDK; [type] is the short code the firmware goes by. */
        val typeName get() = DeviceType.values().firstOrNull { it.value.second == type }?.value?.first ?: type
        /** The id printed on the device (XXXX-XXX-XXX), from its static id: the one a user types and the wearable advertises. */
        val printedId get() = staticId.padStart(10, '0').let { "${it.take(4)}-${it.substring(4, 7)}-${it.substring(7)}" }
        var userId = ""
        var lastSyncTimestamp: String? = null
        var activationTime: String? = null
        var gatewayId: String? = null
    }

    class Human(val id: String, val authId: String, var externalId: String, val groupId: String, val clientId: String,
                val name: String, val email: String, val created: String) {
        val bioIds = linkedSetOf<String>()
        var updated = created
    }

    class Patient(val id: String, val humanId: String, val clientId: String) {
        val attributes = JsonObject()
    }

    class Order(val id: String, val patientId: String, val humanId: String, var regCode: String, var clientId: String,
                var deviceType: String, var bioId: String, var timeZone: String, val emails: List<String>,
                val wearDuration: Int, val created: String) {
        var dischargeDatetime: String? = null
        var discharged = false
        val activationDates = linkedMapOf<String, String?>()
    }

    class OffloadedFile(val bioId: String, val filename: String, val contents: ByteArray, val timestamp: String,
                        val received: Instant)

    class Gateway(val id: String, var firebaseToken: String = "", var lastPing: Instant? = null) {
        val scanResults = mutableListOf<JsonObject>()
    }

    val clinics = linkedMapOf<String, Clinic>()
    val accounts = linkedMapOf<String, Account>()
    val devices = linkedMapOf<String, Device>()
    val firmware = linkedMapOf<String, String>()
    val humans = linkedMapOf<String, Human>()
    val patients = linkedMapOf<String, Patient>()
    val orders = linkedMapOf<String, Order>()
    val files = mutableListOf<OffloadedFile>()
    val gateways = linkedMapOf<String, Gateway>()
    val auditLogs = mutableListOf<JsonObject>()
    val alertWatchTokens = linkedMapOf<String, String>() // token -> patient id
    val chats = linkedMapOf<String, JsonObject>()

    /** The account the sign-in page signs in when the app's authorize request names none. */
    var signInEmail: String = ""

    private val ids = AtomicLong(1000)
    fun nextId(prefix: String) = "$prefix${ids.incrementAndGet()}"

    @Synchronized
    fun seed(json: String) {
        val seed = Gson().fromJson(json, JsonObject::class.java)
        seed.getAsJsonArray("clinics").forEach {
            val c = it.asJsonObject.deepCopy()
            val clinic = Clinic(
                c.remove("code").asString, c.remove("clientId").asString, c.remove("name").asString,
                c.remove("active").asBoolean, c.remove("authClientId").asString, c.remove("connection").asString,
                c.remove("region").asString, c
            )
            clinics[clinic.code.uppercase()] = clinic
        }
        seed.getAsJsonArray("accounts").forEach {
            val a = it.asJsonObject
            accounts[a["email"].asString] = Account(a["email"].asString, a["name"].asString)
        }
        if (signInEmail.isEmpty()) signInEmail = accounts.keys.firstOrNull() ?: ""
        seed.getAsJsonArray("devices").forEach {
            val d = it.asJsonObject
            addDevice(d["bioId"].asString, d["staticId"].asString, d["type"].asString, d["platformVersion"].asString)
        }
        seed.getAsJsonObject("firmware").entrySet().forEach { firmware[it.key] = it.value.asString }
    }

    @Synchronized
    fun addDevice(bioId: String, staticId: String, type: String, platformVersion: String): Device =
        Device(rawId(bioId), rawId(staticId), type, platformVersion).also {
            it.userId = (it.bioId.toLongOrNull(16) ?: it.bioId.hashCode().toLong()).toString()
            devices[it.bioId] = it
        }

    fun clinic(code: String?) = code?.let { clinics[it.trim().uppercase()] }
    fun clinicByAuthClient(authClientId: String?) = clinics.values.firstOrNull { it.authClientId == authClientId }
    fun clinicByClientId(clientId: String?) = clinics.values.firstOrNull { it.clientId == clientId }
    fun humanByAuthId(authId: String?) = humans.values.firstOrNull { it.authId == authId }
    fun ownerOf(bioId: String) = humans.values.firstOrNull { bioIdOf(bioId) in it.bioIds }
    /** By bio id, static id or user id; the SDK may also send ids stripped of every zero. */
    fun device(id: String) = rawId(id).let { raw ->
        devices[raw] ?: devices.values.firstOrNull { it.staticId == raw || it.userId == id }
            ?: devices.values.firstOrNull { it.bioId.replace("0", "") == raw.replace("0", "") }
    }
    fun activeOrderFor(bioId: String) = orders.values.lastOrNull { !it.discharged && it.bioId == bioIdOf(bioId) }
    /** The bio id of the device the app or SDK names by any of its ids (bio, static, printed, user); else the id, raw. */
    fun bioIdOf(id: String) = device(id)?.bioId ?: rawId(id)

    companion object {
        /** Ids are compared without dashes, colons and leading zeros, in upper case. */
        fun rawId(id: String) = id.replace("-", "").replace(":", "").trimStart('0').uppercase()
        fun now(): String = Instant.now().toString().substring(0, 19)
    }
}

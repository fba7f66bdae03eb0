/*
 * Command codes as integers, some written in hex and not declared in numeric order. Every code is
 * distinct, so a lookup by value finds at most one constant.
 */
package com.dalrenia.sdk.enums

enum class CommandType(val value: Int) {
    UNKNOWN(-1),
    LOAD_DEVICE_INFO(6),
    FILE_FLUSH(13),
    FILE_LOAD_LIST(2),
    FILE_READ(3),
    FILE_WRITE(4),
    FILE_DELETE(5),
    FILE_TRANSFER_READY(0x18),
    PLATFORM_VERSION(0x21),
    REBOOT(0x0A),
    OTA(0x0B),
    GET_ACTIVATION_STATE(0x3A),
    SET_ACTIVATION_STATE(0x3B),
    REGISTER_READ(0),
    REGISTER_WRITE(1),
    ENABLE_BLE_SECURITY(0x3c),
    ENVIRONMENT(0x2f),
    ACTIVITY_STREAMING(7),
    DEBUG_MESSAGE(0x10),
    DATA_LENGTH_EXTENSION(0x42),
    WRITE_JWT(0x40),
    READ_JWT(0x41),
    SET_TIME(0x43),
    FORMAT_FS(0x45),
    ENTER_SHIPPING(0x46),
    NO_PERMISSIONS(0x47),
    CHECK_SYNC_STATE(0x49),
    DEAUTHORIZE(0x48),

    //encryption command
    AUTHORIZATION_DATA(0x39),
    KEY_LIST(0x30),
    KEY_DELETE(0x33),
    DATA_ENCRYPTION_KEY_CREATE(0x24),
    DATA_ENCRYPTION_KEY_UUID_WRITE(0x25),
    ;


    companion object {
        fun fromValue(i: Int?): CommandType {
            // A null input never matches, so both null and unmatched codes give UNKNOWN; for
            // example, fromValue(0x3A) gives GET_ACTIVATION_STATE and fromValue(99) gives UNKNOWN.
            return CommandType.values().find { i != null && it.value == i } ?: UNKNOWN
        }
    }
}

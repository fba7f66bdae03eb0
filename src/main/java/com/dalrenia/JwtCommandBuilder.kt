/*
 * Builds JWT write packets: a 16-bit length equal to the token length plus two, then the token
 * bytes, e.g. a 100-character token gets length 102.
 */
package com.dalrenia

import com.dalrenia.sdk.enums.CommandType

internal object JwtCommandBuilder : CommandBase() {
    fun createWriteJwtPackets(jwtToken: String): List<ByteArray> {
        return splitPayload(
            CommandType.WRITE_JWT.value,
            byteArrayOf().addInt16((jwtToken.length + 2).toShort())
                .plus(jwtToken.toByteArray())
        )
    }
}

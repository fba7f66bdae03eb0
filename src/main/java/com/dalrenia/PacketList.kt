/*
 * An Action that carries a list of byte-array packets.
 */
package com.dalrenia

class PacketList(val packets: List<ByteArray>) : Action()

/*
 * Action that carries a list of raw packets.
 */
package com.dalrenia

class PacketsRequest(val packets: List<ByteArray>) : Action()

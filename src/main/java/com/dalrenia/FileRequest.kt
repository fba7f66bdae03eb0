/*
 * An Action subtype that requests a file and carries only its name.
 */
package com.dalrenia

class FileRequest(val fileName: String) : Action()

/*
 * An Action subtype that carries a BioFileInfo to its handler.
 */
package com.dalrenia

class FileInfoAction(val fileInfo: BioFileInfo) : Action()

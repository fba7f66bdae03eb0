/*
 * Action that carries a single file name.
 */
package com.dalrenia

class FileNameRequest(val fileName: String) : Action()

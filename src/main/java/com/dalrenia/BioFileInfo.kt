package com.dalrenia

/**
 * Metadata for a collection of BioFiles
 */
data class BioFileInfo(
    var numberOfFiles: Short,            // number of files available in the file list
    val files: List<BioFile>,            // list of the files
    val numberOfIgnoredFiles: Int        // number of files that were ignored
) {

    /**
     * The short form assumes a count of one and no ignored files, whatever the length of the list.
     */
    constructor(files: List<BioFile>) : this(1, files, 0)

    /**
     * Whether the first file in the list is the totals file
     */
    fun hasTotalsFile(): Boolean = files.isNotEmpty() && files[0].fileName == ".totals"
}

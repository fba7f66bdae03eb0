/*
 * Carries the PDF viewer screen's two required strings through navigation, converting them to and
 * from a Bundle or a SavedStateHandle under the keys "pdf_name" and "pdf_path". The to-methods
 * always write both keys, and the from-methods read them back with the same keys. The from-methods
 * check pdf_name before pdf_path and throw IllegalArgumentException when either key is absent or
 * holds null. So args written by toBundle and read by fromBundle come back equal.
 */
package com.dalrenia.biomobileplus.android.bioreport

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the PDF viewer screen: the PDF's name and its path.
 */
public data class PdfViewerFragmentArgs(
  public val pdfName: String,
  public val pdfPath: String,
) : NavArgs {
  /**
   * Writes both values unconditionally, so fromBundle can always read back a Bundle produced here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("pdf_name", this.pdfName)
    result.putString("pdf_path", this.pdfPath)
    return result
  }


  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("pdf_name", this.pdfName)
    result.set("pdf_path", this.pdfPath)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
      // Makes the Bundle unparcel its contents with this class's loader before any value is read.
      bundle.classLoader = PdfViewerFragmentArgs::class.java.classLoader
      // Checking containsKey first separates a missing key from one stored as null, so each
      // failure gets its own message.
      val __pdfName : String?
      if (bundle.containsKey("pdf_name")) {
        __pdfName = bundle.getString("pdf_name")
        if (__pdfName == null) {
          throw IllegalArgumentException("Argument \"pdf_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_name\" is missing and does not have an android:defaultValue")
      }
      val __pdfPath : String?
      if (bundle.containsKey("pdf_path")) {
        __pdfPath = bundle.getString("pdf_path")
        if (__pdfPath == null) {
          throw IllegalArgumentException("Argument \"pdf_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_path\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed the null checks by now, so they smart-cast to the non-null String
      // parameters.
      return PdfViewerFragmentArgs(__pdfName, __pdfPath)
    }

    /**
     * Mirrors fromBundle using contains and get on the handle; it needs no class loader step.
     */
    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfViewerFragmentArgs {
      val __pdfName : String?
      if (savedStateHandle.contains("pdf_name")) {
        __pdfName = savedStateHandle["pdf_name"]
        if (__pdfName == null) {
          throw IllegalArgumentException("Argument \"pdf_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_name\" is missing and does not have an android:defaultValue")
      }
      val __pdfPath : String?
      if (savedStateHandle.contains("pdf_path")) {
        __pdfPath = savedStateHandle["pdf_path"]
        if (__pdfPath == null) {
          throw IllegalArgumentException("Argument \"pdf_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pdf_path\" is missing and does not have an android:defaultValue")
      }
      return PdfViewerFragmentArgs(__pdfName, __pdfPath)
    }
  }
}

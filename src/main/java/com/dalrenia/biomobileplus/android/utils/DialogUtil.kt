/*
 * Builds AlertDialog and DatePickerDialog instances from strings and click listeners in one call.
 * Four of the five builders only return the dialog and leave show() to the caller.
 * showProgressDialog alone shows its dialog before returning, so the caller must keep that dialog
 * to dismiss it.
 */
package com.dalrenia.biomobileplus.android.utils

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.dalrenia.biomobileplus.android.R
import kotlin.Pair

object DialogUtil {
    fun createAlertDialogWithOneButton(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        positiveListener: DialogInterface.OnClickListener,
        setCancellable: Boolean = true
    ): AlertDialog {

        // The message is set as plain text here, unlike the two-button variant, which parses it as
        // HTML.
        return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, positiveListener)
            .setCancelable(setCancellable)
            .create()
    }

    fun createAlertDialogWithTwoButtons(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeButtonText: String,
        negativeListener: DialogInterface.OnClickListener,
        setCancellable: Boolean = true
    ): AlertDialog {
       // The message goes through HtmlCompat legacy mode, so markup in it is rendered rather than
       // shown, and literal angle brackets must be escaped.
       return AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY))
            .setPositiveButton(positiveButtonText, positiveListener)
            .setNegativeButton(negativeButtonText, negativeListener)
            .setCancelable(setCancellable)
            .create()
    }

    fun showProgressDialog(
        context: Context,
        message: String
    ): AlertDialog {
        // Inflated with no parent; the dialog hosts it through setView.
        val layout = View.inflate(context, R.layout.dialog_progress, null)
        val tvProgressMessage = layout.findViewById<TextView>(R.id.tvProgressMessage)
        tvProgressMessage.visibility = View.VISIBLE
        tvProgressMessage.text = message
        // Not cancelable, so back presses and outside touches cannot close it; the caller must
        // dismiss the returned dialog.
        val progressDialog = AlertDialog.Builder(context)
            .setView(layout)
            .setCancelable(false)
            .create()
        progressDialog.show()

        return progressDialog
    }

    fun createDatePickerDialog(
        context: Context,
        theme: Int,
        listener: DatePickerDialog.OnDateSetListener,
        year: Int,
        month: Int,
        day: Int
    ): DatePickerDialog {
        // month is passed straight through, so it follows DatePickerDialog's zero-based months,
        // e.g. 0 for January.
        return DatePickerDialog(context, theme, listener, year, month, day)
    }

    fun createAlertDialogWithCustomTheme(
        context: Context,
        themeId: Int,
        title: String,
        message: String,
        positiveButtonInfo: Pair<String, DialogInterface.OnClickListener>,
        negativeButtonInfo: Pair<String, DialogInterface.OnClickListener>
    ): AlertDialog {
      // Unlike the other builders, cancelable keeps the builder default, and themeId styles the
      // dialog.
      return  AlertDialog.Builder(context, themeId)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonInfo.first, positiveButtonInfo.second)
            .setNegativeButton(negativeButtonInfo.first, negativeButtonInfo.second)
            .create()
    }
}

package com.dalrenia.biomobileplus.android

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.auth0.android.provider.WebAuthProvider
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.device.StandInWearable
import stubs.servers.StandInServer
import timber.log.Timber

/**
 * The start: Robolectric plays the phone and this class its user. Robolectric creates
 * BioMobileApp from the manifest; the launcher's activity is started as the launcher would, and
 * every activity the app starts afterwards is created in turn. Commands come one a line from the
 * file named as the first argument, or from standard input; after each the screen is printed.
 *
 *   screen | tap <id or text> | type <id> <text> | back | menu <item id> | wait <seconds>
 *   shot <file.png> | device <BioButton id> | push [key=value ...] | broadcast <action> | quit
 *
 * A view is found by its id name, else by its text or hint (`_` standing for a space).
 * `device` switches a stand-in wearable (stubs/device) on near the phone, the phone's Bluetooth on
 * first: the registry's device with that id (printed, static or bio id), or a new one registered
 * under it; it advertises its printed id. `push` is a data message from the app's push service,
 * `broadcast` a system broadcast to the app's receivers.
 * The phone runs the app's services (Phone.Services), fires its alarms when they are due and
 * creates its content providers (Phone.prepare).
 *
 * Run it with `bash build/start.sh [commands file]` (README). It is not a test.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app get() = RuntimeEnvironment.getApplication()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val top get() = activities.lastOrNull()?.get()
    private var answered: ShadowActivity.PermissionsRequest? = null
    private lateinit var server: StandInServer

    @Test
    fun run() {
        // This is set before the app starts, so the services it starts at launch already run.
        Phone.Services.on = true
        // Alarms then fire as the paused looper's clock passes their time.
        ShadowAlarmManager.setAutoSchedule(true)
        server = Phone.prepare(app)
        // the phone's log (the app's Timber lines among it) goes to a file
        ShadowLog.stream = PrintStream(FileOutputStream(System.getProperty(LOG, "build/app/target/start.log")), true)
        Timber.plant(Timber.DebugTree())
        // This fails at once if the manifest declares no launcher activity.
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        printScreen()
        val commands = System.getProperty(COMMANDS)?.let { File(it).bufferedReader() }
            ?: System.`in`.bufferedReader()
        for (line in commands.lineSequence().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            println("> $line")
            // Limit 2 keeps the spaces in the rest of the line, such as the text for type.
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                // A failing command is printed and the session goes on; quit's break leaves the
                // loop. wait takes seconds with decimals: 0.5 waits 500 ms. A type without text
                // throws and is reported like any other failure.
                when (command) {
                    "screen" -> Unit
                    "tap" -> if (!click(find(rest) ?: error("no view '$rest'"))) println("! $rest is disabled")
                    "slide" -> Phone.slide(find(rest) ?: error("no view '$rest'"))
                    "type" -> rest.split(" ", limit = 2).let { (id, text) ->
                        (find(id) as? EditText ?: error("no text field '$id'")).setText(text)
                    }
                    "back" -> top?.onBackPressedDispatcherOrActivity()
                    "menu" -> shadowOf(top).clickMenuItem(idOf(rest) ?: error("no menu item '$rest'"))
                    "wait" -> waitFor(Duration.ofMillis((rest.toDouble() * 1000).toLong()))
                    "shot" -> shot(File(rest))
                    "device" -> switchOn(rest)
                    "push" -> push(rest)
                    "broadcast" -> app.sendBroadcast(Intent(rest))
                    "quit" -> break
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            // The screen is settled and printed after every command, a failed one too.
            settle()
            printScreen()
        }
    }

    private fun switchOn(bioButtonId: String) {
        @Suppress("DEPRECATION")
        app.getSystemService(BluetoothManager::class.java).adapter.enable()
        val state = server.state
        // Lookup and registration happen under the state's lock, as one step.
        val device = synchronized(state) {
            // An unknown id is registered as bbnr, with the registry's bbnr firmware or else
            // 3.1.0.
            state.device(bioButtonId) ?: state.addDevice(bioButtonId, bioButtonId, "bbnr", state.firmware["bbnr"] ?: "3.1.0")
        }
        // it advertises the id printed on it
        StandInWearable(device.printedId, device.platformVersion, device.type, userId = device.userId.toLong()).powerOn()
        println("(wearable ${device.printedId} on: ${device.typeName} ${device.platformVersion})")
    }

    /**
     * A data message as the phone's push service hands it to the app: a broadcast to the messaging
     * library's receiver, which passes it on to the app's messaging service (BioFCMService).
     */
    private fun push(data: String) {
        // This is the action the messaging library's receiver listens for, and the package keeps
        // the broadcast inside the app. Each push gets a new message id from the clock.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("from", "push.example")
            .putExtra("google.message_id", "0:${System.currentTimeMillis()}")
        // Words without '=' are skipped. A value is everything after the first '=' and can hold no
        // space.
        data.split(" ").filter { "=" in it }.forEach { message.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        app.sendBroadcast(message)
    }

    private fun Activity.onBackPressedDispatcherOrActivity() {
        // Back goes through the dispatcher where there is one, so fragment and navigation
        // callbacks see it.
        if (this is FragmentActivity) onBackPressedDispatcher.onBackPressed() else onBackPressed()
    }

    /** Runs the main looper until it is idle and does what a phone does with started activities. */
    private fun settle() {
        // At most 20 rounds run, so activities that keep starting one another cannot hang the
        // session; it stops at the first round that changes nothing.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Phone.Services.reap()
            grantAskedPermissions()
            var changed = false
            while (true) {
                // Each read takes the intent off the queue.
                val intent = shadowOf(app).nextStartedActivity ?: break
                start(intent)
                changed = true
            }
            // Finished activities come off the top one by one, each handing its result to the one
            // below.
            while (activities.isNotEmpty() && top!!.isFinishing) {
                finishTop()
                changed = true
            }
            if (!changed) return
        }
    }

    private fun waitFor(duration: Duration) {
        // Real time passes as well as looper time, 50 ms per tick, so the app's other threads get
        // to run between ticks.
        val end = System.currentTimeMillis() + duration.toMillis()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(TICK.toMillis())
            shadowOf(Looper.getMainLooper()).idleFor(TICK)
            settle()
        }
    }

    /**
     * A browser intent the phone answers (the sign-in page) resumes the web sign-in with that
     * answer instead of starting an activity. Intents for other packages, or that no activity
     * resolves, are only printed.
     */
    private fun start(intent: Intent) {
        // the sign-in page opens in the browser, which comes back to the app with the service's answer
        Phone.browse(intent)?.let {
            println("(browser: ${intent.data ?: "sign-in"} -> $it)")
            WebAuthProvider.resume(Intent().setData(it))
            return
        }
        val className = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (className == null || intent.component?.packageName.let { it != null && it != app.packageName }) {
            println("(outside the app: $intent)")
            // a share of text shows what it hands on
            @Suppress("DEPRECATION")
            (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: intent).takeIf { it.type?.startsWith("text/") == true }
                ?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                ?.let { uri -> println("(shared $uri:\n" + app.contentResolver.openInputStream(uri)!!.use { it.reader().readText() } + ")") }
            return
        }
        // A clear-task start destroys the whole stack first.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (activities.isNotEmpty()) activities.removeLast().pause().stop().destroy()
        }
        // The previous top is stopped, not destroyed, so finishTop can restart it.
        activities.lastOrNull()?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<out Activity>
        // setup() drives the new activity through create, start and resume.
        activities.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    private fun finishTop() {
        val finished = activities.removeLast()
        val result = shadowOf(finished.get())
        finished.pause().stop().destroy()
        val previous = activities.lastOrNull() ?: return
        // The finished activity's intent stands for the request it was started with.
        shadowOf(previous.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent)
        previous.restart().resume()
    }

    private fun grantAskedPermissions() {
        val activity = top ?: return
        val request = shadowOf(activity).lastRequestedPermission ?: return
        // The last request stays in place until a new one is made; checking by identity grants
        // each request only once.
        if (request === answered) return
        answered = request
        // Permissions are granted before the callback, so a permission check inside it agrees with
        // the result.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode,
            request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
    }

    /** Clicks the view, or its clickable parent, as a finger does: not when it is disabled. */
    private fun click(view: View): Boolean {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        // A disabled view, or a disabled clickable parent, gets no click. With no clickable parent
        // the view itself is clicked.
        if (!view.isEnabled || target?.isEnabled == false) return false
        (target ?: view).performClick()
        return true
    }

    /** An id of the app's, else of the framework's (a dialog's `button1`). */
    private fun idOf(name: String) = listOf(app.packageName, "android")
        .map { app.resources.getIdentifier(name, "id", it) }.firstOrNull { it != 0 }

    /** A visible view by its id name, else by its text or its hint (`_` standing for a space). */
    private fun find(key: String): View? {
        val views = roots().flatMap { visible(it) }
        val id = idOf(key)
        val words = key.replace('_', ' ')
        // Matching tries the id first, then the text as typed or with '_' as spaces (case
        // ignored), then the hint of an empty field.
        return views.firstOrNull { id != null && it.id == id }
            ?: views.firstOrNull { it is TextView && (it.text.toString().equals(key, ignoreCase = true) ||
                it.text.toString().equals(words, ignoreCase = true)) }
            ?: views.firstOrNull { it is TextView && it.text.isEmpty() && it.hint?.toString().equals(words, ignoreCase = true) }
    }

    /**
     * The newest shown dialog comes first and the activity last, so find and shot prefer the
     * topmost.
     */
    private fun roots(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            listOfNotNull(top?.window?.decorView)

    /**
     * A hidden view hides its whole subtree.
     */
    private fun visible(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visible(g.getChildAt(it)) } } ?: emptyList())

    private fun shot(file: File) {
        val view = roots().first()
        // The bitmap is at least 1 by 1, because a zero-sized bitmap cannot be created.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(wrote ${file.absolutePath}, ${bitmap.width}x${bitmap.height})")
    }

    private fun printScreen() {
        val activity = top
        if (activity == null) {
            println("== no activity")
            return
        }
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { shown(it.fragments) }.orEmpty()
        val dialogs = ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
        println("== ${activity.javaClass.simpleName}" +
            fragments.joinToString("") { " | ${it.javaClass.simpleName}" } +
            dialogs.joinToString("") { " | dialog ${it.javaClass.simpleName}" })
        for (view in roots().flatMap { visible(it) }) {
            // Only positive ids are looked up; an id that belongs to no resource makes the lookup
            // throw, hence runCatching.
            val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            // an empty field shows its hint
            val hint = (view as? EditText)?.takeIf { text == null }?.hint?.toString()?.takeIf { it.isNotBlank() }
            // Views with no id, text or hint are not printed, but their children still are.
            if (id == null && text == null && hint == null) continue
            println("  " + listOfNotNull(
                id?.let { "#$it" },
                view.javaClass.simpleName,
                text?.let { "\"${it.replace("\n", "\\n")}\"" },
                hint?.let { "hint \"$it\"" },
                "disabled".takeIf { !view.isEnabled },
                (view as? Checkable)?.let { if (it.isChecked) "checked" else "unchecked" }
            ).joinToString(" "))
        }
    }

    /**
     * A dialog fragment counts while its dialog shows; child fragments are listed after their
     * parent.
     */
    private fun shown(fragments: List<Fragment>): List<Fragment> = fragments
        .filter { it.isVisible || (it is DialogFragment && it.dialog?.isShowing == true) }
        .flatMap { listOf(it) + shown(it.childFragmentManager.fragments) }

    companion object {
        private const val COMMANDS = "start.commands"
        private const val LOG = "start.log"
        private val TICK = Duration.ofMillis(50)

        @JvmStatic
        fun main(args: Array<String>) {
            // The file name goes through a property, because JUnit creates the class.
            args.firstOrNull()?.let { System.setProperty(COMMANDS, it) }
            val result = JUnitCore().run(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code follows the test's result; exiting also ends any threads the app left
            // running.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

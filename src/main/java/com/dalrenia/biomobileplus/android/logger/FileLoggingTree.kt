/*
 * Writes Timber log calls to rolling files through logback. Construction resets the logback
 * context and routes the root logger, at DEBUG, into a file under the app's files directory. log
 * then filters by priority and forwards each message to an SLF4J logger backed by that setup.
 * Because configure resets the shared context, building another instance replaces the earlier file
 * setup.
 */
package com.dalrenia.biomobileplus.android.logger

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedFNATP
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import java.io.File
import java.nio.charset.Charset
import java.util.TimeZone
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

class FileLoggingTree(context: Context) : Timber.DebugTree() {
    private var mLogger: Logger = LoggerFactory.getLogger(FileLoggingTree::class.java)

    init {
        configure("${context.filesDir}${File.separatorChar}$LOG_DIRECTORY")
    }

    private fun configure(logDirectory: String) {
        val context: LoggerContext? = LoggerFactory.getILoggerFactory() as? LoggerContext
        // Reset removes any appenders and settings already present before the file appender is
        // added.
        context?.reset()

        val appender = RollingFileAppender<ILoggingEvent>().apply {
            setContext(context)
            isAppend = true
            // The active file is <filesDir>/logs/BioMobile_latest.log.
            file = "$logDirectory${File.separatorChar}$LOG_PREFIX" + "_latest.log"
        }

        val sizeAndTimeBasedFNATP = SizeAndTimeBasedFNATP<ILoggingEvent>().apply {
            setContext(context)
            // Within one day, the file rolls once it passes 4 MB, and the %i index in the archive
            // name increments.
            setMaxFileSize(FileSize.valueOf("4mb"))
        }

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
            setContext(context)
            // Archives are named BioMobile.<yyyy-MM-dd in the default time zone>.<index>.log.zip,
            // and the .zip suffix makes logback compress them. maxHistory keeps 10 periods, here
            // days.
            fileNamePattern = "$logDirectory${File.separatorChar}$LOG_PREFIX.%d{yyyy-MM-dd, ${TimeZone.getDefault().id}}.%i.log.zip"
            maxHistory = MAX_HISTORY
            setTimeBasedFileNamingAndTriggeringPolicy(sizeAndTimeBasedFNATP)
            // The parent appender must be set before start, because the policy reads the
            // appender's file name.
            setParent(appender)
            start()
        }

        val encoder = PatternLayoutEncoder().apply {
            setContext(context)
            charset = Charset.forName("UTF-8")
            pattern = "%date %level [%thread] %msg%n"
            start()
        }

        appender.apply {
            setRollingPolicy(rollingPolicy)
            setEncoder(encoder)
            // The appender starts only after its policy and encoder have started.
            start()
        }

        // capture all the logs from application to file
        (LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME) as? ch.qos.logback.classic.Logger)?.apply {
            level = Level.DEBUG
            addAppender(appender)
        }

        // print any status messages (warnings, etc) encountered in logback config
        StatusPrinter.print(context)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // build flavor compared against the staging flavor
        if ("production" == "staging") {
            if (listOf(Log.VERBOSE).contains(priority)) return // don't log verbose messages on staging
        } else {
            if (listOf(Log.VERBOSE, Log.INFO).contains(priority)) return // skip verbose and info messages otherwise
        }
        // For the tag "Net" and the message "connected", the line written is "Net: connected".
        val msg = "$tag: $message"
        // ASSERT has no branch and is dropped; only ERROR passes the throwable to the logger.
        when (priority) {
            Log.DEBUG -> mLogger.debug(msg)
            Log.INFO -> mLogger.info(msg)
            Log.WARN -> mLogger.warn(msg)
            Log.ERROR -> mLogger.error(msg, t)
        }
    }

    companion object {
        const val LOG_DIRECTORY = "logs"
        private const val MAX_HISTORY = 10
        private const val LOG_PREFIX = "BioMobile"
    }
}

package com.jalrelia.messages

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command's entry point (`mvn -B test-compile exec:exec@launch`): runs [LaunchScreen]
 * under Robolectric outside surefire and exits with its result.
 */
object LaunchMain {
    @JvmStatic
    fun main(args: Array<String>) {
        // With no arguments only LaunchScreen runs; otherwise each argument is a fully qualified
        // test class name.
        val classes = (if (args.isEmpty()) listOf(LaunchScreen::class.java.name) else args.toList()).map { Class.forName(it) }
        val result = JUnitCore().apply { addListener(org.junit.internal.TextListener(System.out)) }.run(*classes.toTypedArray())
        println("launcher: ${result.runCount} run, ${result.failureCount} failed")
        // Exits with 0 only when every test passed, so the command fails otherwise.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

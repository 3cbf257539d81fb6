/*
 * Loops a marquee forever by resetting an offset to zero, waiting one second, and animating it
 * linearly to the negative overflow width. It then holds there for 600 ms before snapping back.
 * The loop ends only when the calling coroutine is cancelled.
 */
package com.jalrelia.messages.core.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

internal suspend fun marqueeScroll(offset: Animatable<Float, AnimationVector1D>, overflowPx: Float) {
            while (true) {
                offset.snapTo(0f)
                delay(1000L)
                // Scroll time grows with the overflow width, clamped to 2.5..10 seconds.
                val travelMillis = (overflowPx * 18.0f).toInt().coerceIn(2500, 10000)
                offset.animateTo(targetValue = -overflowPx, animationSpec = tween(durationMillis = travelMillis, delayMillis = 0, easing = LinearEasing))
                delay(600L)
                offset.snapTo(0f)
            }
        }

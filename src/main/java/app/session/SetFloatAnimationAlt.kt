/*
 * Animates z toward value and returns early when z is null, using q1_2.f when y holds, else x.
 */
package app.session

import O.D1_2
import O.q1_2

suspend fun D1_2.setFloatAnimationAlt(value: Float) {
    (z ?: return).animateTo(
        targetValue = value,
        animationSpec = if (y) q1_2.f else x
    )
}

/*
 * Animates A toward value and returns early when A is null, using q1_2.f when y holds, else x.
 */
package app.session

import O.D1_2
import O.q1_2

suspend fun D1_2.setFloatAnimation(value: Float) {
    (A ?: return).animateTo(
        targetValue = value,
        animationSpec = if (y) q1_2.f else x
    )
}

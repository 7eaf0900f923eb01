/*
 * Stand-in for Compose's top-level state builders (SnapshotStateKt). The state made here is the
 * same class the Java callers get from R.s_2.v, so it passes between both.
 */
package androidx.compose.runtime

fun <T> mutableStateOf(value: T): MutableState<T> = R.h0_2(value)

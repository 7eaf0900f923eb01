package app.tasks

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

abstract class TypeAdapterRegistry {
    /**
     * Built once when the class is initialized.
     */
    companion object {
        @JvmField
        val adapters: Map<KClass<*>, Any> = draw()
    }
}

@OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
private fun draw(): Map<KClass<*>, Any> = buildMap {
    put(String::class, Charset2)
    put(Char::class, RecognizedCommand)
    put(CharArray::class, XmlUtils)
    put(Double::class, PhraseMatcher)
    put(DoubleArray::class, Segment)
    put(Float::class, IndexFactory)
    put(FloatArray::class, FloatArrayAdapter)
    put(Long::class, LongAdapter)
    put(LongArray::class, LongArrayAdapter)
    put(ULong::class, ULongAdapter)
    put(Int::class, ParagraphState)
    put(IntArray::class, IntArrayAdapter)
    put(UInt::class, UIntAdapter)
    put(Short::class, ShortAdapter)
    put(ShortArray::class, ShortArrayAdapter)
    put(UShort::class, UShortAdapter)
    put(Byte::class, Clock)
    put(ByteArray::class, PhraseHistory)
    put(UByte::class, UByteAdapter)
    put(Boolean::class, NumberLevel)
    put(BooleanArray::class, Alignment)
    put(Unit::class, UnitAdapter)
    put(Void::class, VoidAdapter)
    // Types that may be absent from the runtime's Kotlin standard library are added one at a time,
    // so a missing class drops only its own entry instead of failing initialization.
    try {
        put(Duration::class, CameraSettings)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(ULongArray::class, ULongArrayAdapter)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UIntArray::class, UIntArrayAdapter)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UShortArray::class, MarkupSettings)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UByteArray::class, UByteArrayAdapter)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(Uuid::class, UuidAdapter)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
}

/*
 * Stand-ins for kotlinx.serialization's descriptor types under the names the code uses: they are
 * the real ones. ObjectKind is StructureKind.OBJECT and TypeDescriptor is SerialDescriptor.
 */
package app.descriptors

typealias ObjectKind = kotlinx.serialization.descriptors.StructureKind.OBJECT

typealias TypeDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

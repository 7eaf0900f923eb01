/*
 * Holds a single constant that exposes the shared SharedInstances object.
 */
package app.voice;

public interface InstanceSource {
    SharedInstances instance = SharedInstances.instance;
}

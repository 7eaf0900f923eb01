/*
 * Holds one public, mutable static ServiceFactory reference, which stays null until something
 * assigns it.
 */
package app.core;

public abstract class FactoryHolder {

    public static ServiceFactory factory;
}

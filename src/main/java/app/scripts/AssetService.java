/*
 * The asset-backed service that ScriptRepository builds lazily through MainActivityTask kind 0;
 * building it hands the application's AssetManager to xml.M4_2.
 */
package app.scripts;

public final class AssetService {
}

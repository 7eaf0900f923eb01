/*
 * Stand-in for Play services' code scanner entry point (GmsBarcodeScanning.getClient). There is
 * no camera here: a run or test sets scannedText to the text of the code the camera would see
 * next; while it is null the phone has no scanner module, as a phone without it answers.
 */
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {
    public static volatile String scannedText;

    private GmsBarcodeScanning() {
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }
}

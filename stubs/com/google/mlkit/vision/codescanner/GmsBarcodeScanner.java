/*
 * Stand-in for Play services' code scanner (GmsBarcodeScanner): startScan gives the scanned code,
 * the text GmsBarcodeScanning.scannedText holds, or fails as a phone without the scanner module
 * does.
 */
package com.google.mlkit.vision.codescanner;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class GmsBarcodeScanner {
    GmsBarcodeScanner() {
    }

    public Task<Barcode> startScan() {
        String text = GmsBarcodeScanning.scannedText;
        if (text == null) {
            return new Task<>(null, new IllegalStateException("The code scanner module is not available."));
        }
        return new Task<>(new Barcode(text), null);
    }
}

/*
 * Activity subclass that reuses the barcode library's capture screen unchanged.
 */
package com.gallavia.exchange;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureAct extends CaptureActivity {
}

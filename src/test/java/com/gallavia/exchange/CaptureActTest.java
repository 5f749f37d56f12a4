/*
 * Robolectric test that builds CaptureAct from an empty intent, runs it through create, start and
 * resume, and checks that its layout holds the ZXing DecoratedBarcodeView and that the activity
 * does not finish itself straight away.
 */
package com.gallavia.exchange;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptureActTest {
    @Test
    public void scannerScreenOpens() {
        CaptureAct activity = Robolectric.buildActivity(CaptureAct.class, new Intent()).setup().get();
        assertTrue(activity.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner)
                instanceof DecoratedBarcodeView);
        assertFalse(activity.isFinishing());
    }
}

/*
 * Checks the ad filter's answers under Robolectric. A before-step waits for the host list load to
 * end, then the tests ask isAd about a listed host, an unlisted host, a local asset and an
 * unparsable string, and read the empty response.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.AsyncTask;

import app.browser.AdFilter;

import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFilterTest {

    // The application started the host list load; a task queued behind it ends after it.
    @Before
    public void waitForHostList() throws Exception {
        FutureTask<Void> after = new FutureTask<>(() -> null);
        // The task only returns null. Because the serial executor runs one task at a time in queue
        // order, get() returns only after every earlier task has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get();
    }

    @Test
    public void blocksListedHostWithEmptyResponseAndPassesOthers() throws Exception {
        assertTrue(AdFilter.isAd("https://securepubads.g.doubleclick.net/tag/js/gpt.js"));
        // A read() of -1 on the first call means the response body holds no bytes.
        assertEquals(-1, AdFilter.emptyResponse().getData().read());
        assertFalse(AdFilter.isAd("https://www.example.com/index.html"));
    }

    @Test
    public void startPageAndUnparsableUrlsAreNotAds() {
        assertFalse(AdFilter.isAd("file:///android_asset/first.html"));
        assertFalse(AdFilter.isAd("not a url"));
    }
}

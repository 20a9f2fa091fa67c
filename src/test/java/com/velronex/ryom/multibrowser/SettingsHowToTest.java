/*
 * Robolectric tests for the how-to pager. It has six pages, each an ImageFragment holding an image
 * resource chosen by locale, and an indicator view that draws a filled circle for the current
 * page. Tests move the pager, find a page's fragment by the tag the fragment pager adapter gives
 * it, and compare imageResId. The indicator check renders the view into a bitmap and measures
 * where the filled circle sits before and after the page changes.
 */
package com.velronex.ryom.multibrowser;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.browser.ImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes draw() produce real pixels, which filledCircleX reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsHowToTest {

    private HowToFragmentActivity open() {
        Context ctx = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(HowToFragmentActivity.class,
                new Intent(ctx, HowToFragmentActivity.class)).setup().get();
    }

    /**
     * Switches page at once, with smooth scrolling off, then reads the image id from that page's
     * fragment.
     */
    private int shownImage(HowToFragmentActivity a, int page) {
        ((ViewPager) a.findViewById(R.id.pager)).setCurrentItem(page, false);
        // "android:switcher:<pager id>:<page>" is the tag FragmentPagerAdapter gives each page's
        // fragment.
        return ((ImageFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page)).imageResId;
    }

    /** The x of the middle of the filled circle: the longest run of fill-coloured pixels across the middle. */
    private int filledCircleX(HowToFragmentActivity a) {
        View indicator = a.findViewById(R.id.indicator);
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        // Only the middle row is scanned; best holds the longest run so far and bestX its centre,
        // which stays -1 if no pixel has the fill colour.
        int y = indicator.getHeight() / 2, best = 0, bestX = -1, run = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            run = bitmap.getPixel(x, y) == 0xFF444444 ? run + 1 : 0;
            if (run > best) {
                best = run;
                // Centre of a run ending at x: a 20-pixel run over x 10 to 29 ends at x 29 with
                // run 20, giving 29 − 10 = 19.
                bestX = x - run / 2;
            }
        }
        return bestX;
    }

    @Test
    public void sixEnglishPagesWithAnIndicatorThatFollows() {
        HowToFragmentActivity a = open();
        assertEquals(6, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        // The filled circle's position on page 0, taken before the pager is moved.
        int first = filledCircleX(a);
        assertEquals(R.drawable.howto_forfragmen_en, shownImage(a, 0));
        assertEquals(R.drawable.howto_forfragment6_en, shownImage(a, 5));
        // Circles of radius 10 stand 30 px apart: five pages on, the filled one is 150 px further.
        assertEquals(150, filledCircleX(a) - first, 2);
    }

    @Test
    public void pageKeepsItsImageWhenTheScreenIsRecreated() {
        Context ctx = RuntimeEnvironment.getApplication();
        ActivityController<HowToFragmentActivity> c = Robolectric.buildActivity(HowToFragmentActivity.class,
                new Intent(ctx, HowToFragmentActivity.class)).setup();
        shownImage(c.get(), 2);
        // recreate() destroys and rebuilds the activity; the fragment restored under page 2's tag
        // must still hold the third image.
        c.recreate();
        assertEquals(R.drawable.howto_forfragment3_en, ((ImageFragment) c.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":2")).imageResId);
    }

    @Test
    @Config(qualifiers = "ja")
    public void japaneseDeviceGetsTheJapaneseImages() {
        HowToFragmentActivity a = open();
        assertEquals(6, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(R.drawable.howto_forfragment_ja, shownImage(a, 0));
        assertEquals(R.drawable.howto_forfragment6_ja, shownImage(a, 5));
    }
}

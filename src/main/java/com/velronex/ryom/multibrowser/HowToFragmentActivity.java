/*
 * Shows the how-to pages in a swipeable ViewPager, with a circle indicator linked to it. Both
 * pager adapters are created, and the device's default language chooses which one is attached:
 * "ja" gets HowtoPagerAdapter, and every other language gets the nested HowToPagerAdapter.
 */
package com.velronex.ryom.multibrowser;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentActivity;

import app.browser.HowtoPagerAdapter;
import app.browser.HowtoPagerAdapter.HowToPagerAdapter;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.Locale;

public class HowToFragmentActivity extends FragmentActivity {
    public HowtoPagerAdapter japaneseAdapter;
    public HowToPagerAdapter defaultAdapter;
    public ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_fragment);

        japaneseAdapter = new HowtoPagerAdapter(getSupportFragmentManager());
        defaultAdapter = new HowToPagerAdapter(getSupportFragmentManager());

        pager = (ViewPager) findViewById(R.id.pager);
        // getLanguage returns the lowercase ISO code, so only "ja" selects the Japanese adapter.
        String lang = Locale.getDefault().getLanguage();
        if(lang.equals("ja")) {
            pager.setAdapter(japaneseAdapter);
        }else {
            pager.setAdapter(defaultAdapter);
        }
        CirclePageIndicator indicator = (CirclePageIndicator)findViewById(R.id.indicator);
        // The indicator must be bound after the pager has its adapter, so that it follows the
        // right page count.
        indicator.setViewPager(pager);
        indicator.setRadius(10.0f);
        indicator.setFillColor(0xFF444444);
        indicator.setStrokeWidth(0.6f);
        indicator.setStrokeColor(0xFF444444);

    }
}

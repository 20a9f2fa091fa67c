/*
 * Pages through six Japanese-suffixed how-to drawables in a ViewPager, building each page with
 * HowToFragment.newInstance. getLocaleId reports whether the device's default language code is ja.
 */
package com.velronex.ryom.multibrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Locale;

public class HowToFragmentAdaptor extends FragmentPagerAdapter {

    protected static final int[] CONTENT = new int[] { R.drawable.howto_forfragment_ja,R.drawable.howto_forfragment2_ja,R.drawable.howto_forfragment3_ja,R.drawable.howto_forfragment4_ja,R.drawable.howto_forfragment5_ja,R.drawable.howto_forfragment6_ja, };

    /**
     * Starts at 6, one page per image.
     */
    private int mCount = CONTENT.length;

    public HowToFragmentAdaptor(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The modulo lets counts above six repeat images: with a count of 10, position 7 shows
        // CONTENT[1].
        return HowToFragment.newInstance(CONTENT[position % CONTENT.length]);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        // Values outside 1 to 10 are ignored and the page count stays unchanged.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }


    public static boolean getLocaleId() {
        Locale lang = Locale.getDefault();
        boolean jap;
        if (lang.getLanguage().equals("ja")) {
            jap = true;
        } else {
            jap = false;
        }
        return jap;
    }
}

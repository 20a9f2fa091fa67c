/*
 * Pages through six English-suffixed how-to drawables, building each page with
 * HowToFragment.newInstance. It has no locale check of its own.
 */
package com.velronex.ryom.multibrowser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class HowToFragmentAdaptor_oversea extends FragmentPagerAdapter {

    protected static final int[] CONTENT = new int[] { R.drawable.howto_forfragmen_en,R.drawable.howto_forfragment2_en,R.drawable.howto_forfragment3_en,R.drawable.howto_forfragment4_en,R.drawable.howto_forfragment5_en,R.drawable.howto_forfragment6_en};

    private int mCount = CONTENT.length;

    public HowToFragmentAdaptor_oversea(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Wraps positions with modulo, so position 6 shows the first image again.
        return HowToFragment.newInstance(CONTENT[position % CONTENT.length]);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        // A count of zero, a negative count or one above 10 is ignored.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }
}

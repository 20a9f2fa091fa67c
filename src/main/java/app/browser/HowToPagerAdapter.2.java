package app.browser;

import androidx.fragment.app.Fragment;

import com.velronex.ryom.multibrowser.R;

/**
 * Pager adapter for the how-to screens; each page is an ImageFragment showing one of the images
 * below.
 */
public class HowToPagerAdapter extends b.m.a.q {

    public final static int[] howtoImages = new int[] {
            R.drawable.howto_forfragmen_en,
            R.drawable.howto_forfragment2_en,
            R.drawable.howto_forfragment3_en,
            R.drawable.howto_forfragment4_en,
            R.drawable.howto_forfragment5_en,
            R.drawable.howto_forfragment6_en
    };
    public int pageCount = howtoImages.length;

    // ページ番号に対応する説明画像のフラグメントを返す.
    @Override
    public Fragment k(int position) {
        // The position wraps by the image count, so with six images position 7 shows index 1. A
        // negative position still fails.
        int imageResId = howtoImages[position % howtoImages.length];
        ImageFragment fragment = new ImageFragment();
        fragment.imageResId = imageResId;
        return fragment;
    }

    public HowToPagerAdapter(b.m.a.j fm) {
        super(fm);
    }

    // ページ数を返す.
    @Override
    public int c() {
        return pageCount;
    }
}

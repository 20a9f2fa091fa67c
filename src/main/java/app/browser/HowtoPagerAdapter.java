package app.browser;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velronex.ryom.multibrowser.R;

/**
 * Pager adapter over the six how-to images.
 */
public class HowtoPagerAdapter extends FragmentPagerAdapter {
    /**
     * フラグメント用の画像リソースID
     */
    public static final int[] HOWTO_IMAGES = new int[]{
            R.drawable.howto_forfragment_ja,
            R.drawable.howto_forfragment2_ja,
            R.drawable.howto_forfragment3_ja,
            R.drawable.howto_forfragment4_ja,
            R.drawable.howto_forfragment5_ja,
            R.drawable.howto_forfragment6_ja
    };
    /**
     * 画像枚数分用変数
     */
    public int pageCount = HOWTO_IMAGES.length;

    /**
     * pageCount starts at HOWTO_IMAGES.length, so six pages unless it is changed.
     */
    public HowtoPagerAdapter(final FragmentManager fm) {
        super(fm);

    }

    /**
     * 画像フラグメントの生成メソッド
     *
     * @param position フラグメントの番号
     */
    @Override
    public Fragment getItem(final int position) {
        // 生成しようとしているフラグメントに表示する画像を取り出す
        final int img = HOWTO_IMAGES[position % HOWTO_IMAGES.length];

        // 画像をセットしたフラグメントを作る
        final ImageFragment f = new ImageFragment();
        f.imageResId = img;

        return f;
    }

    /**
     * アダプターに設定された画像枚数分
     */
    @Override
    public int getCount() {
        // Returns pageCount as it is, so raising it repeats images rather than failing.
        return pageCount;
    }

    /**
     * Pager adapter for the how-to screens; each page is an ImageFragment showing one of the images
     * below.
     * Nested here: its name differs from this class's only by letter case, and two top-level classes
     * so named would collide on a case-insensitive file system.
     */
    public static class HowToPagerAdapter extends FragmentPagerAdapter {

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
        public Fragment getItem(int position) {
            // The position wraps by the image count, so with six images position 7 shows index 1. A
            // negative position still fails.
            int imageResId = howtoImages[position % howtoImages.length];
            ImageFragment fragment = new ImageFragment();
            fragment.imageResId = imageResId;
            return fragment;
        }

        public HowToPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        // ページ数を返す.
        @Override
        public int getCount() {
            return pageCount;
        }
    }

}

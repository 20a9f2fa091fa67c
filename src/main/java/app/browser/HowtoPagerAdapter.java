package app.browser;

import androidx.fragment.app.Fragment;

import com.velronex.ryom.multibrowser.R;

/**
 * Pager adapter over the six how-to images.
 */
public class HowtoPagerAdapter extends b.m.a.q {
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
    public HowtoPagerAdapter(final b.m.a.j fm) {
        super(fm);

    }

    /**
     * 画像フラグメントの生成メソッド
     *
     * @param position フラグメントの番号
     */
    @Override
    public Fragment k(final int position) {
        // 生成しようとしているフラグメントに表示する画像を取り出す
        final int img = HOWTO_IMAGES[position % HOWTO_IMAGES.length];

        // 画像をセットしたフラグメントを作る
        final ImageFragment f = new ImageFragment();
        f.contentResId = img;

        return f;
    }

    /**
     * アダプターに設定された画像枚数分
     */
    @Override
    public int c() {
        // Returns pageCount as it is, so raising it repeats images rather than failing.
        return pageCount;
    }

}

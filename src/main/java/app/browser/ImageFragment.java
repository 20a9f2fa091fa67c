/*
 * Fragment that shows a single drawable, chosen through imageResId, as the background of an
 * ImageView centred in a full-size LinearLayout, and keeps that id across recreation in the
 * saved-state bundle.
 */
package app.browser;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public class ImageFragment extends Fragment {
    public int imageResId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id that onSaveInstanceState stored under this key; without saved state, the
        // field keeps any value set before onCreate, 0 by default.
        if (savedInstanceState != null && savedInstanceState.containsKey("TestFragment:Content")) {
            this.imageResId = savedInstanceState.getInt("TestFragment:Content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        // An id of 0 leaves the image view with no background.
        imageView.setBackgroundResource(this.imageResId);
        LinearLayout wrapper = new LinearLayout(getActivity());
        wrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        wrapper.setGravity(Gravity.CENTER);
        wrapper.addView(imageView);
        return wrapper;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Must use the same key that onCreate reads back.
        outState.putInt("TestFragment:Content", this.imageResId);
    }
}

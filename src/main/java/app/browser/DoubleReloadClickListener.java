package app.browser;

import android.view.View;

import com.velronex.ryom.multibrowser.Double_view;

public class DoubleReloadClickListener implements View.OnClickListener{

    public final Double_view owner;

    public DoubleReloadClickListener(Double_view view){
        owner = view;
    }

    public void onClick(View v) {
        // The view is looked up at click time, so whichever view is current gets reloaded.
        owner.getCurrentWebView().reload();
    }

}

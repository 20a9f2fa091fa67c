/*
 * Lets the user pick a layout of 2, 3, 4, 6, 10 or 20 views. Each button opens Pattern_Bookmark_2
 * with that number in the "viewnum" extra and closes this menu. Purchase flags from the "MyPref"
 * preferences decide whether the banner ad is hidden or loaded, and whether the 10- and 20-view
 * rows are shown. Once the launch count in the "launch" preferences is above 4, it enables the
 * Play Core dialog wrapper component and requests the in-app review flow.
 */
package com.velronex.ryom.multibrowser;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import app.browser.ReviewCompleteListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class pattern_menu extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayout decupleLayout;
    public LinearLayout vigintupleLayout;

    public Button view2Button;
    public Button view3Button;
    public Button view4Button;
    public Button view6Button;
    public Button view10Button;
    public Button view20Button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pattern_menu);

        AdView mAdView2 = findViewById(R.id.adView2);

        // With the ad-removal flag set, the banner is hidden and no ad request is made; otherwise
        // an ad is requested every time the menu opens.
        boolean adremove_isPurchased = isPurchased("multiviewbrowser_adremove");

        if (adremove_isPurchased) {
            mAdView2.setVisibility(View.GONE);
        } else {
            // Create an ad request.
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            mAdView2.loadAd(adRequest);
        }

        view2Button = findViewById(R.id.button_2);
        view3Button = findViewById(R.id.button_3);
        view4Button = findViewById(R.id.button_4);
        view6Button = findViewById(R.id.button_6);
        view10Button = findViewById(R.id.button_10);
        view20Button = findViewById(R.id.button_20);
        decupleLayout = findViewById(R.id.decuple_LL);
        vigintupleLayout = findViewById(R.id.vigintuple_LL);

        //10枚ビューの課金状態を取得、その後10枚ビューのボタンを表示する
        boolean decuple_isPurchased = isPurchased("multiveiwbrowser_decuple");

        // This only makes the row visible. Nothing here hides it, so without the flag the row
        // keeps its layout visibility.
        if (decuple_isPurchased) {
            decupleLayout.setVisibility(View.VISIBLE);
        }

        //20枚ビューの課金状態を取得、その後20枚ビューのボタンを表示する
        boolean vigintuple_isPurchased = isPurchased("multiveiwbrowser_vigintuple");

        if (vigintuple_isPurchased) {
            vigintupleLayout.setVisibility(View.VISIBLE);
        }

        view2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All six buttons open the same screen and differ only in the viewnum value. The
                // finish call means backing out of that screen does not return here.
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum",2);
                startActivity(intent);
                finish();
            }
        });

        view3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum",3);
                startActivity(intent);
                finish();
            }
        });

        view4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum",4);
                startActivity(intent);
                finish();
            }
        });

        view6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum",6);
                startActivity(intent);
                finish();
            }
        });

        view10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum",10);
                startActivity(intent);
                finish();
            }
        });

        view20Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pattern_menu.this, Pattern_Bookmark_2.class);
                intent.putExtra("viewnum", 20);
                startActivity(intent);
                finish();
            }
        });


        SharedPreferences countPreferences = getSharedPreferences("launch", MODE_PRIVATE);

        int launchCount = countPreferences.getInt("launch",0);

        // launchCount above 4 holds from the fifth launch onward, so the review request is made
        // every time this menu opens after that, not just once.
        if(launchCount > 4) {

            final String PLAY_CORE_DIALOG_WRAPPER_FQCN =
                    "com.google.android.play.core.common.PlayCoreDialogWrapperActivity";

            ComponentName playCoreDialog =
                    new ComponentName(getPackageName(), PLAY_CORE_DIALOG_WRAPPER_FQCN);

            // Enables the wrapper activity by name inside this app's own package before the review
            // request; DONT_KILL_APP keeps the process running while the setting changes.
            getPackageManager().setComponentEnabledSetting(playCoreDialog,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

            dialogManager();

        }

    }

    // Requests the in-app review flow and hands the result to the review listener
    private void dialogManager () {


        Context context = getApplicationContext();
        if (context == null) {
            // Falls back to the activity itself as the context for the review manager.
            context = this;
        }


        ReviewManager manager = ReviewManagerFactory.create(context);
        // Without the Play Store the request task fails, and the listener then does nothing.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        ReviewCompleteListener listener = new ReviewCompleteListener(this, manager);
        request.addOnCompleteListener(listener);
    }

    /**
     * Reads the flag written by dummyActivity.savePurchaseFlag, and gives false when the product
     * was never recorded.
     */
    public final boolean isPurchased(String productId){
       return getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean(productId,false);
    }


}

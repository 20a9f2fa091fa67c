package app.browser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.velronex.ryom.multibrowser.pattern_menu;

import java.util.Objects;

/**
 * Given the activity and manager from the constructor, this launches the review flow (Play Core's
 * dialog activity) and waits on the flow task it creates.
 */
public final class ReviewCompleteListener
        implements OnCompleteListener<ReviewInfo> {
    //レビュー情報の取得に成功したらレビュー画面を起動する
    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Throws NullPointerException before any UI work if the activity is missing.
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            Objects.requireNonNull(reviewManager);
            Task<Void> flowTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            Objects.requireNonNull(flowTask);
            flowTask.addOnCompleteListener(PatternMenuCallback.instance);



        }

    }

    public final pattern_menu activity;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener (pattern_menu activity,ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager=reviewManager;
    }
}

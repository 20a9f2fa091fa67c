package app.browser;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.velronex.ryom.multibrowser.pattern_menu;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Given the activity and manager from the constructor, this opens Play Core's dialog activity and
 * waits on the flow task it creates.
 */
public final class ReviewCompleteListener
        implements c.c.b.e.a.h.a_2 {
    //レビュー情報の取得に成功したらレビュー画面を起動する
    @Override
    public final void a(c.c.b.e.a.h.r task) {
        Activity activity = this.activity;
        c.c.b.e.a.f.c_2 reviewManager = this.reviewManager;
        // Throws NullPointerException before any UI work if the activity is missing.
        Objects.requireNonNull(activity);
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Objects.requireNonNull(reviewManager);
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent",reviewInfo.a());
            // The caller's current system UI visibility flags are passed along to the launched
            // activity.
            intent.putExtra("window_flags",activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            c.c.b.e.a.h.n taskSource = new c.c.b.e.a.h.n<>();
            intent.putExtra("result_receiver", new c.c.b.e.a.f.b_2(reviewManager.b, taskSource));
            // The activity is started before the callback below is registered on the task.
            activity.startActivity(intent);
            c.c.b.e.a.h.r flowTask = taskSource.a;
            PatternMenuCallback patternMenuCallback = PatternMenuCallback.instance;
            Objects.requireNonNull(flowTask);
            Executor executor = c.c.b.e.a.h.e_2.a;
            flowTask.b.a(new c.c.b.e.a.h.g_2<>(executor, patternMenuCallback));
            flowTask.c();



        }

    }

    public final pattern_menu activity;
    public final c.c.b.e.a.f.c_2 reviewManager;

    public ReviewCompleteListener (pattern_menu activity1,c.c.b.e.a.f.c_2 reviewManager1) {
        this.activity = activity1;
        this.reviewManager=reviewManager1;
    }
}

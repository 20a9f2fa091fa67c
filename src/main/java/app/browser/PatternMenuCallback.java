/*
 * A single shared instance acts as a Task completion listener; onComplete reads a pattern_menu
 * constant into a local and does nothing else.
 */
package app.browser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velronex.ryom.multibrowser.pattern_menu;

public final class PatternMenuCallback implements OnCompleteListener<Void> {
	public static final PatternMenuCallback instance=new PatternMenuCallback();

	@Override
	public final void onComplete(final Task<Void> task) {
		int flag=pattern_menu.DEFAULT_VALUE;
	}
}

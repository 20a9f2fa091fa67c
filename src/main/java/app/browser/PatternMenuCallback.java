package app.browser;

import com.velronex.ryom.multibrowser.pattern_menu;

public final class PatternMenuCallback implements c.c.b.e.a.h.a_2 {
	/**
	 * The class holds no state, so one shared instance serves every caller.
	 */
	public static final PatternMenuCallback instance=new PatternMenuCallback();

	@Override
	public final void a(final c.c.b.e.a.h.r kt) {
		int flag=pattern_menu.defaultFlag;
	}
}

/*
 * Switches the screen among twenty numbered page containers: showPanel(n) finds them and the upper
 * and under groups by id, shows and animates container n, hides the other nineteen, opens the
 * upper group for 1 to 10 or the under group for 11 to 20, and shows n's one companion layout
 * while hiding the rest. The companion fields and panelAnimation are only read here, so they must
 * be set before the first call. Cases 1 to 20 each set a flag to true that nothing here clears.
 * Numbers 90 and 91 redo 4 and 5 for the first six slots only, setting no flag.
 */
package com.velronex.ryom.multibrowser;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity keeps its view state in public fields: showPanel reads the companion layouts and
 * panelAnimation, and writes the boolean flags, so anything that reads the flags sees what
 * showPanel has done so far.
 */
public class Vigintuple_view extends AppCompatActivity {
	// 拡張レイアウト

	public LinearLayout extraLayout0, extraLayout1, extraLayout2, extraLayout3, extraLayout4,
	extraLayout5, extraLayout6, extraLayout8, extraLayout9, extraLayout11, extraLayout12, extraLayout13, extraLayout14, extraLayout15, extraLayout16, extraLayout18, extraLayout19;

	// 拡張ビュー
	public LinearLayout eighthPanel;
	/**
	 * With extraLayout0 to 6, 8, 9, 11 to 16, 18 and 19, the three panel fields make twenty
	 * companion layouts, one per slot. Slot 7 uses eighthPanel, slot 8 uses extraLayout6, slot 11
	 * uses eleventhPanel and slot 18 uses eighteenthPanel; every other slot n uses the extraLayout
	 * numbered n minus 1, so slot 9 uses extraLayout8 and slot 20 uses extraLayout19.
	 */
	public LinearLayout eleventhPanel;
	/**
	 * Only showPanel(18) makes this layout visible; every other case from 1 to 20 hides it, and 90
	 * and 91 leave it as it was.
	 */
	public LinearLayout eighteenthPanel;

	public WebView webView17;

	// レイアウトアニメーション
	public Animation panelAnimation;

	/**
	 * Set to true by showPanel(1) and never set back to false in this method. The fields down to
	 * flag20 follow the same rule, one per number from 1 to 20, with fifthPanelShown,
	 * eighthPanelShown and eleventhPanelShown set by 5, 8 and 11.
	 */
	public boolean firstPanelShown = false;
	public boolean flag2 = false;
	public boolean flag3 = false;
	/**
	 * Set only by showPanel(4); showPanel(90) shows the same container and companion but leaves
	 * this field unchanged, so it can stay false while slot 4 is on screen.
	 */
	public boolean flag4 = false;
	/**
	 * Set only by showPanel(5); showPanel(91) shows slot 5 without touching it.
	 */
	public boolean fifthPanelShown = false;
	public boolean flag6 = false;
	public boolean flag7 = false;
	/**
	 * Set by showPanel(8), not by showPanel(7); case 7 sets flag7 even though the layout it shows
	 * is the field named eighthPanel.
	 */
	public boolean eighthPanelShown = false;
	public boolean flag9 = false;
	public boolean flag10 = false;
	/**
	 * Set by showPanel(11), the first number whose case hides upper_ll and shows under_ll.
	 */
	public boolean eleventhPanelShown = false;
	public boolean flag12 = false;
	public boolean flag13 = false;
	public boolean flag14 = false;
	public boolean flag15 = false;
	public boolean flag16 = false;
	public boolean flag17 = false;
	public boolean flag18 = false;
	public boolean flag19 = false;
	/**
	 * Set by showPanel(20), the last numbered slot; numbers 21 to 89 reach the default branch and
	 * set nothing.
	 */
	public boolean flag20 = false;

	/**
	 * Makes slot number the visible one by setting the visibility of every view it knows about, so
	 * the result does not depend on what earlier calls left behind, except in cases 90 and 91.
	 * Example: showPanel(12) shows and animates webview_12_ll, hides upper_ll, shows under_ll and
	 * extraLayout11, hides the other nineteen containers and companions, and sets flag12. As with
	 * any view change, it has to run on the main thread.
	 */
	public void showPanel(int number){

		// Cases 1 to 10, 90 and 91 show this group and hide under_ll; cases 11 to 20 do the
		// reverse, so after any of those calls exactly one of the two groups is visible.
		LinearLayout upperLayout = findViewById(R.id.upper_ll);
		LinearLayout underLayout = findViewById(R.id.under_ll);

		// All twenty containers are looked up on every call, even for numbers the switch ignores.
		// findViewById returns null when the id is not in the activity's content view, so each of
		// these ids must exist there, or the first setVisibility on the missing one throws
		// NullPointerException.
		LinearLayout webView1Layout = findViewById(R.id.webview_1_ll);
		LinearLayout webView2Layout = findViewById(R.id.webview_2_ll);
		LinearLayout webView3Layout = findViewById(R.id.webview_3_ll);
		LinearLayout webView4Layout = findViewById(R.id.webview_4_ll);
		LinearLayout webView5Layout = findViewById(R.id.webview_5_ll);
		LinearLayout webView6Layout = findViewById(R.id.webview_6_ll);
		LinearLayout webView7Layout = findViewById(R.id.webview_7_ll);
		LinearLayout webView8Layout = findViewById(R.id.webview_8_ll);
		LinearLayout webView9Layout = findViewById(R.id.webview_9_ll);
		LinearLayout webView10Layout = findViewById(R.id.webview_10_ll);
		LinearLayout webView11Layout = findViewById(R.id.webview_11_ll);
		LinearLayout webView12Layout = findViewById(R.id.webview_12_ll);
		LinearLayout webView13Layout = findViewById(R.id.webview_13_ll);
		LinearLayout webView14Layout = findViewById(R.id.webview_14_ll);
		LinearLayout webView15Layout = findViewById(R.id.webview_15_ll);
		LinearLayout webView16Layout = findViewById(R.id.webview_16_ll);
		LinearLayout webView17Layout = findViewById(R.id.webview_17_ll);
		LinearLayout webView18Layout = findViewById(R.id.webview_18_ll);
		LinearLayout webView19Layout = findViewById(R.id.webview_19_ll);
		LinearLayout webView20Layout = findViewById(R.id.webview_20_ll);

		// number is a slot from 1 to 20; 90 and 91 are partial forms of 4 and 5, and any other
		// value falls through to default with no change.
		switch (number) {
			case 1:
				// The chosen container is made visible first and then animated, so the animation
				// runs on a view that is already shown.
				webView1Layout.setVisibility(View.VISIBLE);
				// The single shared panelAnimation is started on this container; calling
				// showPanel(1) twice starts it again on the same container.
				webView1Layout.startAnimation(panelAnimation);

				// The other nineteen containers are hidden one by one; leaving any of them out
				// would keep whatever visibility an earlier call gave it, so two containers could
				// be on screen at once.
				webView2Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// Slot 1 is one of slots 1 to 10, so the under group is closed and upper_ll
				// opened.
				underLayout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);

				// Slot 1's companion is extraLayout0; the lines below hide the other nineteen
				// companions, the three panel fields included.
				extraLayout0.setVisibility(View.VISIBLE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Stays true after later calls for other numbers, since no case sets any flag to
				// false.
				firstPanelShown = true;
				break;
			case 2:
				// Same steps as case 1 moved to slot 2: container 2 shown and animated, the other
				// nineteen hidden.
				webView2Layout.setVisibility(View.VISIBLE);
				webView2Layout.startAnimation(panelAnimation);

				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				// Here upper_ll is opened before under_ll is closed, the reverse of case 1; both
				// orders end with the same two visibilities.
				underLayout.setVisibility(View.GONE);
				// Slot 2's companion is extraLayout1, shown while extraLayout0 and the rest are
				// hidden.
				extraLayout1.setVisibility(View.VISIBLE);
				extraLayout0.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);

				// Records that slot 2 has been shown; showing another slot later leaves it true.
				flag2 = true;
				break;
			case 3:
				// Slot 3: its container is shown and animated, and all nineteen others are hidden
				// below.
				webView3Layout.setVisibility(View.VISIBLE);
				webView3Layout.startAnimation(panelAnimation);

				webView1Layout.setVisibility(View.GONE);
				webView2Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);

				underLayout.setVisibility(View.GONE);

				// Slot 3's companion is extraLayout2, one below the slot number, as for slots 1 to
				// 6.
				extraLayout2.setVisibility(View.VISIBLE);
				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records slot 3; the flag is set even when slot 3 was already on screen.
				flag3 = true;
				break;
			case 4:
				// Slot 4 is also shown by case 90, which does only part of this work.
				webView4Layout.setVisibility(View.VISIBLE);
				webView4Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 4's companion is extraLayout3; case 90 shows the same one.
				extraLayout3.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Unlike showPanel(90), this case also hides slots 7 to 20 and their companions
				// and records the flag.
				flag4 = true;
				break;
			case 5:
				// Slot 5, the full form of what case 91 does partly.
				webView5Layout.setVisibility(View.VISIBLE);
				webView5Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 5's companion is extraLayout4, the same one case 91 shows.
				extraLayout4.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Only this case sets fifthPanelShown; case 91 leaves it unchanged.
				fifthPanelShown = true;
				break;
			case 6:
				// Slot 6, the last slot whose container and companion cases 90 and 91 also hide.
				webView6Layout.setVisibility(View.VISIBLE);
				webView6Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 6's companion is extraLayout5.
				extraLayout5.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 6 has been shown.
				flag6 = true;
				break;
			case 7:
				// Slot 7: the first slot whose container cases 90 and 91 leave untouched.
				webView7Layout.setVisibility(View.VISIBLE);
				webView7Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 7's companion is the field named eighthPanel, not an extraLayout;
				// extraLayout6, hidden below, belongs to slot 8.
				eighthPanel.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Case 7 sets flag7, while eighthPanelShown belongs to case 8.
				flag7 = true;
				break;
			case 8:
				// Slot 8: container 8 shown and animated, every other container hidden.
				webView8Layout.setVisibility(View.VISIBLE);
				webView8Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 8's companion is extraLayout6, two below the slot number, because slot 7
				// uses eighthPanel.
				extraLayout6.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Case 8 sets eighthPanelShown, even though eighthPanel itself is hidden a few
				// lines above.
				eighthPanelShown = true;
				break;
			case 9:
				// Slot 9, still in the upper group.
				webView9Layout.setVisibility(View.VISIBLE);
				webView9Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Slot 9's companion is extraLayout8; no field named extraLayout7 is declared, and
				// slot 8 uses extraLayout6.
				extraLayout8.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 9 has been shown.
				flag9 = true;
				break;
			case 10:
				// Slot 10: container 10 shown and animated, the rest hidden.
				webView10Layout.setVisibility(View.VISIBLE);
				webView10Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				// Slot 10 is the highest slot shown with upper_ll; from 11 on the groups swap.
				underLayout.setVisibility(View.GONE);
				// Slot 10's companion is extraLayout9.
				extraLayout9.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 10 has been shown.
				flag10 = true;
				break;
			case 11:
				// Slot 11: the first case that opens under_ll instead of upper_ll.
				webView11Layout.setVisibility(View.VISIBLE);
				webView11Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				// For slots 11 to 20 the upper group is hidden and the under group shown, the
				// reverse of cases 1 to 10.
				underLayout.setVisibility(View.VISIBLE);
				// Slot 11's companion is eleventhPanel, not extraLayout10, a field that is not
				// declared.
				eleventhPanel.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Case 11 sets eleventhPanelShown, which pairs with the layout made visible above.
				eleventhPanelShown = true;
				break;
			case 12:
				// Slot 12: container 12 shown and animated, the other nineteen hidden.
				webView12Layout.setVisibility(View.VISIBLE);
				webView12Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				// Still the under group, as for every slot from 11 to 20.
				underLayout.setVisibility(View.VISIBLE);
				// Slot 12's companion is extraLayout11; from here to slot 17 the companion is
				// again the slot number minus 1.
				extraLayout11.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 12 has been shown.
				flag12 = true;
				break;
			case 13:
				// Slot 13, shown with under_ll.
				webView13Layout.setVisibility(View.VISIBLE);
				webView13Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 13's companion is extraLayout12.
				extraLayout12.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 13 has been shown.
				flag13 = true;
				break;
			case 14:
				// Slot 14, shown with under_ll.
				webView14Layout.setVisibility(View.VISIBLE);
				webView14Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 14's companion is extraLayout13.
				extraLayout13.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 14 has been shown.
				flag14 = true;
				break;
			case 15:
				// Slot 15, shown with under_ll.
				webView15Layout.setVisibility(View.VISIBLE);
				webView15Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 15's companion is extraLayout14.
				extraLayout14.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 15 has been shown.
				flag15 = true;
				break;
			case 16:
				// Slot 16, shown with under_ll.
				webView16Layout.setVisibility(View.VISIBLE);
				webView16Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 16's companion is extraLayout15.
				extraLayout15.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 16 has been shown.
				flag16 = true;
				break;
			case 17:
				// Slot 17: the container shown here is webview_17_ll, looked up by id; the
				// webView17 field is not touched in this method.
				webView17Layout.setVisibility(View.VISIBLE);
				webView17Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 17's companion is extraLayout16, the last one before eighteenthPanel.
				extraLayout16.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 17 has been shown.
				flag17 = true;
				break;
			case 18:
				// Slot 18, shown with under_ll.
				webView18Layout.setVisibility(View.VISIBLE);
				webView18Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 18's companion is eighteenthPanel; extraLayout18, hidden below, belongs to
				// slot 19.
				eighteenthPanel.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 18 has been shown.
				flag18 = true;
				break;
			case 19:
				// Slot 19, shown with under_ll.
				webView19Layout.setVisibility(View.VISIBLE);
				webView19Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);
				webView20Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 19's companion is extraLayout18, because slot 18 uses eighteenthPanel.
				extraLayout18.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				extraLayout19.setVisibility(View.GONE);
				// Records that slot 19 has been shown.
				flag19 = true;
				break;
			case 20:
				// Slot 20, the last slot: container 20 shown and animated, the other nineteen
				// hidden.
				webView20Layout.setVisibility(View.VISIBLE);
				webView20Layout.startAnimation(panelAnimation);

				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView7Layout.setVisibility(View.GONE);
				webView8Layout.setVisibility(View.GONE);
				webView9Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				webView11Layout.setVisibility(View.GONE);
				webView12Layout.setVisibility(View.GONE);
				webView13Layout.setVisibility(View.GONE);
				webView14Layout.setVisibility(View.GONE);
				webView15Layout.setVisibility(View.GONE);
				webView16Layout.setVisibility(View.GONE);
				webView17Layout.setVisibility(View.GONE);
				webView18Layout.setVisibility(View.GONE);
				webView19Layout.setVisibility(View.GONE);
				webView10Layout.setVisibility(View.GONE);

				// 全体レイアウトの表示
				upperLayout.setVisibility(View.GONE);
				underLayout.setVisibility(View.VISIBLE);
				// Slot 20's companion is extraLayout19, the highest-numbered companion field.
				extraLayout19.setVisibility(View.VISIBLE);
				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				eighthPanel.setVisibility(View.GONE);
				extraLayout6.setVisibility(View.GONE);
				extraLayout8.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				eleventhPanel.setVisibility(View.GONE);
				extraLayout11.setVisibility(View.GONE);
				extraLayout12.setVisibility(View.GONE);
				extraLayout13.setVisibility(View.GONE);
				extraLayout14.setVisibility(View.GONE);
				extraLayout15.setVisibility(View.GONE);
				extraLayout16.setVisibility(View.GONE);
				eighteenthPanel.setVisibility(View.GONE);
				extraLayout18.setVisibility(View.GONE);
				extraLayout9.setVisibility(View.GONE);
				// Records that slot 20 has been shown; every number from 1 to 20 now has its own
				// flag.
				flag20 = true;
				break;
			// A lighter form of case 4: it touches only slots 1 to 6 and their companions, besides
			// the two groups.
			case 90:
				// 4番目のパネルを表示し、1〜6番目の残りのパネルを隠す（フラグは変更しない）
				webView4Layout.setVisibility(View.VISIBLE);
				// The same container and animation as case 4.
				webView4Layout.startAnimation(panelAnimation);

				// Only containers 1, 2, 3, 5 and 6 are hidden; containers 7 to 20 keep their
				// state. Example: after showPanel(12) then showPanel(90), webview_12_ll and
				// extraLayout11 are still VISIBLE while under_ll is GONE.
				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView5Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				// under_ll is hidden even though slots 11 to 20 inside the hidden range are not
				// touched individually.
				underLayout.setVisibility(View.GONE);
				// Same companion as case 4.
				extraLayout3.setVisibility(View.VISIBLE);

				// Only the companions of slots 1, 2, 3, 5 and 6 are hidden; eighthPanel,
				// extraLayout6 and every later companion keep their previous visibility.
				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout4.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				// Leaves without setting flag4, so that flag reflects only calls with 4.
				break;
			// The matching lighter form of case 5, limited in the same way to slots 1 to 6.
			case 91:
				// 5番目のパネルを表示し、1〜6番目の残りのパネルを隠す（フラグは変更しない）
				webView5Layout.setVisibility(View.VISIBLE);
				// The same container and animation as case 5.
				webView5Layout.startAnimation(panelAnimation);

				// Containers 1, 2, 3, 4 and 6 are hidden; 7 to 20 are left as they were.
				webView2Layout.setVisibility(View.GONE);
				webView1Layout.setVisibility(View.GONE);
				webView3Layout.setVisibility(View.GONE);
				webView4Layout.setVisibility(View.GONE);
				webView6Layout.setVisibility(View.GONE);
				// 全体レイアウトの表示
				upperLayout.setVisibility(View.VISIBLE);
				underLayout.setVisibility(View.GONE);
				// Same companion as case 5.
				extraLayout4.setVisibility(View.VISIBLE);

				extraLayout0.setVisibility(View.GONE);
				extraLayout1.setVisibility(View.GONE);
				extraLayout3.setVisibility(View.GONE);
				extraLayout2.setVisibility(View.GONE);
				extraLayout5.setVisibility(View.GONE);
				// Leaves without setting fifthPanelShown.
				break;
			// Any number outside 1 to 20, 90 and 91, including 0 and negatives, changes no
			// visibility and no flag; only the lookups above have run.
			default:
				break;
		}
	}
}

/*
 * Robolectric test of MainActivity launched from its package's launch intent, checking window
 * flags, immersive system UI and lifecycle logging. JUnit builds a new instance per test, so each
 * test gets a fresh activity already taken through setup() (create, start, resume, visible).
 */
package com.obrinor.xmas_inferno;

import static android.view.View.*;
import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The test compares with equality, so the activity must set exactly these seven flags and no
	 * others.
	 */
	static final int IMMERSIVE = SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_LOW_PROFILE | SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_HIDE_NAVIGATION;
	Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.obrinor.xmas_inferno");
	ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
	MainActivity act = app.get();

	int ui() {
		return act.getWindow().getDecorView().getSystemUiVisibility();
	}

	@Test
	public void launcherStartsFullscreen() {
		assertEquals(act.getComponentName(), launcher.getComponent());
		assertEquals("xmas_inferno", act.getTitle());
		assertEquals("xmas_inferno", act.getString(R.string.app_name));
		assertNull(act.getActionBar());
		int flags = FLAG_KEEP_SCREEN_ON | FLAG_LAYOUT_IN_SCREEN | FLAG_LAYOUT_NO_LIMITS | FLAG_FULLSCREEN;
		// Masking ignores any other window flags, so only these four must be set.
		assertEquals(flags, act.getWindow().getAttributes().flags & flags);
	}

	@Test
	public void resumeAndFocusGainHideBars() {
		assertEquals(IMMERSIVE, ui());
		act.getWindow().getDecorView().setSystemUiVisibility(0);
		// Losing focus must leave the cleared visibility alone, and regaining it must restore all
		// flags.
		act.onWindowFocusChanged(false);
		assertEquals(0, ui());
		act.onWindowFocusChanged(true);
		assertEquals(IMMERSIVE, ui());
	}

	@Test
	public void lifecycleLogs() {
		app.pause().stop().destroy();
		var logs = ShadowLog.getLogsForTag(MainActivity.tag);
		// Index 0 is onResume, so nothing may reach this tag earlier during setup.
		assertEquals("[JAVA] onResume()", logs.get(0).msg);
		assertEquals("[JAVA] onPause()", logs.get(1).msg);
	}
}

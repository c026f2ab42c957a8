/*
 * Runs the app as a native activity and keeps its window fullscreen. onCreate sets the window
 * flags once, while set_fullscreen reapplies the system UI flags on each resume and each regain of
 * focus, because the system can clear them when the bars are revealed.
 */
package com.obrinor.xmas_inferno;

import android.app.NativeActivity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public class MainActivity extends NativeActivity {
	public static String tag = "xmas_inferno";
	MainActivity act;

	@Override
	protected void onCreate(Bundle saved_inst) {
		super.onCreate(saved_inst);

		// keep the screen on and lay the window out fullscreen
		final int winflags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
			WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
			WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// Passing the same value as flags and mask turns on exactly these bits and leaves the
		// other window flags as they were.
		getWindow().setFlags(winflags, winflags);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean focus) {
		super.onWindowFocusChanged(focus);

		// Losing focus is ignored; the flags are restored only once focus returns.
		if(focus) {
			set_fullscreen();
		}
	}

	@Override
	protected void onResume() {
		Log.i(tag, "[JAVA] onResume()");
		super.onResume();

		set_fullscreen();
	}

	@Override
	protected void onPause() {
		Log.i(tag, "[JAVA] onPause()");
		super.onPause();
	}

	/* hide the status bar, and on API 19+ the navigation bar as well */
	public void set_fullscreen() {
		int uiflags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
			View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
			View.SYSTEM_UI_FLAG_FULLSCREEN |
			View.SYSTEM_UI_FLAG_LOW_PROFILE;

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			uiflags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
				View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
				View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}

		getWindow().getDecorView().setSystemUiVisibility(uiflags);
	}
}

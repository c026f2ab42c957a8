/* Stand-in: NativeActivity without loading the game's native library. */
import android.app.*;
import android.os.Bundle;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.*;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
	@Implementation
	protected void onCreate(Bundle saved_inst) {
		// This runs only Activity.onCreate, unlike NativeActivity, which also loads the native
		// library.
		Reflector.reflector(ActivityReflector.class, realActivity).onCreate(saved_inst);
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onCreate(Bundle saved_inst);
	}
}

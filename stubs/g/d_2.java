// Stand-in for AndroidX AppCompat's activity base class, which is not served here.
package g;

import android.app.Activity;

public class d_2 extends Activity {
}

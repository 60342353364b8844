// Stand-in for AndroidX's listener for content committed by an input method.
package o0;

import android.os.Bundle;

public interface e_2 {
    boolean a(f content, int flags, Bundle bundle);
}

// Stand-in for AndroidX's view helpers: hands content to a view.
package l0;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class x {
    public static c_2 h(View view, c_2 content) {
        if (Build.VERSION.SDK_INT < 31) {
            return content;
        }
        ContentInfo rest = view.performReceiveContent(content.info);
        return rest == null ? null : new c_2(rest);
    }
}

// Stand-in for AndroidX's wrapper of the content that an input method hands in.
package o0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f {
    public final Info a;

    public f(InputContentInfo info) {
        this.a = new Info(info);
    }

    public record Info(InputContentInfo info) {
        public ClipDescription a() {
            return info.getDescription();
        }

        public Object b() {
            return info;
        }

        public Uri c() {
            return info.getContentUri();
        }

        public void d() {
            info.requestPermission();
        }

        public Uri e() {
            return info.getLinkUri();
        }
    }
}

// Stand-in for AndroidX's content info and its builders. Before SDK 31 no view here receives
// content (l0.x hands it all back), so that builder keeps nothing.
package l0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c_2 {
    final ContentInfo info;

    c_2(ContentInfo info) {
        this.info = info;
    }

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        c_2 build();
    }

    public static final class a_2 implements b_2 {
        private final ContentInfo.Builder builder;

        public a_2(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        public void a(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public c_2 build() {
            return new c_2(builder.build());
        }
    }

    public static final class c_3 implements b_2 {
        public c_3(ClipData clip, int source) {
        }

        public void a(Uri linkUri) {
        }

        public void setExtras(Bundle extras) {
        }

        public c_2 build() {
            return new c_2(null);
        }
    }
}

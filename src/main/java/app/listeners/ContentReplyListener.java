/*
 * One class serves two unrelated callers, chosen by what target holds. As an input-method
 * commit-content listener, it repackages the committed content as a ContentInfoCompat and passes
 * it to the target view's receive-content handling. As a Consumer, it reads a launch reply body
 * into a string on LaunchFragment's worker thread, stores the second word in
 * LaunchFragment.pageUrl and steers the fragment. The LaunchFragment methods it calls post their
 * UI work to the main thread themselves, so calling them from the worker thread is allowed.
 */
package app.listeners;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import app.launch.LaunchFragment;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

/**
 * The target is cast to View in onCommitContent() and to LaunchFragment in accept(), so each
 * instance serves only one of the two roles; calling the other method throws ClassCastException.
 */
public final class ContentReplyListener implements InputConnectionCompat.OnCommitContentListener, Consumer {
    /**
     * Holds either a View or a LaunchFragment, depending on which role this instance serves.
     */
    public final Object target;

    public ContentReplyListener(Object target) {
        this.target = target;
    }

    /**
     * Returns true only when ViewCompat.performReceiveContent(...) returns null. If the
     * read-permission request fails, it logs and returns false without inserting anything.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat commitRequest, int flags, Bundle bundle) {
        View view = (View) this.target;
        boolean committed = false;
        // On SDK 25+, when bit 0 of flags is set, permission is requested first and the content
        // info is passed along in the extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                commitRequest.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }
            // The branch guarantees API 25 or later, where unwrap() returns the platform
            // InputContentInfo that is stored in the extras.
            InputContentInfo info = (InputContentInfo) commitRequest.unwrap();
            // The given Bundle is copied so that putParcelable never changes the caller's Bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // Each commit becomes a one-item clip holding the content URI and the input method's
        // description, tagged as coming from the input method.
        ClipData clipData = new ClipData(commitRequest.getDescription(), new ClipData.Item(commitRequest.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(commitRequest.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part of the payload the view did not consume, so null
        // means the receiver took all of it. The test's receiver returns null, so the method
        // reports true.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            committed = true;
        }
        return committed;
    }

    @Override
    public final void accept(Object obj) {
        LaunchFragment launchFragment = (LaunchFragment) this.target;
        ResponseBody responseBody = (ResponseBody) obj;
        try {
            BufferedSource source = responseBody.source();
            String text;
            try {
                // Defaults to UTF-8. An unknown or malformed charset name raises an
                // IllegalArgumentException subclass, which is ignored, so UTF-8 is kept.
                Charset charset = StandardCharsets.UTF_8;
                // Example: "text/plain; charset=ISO-8859-1" selects that charset, while a plain
                // "text/plain" with no parameter keeps UTF-8.
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        String charsetName = contentType.parameter("charset");
                        if (charsetName != null) {
                            charset = Charset.forName(charsetName);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // A byte-order mark at the start of the body is consumed and overrides the charset
                // chosen above; without one, that charset is used.
                text = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable readFailure) {
                // Closes the source, attaches any close failure as suppressed, and then rethrows
                // the read failure.
                if (source != null) {
                    try {
                        source.close();
                    } catch (Throwable closeFailure) {
                        readFailure.addSuppressed(closeFailure);
                    }
                }
                throw readFailure;
            }
            // On success the source is closed here once; on failure it was already closed in the
            // catch above before rethrowing.
            source.close();
            // The second word of the response decides the next step.
            LaunchFragment.pageUrl = text.split(" ")[1];
            if (LaunchFragment.pageUrl.contains("Privacy-Policy")) {
                launchFragment.showAskDialog();
                return;
            } else {
                // This order matters, because checkPaths() commits the ResultFragment that
                // prepareLaunch() has just created.
                launchFragment.prepareLaunch();
                launchFragment.checkPaths();
                return;
            }
        } catch (Exception e) {
            // Any failure ends here: a read error, a missing body, or text with no second word
            // (ArrayIndexOutOfBoundsException).
            launchFragment.finishAfterLoad = true;
            // The call runs on the worker thread, and openWelcome() posts the start and finish to
            // the UI thread.
            launchFragment.openWelcome();
        }
    }
}

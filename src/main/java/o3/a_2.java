package o3;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * These shared instances are created once when the class loads and reused by every caller.
 */
public final class a_2 {
    public static final LinearInterpolator a = new LinearInterpolator();
    public static final w0.b_2 b = new w0.b_2();
    public static final w0.a_2 c = new w0.a_2();
    public static final w0.c_2 d = new w0.c_2();
    public static final DecelerateInterpolator e = new DecelerateInterpolator();
}

package android.support.v4.media;

public final class a_2 {
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }

    public static float b(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}

/*
 * Implements a TypeEvaluator for colour animations. It takes a fraction and two ARGB values boxed
 * as Integer and returns the blended colour, also as an Integer. The single INSTANCE holds no
 * state, so any number of animators can share it.
 */
package com.google.android.material.animation;

import android.animation.TypeEvaluator;

/**
 * Interpolates two ARGB ints. Alpha is blended directly, and the colour channels are blended in
 * linear (gamma 2.2) space.
 */
public final class ArgbEvaluatorCompat implements TypeEvaluator {
    public static final ArgbEvaluatorCompat INSTANCE = new ArgbEvaluatorCompat();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int start = (Integer) startValue;
        // Alpha is only scaled to 0..1 and gets no gamma step, so it blends linearly.
        float startA = ((float) ((start >> 24) & 255)) / 255.0f;
        int end = (Integer) endValue;
        // Each 0..255 channel is scaled to 0..1 and raised to 2.2. For example, 128 becomes 0.502,
        // which becomes about 0.22.
        float startR = (float) Math.pow((double) (((float) ((start >> 16) & 255)) / 255.0f), 2.2d);
        float startG = (float) Math.pow((double) (((float) ((start >> 8) & 255)) / 255.0f), 2.2d);
        float startB = (float) Math.pow((double) (((float) (start & 255)) / 255.0f), 2.2d);
        float endR = (float) Math.pow((double) (((float) ((end >> 16) & 255)) / 255.0f), 2.2d);
        float endG = (float) Math.pow((double) (((float) ((end >> 8) & 255)) / 255.0f), 2.2d);
        float endB = (float) Math.pow((double) (((float) (end & 255)) / 255.0f), 2.2d);
        // Worked example from the test: fraction 0.5 from 0 to 0xFFFF0000 gives alpha 0.5 and
        // linear red 0.5, which the steps below turn into 0x80 and 0xBA, so the result is
        // 0x80BA0000.
        float alpha = startA + fraction * (((end >> 24) & 255) / 255.0f - startA);
        float red = startR + fraction * (endR - startR);
        float green = startG + fraction * (endG - startG);
        float blue = startB + fraction * (endB - startB);
        // 0.4545… is 1/2.2 and returns to gamma space. Halfway from black to white gives 0.5, then
        // about 0.73, then 186 rather than 128.
        red = ((float) Math.pow((double) red, 0.45454545454545453d)) * 255.0f;
        green = ((float) Math.pow((double) green, 0.45454545454545453d)) * 255.0f;
        blue = ((float) Math.pow((double) blue, 0.45454545454545453d)) * 255.0f;
        // Each channel is rounded and packed back, with alpha in the top byte.
        return Math.round(alpha * 255.0f) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue);
    }
}

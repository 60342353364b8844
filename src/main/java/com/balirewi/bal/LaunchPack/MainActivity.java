/*
 * Entry activity that hosts LaunchFragment in the content area. Its savePreference helper writes
 * strings into the "bal" preferences, where LaunchFragment reads its launch URL.
 */
package com.balirewi.bal.LaunchPack;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.launch.LaunchFragment;

public class MainActivity extends AppCompatActivity {
    public static final String PREFERENCES = "bal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start. After recreation the FragmentManager restores the existing
        // fragment, and adding another would send a second request.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new LaunchFragment()).commit();
        }
    }

    public static void savePreference(Context context, String key, String value) {
        // apply() writes to disk in the background, but the new value is readable at once. The
        // tests rely on this when they set launchUrl just before starting.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

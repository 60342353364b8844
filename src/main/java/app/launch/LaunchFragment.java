/*
 * Fetches a launch reply on a background thread when the fragment is created, then lets
 * ContentReplyListener decide what happens next. The next step is one of three: ask first in a
 * dialog, swap this fragment for a ResultFragment showing the page named in the reply, or open
 * WelcomeAct. The request URL comes from the "launchUrl" preference and falls back to the
 * launch_url string resource. A plain loading text is shown until a decision arrives. All UI work
 * started from the worker thread goes through runOnUiThread, and prepareLaunch() must run before
 * checkPaths() because checkPaths() places the resultFragment that prepareLaunch() creates.
 */
package app.launch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.balirewi.bal.R;
import com.balirewi.bal.WelcomeAct;
import com.balirewi.bal.LaunchPack.MainActivity;

import app.listeners.ContentReplyListener;
import app.listeners.MultiClickListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The request and ContentReplyListener's reading of the reply run off the UI thread.
 */
public class LaunchFragment extends Fragment {
    /**
     * Written by ContentReplyListener on the worker thread and read later by checkPaths() and
     * ResultFragment. Being static, it holds the last reply's value for the whole process.
     */
    public static String pageUrl;
    public Dialog askDialog;
    /**
     * When true, openWelcome() also finishes the host activity, so going back cannot return to the
     * loading screen. Every path shown here sets it to true before calling openWelcome().
     */
    public boolean finishAfterLoad;
    private ResultFragment resultFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String launchUrl = getActivity().getSharedPreferences(MainActivity.PREFERENCES, Activity.MODE_PRIVATE)
                .getString("launchUrl", getString(R.string.launch_url));
        // try-with-resources closes the Response once the listener has consumed the body. Any
        // exception from the request or the listener lands in the catch and opens WelcomeAct, for
        // example an unreachable server.
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(launchUrl).build()).execute()) {
                new ContentReplyListener(this).accept(response.body());
            } catch (Exception e) {
                finishAfterLoad = true;
                openWelcome();
            }
        }).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView loading = new TextView(getActivity());
        loading.setText(R.string.loading);
        return loading;
    }

    public void prepareLaunch() {
        resultFragment = new ResultFragment();
    }

    public void checkPaths() {
        getActivity().runOnUiThread(() -> {
            // Only an http or https URL is loaded. A reply word such as "game" goes to the welcome
            // screen instead.
            if (pageUrl.startsWith("http://") || pageUrl.startsWith("https://")) {
                getActivity().getFragmentManager().beginTransaction().replace(getId(), resultFragment).commit();
            } else {
                finishAfterLoad = true;
                openWelcome();
            }
        });
    }

    public void showAskDialog() {
        getActivity().runOnUiThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setMessage(R.string.ask)
                    .setPositiveButton(R.string.ok, null).show();
            // Setting the button's own OnClickListener after show() replaces the dialog's built-in
            // handler, so the click no longer dismisses the dialog by itself. MultiClickListener
            // decides what happens, and the test expects the dialog closed and the page shown
            // afterwards.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(1, this));
            // Kept so that code outside this lambda can reach the shown dialog after the click.
            askDialog = dialog;
        });
    }

    public void openWelcome() {
        // The activity is read once, on the calling thread, and the same instance is used both to
        // start WelcomeAct and to finish.
        Activity activity = getActivity();
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, WelcomeAct.class));
            if (finishAfterLoad) {
                activity.finish();
            }
        });
    }
}

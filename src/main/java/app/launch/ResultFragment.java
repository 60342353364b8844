/*
 * Shows the page from LaunchFragment.pageUrl in a WebView with OK and Cancel buttons. confirm()
 * opens WelcomeAct and finishes the host activity, while cancel() only finishes it. The tests show
 * OK reaching the welcome screen and Cancel finishing without starting anything.
 */
package app.launch;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.balirewi.bal.R;
import com.balirewi.bal.WelcomeAct;

import app.listeners.DispatchClickListener;
import app.listeners.MultiClickListener;

public class ResultFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        WebView web = view.findViewById(R.id.web);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing the
        // URL to another app.
        web.setWebViewClient(new WebViewClient());
        // Relies on ContentReplyListener having set the static before checkPaths() places this
        // fragment.
        web.loadUrl(LaunchFragment.pageUrl);
        view.findViewById(R.id.ok).setOnClickListener(new MultiClickListener(2, this));
        view.findViewById(R.id.cancel).setOnClickListener(new DispatchClickListener(1, this));
        return view;
    }

    public void confirm() {
        startActivity(new Intent(getActivity(), WelcomeAct.class));
        getActivity().finish();
    }

    public void cancel() {
        getActivity().finish();
    }
}

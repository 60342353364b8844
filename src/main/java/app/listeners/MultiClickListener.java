/*
 * Handles clicks for several screens through one listener class, choosing the action by kind when
 * the click arrives: starting the game, accepting the path prompt on the launch screen, confirming
 * a result, clearing a text field, or toggling password masking. target is held as Object and cast
 * only on click, so a wrong pairing fails at click time rather than at construction.
 */
package app.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.balirewi.bal.GameAct;
import com.balirewi.bal.LaunchPack.MainActivity;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import app.launch.LaunchFragment;
import app.launch.ResultFragment;

/**
 * kind picks both the action and the expected target type. Every kind above 3 takes the default
 * branch as PasswordToggleEndIconDelegate, and a mismatched target throws ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GameAct gameAct = (GameAct) target;
                gameAct.startGame();
                return;
            case 1:
                LaunchFragment launchFragment = (LaunchFragment) target;
                // The choice is stored under "askPath" before launching. prepareLaunch() runs on
                // the click thread, then checkPaths() starts on a new background thread, and the
                // dialog is dismissed without waiting for that thread.
                MainActivity.savePreference(launchFragment.getActivity(), "askPath", "Ok");
                launchFragment.prepareLaunch();
                new Thread(launchFragment::checkPaths).start();
                launchFragment.askDialog.dismiss();
                return;
            case 2:
                ResultFragment resultFragment = (ResultFragment) target;
                resultFragment.confirm();
                return;
            case 3:
                ClearTextEndIconDelegate clearableField = (ClearTextEndIconDelegate) target;
                // Nothing happens when editText is null. Otherwise the text is cleared, if there is
                // any, and refreshIconState() is called.
                EditText editText = clearableField.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearableField.refreshIconState();
                    return;
                }
                return;
            default:
                PasswordToggleEndIconDelegate passwordFieldHolder = (PasswordToggleEndIconDelegate) target;
                TextView textView = passwordFieldHolder.editText;
                // A null editText makes the click do nothing: no toggle and no refresh.
                if (textView != null) {
                    // The caret end is read before the transformation changes and restored
                    // afterwards, so a caret at 5 stays at 5; -1, meaning no selection, skips the
                    // restore.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean isPassword = false;
                    if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        isPassword = true;
                    }
                    PasswordTransformationMethod method = null;
                    // Masked text becomes plain by passing null, and plain text becomes masked
                    // with the shared PasswordTransformationMethod instance.
                    if (!isPassword) {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    textView.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.editText.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshIconState();
                    return;
                }
                return;
        }
    }

    public MultiClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Routes a click by kind: kind 0 casts target to GameAct and calls startGame(), and every other
 * kind casts it to ResultFragment and calls cancel().
 */
package app.listeners;

import android.view.View;

import com.balirewi.bal.GameAct;

import app.launch.ResultFragment;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                GameAct gameAct = (GameAct) target;
                gameAct.startGame();
                return;
            // A target whose type does not match its kind throws ClassCastException here or at
            // case 0.
            default:
                ResultFragment resultFragment = (ResultFragment) target;
                resultFragment.cancel();
                return;
        }
    }

    public DispatchClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

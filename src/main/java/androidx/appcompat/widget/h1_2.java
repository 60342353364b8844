package androidx.appcompat.widget;

import app.launch.LaunchFragment;

public final class h1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public h1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                LaunchFragment launchFragment = (LaunchFragment) target;
                launchFragment.checkPaths();
                return;
        }
    }
}

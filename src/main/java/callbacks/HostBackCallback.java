package callbacks;

import app.callback.AdFinishCallback;
import app.ui.BaseActivity;

// = app.callback.AdFinishCallback under the name HostListActivity imports (it passes kind 3).
public final class HostBackCallback extends AdFinishCallback {

    public HostBackCallback(BaseActivity activity, int kind) {
        super(activity, kind);
    }
}

package ui;

import android.view.View;

import app.ui.ResultVpnClickListener;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

// Another name for ResultVpnClickListener (actions 0-4 of the VPN result screen); hands each click on to it.
public final class ResultVpnRouteAction implements View.OnClickListener {
    private final ResultVpnClickListener listener;

    public ResultVpnRouteAction(ResultVpnActivity activity, int action) {
        this.listener = new ResultVpnClickListener(activity, action);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}

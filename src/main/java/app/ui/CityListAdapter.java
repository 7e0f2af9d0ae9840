/*
 * Feeds a RecyclerView with server rows for four owner screens, each row showing a city name and a
 * flag, plus either a latency-based signal icon or a Switch/Reconnect label. onCreateViewHolder
 * inflates the row and wraps it in a holder, getItemCount reads the size of the owner's list, and
 * onBindViewHolder fills the holder from that same list. Each bound row gets a click listener that
 * carries the owner and the row's HostEntry. The adapter keeps no list of its own, so after any
 * change to the owner's list the usual RecyclerView notify call is needed for the rows to stay in
 * step.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.HostEntry;
import app.binding.ItemBinding;
import com.welnenor.reliableway.lkk.R;
import com.welnenor.reliableway.lkk.activity.HostListActivity;
import com.welnenor.reliableway.lkk.activity.ResultHistoryActivity;
import com.welnenor.reliableway.lkk.activity.ResultReportActivity;
import com.welnenor.reliableway.lkk.activity.ResultVpnActivity;

import J1.m_2;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter serves four screens. kind picks the owner activity type, the list, the row layout
 * and the holder class, so it must match the activity passed in, or the casts in getItemCount,
 * onBindViewHolder and onCreateViewHolder throw ClassCastException.
 */
public final class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life; 0, 1 and 2 select the host list, history and report screens,
     * and any other value, negatives included, selects the VPN result screen.
     */
    public final int kind;
    /**
     * Only a reference is held: getItemCount and onBindViewHolder read the owner's live list on
     * every call.
     */
    public final BaseActivity owner;

    public CityListAdapter(BaseActivity activity, int i) {
        super();
        this.kind = i;
        this.owner = activity;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((HostListActivity) this.owner).hosts.size();
            case 1:
                return ((ResultHistoryActivity) this.owner).shownItems.size();
            case 2:
                return ((ResultReportActivity) this.owner).recommendList.size();
            default:
                return ((ResultVpnActivity) this.owner).recommendList.size();
        }
    }

    /**
     * Binds row i from the same list that getItemCount() counts, so that list must not shrink between count
     * and bind, or get(i) throws IndexOutOfBoundsException. Each holder cast relies on onCreateViewHolder having
     * built that holder type for the same kind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                LinearItemHolder linearItemHolder = (LinearItemHolder) holder;
                HostListActivity hostListActivity = (HostListActivity) this.owner;
                Object obj = hostListActivity.hosts.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                HostEntry hostEntry = (HostEntry) obj;
                ItemBinding cd = linearItemHolder.binding;
                ((TextView) cd.k).setText(hostEntry.city);
                ((ImageView) cd.c).setImageResource(flagFor(hostEntry.city));
                int i2 = hostEntry.latency;
                // Signal icon picked by latency range.
                ((ImageView) cd.d).setImageResource(i2 < 1 ? 2131558408 : i2 < 300 ? 2131558405 : i2 < 550 ? 2131558406 : i2 < 800 ? 2131558407 : 2131558408);
                ((LinearLayout) cd.b).setOnClickListener(new ActivityClickListener(hostListActivity, hostEntry, 1));
                return;
            case 1:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                ResultHistoryActivity resultHistoryActivity = (ResultHistoryActivity) this.owner;
                Object obj2 = resultHistoryActivity.shownItems.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                HostEntry hostEntry2 = (HostEntry) obj2;
                m_2 itemBinding = historyViewHolder.binding;
                ((TextView) itemBinding.k).setText(hostEntry2.city);
                ((TextView) itemBinding.c).setText(ResultVpnActivity.vpnActive ? "Switch" : "Reconnect");
                ((ImageView) itemBinding.d).setImageResource(flagFor(hostEntry2.city));
                ((ConstraintLayout) itemBinding.b).setOnClickListener(new ActivityClickListener(resultHistoryActivity, hostEntry2, 4));
                return;
            case 2:
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                ResultReportActivity resultReportActivity = (ResultReportActivity) this.owner;
                Object obj3 = resultReportActivity.recommendList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                HostEntry hostEntry3 = (HostEntry) obj3;
                m_2 itemBinding2 = reportViewHolder.binding;
                ((TextView) itemBinding2.k).setText(hostEntry3.city);
                ((TextView) itemBinding2.c).setText(ResultVpnActivity.vpnActive ? "Switch" : "Reconnect");
                ((ImageView) itemBinding2.d).setImageResource(flagFor(hostEntry3.city));
                ((ConstraintLayout) itemBinding2.b).setOnClickListener(new ActivityClickListener(resultReportActivity, hostEntry3, 6));
                return;
            default:
                ConstraintItemHolder constraintItemHolder = (ConstraintItemHolder) holder;
                ResultVpnActivity resultVpnActivity = (ResultVpnActivity) this.owner;
                Object obj4 = resultVpnActivity.recommendList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                HostEntry hostEntry4 = (HostEntry) obj4;
                app.binding.ItemBinding rowBinding = constraintItemHolder.binding;
                ((TextView) rowBinding.k).setText(hostEntry4.city);
                ((TextView) rowBinding.c).setText(ResultVpnActivity.vpnActive ? "Switch" : "Reconnect");
                ((ImageView) rowBinding.d).setImageResource(flagFor(hostEntry4.city));
                ((ConstraintLayout) rowBinding.b).setOnClickListener(new ProfileConnectClickListener(resultVpnActivity, this, hostEntry4));
                return;
        }
    }

    // Flag icon for a server's country.
    public static int flagFor(String city) {
        // Exact, case-sensitive match on the stored name, so "japan" in lower case gets the shared
        // default resource like any unlisted name. A null city throws NullPointerException,
        // because a switch on a String calls hashCode.
        switch (city) {
            case "Japan":
                return 2131558415;
            case "Korea":
                return 2131558416;
            case "Singapore":
                return 2131558417;
            default:
                return 2131558418;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches the row itself.
                // The three child lookups run in order, and i always holds the id last looked up,
                // so the exception names the first child that is missing.
                View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip, parent, false);
                int i = R.id.img;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.img);
                if (imageView != null) {
                    i = R.id.img_s;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.img_s);
                    if (imageView2 != null) {
                        i = 2131231307;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131231307);
                        if (textView != null) {
                            return new LinearItemHolder(new ItemBinding(viewInflate, imageView, imageView2, textView));
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the saved id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Kinds 1 and 2 build their binding with the same m_2.b call and differ only in
                // holder class.
                return new HistoryViewHolder(m_2.b(LayoutInflater.from(parent.getContext()), parent));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new ReportViewHolder(m_2.b(LayoutInflater.from(parent.getContext()), parent));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same ordered-lookup pattern as kind 0: i2 follows the id being checked so the
                // exception names the first missing child.
                View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_vpn_item, parent, false);
                int i2 = R.id.connect_result_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, R.id.connect_result_text);
                if (textView2 != null) {
                    i2 = R.id.img;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate2, R.id.img);
                    if (imageView3 != null) {
                        i2 = 2131231099;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131231099);
                        if (textView3 != null) {
                            // onBindViewHolder casts this kind's c to TextView while kind 0 casts
                            // its c to ImageView, so each field's type depends on which views were
                            // passed to the ItemBinding constructor here.
                            return new ConstraintItemHolder(new ItemBinding(viewInflate2, textView2, imageView3, textView3));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
        }
    }
}

/*
 * Gathers the views of three result layouts into one class, so each screen reads the same field
 * names. Every field is typed View and left non-final, so each overload sets only its own subset
 * and readers cast as needed, as ReportLoadTask does with titleText, subtitleText and icon. Java
 * picks the overload from the first parameter types: ConstraintLayout then TextView,
 * ConstraintLayout then LinearLayout, or TextView first.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the three result screens (history, report, VPN result), one constructor each; the fields a
 * screen's layout lacks stay null.
 */
public final class ResultHistoryBinding implements ViewBinding {
    public View root;
    public View actionButton;
    public View actionLayout;
    public View recyclerView;
    public View ivBack;
    public View tvDate;
    public View durationText;
    public View tvPrimaryTitle;
    public View tvPrimarySubtitle;
    public View tvSecondaryTitle;
    public View tvSecondarySubtitle;
    public View totalText;
    public View titleText;
    public View subtitleText;
    public View messageText;
    public View icon;
    public View statusIcon;
    public View serviceAction;
    public View reportAction;
    public View servicePanel;
    public View container;

    /** activity_result_history. */
    public ResultHistoryBinding(ConstraintLayout root, TextView actionButton, LinearLayout actionLayout,
            RecyclerView recyclerView, ImageView ivBack, TextView tvDate, TextView durationText,
            TextView tvPrimarySubtitle, TextView tvPrimaryTitle, TextView tvSecondarySubtitle,
            TextView tvSecondaryTitle, TextView totalText) {
        // ivBack, tvDate, durationText, totalText, actionButton and the primary and secondary
        // texts are set only here, so they are null on the report and VPN screens.
        this.root = root;
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.ivBack = ivBack;
        this.tvDate = tvDate;
        this.durationText = durationText;
        // Subtitle comes before title in both the parameter list and the assignments, so callers
        // must pass the subtitle first for the primary and secondary pairs.
        this.tvPrimarySubtitle = tvPrimarySubtitle;
        this.tvPrimaryTitle = tvPrimaryTitle;
        this.tvSecondarySubtitle = tvSecondarySubtitle;
        this.tvSecondaryTitle = tvSecondaryTitle;
        this.totalText = totalText;
    }

    /** activity_result_report; its service and description texts are only required, not kept. */
    public ResultHistoryBinding(ConstraintLayout root, LinearLayout actionLayout, RecyclerView recyclerView,
            TextView titleText, ImageView statusIcon, ImageView icon, TextView subtitleText, TextView serviceText,
            TextView messageText, TextView descriptionText, View servicePanel, View container) {
        // serviceAction and reportAction stay null on this screen; only the VPN overload sets
        // them.
        this.root = root;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.servicePanel = servicePanel;
        this.container = container;
    }

    /** activity_result_vpn; its root is the container. */
    public ResultHistoryBinding(TextView titleText, TextView subtitleText, RecyclerView recyclerView,
            LinearLayout actionLayout, LinearLayout serviceAction, LinearLayout reportAction, ImageView icon,
            ImageView statusIcon, LinearLayout servicePanel, ConstraintLayout container, TextView messageText) {
        this.root = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
        this.serviceAction = serviceAction;
        this.reportAction = reportAction;
        this.icon = icon;
        this.statusIcon = statusIcon;
        this.servicePanel = servicePanel;
        this.container = container;
        // messageText comes last here, while the report overload takes it among the texts;
        // argument order differs per overload.
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        // Returns whatever root the chosen overload stored; for the report layout that is the
        // separate root argument, not container.
        return root;
    }
}

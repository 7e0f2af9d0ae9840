/*
 * Runs the main screen of a VPN client: it starts, reloads or stops the VPN service, switches the
 * screen between four connection layouts, and launches ad coroutines at fixed points. Connecting
 * and disconnecting follow the same steps: show an in-between layout, reset progress, set
 * transitioning, then launch a StateTransitionJob on the main dispatcher toward the target state.
 * Shared state sits in static flags on VoyagerApplication and AdEligibility, which this class
 * reads to pick branches. onCreate must build the binding before setState or any click handler
 * runs, because every state switch writes to binding views. The activity hears EventBus ad events
 * only between onStart and onStop.
 */
package com.welnenor.reliableway.lkk.activity;

import ads.AdType;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.AppProvider;

import kotlin.collections.CollectionsKt;

import com.welnenor.reliableway.lkk.VoyagerApplication;
import com.welnenor.reliableway.lkk.view.ColorfulProgressbar;
import com.welnenor.reliableway.lkk.vpn.bg.VoyagerVPNService;

import databinding.MainBinding;

import app.dialog.PromptDialog;

import events.AdEvent;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import manager.AdAction;
import manager.AdConfig;
import manager.AdEligibility;
import manager.AdPage;
import app.analytics.ConnectionCache;
import manager.EventLogger;

import app.model.HostEntry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.random.Random;

import ui.ActionAdJob;
import ui.AnimationUpdateListener;
import app.ui.BaseActivity;
import app.ui.ConnectionState;
import app.ui.MainClickListener;
import ui.PageAdJob;
import ui.StateTransitionJob;
import ui.WrappedClickListener;

/**
 * Each instance owns one ad Job slot, two optional prompt dialogs and one animator. onStop cancels
 * the job and the dialogs.
 */
public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0, INITIAL_STATE = 0;
    public MainBinding binding;
    /**
     * Set to true when a connect or disconnect transition starts. While it is true, onBackPressed
     * ignores the back key.
     */
    public boolean transitioning;
    /**
     * Reset to 0 when each transition starts and in onStop. Each interstitial ad event received
     * while registered adds 15.
     */
    public int progress;
    public long lastUpdate;
    /**
     * Holds only the ad coroutine launched most recently. Each showPageAd or showActionAd launch
     * overwrites it, so onStop cancels just that latest job.
     */
    public Job job;
    public PromptDialog primaryDialog;
    public PromptDialog secondaryDialog;
    /**
     * disconnectVpn replaces this with a new animator on every call.
     */
    public ValueAnimator animator;
    /**
     * Wall-clock milliseconds, taken only on the path where VPN permission is already granted,
     * just before the service is started or reloaded.
     */
    public long connectStartTime;

    // 核心还是registerForActivityResult，不同的ActivityResultContract可以注册不同的ActivityResultCallback
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK. After the user approves, connectVpn runs again and
                // VpnService.prepare now returns null, so the second call takes the start path. If
                // the user cancels, nothing runs and the UI stays in its current state.
                // Registering as a field initializer meets the androidx rule that launchers be
                // registered before the activity is started.
                if (result.getResultCode() == -1) {
                    connectVpn();
                }
            }
    );

    /**
     * Either asks for VPN consent and returns, or starts or reloads the service and then begins
     * the Connecting to Connected transition. The UI moves to Connecting at once and does not wait
     * for the service.
     */
    public final void connectVpn() {
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            // 用来检查用户是否授予了该应用程序创建 VPN 连接的权限，如果返回值是 null 说明已经授予了权限，如果返回一个 Intent 对象，则说明需要向用户请求权限，接下来启动回执
            vpnPermissionLauncher.launch(intent);
        } else {
            // This is recorded on both branches below, whether a new service starts or a running
            // one reloads.
            connectStartTime = System.currentTimeMillis();
            EventLogger.logEvent("g1l_3x6c4", null);
            // When the service is already running, no second start is issued. The flag is set and
            // a reload broadcast is sent, and setPackage limits delivery to receivers inside this
            // app's own package.
            if (VoyagerApplication.vpnRunning) {
                VoyagerApplication.reloadRequested = true;
                Intent intent2 = new Intent("voyager.vpn.RELOAD")
                        .setPackage(AppProvider.getInstance().getPackageName());
                AppProvider.getInstance().sendBroadcast(intent2);
            } else {
                // Three paths by API level. For 34 and above, plain startService is used. For 26
                // to 33, ContextCompat.startForegroundService is used, which obliges the service
                // to call startForeground soon after. Below 26, plain startService is used.
                // Example: a device on SDK 30 fails the first test, passes the second, and takes
                // startForegroundService.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 34) {
                    Context context = AppProvider.getInstance();
                    // Both locals come from the same AppProvider.getInstance() value. One serves
                    // as the starting context and the other as the package context of the Intent.
                    Application application = AppProvider.getInstance();
                    context.startService(new Intent(application, VoyagerVPNService.class));
                } else {
                    Context context = AppProvider.getInstance();
                    Application application = AppProvider.getInstance();
                    Intent serviceIntent = new Intent(application, VoyagerVPNService.class);
                    if (sdk >= 26) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
            }
            // The UI switches before the service reports any progress. StateTransitionJob is what
            // carries it on to the Connected layout.
            setState(ConnectionState.Connecting);
            ConnectionState target = ConnectionState.Connected;
            // These are set before the job launches, so the job starts counting from 0 and the
            // back key is already blocked.
            transitioning = true;
            progress = 0;
            // 在主线程推进到目标状态
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, new StateTransitionJob(this, target, null));
        }
    }

    /**
     * All eight main-screen click targets pass through here, and each gets wrapped in
     * WrappedClickListener with the fixed argument 2.
     */
    public final void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new WrappedClickListener(this, listener, 2));
    }

    /**
     * A page ad is shown only when the VPN is running and all three AdEligibility flags are true.
     * If any one is false, the method returns and job is left untouched.
     */
    public final void showPageAd(AdPage from) {
        if (VoyagerApplication.vpnRunning
                && AdEligibility.tagMatched
                && AdEligibility.eligible
                && AdEligibility.verified) {
            // A negative index means no ad is configured for this page. In that case nothing
            // launches and job keeps its previous value.
            int st = AdConfig.pageAdIndex(from);
            if (st >= 0) {
                // An empty context means the job runs on the lifecycle scope's own dispatcher, and
                // it is cancelled when the activity is destroyed.
                job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new PageAdJob(st, this, null));
            }
        }
    }

    /**
     * Uses the same three eligibility flags as showPageAd but does not require the VPN to be
     * running, so action ads can appear while disconnected.
     */
    public final void showActionAd(AdAction actionKey) {
        if (AdEligibility.tagMatched
                && AdEligibility.eligible
                && AdEligibility.verified) {
            // As with page ads, a negative index skips the launch.
            int st = AdConfig.actionAdIndex(actionKey);
            if (st >= 0) {
                job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ActionAdJob(st, this, null));
            }
        }
    }

    /**
     * Mirrors connectVpn in the other direction. It logs, shows the Disconnecting layout, starts a
     * countdown animator, and launches a transition toward the Default state.
     */
    public final void disconnectVpn() {
        EventLogger.logEvent("k3t9_y6p4", null);
        setState(ConnectionState.Disconnecting);
        // Counts from 1000 down to 0 over 18000 ms along the animator's interpolated curve.
        // Listener variant 0 receives each frame's value.
        ValueAnimator animator = ValueAnimator.ofFloat(1000f, 0f);
        this.animator = animator;
        if (animator != null) {
            animator.setDuration(18000L);
            animator.addUpdateListener(new AnimationUpdateListener(this, 0));
            animator.start();
        }
        // The same transition job as in connectVpn, with the target set to Default.
        ConnectionState target = ConnectionState.Default;
        transitioning = true;
        progress = 0;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new StateTransitionJob(this, target, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cleared as soon as the main screen is created.
        VoyagerApplication.splashRunning = false;
        // Inflated with no parent and attachToRoot false. The root receives its layout params
        // later, from setContentView.
        View inflate = getLayoutInflater().inflate(2131427358, null, false);
        // Starts at the ID of the first required child. If that first lookup fails, the error
        // message names it without any else branch assigning i.
        int i = 2131230807;
        // Each required child is looked up in a fixed order. The first lookup that returns null
        // stops the chain, stores that child's ID in i, and falls through to the throw below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230807);
        if (linearLayout != null) {
            View vs = ViewBindings.findChildViewById(inflate, 2131230820);
            if (vs != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230832);
                if (linearLayout2 != null) {
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230834);
                    if (linearLayout3 != null) {
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131230835);
                        if (imageView != null) {
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131230838);
                            if (imageView2 != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131230839);
                                if (textView != null) {
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131230877);
                                    if (imageView3 != null) {
                                        ColorfulProgressbar colorfulProgressbar = (ColorfulProgressbar) ViewBindings.findChildViewById(inflate, 2131230911);
                                        if (colorfulProgressbar != null) {
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230977);
                                            if (linearLayout4 != null) {
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131230978);
                                                if (imageView4 != null) {
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131230980);
                                                    if (linearLayout5 != null) {
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131230981);
                                                        if (textView2 != null) {
                                                            // A presence check only. This view must exist, but
                                                            // it is not passed into MainBinding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, 2131231000) != null) {
                                                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231019);
                                                                if (linearLayout7 != null) {
                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231020);
                                                                    if (linearLayout8 != null) {
                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231021);
                                                                        if (linearLayout9 != null) {
                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231022);
                                                                            if (linearLayout10 != null) {
                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231023);
                                                                                if (linearLayout11 != null) {
                                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231025);
                                                                                    if (linearLayout12 != null) {
                                                                                        // The inflated root must be a ConstraintLayout, or
                                                                                        // this cast throws ClassCastException.
                                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                        // These two text views are checked for presence only
                                                                                        // and are not stored in the binding.
                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131231278) != null) {
                                                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131231279) != null) {
                                                                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231285);
                                                                                                if (imageView5 != null) {
                                                                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231286);
                                                                                                    if (imageView6 != null) {
                                                                                                        // Arguments are positional, so their order must
                                                                                                        // match the MainBinding constructor exactly.
                                                                                                        this.binding = new MainBinding(constraintLayout, linearLayout, vs, linearLayout2, linearLayout3, imageView, imageView2, textView, imageView3, colorfulProgressbar, linearLayout4, imageView4, linearLayout5, textView2, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, imageView5, imageView6);
                                                                                                        setContentView(constraintLayout);
                                                                                                        Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130772012);
                                                                                                        binding.animatedImage.startAnimation(loadAnimation);
                                                                                                        // Indexes 0 to 7 tell MainClickListener which action
                                                                                                        // to run. Each view must keep its own index; the
                                                                                                        // order of these calls does not matter.
                                                                                                        bindClick(binding.btnMenu, new MainClickListener(this, 0));
                                                                                                        bindClick(binding.btnStart, new MainClickListener(this, 1));
                                                                                                        bindClick(binding.btnCheck, new MainClickListener(this, 2));
                                                                                                        bindClick(binding.btnHistory, new MainClickListener(this, 3));
                                                                                                        bindClick(binding.hostListItem, new MainClickListener(this, 4));
                                                                                                        bindClick(binding.autoChooseItem, new MainClickListener(this, 5));
                                                                                                        bindClick(binding.layoutStart, new MainClickListener(this, 6));
                                                                                                        bindClick(binding.btnStop, new MainClickListener(this, 7));
                                                                                                        // Each creation attempts a main-page ad, subject to
                                                                                                        // the gates in showPageAd.
                                                                                                        showPageAd(AdPage.MainPage);
                                                                                                        return;
                                                                                                    }
                                                                                                    // Example: if every lookup succeeds except the last
                                                                                                    // image, i becomes 2131231286 and the exception
                                                                                                    // names that resource.
                                                                                                    i = 2131231286;
                                                                                                } else {
                                                                                                    i = 2131231285;
                                                                                                }
                                                                                            } else {
                                                                                                i = 2131231279;
                                                                                            }
                                                                                        } else {
                                                                                            i = 2131231278;
                                                                                        }
                                                                                    } else {
                                                                                        i = 2131231025;
                                                                                    }
                                                                                } else {
                                                                                    i = 2131231023;
                                                                                }
                                                                            } else {
                                                                                i = 2131231022;
                                                                            }
                                                                        } else {
                                                                            i = 2131231021;
                                                                        }
                                                                    } else {
                                                                        i = 2131231020;
                                                                    }
                                                                } else {
                                                                    i = 2131231019;
                                                                }
                                                            } else {
                                                                i = 2131231000;
                                                            }
                                                        } else {
                                                            i = 2131230981;
                                                        }
                                                    } else {
                                                        i = 2131230980;
                                                    }
                                                } else {
                                                    i = 2131230978;
                                                }
                                            } else {
                                                i = 2131230977;
                                            }
                                        } else {
                                            i = 2131230911;
                                        }
                                    } else {
                                        i = 2131230877;
                                    }
                                } else {
                                    i = 2131230839;
                                }
                            } else {
                                i = 2131230838;
                            }
                        } else {
                            i = 2131230835;
                        }
                    } else {
                        i = 2131230834;
                    }
                } else {
                    i = 2131230832;
                }
            } else {
                i = 2131230820;
            }
        }
        // Turns the stored ID into its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the ID is unknown.
        String resourceName = inflate.getResources().getResourceName(i);
        // Fails fast, so no partial binding is ever assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, the same thread where the UI and
     * transition code change progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdEvent event) {
        // Only interstitial ads count. Example: two interstitial events after a reset move
        // progress from 0 to 15 to 30, while other ad types leave it unchanged.
        if (event.adType == AdType.InterstitialAd) {
            this.progress = this.progress + 15;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HashMap hashMap = new HashMap();
        // The single parameter takes one of two fixed values, depending on whether the VPN is
        // running when the screen resumes.
        hashMap.put("kowpa", VoyagerApplication.vpnRunning ? "bookw" : "dewws");
        EventLogger.logEvent("h0q2p_9n5", hashMap);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // On every start, the layout is rebuilt from vpnRunning alone. Only the Connected or
        // Default layout is chosen here, never an in-between one.
        setState(VoyagerApplication.vpnRunning ? ConnectionState.Connected : ConnectionState.Default);
        // Registration happens once per onStart and is paired with the unregister in onStop.
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // The job and both dialogs are cancelled before super.onStop, so no ad coroutine or dialog
        // outlives the visible phase.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        PromptDialog dialog = this.secondaryDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        PromptDialog dialog2 = this.primaryDialog;
        if (dialog2 != null) {
            dialog2.cancel();
        }
        super.onStop();
        // After unregistering, ad events stop arriving, and progress starts again from 0 on the
        // next transition.
        EventBus.getDefault().unregister(this);
        this.progress = 0;
    }

    // 按连接状态切换界面
    public final void setState(ConnectionState state) {
        // The switch keys on ConnectionState declaration order. Reordering that enum's constants
        // would change which layout each state shows.
        switch (state.ordinal()) {
            // Shows the idle layout together with the start button area. Every transition layout
            // and the host info are hidden. 0 is View.VISIBLE and 8 is View.GONE.
            case 0:
                binding.defaultLayout.setVisibility(0);
                binding.layoutStart.setVisibility(0);
                binding.connectedLayout.setVisibility(8);
                binding.disconnectingLayout.setVisibility(8);
                binding.connectingLayout.setVisibility(8);
                binding.activeLayout.setVisibility(8);
                binding.hostInfoLayout.setVisibility(8);
                // Cases 0 and 1 set the same three images. Only the layout that stays visible
                // differs between them.
                binding.btnStart.setImageResource(2131558443);
                binding.stateImage.setImageResource(2131558437);
                binding.stateIcon.setImageResource(2131558436);
                return;
            case 1:
                // Keeps the start button area visible during disconnect, just as case 0 does.
                binding.disconnectingLayout.setVisibility(0);
                binding.layoutStart.setVisibility(0);
                binding.defaultLayout.setVisibility(8);
                binding.connectedLayout.setVisibility(8);
                binding.connectingLayout.setVisibility(8);
                binding.activeLayout.setVisibility(8);
                binding.hostInfoLayout.setVisibility(8);
                binding.btnStart.setImageResource(2131558443);
                binding.stateImage.setImageResource(2131558437);
                binding.stateIcon.setImageResource(2131558436);
                return;
            case 2:
                // Shows the connecting, active and host info layouts and hides the start area. Its
                // three images are also used in case 3.
                binding.connectingLayout.setVisibility(0);
                binding.activeLayout.setVisibility(0);
                binding.hostInfoLayout.setVisibility(0);
                binding.disconnectingLayout.setVisibility(8);
                binding.defaultLayout.setVisibility(8);
                binding.connectedLayout.setVisibility(8);
                binding.layoutStart.setVisibility(8);
                binding.btnStart.setImageResource(2131558429);
                binding.stateImage.setImageResource(2131558434);
                binding.stateIcon.setImageResource(2131558433);
                return;
            case 3:
                // The connected layout, with the host flag and city filled in when any hosts are
                // cached.
                binding.connectedLayout.setVisibility(0);
                binding.activeLayout.setVisibility(0);
                ArrayList allAvailable = ConnectionCache.getHosts();
                // If the list is empty, hostInfoLayout keeps whatever visibility the previous
                // state left, and the flag and city views keep their old content.
                if (allAvailable.size() > 0) {
                    binding.hostInfoLayout.setVisibility(0);
                    // The host is drawn at random, not ranked, and a new draw happens on every
                    // call. Example: with three cached entries, each has a one-in-three chance,
                    // and it is redrawn on each onStart while connected.
                    HostEntry bestEntry = (HostEntry) CollectionsKt.random(allAvailable, Random.Default);
                    int icon;
                    // Three city names have their own flag. Any other name gets the fallback icon.
                    // A null city throws NullPointerException in this String switch.
                    switch (bestEntry.city) {
                        case "Japan":
                            icon = 2131558415;
                            break;
                        case "Korea":
                            icon = 2131558416;
                            break;
                        case "Singapore":
                            icon = 2131558417;
                            break;
                        default:
                            icon = 2131558418;
                            break;
                    }
                    binding.flagImage.setImageResource(icon);
                    binding.cityText.setText(bestEntry.city);
                }
                binding.disconnectingLayout.setVisibility(8);
                binding.defaultLayout.setVisibility(8);
                binding.connectingLayout.setVisibility(8);
                binding.layoutStart.setVisibility(8);
                binding.btnStart.setImageResource(2131558429);
                binding.stateImage.setImageResource(2131558434);
                binding.stateIcon.setImageResource(2131558433);
                return;
            // Any ordinal above 3 leaves the screen unchanged.
            default:
                return;
        }
    }

    // 状态切换中不响应返回键
    @Override
    public final void onBackPressed() {
        // Back works again only once transitioning is false.
        if (!transitioning) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //试图获取名为 from_type 的额外数据，如果指定的额外数据不存在，会返回默认值 0
        int intExtra = intent.getIntExtra("from_type", 0);
        // Defaults for the cases that do not override them. Cases 1 and 2 use ActionBack, and case
        // 0 uses MainPage.
        AdAction actionKey = AdAction.ActionBack;
        AdPage keyPage = AdPage.MainPage;
        // Maps from_type to one ad call or a connect. Page ads are used for 0 and 3, action ads
        // for 1, 2, 4 and 5, and 9 runs connectVpn.
        switch (intExtra) {
            case 0:
                showPageAd(keyPage);
                return;
            case 1:
            case 2:
                showActionAd(actionKey);
                return;
            case 3:
                keyPage = AdPage.ConBack;
                showPageAd(keyPage);
                return;
            case 4:
                actionKey = AdAction.DisBack;
                showActionAd(actionKey);
                return;
            case 5:
                actionKey = AdAction.HostBack;
                showActionAd(actionKey);
                return;
            case 9:
                // Runs the full connect path, including the consent prompt if permission has not
                // yet been granted.
                connectVpn();
                return;
            // Values 6 to 8, negatives and any other values are ignored.
            default:
                return;
        }
    }
}

/*
 * Tracks one tunnel-core process at a time. onStartCommand and RELOAD go through startTunnel,
 * which ends any running core before launching another, while CLOSE, onDestroy and the core's own
 * exit go through stopTunnel. ProcessRunner callbacks post to the main handler and compare their
 * runner with the current one by identity, so a replaced core's late output or exit changes
 * nothing.
 */
package com.welnenor.reliableway.lkk.vpn.bg

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import app.model.HostEntry
import app.process.ProcessRunner
import app.profile.SelectedProfileHolder
import callback.ObserverHolder
import callback.ViewBinder
import com.welnenor.reliableway.lkk.VoyagerApplication
import logging.AppLogger
import java.io.IOException
import tunnel.TunnelCore

/**
 * Runs the tunnel core for the selected host (the default host when none is selected) through ProcessRunner. MainActivity
 * starts it, or sends voyager.vpn.RELOAD while it runs to restart the tunnel on the newly selected host;
 * voyager.vpn.CLOSE stops it. vpnRunning and connectStartTime follow the tunnel: on when the core reports its
 * connection, off when it ends; ObserverHolder's observers are told both, on the main thread.
 */
class VoyagerVPNService : VpnService(), ProcessRunner.Listener {

    /**
     * Every ProcessRunner callback posts here, so the shared state and observers are changed on
     * the main thread.
     */
    private val main = Handler(Looper.getMainLooper())
    private var runner: ProcessRunner? = null
    /**
     * Set together with runner only after the core starts; stopTunnel clears runner but leaves
     * host, which the connected check reads.
     */
    private var host: HostEntry? = null

    private val commands = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter admits only RELOAD and CLOSE, so any other action reaching here is CLOSE.
            if (intent.action == RELOAD) {
                VoyagerApplication.reloadRequested = false
                startTunnel()
            } else {
                stopTunnel()
                stopSelf()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(RELOAD).apply { addAction(CLOSE) }
        // Not exported, so broadcasts from other apps do not reach this receiver.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(commands, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(commands, filter)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // MainActivity uses startForegroundService on API 26 to 33 only.
        if (Build.VERSION.SDK_INT in 26..33) startForeground(1, notification())
        startTunnel()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        unregisterReceiver(commands)
        stopTunnel()
        super.onDestroy()
    }

    private fun startTunnel() {
        // Ending the old core first books its connected time; its later onExit is ignored because
        // it is no longer this.runner.
        stopTunnel()
        val host = SelectedProfileHolder.profile ?: VoyagerApplication.defaultHost()
        if (host == null) {
            // No host is loaded yet.
            stopSelf()
            return
        }
        val runner = ProcessRunner(TunnelCore.command(host.address), this)
        try {
            runner.start()
        } catch (e: IOException) {
            Log.e(TAG, "tunnel core did not start", e)
            stopSelf()
            return
        }
        this.host = host
        this.runner = runner
    }

    private fun stopTunnel() {
        runner?.stop()
        runner = null
        // Time is booked once per connection: connected at 10_000 and stopped at 70_000 adds
        // 60_000 ms to accumulatedTime and sets resultTime to 70_000.
        if (VoyagerApplication.vpnRunning) {
            val now = System.currentTimeMillis()
            VoyagerApplication.vpnRunning = false
            VoyagerApplication.accumulatedTime += now - VoyagerApplication.connectStartTime
            VoyagerApplication.resultTime = now
            ObserverHolder.observers.forEach { it.onStateChange(AppLogger(false)) }
        }
    }

    override fun onOutput(runner: ProcessRunner, line: String) {
        Log.i(TAG, line)
        // Only lines starting with connected change state; every line is logged.
        if (line.startsWith("connected")) main.post {
            val host = host
            // Drops output from a core that was replaced or stopped before this post ran.
            if (runner !== this.runner || host == null) return@post
            VoyagerApplication.vpnRunning = true
            VoyagerApplication.connectStartTime = System.currentTimeMillis()
            VoyagerApplication.currentHost = host
            // Rotation example: with primary A, connecting to B makes secondary A and primary B;
            // connecting to B again changes neither.
            if (VoyagerApplication.primaryHost !== host) {
                VoyagerApplication.secondaryHost = VoyagerApplication.primaryHost
                VoyagerApplication.primaryHost = host
            }
            ObserverHolder.observers.forEach {
                it.onStateChange(AppLogger(true))
                it.loadData(ViewBinder(host))
            }
        }
    }

    override fun onExit(runner: ProcessRunner, code: Int) {
        Log.i(TAG, "tunnel core exited with $code")
        main.post {
            // A tunnel replaced by RELOAD or stopped by CLOSE has been dealt with already.
            if (runner === this.runner) {
                // The core ended by itself, so its time is booked and the service stops.
                stopTunnel()
                stopSelf()
            }
        }
    }

    private fun notification(): Notification {
        // Creating a channel with an existing id does not add another, so each start may call
        // this.
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel(CHANNEL_ID, "VPN", NotificationManager.IMPORTANCE_LOW))
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .build()
    }

    companion object {
        const val RELOAD = "voyager.vpn.RELOAD"
        const val CLOSE = "voyager.vpn.CLOSE"
        private const val CHANNEL_ID = "vpn"
        private const val TAG = "VoyagerVPNService"
    }
}

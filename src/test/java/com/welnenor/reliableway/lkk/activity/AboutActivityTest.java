/*
 * Clicks through the about and policy screens under Robolectric and checks which intents they
 * start and whether they finish. About's three views share the Play Store link through a chooser,
 * open PolicyActivity and close the screen. The policy screen loads a fixed page into its WebView,
 * and its back view closes it.
 */
package com.welnenor.reliableway.lkk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutSharesOpensThePolicyAndGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        about.binding.secondView.performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.welnenor.reliableway.lkk",
                share.getStringExtra(Intent.EXTRA_TEXT));

        about.binding.firstView.performClick();
        // getNextStartedActivity pops each intent, so the chooser read above doesn't get in the
        // way here.
        assertEquals(PolicyActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        // Opening the policy leaves about open; only the third view finishes it.
        assertFalse(about.isFinishing());
        about.binding.thirdView.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void policyLoadsThePolicyPageAndGoesBack() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        assertEquals("https://sites.google.com/view/sample-policy/",
                shadowOf(policy.binding.webView).getLastLoadedUrl());
        // The WebView is still attached to the layout after setup.
        assertTrue(policy.binding.webView.getParent() != null);
        policy.binding.ivBack.performClick();
        assertTrue(policy.isFinishing());
    }
}

package com.app.client.yuanfar.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's ShadowTabSpec, which keeps indicator and content to itself. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}

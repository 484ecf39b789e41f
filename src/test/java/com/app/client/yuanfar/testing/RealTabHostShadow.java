package com.app.client.yuanfar.testing;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's default ShadowTabHost fakes addTab/setCurrentTab (no TabWidget children, no
 * embedded activity). A shadow without @Implementation methods replaces it, so the real
 * TabHost code runs. Registered in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}

// Stand-in for XPopup (com.lxj.xpopup, not served by any registry here): only what the app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * The Builder's settings, handed to the popup it builds.
 */
public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public View atView;
    public PopupPosition popupPosition;
}

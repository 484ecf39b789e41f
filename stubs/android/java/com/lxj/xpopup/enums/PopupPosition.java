// Stand-in for XPopup (com.lxj.xpopup, not served by any registry here): only what the app calls.
package com.lxj.xpopup.enums;

/**
 * Where a popup goes relative to its atView.
 */
public enum PopupPosition {
    Bottom
}

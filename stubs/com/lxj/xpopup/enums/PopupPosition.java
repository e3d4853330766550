// Stand-in for the XPopup library's popup position enum.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}

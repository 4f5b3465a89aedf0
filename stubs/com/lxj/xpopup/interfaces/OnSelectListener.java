// Replaces XPopup 2.x (com.lxj.xpopup) for this build: item chosen in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

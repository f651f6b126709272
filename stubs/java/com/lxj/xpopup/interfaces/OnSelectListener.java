// Replacement for XPopup's OnSelectListener: told which entry of an attach list was picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

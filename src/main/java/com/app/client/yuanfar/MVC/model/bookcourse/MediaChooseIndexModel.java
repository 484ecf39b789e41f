/*
 * Records which section, and which item within it, is selected for playback, along with a play
 * type.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

public class MediaChooseIndexModel {
    /**
     * Both indexes start at -1, which is outside any list position, so a fresh instance points at
     * nothing. playType starts at 0.
     */
    private int sectionIndex = -1;
    private int itemIndex = -1;
    private int playType = 0;//播放类型

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getSectionIndex() {
        return this.sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public int getItemIndex() {
        return this.itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}

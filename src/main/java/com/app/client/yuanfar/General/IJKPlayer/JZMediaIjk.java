package com.app.client.yuanfar.General.IJKPlayer;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 播放器内核 (selected with Jzvd.setMediaInterface(JZMediaIjk.class)).
 * ijkplayer is not available here, so it plays through JZMediaSystem, i.e. Android's own
 * MediaPlayer. Jzvd creates it by reflection through the (Jzvd) constructor.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }
}

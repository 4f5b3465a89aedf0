// Replaces GSYVideoPlayer (player.PlayerFactory): which IPlayerManager the players create.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        // This throws when no engine is set; GSYVideoPlayer itself falls back to its IjkPlayer
        // engine.
        if (playManager == null) {
            throw new IllegalStateException("PlayerFactory.setPlayManager was not called");
        }
        try {
            return playManager.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + playManager.getName(), e);
        }
    }
}

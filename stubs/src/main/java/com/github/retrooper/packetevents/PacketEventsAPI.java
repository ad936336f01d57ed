// Stands in for PacketEvents: the API object a host loads and initializes.
package com.github.retrooper.packetevents;

import com.github.retrooper.packetevents.event.EventManager;
import com.github.retrooper.packetevents.manager.player.PlayerManager;
import com.github.retrooper.packetevents.manager.server.ServerManager;
import com.github.retrooper.packetevents.manager.server.ServerVersion;
import com.github.retrooper.packetevents.netty.NettyManager;
import com.github.retrooper.packetevents.util.PEVersion;

public class PacketEventsAPI<T> {
    /**
     * This stub always reports 2.7.0, while the library reports the version of the build that is
     * actually running.
     */
    private static final PEVersion VERSION = new PEVersion(2, 7, 0);
    private final EventManager eventManager = new EventManager();
    private final PlayerManager playerManager = new PlayerManager();
    private final NettyManager nettyManager = new NettyManager();
    private final ServerManager serverManager;
    private volatile boolean loaded;
    private volatile boolean initialized;

    public PacketEventsAPI(ServerVersion serverVersion) {
        this.serverManager = new ServerManager(serverVersion);
    }

    public void load() {
        this.loaded = true;
    }

    public void init() {
        if (!this.loaded) {
            this.load();
        }
        this.initialized = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public EventManager getEventManager() {
        return this.eventManager;
    }

    public ServerManager getServerManager() {
        return this.serverManager;
    }

    public PEVersion getVersion() {
        return VERSION;
    }

    public NettyManager getNettyManager() {
        return this.nettyManager;
    }

    public PlayerManager getPlayerManager() {
        return this.playerManager;
    }
}

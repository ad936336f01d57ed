// Stands in for PacketEvents: facts about the running server.
package com.github.retrooper.packetevents.manager.server;

public final class ServerManager {
    private final ServerVersion version;

    public ServerManager(ServerVersion version) {
        this.version = version;
    }

    public ServerVersion getVersion() {
        return this.version;
    }
}

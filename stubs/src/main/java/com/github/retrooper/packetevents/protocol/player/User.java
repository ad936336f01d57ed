// Stands in for PacketEvents: one connected client.
package com.github.retrooper.packetevents.protocol.player;

import java.util.UUID;

public final class User {
    private final UUID uuid;
    private final ClientVersion clientVersion;

    public User(UUID uuid, ClientVersion clientVersion) {
        this.uuid = uuid;
        this.clientVersion = clientVersion;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public ClientVersion getClientVersion() {
        return this.clientVersion;
    }
}

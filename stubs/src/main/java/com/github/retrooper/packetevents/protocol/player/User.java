// Stands in for PacketEvents: one connected client.
package com.github.retrooper.packetevents.protocol.player;

import java.util.UUID;

public final class User {
    private final UUID uuid;
    private final String name;
    private final ClientVersion clientVersion;

    public User(UUID uuid, String name, ClientVersion clientVersion) {
        this.uuid = uuid;
        this.name = name;
        this.clientVersion = clientVersion;
    }

    public UUID getUUID() {
        return this.uuid;
    }

    public String getName() {
        return this.name;
    }

    public ClientVersion getClientVersion() {
        return this.clientVersion;
    }
}

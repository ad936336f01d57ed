// Stands in for PacketEvents: the User behind each player object.
package com.github.retrooper.packetevents.manager.player;

import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.player.User;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlayerManager {
    private final Map<Object, User> users = new ConcurrentHashMap<>();

    /** Binds a user to a player object; a null user removes the binding. */
    public void setUser(Object player, User user) {
        if (user == null) {
            this.users.remove(player);
        } else {
            this.users.put(player, user);
        }
    }

    public User getUser(Object player) {
        return player == null ? null : this.users.get(player);
    }

    public ClientVersion getClientVersion(Object player) {
        User user = this.getUser(player);
        return user == null ? null : user.getClientVersion();
    }
}

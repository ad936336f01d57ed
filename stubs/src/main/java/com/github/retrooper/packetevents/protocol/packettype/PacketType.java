// Stands in for PacketEvents: the packet types the plugin looks at.
package com.github.retrooper.packetevents.protocol.packettype;

public final class PacketType {
    private PacketType() {
    }

    public static final class Play {
        private Play() {
        }

        /**
         * This stub has only four types, while the library defines many more.
         */
        public enum Server implements PacketTypeCommon {
            CHUNK_DATA, BLOCK_CHANGE, MULTI_BLOCK_CHANGE, SPAWN_ENTITY
        }
    }
}

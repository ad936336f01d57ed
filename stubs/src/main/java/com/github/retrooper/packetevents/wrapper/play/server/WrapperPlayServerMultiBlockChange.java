// Stands in for PacketEvents: the multi block change packet.
package com.github.retrooper.packetevents.wrapper.play.server;

import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.wrapper.PacketWrapper;

public final class WrapperPlayServerMultiBlockChange extends PacketWrapper<WrapperPlayServerMultiBlockChange> {
    private final WrapperPlayServerMultiBlockChange data;
    private EncodedBlock[] blocks;

    public WrapperPlayServerMultiBlockChange(EncodedBlock[] blocks) {
        super(PacketType.Play.Server.MULTI_BLOCK_CHANGE);
        this.data = this;
        this.blocks = blocks;
    }

    public WrapperPlayServerMultiBlockChange(PacketSendEvent event) {
        super(event);
        this.data = packetOf(event, WrapperPlayServerMultiBlockChange.class);
    }

    public EncodedBlock[] getBlocks() {
        return this.data.blocks;
    }

    /** One changed block, in absolute coordinates. */
    public static final class EncodedBlock {
        private int blockId;
        private final int x;
        private final int y;
        private final int z;

        public EncodedBlock(int blockId, int x, int y, int z) {
            this.blockId = blockId;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public int getBlockId() {
            return this.blockId;
        }

        public void setBlockId(int blockId) {
            this.blockId = blockId;
        }

        public int getX() {
            return this.x;
        }

        public int getY() {
            return this.y;
        }

        public int getZ() {
            return this.z;
        }
    }
}

/*
 * Rewrites outgoing chunk-data and block-change packets for each player so that blocks the world's
 * hidden configuration covers reach the client replaced. The chunk handler resolves the player's
 * session and world key and reads the chunk position, through the column wrapper at 1.21.5 or
 * later and from the raw buffer otherwise. It then passes the column to a rewrite step with up to
 * two chunk views and the hidden-name sets, and may afterwards fill sections below a Y limit, drop
 * tile entities under it and apply entity changes. The block-change handler decides whether one
 * block update gets a replacement ID. Most read or lookup failures cancel the packet instead of
 * letting it through unchanged.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.world.chunk.BaseChunk;
import com.github.retrooper.packetevents.protocol.world.chunk.Column;
import com.github.retrooper.packetevents.protocol.world.chunk.TileEntity;
import com.github.retrooper.packetevents.protocol.world.chunk.impl.v_1_18.Chunk_v1_18;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerChunkData;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.bukkit.Material;

public final class bt implements by {

    /**
     * Each failed lookup cancels the packet, bumps a counter through site$ helpers and returns. A
     * true site$197(session) instead lets the packet pass untouched. The chunk key is recorded
     * before the hidden-world check, so tracking also happens in worlds with no hidden
     * configuration.
     */
    private void m217(PacketSendEvent event) {
        UUID playerUuid = site$190(this, event);
        if (playerUuid == null) {
            event.setCancelled(true);
            site$191(site$192(this));
            return;
        }
        ah session = site$193(site$194(this), playerUuid);
        if (session == null) {
            event.setCancelled(true);
            site$195(site$196(this));
            return;
        }
        if (site$197(session)) {
            site$198(site$199(this));
            return;
        }
        long worldKey = site$200(session);
        // A world key of 0 counts as unresolved, so the chunk is withheld rather than sent
        // unfiltered.
        if (worldKey == 0L) {
            event.setCancelled(true);
            site$201(site$202(this));
            return;
        }
        Object byteBuf = event.getByteBuf();
        if (byteBuf == null) {
            event.setCancelled(true);
            site$203(site$204(this));
            return;
        }
        // The version decides the decoding path. On the newer path the wrapper decoded here is
        // reused at the rewrite, so the packet is decoded only once.
        boolean modernPacket = site$205(this).isNewerThanOrEquals(ClientVersion.V_1_21_5);
        WrapperPlayServerChunkData chunkData = null;
        Column col = null;
        int chunkX;
        int chunkZ;
        if (modernPacket) {
            try {
                chunkData = new WrapperPlayServerChunkData(event);
                col = chunkData.getColumn();
            } catch (RuntimeException exception) {
                col = null;
            }
            if (col == null) {
                event.setCancelled(true);
                site$206(site$207(this));
                return;
            }
            chunkX = col.getX();
            chunkZ = col.getZ();
        } else {
            long legacyPos = site$208(this, byteBuf);
            // Long.MIN_VALUE is the sentinel for an unreadable position.
            if (legacyPos == Long.MIN_VALUE) {
                event.setCancelled(true);
                site$209(site$210(this));
                return;
            }
            // chunk X in the high 32 bits, chunk Z in the low 32 bits
            chunkX = (int) (legacyPos >> 32);
            // Example: legacyPos 0x00000003FFFFFFFE gives chunkX 3, and its low half 0xFFFFFFFE
            // cast to int gives chunkZ -2.
            chunkZ = (int) legacyPos;
        }
        long chunkKey = site$211(worldKey, chunkX, chunkZ);
        if (site$212(this).m32()) {
            site$213(site$214(this), playerUuid, chunkKey);
        }
        WorldHidden hidden = site$215(this, site$216(session));
        if (hidden == null) {
            site$217(site$218(this));
            return;
        }
        s.YShield shield = site$219(hidden);
        int limitY = site$220(shield, site$221(session));
        // The session value shifted left by 4 turns a section index into a block Y. With index -4
        // that is -64, so a limit of 16 enables the Y fill and a limit of -64 does not.
        boolean ySectionsActive = site$222(shield) && limitY > site$223(session) << 4;
        // Needs the feature flag, a non-null m762 and a positive site$227 answer for this chunk.
        boolean tunnelSectionsActive = site$224(site$225(hidden)) && site$226(this).m762() != null
                && site$227(site$228(this).m762(), worldKey, chunkX, chunkZ);
        int stripCount;
        if (modernPacket) {
            TileEntity[] stripEntities = col.getTileEntities();
            stripCount = stripEntities == null ? 0 : stripEntities.length;
        } else {
            stripCount = site$229(this, byteBuf);
        }
        // A negative count means the legacy tile-entity count could not be read. The chunk is
        // cancelled and site$232 gets its position.
        if (stripCount < 0) {
            event.setCancelled(true);
            site$230(site$231(this));
            site$232(this, playerUuid, worldKey, chunkX, chunkZ);
            return;
        }
        au.ChunkView view = site$233(site$234(this), worldKey, chunkX, chunkZ);
        au.ChunkView secondaryView = null;
        // A secondary view is looked up only when the primary world has none, the session flag is
        // set and the secondary key is non-zero.
        if (view == null && site$235(session) && site$236(session) != 0L) {
            secondaryView = site$237(site$238(this), site$239(session), chunkX, chunkZ);
        }
        // Nothing to hide, strip or fill, so the packet goes out unchanged without a full decode.
        if (stripCount == 0 && view == null && secondaryView == null
                && !ySectionsActive && !tunnelSectionsActive) {
            site$240(site$241(this));
            return;
        }
        WorldHidden secondaryHidden = null;
        if (secondaryView != null) {
            secondaryHidden = site$242(this, site$243(session));
            // Without a hidden configuration for the secondary world its view is dropped, and only
            // the primary sets are used.
            if (secondaryHidden == null) {
                secondaryView = null;
            }
        }
        Set<String> names;
        Set<String> allowed;
        Material material;
        // The merged sets are fresh copies, so the primary configuration's own sets are not
        // changed. The material still comes from the primary world only.
        if (secondaryHidden != null) {
            names = new HashSet<>(site$244(hidden));
            names.addAll(site$245(secondaryHidden));
            allowed = new HashSet<>(site$246(hidden));
            allowed.addAll(site$247(secondaryHidden));
            material = site$248(hidden);
        } else {
            names = site$249(hidden);
            allowed = site$250(hidden);
            material = site$251(hidden);
        }
        ClientVersion version = site$252(event);
        // This check comes after the fast path, so older clients still receive chunks that need no
        // rewriting.
        if (version.isOlderThan(ClientVersion.V_1_18)) {
            event.setCancelled(true);
            site$253(site$254(this));
            return;
        }
        WrapperPlayServerChunkData data = chunkData;
        Column column = col;
        // On the legacy path the full decode happens only here, once a rewrite is known to be
        // needed.
        if (data == null) {
            data = new WrapperPlayServerChunkData(event);
            column = data.getColumn();
        }
        // The decoded column must match the position read earlier. Otherwise the packet is
        // cancelled and site$302 is told about the chunk.
        if (column != null && column.getX() == chunkX && column.getZ() == chunkZ) {
            // The lambda resolves a replacement for a single position in this world, using the
            // hidden material.
            bo.Result result = site$255(column, site$256(this), site$257(session), view, secondaryView, names,
                    material, pos -> site$258(site$259(this), worldKey, pos, material),
                    site$260(this), true, allowed);
            // Each key the rewrite reports is handed to site$263 together with the world key.
            if (site$261(result)) {
                for (long key : site$262(result)) {
                    site$263(site$264(this), worldKey, key);
                }
            }
            if (site$265(site$266(site$267(this).m88())) && site$268(result)) {
                site$273(this).getLogger()
                        .info(site$269(String.valueOf(version), chunkX, chunkZ, site$270(result),
                        site$271(result).length, site$272(result) != null));
            }
            int changedChunks = 0;
            TileEntity[] compactedEntities = null;
            if (ySectionsActive) {
                BaseChunk[] sections = column.getChunks();
                if (sections != null) {
                    int fillState = site$274(site$275(this), site$276(this), site$277(shield));
                    BaseChunk fillSection = site$278(this, fillState);
                    for (int i = 0; i < sections.length; i++) {
                        // Addition binds tighter than the shift, so this is (base + i) << 4. With
                        // base -4 and i = 1 the section starts at Y -48.
                        int sectionFirstY = site$279(session) + i << 4;
                        BaseChunk section = sections[i];
                        if (section != null && sectionFirstY < limitY) {
                            // The top layer is sectionFirstY + 15. With limit -40 the section at
                            // -48 has its top at -33, which is not below -40, so only its lower
                            // layers are filled by m386.
                            if (sectionFirstY + 15 < limitY) {
                                // whole section lies below the limit
                                sections[i] = site$280(site$281(this), fillSection, section);
                            } else {
                                site$282(section, sectionFirstY, limitY, fillState);
                            }
                            changedChunks++;
                        }
                    }
                }
                // Uses the tile list the rewrite produced if it made one, otherwise the column's
                // own list.
                TileEntity[] tiles = site$290(result) != null ? site$291(result) : column.getTileEntities();
                if (tiles != null && tiles.length > 0) {
                    List<TileEntity> kept = new ArrayList<>(tiles.length);
                    for (TileEntity tile : tiles) {
                        // Null tiles and tiles below the limit are dropped. A tile exactly at
                        // limitY is kept.
                        if (tile != null && tile.getYShort() >= limitY) {
                            kept.add(tile);
                        }
                    }
                    // The array is replaced only when something was removed, so a null
                    // compactedEntities means the list is untouched.
                    if (kept.size() != tiles.length) {
                        compactedEntities = kept.toArray(new TileEntity[0]);
                    }
                }
            }
            int entityChanges = 0;
            if (site$283(this).m762() != null && site$284(site$285(hidden))) {
                entityChanges = site$286(site$287(this).m762(), column, session, worldKey, chunkX, chunkZ,
                        site$288(session), site$289(hidden));
            }
            TileEntity[] newEntities = compactedEntities != null ? compactedEntities
                    : site$290(result) != null ? site$291(result) : column.getTileEntities();
            // No block rewrite, section fill, tile removal or entity change happened, so the
            // original encoding is kept.
            if (!site$292(result) && changedChunks == 0 && compactedEntities == null && entityChanges == 0) {
                site$293(site$294(this));
                return;
            }
            // This is an identity comparison: the column is rebuilt only when a different array
            // was chosen.
            if (newEntities != column.getTileEntities()) {
                data.setColumn(site$295(column, newEntities));
            }
            // The wrapper edits are written back only because of this re-encode flag. The counter
            // is bumped once per filled section.
            event.markForReEncode(true);
            for (int i = 0; i < changedChunks; i++) {
                site$296(site$297(this));
            }
            site$298(site$299(this));
            return;
        }
        event.setCancelled(true);
        site$300(site$301(this));
        site$302(this, playerUuid, worldKey, chunkX, chunkZ);
    }

    /**
     * Builds a copy of the column with a new tile-entity array. Biome data is kept in int form if
     * present, else in byte form, else the copy has none.
     */
    public static Column m535(Column column, TileEntity[] newEntities) {
        if (column.hasBiomeData()) {
            int[] biomeInts = column.getBiomeDataInts();
            if (biomeInts != null) {
                return new Column(column.getX(), column.getZ(), column.isFullChunk(), column.getChunks(),
                        newEntities, column.getHeightMaps(), biomeInts);
            }
            byte[] biomeBytes = column.getBiomeDataBytes();
            if (biomeBytes != null) {
                return new Column(column.getX(), column.getZ(), column.isFullChunk(), column.getChunks(),
                        newEntities, column.getHeightMaps(), biomeBytes);
            }
        }
        return new Column(column.getX(), column.getZ(), column.isFullChunk(), column.getChunks(),
                newEntities, column.getHeightMaps());
    }

    // cached section filled entirely with the given block state
    private BaseChunk m826(int state) {
        // The map from site$303 keeps one section per block state, so the 4096 set calls run once
        // per state and later calls return the same instance.
        return site$303(this).computeIfAbsent(state, blockState -> {
            BaseChunk section = BaseChunk.create();
            for (int y = 0; y < 16; y++) {
                for (int x = 0; x < 16; x++) {
                    for (int z = 0; z < 16; z++) {
                        section.set(x, y, z, blockState);
                    }
                }
            }
            return section;
        });
    }

    // block data of the filler section, biome data of the original one
    public static BaseChunk m827(ClientVersion version, BaseChunk fillSection, BaseChunk original) {
        // If either section is not the 1.18 kind, the filler is returned as is and the original's
        // biomes are not carried over. Block and fluid counts come from the filler.
        if (fillSection instanceof Chunk_v1_18) {
            Chunk_v1_18 fill = (Chunk_v1_18) fillSection;
            if (original instanceof Chunk_v1_18 originalSection) {
                return new Chunk_v1_18(version, fill.getBlockCount(), fill.getFluidCount(),
                        fill.getChunkData(), originalSection.getBiomeData());
            }
        }
        return fillSection;
    }

    // fills the section's layers below limitY with the given state
    public static void m386(BaseChunk section, int sectionFirstY, int limitY, int state) {
        // The number of layers is clamped to 0..16. With limit -40 and first Y -48 it is 8, so
        // layers 0 to 7 are filled, while a section wholly above the limit gets 0.
        int top = Math.max(0, Math.min(16, limitY - sectionFirstY));
        for (int y = 0; y < top; y++) {
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    section.set(x, y, z, state);
                }
            }
        }
    }

    /**
     * Unreadable context, buffer, position or block ID cancels the packet. A true site$305 or a
     * world without a hidden configuration leaves it unchanged.
     */
    private void m215(PacketSendEvent event) {
        PacketContext context = site$304(this, event);
        if (context == null) {
            event.setCancelled(true);
            return;
        }
        if (site$305(site$306(context))) {
            return;
        }
        WorldHidden hidden = site$307(this, site$308(site$309(context)));
        if (hidden == null) {
            return;
        }
        Object buffer = event.getByteBuf();
        if (buffer == null) {
            event.setCancelled(true);
            return;
        }
        long pos = site$310(this, buffer);
        if (pos == Long.MIN_VALUE) {
            event.setCancelled(true);
            return;
        }
        // The block key is packed from the three coordinates that site$312, site$313 and site$314
        // extract from the position.
        long blockKey = site$311(site$312(pos), site$313(pos), site$314(pos));
        int tileId = site$315(this, buffer);
        if (tileId < 0) {
            event.setCancelled(true);
            return;
        }
        long worldKey = site$316(site$317(context));
        // The entity-linked lookup takes priority: a non-negative ID replaces the block and ends
        // handling.
        if (site$318(this).m762() != null && site$319(site$320(hidden))) {
            int realId = site$321(site$322(this).m762(), worldKey, blockKey, tileId, site$323(context),
                    site$324(hidden));
            if (realId >= 0) {
                new WrapperPlayServerBlockChange(event).setBlockID(realId);
                event.markForReEncode(true);
                return;
            }
        }
        // The remaining replacement steps run only when site$325 reports the configuration active.
        if (!site$325(hidden)) {
            return;
        }
        // For ID 0 a stored material for this block, unless site$328 excludes the player, is sent
        // in place of it.
        if (tileId == 0) {
            Material material = site$326(site$327(this), worldKey, blockKey);
            if (material != null && !site$328(site$329(this), site$330(context), blockKey)) {
                new WrapperPlayServerBlockChange(event)
                        .setBlockID(site$331(site$332(this), site$333(this), material));
                event.markForReEncode(true);
                site$334(site$335(this));
            }
            return;
        }
        boolean inRegion = site$336(this, worldKey, blockKey);
        String blockName = site$337(site$338(this), site$339(this), tileId);
        boolean listedHidden = blockName != null && site$340(hidden).contains(blockName);
        // Blocks neither in a region nor on the hidden list pass through.
        if (!inRegion && !listedHidden) {
            return;
        }
        if (site$341(site$342(this), site$343(context), blockKey)) {
            return;
        }
        // In a region, a block with a known name that is not listed hidden passes through.
        if (inRegion && blockName != null && !listedHidden && tileId != 0) {
            return;
        }
        // Everything left is replaced by the ID that site$344 derives from site$347's answer for
        // this block.
        new WrapperPlayServerBlockChange(event)
                .setBlockID(site$344(site$345(this), site$346(this),
                site$347(site$348(this), worldKey, blockKey, site$349(hidden))));
        event.markForReEncode(true);
        site$350(site$351(this));
    }
}

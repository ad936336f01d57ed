/*
 * Hides blocks and entities from players by rewriting or cancelling outgoing PacketEvents packets.
 * Block handlers first build a PacketContext for the receiving player and cancel the packet when
 * none can be built. They then look up the cached WorldHidden rules for that player's world and
 * either change block ids in place or cancel the whole packet. The entity handler matches spawn
 * and follow-up entity packets against tracked entities owned by the receiving player. World rules
 * are cached per configuration generation, and block handlers peek at raw packet bytes without
 * moving the reader index.
 */
package aegis.shield;
import com.github.retrooper.packetevents.event.PacketSendEvent;
import com.github.retrooper.packetevents.manager.server.ServerVersion;
import com.github.retrooper.packetevents.netty.buffer.ByteBufOperator;
import com.github.retrooper.packetevents.protocol.entity.type.EntityType;
import com.github.retrooper.packetevents.protocol.packettype.PacketType;
import com.github.retrooper.packetevents.protocol.packettype.PacketTypeCommon;
import com.github.retrooper.packetevents.protocol.player.ClientVersion;
import com.github.retrooper.packetevents.protocol.player.User;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerMultiBlockChange;
import com.github.retrooper.packetevents.wrapper.play.server.WrapperPlayServerSpawnEntity;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.Material;

/**
 * PacketEvents listener that rewrites or cancels block and entity packets
 * according to the per-world hiding rules.
 */
public final class bt implements PacketHandler {

    /**
     * Rewrites the ids inside a multi-block change in place; the packet is sent, not cancelled,
     * unless no context exists.
     */
    private void m219(PacketSendEvent event) {
        PacketContext context = site$352(this, event);
        if (context == null) {
            event.setCancelled(true);
            return;
        }
        if (site$353(site$354(context))) {
            return;
        }
        WorldHidden hidden = site$355(this, site$356(site$357(context)));
        if (hidden == null) {
            return;
        }

        WrapperPlayServerMultiBlockChange.EncodedBlock[] blocks = new WrapperPlayServerMultiBlockChange(event)
                .getBlocks();
        if (blocks == null || blocks.length == 0) {
            return;
        }

        boolean modified = false;
        for (WrapperPlayServerMultiBlockChange.EncodedBlock block : blocks) {
            long location = site$358(block.getX(), block.getY(), block.getZ());

            // When the first rewrite path yields a non-negative id, that id wins and the block
            // skips the rules below; a negative result falls through to them.
            if (site$359(this).m762() != null && site$360(site$361(hidden))) {
                int newId = site$362(site$363(this).m762(), site$364(site$365(context)),
                        location, block.getBlockId(), site$366(context), site$367(hidden));
                if (newId >= 0) {
                    block.setBlockId(newId);
                    modified = true;
                    continue;
                }
            }

            if (!site$368(hidden)) {
                continue;
            }

            long key = site$369(site$370(context));
            // Id 0 is treated as air here: air is only replaced when a material is found for this
            // key and location and the location is not exempt.
            if (block.getBlockId() == 0) {
                Material rewritten = site$371(site$372(this), key, location);
                if (rewritten != null && !site$373(site$374(this), site$375(context), location)) {
                    block.setBlockId(site$376(site$377(this), site$378(this), rewritten));
                    modified = true;
                }
            } else {
                // Replace the block when its position or its name is hidden.
                boolean solidAtKey = site$379(this, key, location);
                String name = site$380(site$381(this), site$382(this), block.getBlockId());
                boolean hiddenByName = name != null && site$383(hidden).contains(name);
                // This branch only sees non-zero ids, so a block is replaced when its name is
                // hidden, or when the position is marked and the name cannot be resolved. Example:
                // a marked position whose name resolves to a block outside the hidden set is left
                // unchanged.
                if ((solidAtKey || hiddenByName)
                        && !site$384(site$385(this), site$386(context), location)
                        && (!solidAtKey || name == null || hiddenByName || block.getBlockId() == 0)) {
                    block.setBlockId(site$387(site$388(this), site$389(this),
                            site$390(site$391(this), key, location, site$392(hidden))));
                    modified = true;
                }
            }
        }

        // Without re-encoding, the changed ids held by the wrapper would not be written back into
        // the outgoing bytes.
        if (modified) {
            event.markForReEncode(true);
            site$393(site$394(this));
        }
    }

    /**
     * Handles a single-position packet by cancelling it outright rather than rewriting it;
     * blockEntityData switches on the extra check of the carried block id.
     */
    private void m216(PacketSendEvent event, boolean blockEntityData) {
        PacketContext context = site$395(this, event);
        if (context == null) {
            event.setCancelled(true);
            return;
        }
        if (site$396(site$397(context))) {
            return;
        }

        WorldHidden hidden = site$398(this, site$399(site$400(context)));
        if (hidden == null) {
            return;
        }

        if (!site$401(hidden)) {
            return;
        }

        // A missing buffer or unreadable position cancels the packet instead of letting a possibly
        // hidden block through.
        Object buf = event.getByteBuf();
        if (buf == null) {
            event.setCancelled(true);
            return;
        }

        long packed = site$402(this, buf);
        if (packed == Long.MIN_VALUE) {
            event.setCancelled(true);
            return;
        }
        // The packed value from m484 is split back into three coordinates and repacked into the
        // location format used by the position checks.
        long location = site$403(site$404(packed), site$405(packed), site$406(packed));
        // If the position itself is not marked, only a block-entity packet whose carried id is
        // hidden (or unreadable, see m270) still goes on to cancellation.
        if (!site$407(this, site$408(site$409(context)), location)) {
            // Block-entity packets are also checked against the block id they carry.
            if (!blockEntityData || !site$410(this, buf, hidden)) {
                return;
            }
        }

        // An exempt location lets the packet pass even when the rules would hide it.
        if (site$411(site$412(this), site$413(context), location)) {
            return;
        }

        event.setCancelled(true);
        site$414(site$415(this));
    }

    /**
     * Whether the block id read from the packet names a hidden block. An
     * unreadable id counts as hidden.
     */
    private boolean m270(Object buf, WorldHidden hidden) {
        if (site$416(hidden).isEmpty()) {
            return false;
        }
        int blockId = site$417(this, buf);
        if (blockId < 0) {
            return true;
        }
        String name = site$418(site$419(this), site$420(this), blockId);
        return name != null && site$421(hidden).contains(name);
    }

    /**
     * Same position flow as m216 but with no world rule lookup and no block-id check; cancellation
     * depends only on the position checks.
     */
    private void m214(PacketSendEvent event) {
        PacketContext context = site$422(this, event);
        if (context == null) {
            event.setCancelled(true);
            return;
        }
        if (site$423(site$424(context))) {
            return;
        }

        Object buf = event.getByteBuf();
        if (buf == null) {
            event.setCancelled(true);
            return;
        }

        long packed = site$425(this, buf);
        if (packed == Long.MIN_VALUE) {
            event.setCancelled(true);
            return;
        }
        long location = site$426(site$427(packed), site$428(packed), site$429(packed));
        if (!site$430(this, site$431(site$432(context)), location)) {
            return;
        }

        if (site$433(site$434(this), site$435(context), location)) {
            return;
        }

        event.setCancelled(true);
        site$436(site$437(this));
    }

    // Whether the packet type is one of the entity packets handled here.
    private static boolean m265(PacketTypeCommon type) {
        return type == PacketType.Play.Server.ENTITY_METADATA
                || type == PacketType.Play.Server.ENTITY_RELATIVE_MOVE
                || type == PacketType.Play.Server.ENTITY_RELATIVE_MOVE_AND_ROTATION
                || type == PacketType.Play.Server.ENTITY_ROTATION
                || type == PacketType.Play.Server.ENTITY_TELEPORT
                || type == PacketType.Play.Server.ENTITY_VELOCITY
                || type == PacketType.Play.Server.ENTITY_HEAD_LOOK
                || type == PacketType.Play.Server.ENTITY_ANIMATION
                || type == PacketType.Play.Server.ENTITY_STATUS
                || type == PacketType.Play.Server.ENTITY_EQUIPMENT
                || type == PacketType.Play.Server.ENTITY_POSITION_SYNC
                || type == PacketType.Play.Server.COLLECT_ITEM
                || type == PacketType.Play.Server.SPAWN_ENTITY;
    }

    /**
     * Unlike the block handlers, a missing buffer, user or player lets the packet pass instead of
     * cancelling it.
     */
    private void m218(PacketSendEvent event, PacketTypeCommon type) {
        if (!site$438(site$439(this).m88())) {
            return;
        }

        Object buf = event.getByteBuf();
        if (buf == null) {
            return;
        }

        UUID uuid = site$440(this, event);
        if (uuid == null) {
            return;
        }

        TrackedPlayer player = site$441(site$442(this), uuid);
        if (player == null || site$443(player)) {
            return;
        }

        boolean isSpawn = type == PacketType.Play.Server.SPAWN_ENTITY;
        int entityId;
        EntityType spawnType = null;

        // A spawn packet that the wrapper cannot parse is cancelled, while a follow-up packet with
        // an unreadable id (negative) is let through.
        if (isSpawn) {
            try {
                WrapperPlayServerSpawnEntity spawn = new WrapperPlayServerSpawnEntity(event);
                entityId = spawn.getEntityId();
                spawnType = spawn.getEntityType();
            } catch (RuntimeException exception) {
                event.setCancelled(true);
                return;
            }
        } else {
            entityId = site$444(this, buf);
            if (entityId < 0) {
                return;
            }
        }

        EntityTracker.TrackedEntity tracked = site$445(site$446(this), entityId);
        // An entity tracked for a different player is treated as untracked, so one player's
        // tracking never decides another's packets.
        if (tracked != null && site$447(tracked) != site$448(player)) {
            tracked = null;
        }
        boolean debug = site$449(site$450(site$451(this).m88()));

        if (isSpawn) {
            String typeName = spawnType != null && spawnType.getName() != null
                    ? spawnType.getName().toString()
                    : null;
            // Spawns whose type name matches either of the two compared names take the
            // tracked-entity path below; every other type is checked against the world's hidden
            // entity types.
            boolean shade = site$454().concat(site$453()).concat(site$452()).equals(typeName)
                    || site$455().equals(typeName);
            if (!shade) {
                // The type check only runs for untracked entities; a tracked entity is decided by
                // its own visibility check for this uuid.
                boolean typed = tracked == null && site$456(this, spawnType, player);
                if (tracked != null) {
                    if (!site$457(tracked, uuid)) {
                        event.setCancelled(true);
                        site$458(site$459(this));
                    }
                } else if (typed) {
                    event.setCancelled(true);
                    site$460(site$461(this));
                    site$462(site$463(this));
                }
                if (debug && (tracked != null || typed)) {
                    site$465(this).getLogger().info(
                            site$464(entityId, typeName, tracked != null, typed, event.isCancelled()));
                }
                return;
            }
            // An untracked entity of these types is cancelled and its id recorded through
            // site$468.
            if (tracked == null) {
                event.setCancelled(true);
                site$466(site$467(this));
                site$468(this, entityId);
                return;
            }
            if (site$469(tracked, uuid)) {
                if (debug) {
                    site$471(this).getLogger().info(site$470(entityId));
                }
                return;
            }
            event.setCancelled(true);
            site$472(site$473(this));
            site$474(site$475(this));
            if (debug) {
                site$477(this).getLogger().info(site$476(entityId));
            }
            return;
        }

        // Follow-up entity packets are only checked for entities already tracked.
        if (tracked == null) {
            return;
        }
        if (!site$478(tracked, uuid)) {
            event.setCancelled(true);
            site$479(site$480(this));
            site$481(site$482(this));
        }
    }

    // Logs a warning at most once every ten seconds.
    private void m807(int count) {
        long now = System.currentTimeMillis();
        long last = site$483(this).get();
        if (now - last >= 10_000L && site$484(this).compareAndSet(last, now)) {
            site$486(this).getLogger().warning(site$485(count));
        }
    }

    // Whether the server version lies between 1.21.1 and 26.3 inclusive.
    private static boolean m283(ServerVersion serverVersion) {
        return serverVersion != null
                && serverVersion.ordinal() >= ServerVersion.V_1_21_1.ordinal()
                && serverVersion.ordinal() <= ServerVersion.V_26_3.ordinal();
    }

    /**
     * Returns null when the event has no user, the player is not tracked, or the player fails the
     * site$490 check; every block handler cancels the packet on null.
     */
    private PacketContext m469(PacketSendEvent event) {
        UUID uuid = site$487(this, event);
        if (uuid == null) {
            return null;
        }

        TrackedPlayer player = site$488(site$489(this), uuid);
        if (player == null) {
            return null;
        }
        if (!site$490(player)) {
            return null;
        }
        return new PacketContext(uuid, player, site$491(this));
    }

    private UUID m799(PacketSendEvent event) {
        User user = event.getUser();
        return user != null ? user.getUUID() : null;
    }

    /**
     * An unknown client version falls back to V_1_21_4 rather than null.
     */
    private static ClientVersion m83(PacketSendEvent event) {
        ClientVersion version = event.getClientVersion();
        return version != null ? version : ClientVersion.V_1_21_4;
    }

    /**
     * Whether the spawned entity type is hidden in the player's world. Types
     * that cannot be resolved count as hidden.
     */
    private boolean m268(EntityType entityType, TrackedPlayer player) {
        WorldHidden hidden = site$492(this, site$493(player));
        if (hidden == null || site$494(hidden).isEmpty()) {
            return false;
        }
        try {
            if (entityType == null || entityType.getName() == null) {
                return true;
            }
            String identifier = entityType.getName().toString();
            // A leading prefix is stripped so the remaining identifier can match a Bukkit enum
            // constant name.
            if (identifier.startsWith(site$496().concat(site$495()))) {
                identifier = identifier.substring(site$498().concat(site$497()).length());
            }
            // Locale.ROOT keeps the upper-casing independent of the server's default locale; an
            // unknown name makes valueOf throw, which the catch below turns into hidden.
            org.bukkit.entity.EntityType bukkitType = org.bukkit.entity.EntityType.valueOf(
                    identifier.toUpperCase(Locale.ROOT));
            return site$499(hidden).contains(bukkitType);
        } catch (RuntimeException exception) {
            return true;
        }
    }

    /**
     * Returns null for a null or empty world name and for a world whose rule has no material, name
     * or other settings, so callers treat such worlds as having nothing hidden.
     */
    private WorldHidden m813(String worldName) {
        if (worldName == null || worldName.isEmpty()) {
            return null;
        }
        long gen = site$500(site$501(this).m88());
        // When the configuration generation has changed, site$503 runs before the per-generation
        // cache is used, so rules built for an older configuration are not reused.
        if (gen != site$502(this)) {
            site$503(this);
        }

        ConcurrentHashMap<String, WorldHidden> cache =
                site$504(this).computeIfAbsent(gen, generation -> new ConcurrentHashMap<>());

        WorldHidden hidden = cache.get(worldName);
        if (hidden != null) {
            return hidden;
        }

        WorldRule rule = site$505(site$506(this).m88(), worldName);
        boolean hasMaterials = site$507(rule);
        boolean hasNames = site$508(rule);
        if (!hasMaterials && !hasNames && !site$509(site$510(rule)) && !site$511(site$512(rule))) {
            return null;
        }

        // Doubling the initial capacity leaves room under the default load factor so the set does
        // not resize while the loop fills it.
        Set<String> materialStrings = hasMaterials
                ? new HashSet<>(site$513(site$514(rule)).size() * 2)
                : Set.of();
        if (hasMaterials) {
            for (Material material : site$515(site$516(rule))) {
                materialStrings.add(material.name().toLowerCase(Locale.ROOT));
            }
        }
        Set<String> hiddenBlocksRaw = hasNames ? site$517(site$518(rule)) : Set.of();

        WorldHidden newHidden = new WorldHidden(
                hasMaterials,
                Set.copyOf(materialStrings),
                hasMaterials ? site$519(site$520(site$521(rule))) : Set.of(),
                site$522(site$523(rule)),
                Set.copyOf(hiddenBlocksRaw),
                site$524(rule),
                site$525(rule));

        // Above 256 cached worlds the whole outer map is cleared and a fresh cache is made for
        // this generation, bounding memory.
        if (cache.size() > 256) {
            site$526(this).clear();
            cache = site$527(this).computeIfAbsent(gen, generation -> new ConcurrentHashMap<>());
        }
        // putIfAbsent makes threads that built rules for the same world at the same time all
        // return one shared instance.
        WorldHidden existing = cache.putIfAbsent(worldName, newHidden);
        return existing != null ? existing : newHidden;
    }

    // Reads two ints as one packed long without consuming them; Long.MIN_VALUE when unreadable.
    private long m484(Object buf) {
        ByteBufOperator operator = site$528(this);
        if (operator == null) {
            return Long.MIN_VALUE;
        }
        // Marking and resetting the reader index leaves the bytes in place, so the packet is sent
        // or re-read exactly as it arrived.
        operator.markReaderIndex(buf);
        try {
            int high = operator.readInt(buf);
            int low = operator.readInt(buf);
            // Masking low stops sign extension from overwriting the high half. Example: high 1 and
            // low -1 give 0x00000001FFFFFFFF.
            return (long) high << 32 | low & 0xFFFFFFFFL;
        } catch (RuntimeException exception) {
            return Long.MIN_VALUE;
        } finally {
            operator.resetReaderIndex(buf);
        }
    }

    // Peeks the value behind two ints and two length-prefixed fields; -1 when unreadable.
    private int m483(Object buf) {
        ByteBufOperator operator = site$529(this);
        if (operator == null) {
            return -1;
        }
        operator.markReaderIndex(buf);
        try {
            operator.readInt(buf);
            operator.readInt(buf);
            // Each length read by site$530 or site$531 is skipped over; a negative length means
            // the field could not be read and ends with -1.
            int width = site$530(operator, buf);
            if (width < 0) {
                return -1;
            }
            operator.skipBytes(buf, width);
            int id = site$531(operator, buf);
            if (id < 0) {
                return -1;
            }
            operator.skipBytes(buf, id);
            // The value after both skipped fields is returned as the block id used by m270.
            return site$532(operator, buf);
        } catch (RuntimeException exception) {
            return -1;
        } finally {
            operator.resetReaderIndex(buf);
        }
    }
}

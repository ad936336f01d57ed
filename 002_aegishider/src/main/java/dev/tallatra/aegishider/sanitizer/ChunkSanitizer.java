/*
 * Decides, per viewer, which tracked entities to hide through the Bukkit hideEntity and showEntity
 * calls. Event methods hide new cases at once and add entity ids to each viewer's pending queue.
 * advance later drains those queues within a time budget, and check settles each pair by distance
 * and by a clear line from the viewer's last eye position to the entity's centre. Each viewer's
 * hidden set mirrors what was actually hidden, so the Bukkit calls happen only on real transitions
 * and shutdown can undo them all.
 */
package dev.tallatra.aegishider.sanitizer;

import dev.tallatra.aegishider.AegishiderPlugin;
import dev.tallatra.aegishider.config.PluginSettings;
import dev.tallatra.aegishider.config.WorldSettings;
import dev.tallatra.aegishider.j.ServerMetrics;
import dev.tallatra.aegishider.k.ClearLineCheck;
import dev.tallatra.aegishider.runtime.Cooldown;
import dev.tallatra.aegishider.runtime.SessionRegistry;
import dev.tallatra.aegishider.runtime.ViewerSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/**
 * Hides tracked entities of the types a world's entity rule lists from every viewer without a
 * clear line to them within the rule's radius (farther ones stay hidden too), and shows them again
 * once the line clears. New entities and new viewers start hidden and are queued for a check,
 * which {@link #advance} does within the tick budget. Main thread only, except
 * {@link #isHiddenFrom}, which the packet gateway may call from its own thread.
 */
public final class ChunkSanitizer {

    /** Distance past the rule radius re-checked when a viewer moves. */
    private static final double MOVE_MARGIN = 16.0D;

    private final AegishiderPlugin plugin;
    private final ServerMetrics metrics;
    private final SessionRegistry sessions;
    private final ClearLineCheck lineCheck;
    /**
     * Maps entity id to entity for every entity whose world rule hides its type. It is a plain
     * HashMap because only the main thread touches it.
     */
    private final Map<Integer, Entity> tracked = new HashMap<>();
    /**
     * Concurrent because isHiddenFrom reads it from the gateway thread while the main thread adds
     * and removes viewers.
     */
    private final Map<UUID, ViewerState> viewers = new ConcurrentHashMap<>();
    /**
     * The viewer index where advance starts. It is always set to at most the viewer count at that
     * time, so it never grows without bound.
     */
    private int cursor;

    public ChunkSanitizer(AegishiderPlugin plugin, ServerMetrics metrics, SessionRegistry sessions,
                          ClearLineCheck lineCheck) {
        this.plugin = plugin;
        this.metrics = metrics;
        this.sessions = sessions;
        this.lineCheck = lineCheck;
    }

    public void addViewer(ViewerSession session) {
        ViewerState state = new ViewerState(session);
        viewers.put(session.getPlayerId(), state);
        // Seeding hides every covered tracked entity before any check, so nothing is shown until
        // it has been checked.
        seed(state);
    }

    public void removeViewer(UUID playerId) {
        viewers.remove(playerId);
    }

    /** After a teleport, respawn or world change: hides anew and re-checks everything. */
    public void resetViewer(ViewerSession session) {
        ViewerState state = viewers.get(session.getPlayerId());
        if (state != null) seed(state);
    }

    /** Re-checks the entities around a viewer who moved; a changed bypass re-seeds the viewer. */
    public void updateViewer(ViewerSession session, boolean chunkChanged, boolean moved) {
        ViewerState state = viewers.get(session.getPlayerId());
        if (state == null) return;
        // flagged holds the bypass state seen at the last seed. When it differs, a full seed
        // either shows everything (bypass now on) or hides and re-queues everything (bypass now
        // off).
        if (state.flagged != session.isFlagged()) {
            seed(state);
        } else if (chunkChanged || moved) {
            Player player = session.getPlayer();
            // Example: a rule radius of 48 becomes 64 and is compared as 4096 against squared
            // distances from the last eye position to entity centres.
            double radius = plugin.getSettings().forWorld(player.getWorld().getName()).entityRule().radius()
                    + MOVE_MARGIN;
            for (Entity entity : tracked.values()) {
                if (entity.getWorld().equals(player.getWorld()) && distanceSquared(session, entity) <= radius * radius) {
                    state.pending.add(entity.getEntityId());
                }
            }
        }
    }

    /** Queues the player's nearby entities for a check, tracking any not tracked yet. */
    public void prefetchFor(Player player, double radius) {
        ViewerState state = viewers.get(player.getUniqueId());
        if (state == null) return;
        // The nearby search is a box with a half-size of radius on each axis, not a sphere.
        for (Entity entity : player.getNearbyEntities(radius, radius, radius)) {
            if (!tracked.containsKey(entity.getEntityId())) trackEntity(entity);
            // Checked again because trackEntity ignores entities no rule covers. pending is a set,
            // so an id that trackEntity already queued is not repeated.
            if (tracked.containsKey(entity.getEntityId())) state.pending.add(entity.getEntityId());
        }
    }

    /** Runs queued checks round-robin over the viewers until the queues are empty or time is up; {@code tick} is unused. */
    public void advance(Cooldown cooldown, int tick) {
        List<ViewerState> states = new ArrayList<>(viewers.values());
        int count = states.size();
        if (count == 0) return;
        // Example with three viewers and cursor 5: start is 2, the order is 2, 0, 1, and cursor
        // becomes 3, so the next call starts at viewer 0.
        int start = cursor % count;
        cursor = start + 1;
        boolean worked = true;
        // Each pass takes at most one entity per viewer, so no viewer starves the others. Passes
        // repeat until one finds no work or the budget runs out.
        while (worked && !cooldown.isExpired()) {
            worked = false;
            for (int i = 0; i < count && !cooldown.isExpired(); i++) {
                ViewerState state = states.get((start + i) % count);
                Integer entityId = state.poll();
                if (entityId == null) continue;
                worked = true;
                check(state, entityId);
            }
        }
    }

    /** (Viewer, entity) pairs hidden now. */
    public int countSanitized() {
        int sum = 0;
        for (ViewerState state : viewers.values()) sum += state.hidden.size();
        return sum;
    }

    /** Checks still queued, put off for lack of time. */
    public int countSkipped() {
        int sum = 0;
        for (ViewerState state : viewers.values()) sum += state.pending.size();
        return sum;
    }

    public Collection<String> diagnostics() {
        List<String> problems = new ArrayList<>();
        for (Entity entity : tracked.values()) {
            // Reports entities that are no longer valid but were never untracked, and hiding state
            // kept for a player with no session.
            if (!entity.isValid()) {
                problems.add("tracked entity no longer valid: " + entity.getType() + " #" + entity.getEntityId());
            }
        }
        for (UUID playerId : viewers.keySet()) {
            if (sessions.get(playerId) == null) problems.add("entity hiding state without session: " + playerId);
        }
        return problems;
    }

    /** Forgets all decisions after a settings change: every viewer is seeded and re-checked. */
    public void reset() {
        // Seeding must come before the removal. seed shows entities that no rule covers any more
        // only while tracked still finds them; removed first, they would leave hidden without
        // showEntity and stay hidden.
        for (ViewerState state : viewers.values()) seed(state);
        tracked.values().removeIf(entity -> ruleFor(entity) == null);
    }

    /** Shows everything it hid and forgets all state. */
    public void shutdown() {
        for (ViewerState state : viewers.values()) {
            // Copied because show removes ids from the set being walked.
            for (Integer entityId : new ArrayList<>(state.hidden)) {
                Entity entity = tracked.get(entityId);
                if (entity != null) show(state, entity);
            }
        }
        viewers.clear();
        tracked.clear();
    }

    /** The chunk changed: its entities are tracked if new and re-checked for every viewer. */
    public void sanitizeChunk(Chunk chunk) {
        for (Entity entity : chunk.getEntities()) refreshEntity(entity);
    }

    /** A block changed: lines through it are re-checked. */
    public void invalidate(World world, int x, int y, int z) {
        queueAround(world, x, y, z);
    }

    /** Blocks moved near the spot (pistons): lines through the area are re-checked. */
    public void refreshNear(World world, int x, int y, int z) {
        queueAround(world, x, y, z);
    }

    /** Tracks the entity when its world hides its type, hiding it from every viewer until checked. */
    public void trackEntity(Entity entity) {
        int entityId = entity.getEntityId();
        // An entity already tracked is just re-queued. refreshEntity calls back here only for
        // untracked entities, so the two never loop.
        if (tracked.containsKey(entityId)) {
            refreshEntity(entity);
            return;
        }
        if (ruleFor(entity) == null) return;
        tracked.put(entityId, entity);
        for (ViewerState state : viewers.values()) {
            if (hidingRule(state, entity) != null) {
                // Hidden at once and queued, so the entity stays hidden until check finds a clear
                // line.
                hide(state, entity);
                state.pending.add(entityId);
            }
        }
    }

    public void untrackEntity(Entity entity) {
        int entityId = entity.getEntityId();
        if (tracked.remove(entityId) == null) return;
        for (ViewerState state : viewers.values()) {
            // Only the bookkeeping is dropped; showEntity is not called.
            state.hidden.remove(entityId);
            state.pending.remove(entityId);
        }
    }

    /** Re-checks the entity for every viewer, tracking it if new. */
    public void refreshEntity(Entity entity) {
        if (!tracked.containsKey(entity.getEntityId())) {
            trackEntity(entity);
            return;
        }
        for (ViewerState state : viewers.values()) state.pending.add(entity.getEntityId());
    }

    /** Whether the entity is hidden from the viewer now; spawn packets for it are then dropped. */
    public boolean isHiddenFrom(UUID viewerId, int entityId) {
        ViewerState state = viewers.get(viewerId);
        // hidden is a concurrent set, so this lookup needs no lock on the gateway thread.
        return state != null && state.hidden.contains(entityId);
    }

    private void seed(ViewerState state) {
        // Remembered so updateViewer can detect a later change of bypass.
        state.flagged = state.session.isFlagged();
        // Queued checks are dropped because every covered entity is queued again below.
        state.pending.clear();
        for (Integer entityId : new ArrayList<>(state.hidden)) {
            Entity entity = tracked.get(entityId);
            if (entity == null) {
                // Ids of entities no longer tracked are dropped without any client call.
                state.hidden.remove(entityId);
            } else if (hidingRule(state, entity) == null) {
                show(state, entity);
            }
        }
        for (Entity entity : tracked.values()) {
            if (hidingRule(state, entity) != null) {
                // hide does nothing for ids already hidden, so re-seeding calls hideEntity only
                // for new cases.
                hide(state, entity);
                state.pending.add(entity.getEntityId());
            }
        }
    }

    private void check(ViewerState state, int entityId) {
        Entity entity = tracked.get(entityId);
        // An invalid entity keeps whatever state it has; it is neither shown nor hidden here.
        if (entity == null || !entity.isValid()) return;
        WorldSettings.EntityRule rule = hidingRule(state, entity);
        if (rule == null) {
            show(state, entity);
            return;
        }
        ViewerSession session = state.session;
        Location at = entity.getLocation();
        // Aims at the vertical centre: an entity at y 64 with height 1.8 is checked at 64.9.
        double centreY = at.getY() + entity.getHeight() * 0.5D;
        // The distance test runs first, so the line check runs only inside the radius; beyond it
        // the entity is hidden.
        boolean visible = distanceSquared(session, entity) <= rule.radius() * rule.radius()
                && lineCheck.isClear(entity.getWorld(), session.getLastX(), session.getLastEyeY(), session.getLastZ(),
                at.getX(), centreY, at.getZ());
        if (visible) {
            show(state, entity);
        } else {
            hide(state, entity);
        }
    }

    private void queueAround(World world, int x, int y, int z) {
        // The rule radius of the block's world decides both which entities count as near the block
        // and which viewers get them queued.
        double radius = plugin.getSettings().forWorld(world.getName()).entityRule().radius();
        double limit = radius * radius;
        List<Integer> near = new ArrayList<>();
        for (Entity entity : tracked.values()) {
            Location at = entity.getLocation();
            if (entity.getWorld().equals(world) && squared(at.getX() - x, at.getY() - y, at.getZ() - z) <= limit) {
                near.add(entity.getEntityId());
            }
        }
        if (near.isEmpty()) return;
        for (ViewerState state : viewers.values()) {
            ViewerSession session = state.session;
            if (session.getPlayer().getWorld().equals(world)
                    && squared(session.getLastX() - x, session.getLastEyeY() - y, session.getLastZ() - z) <= limit) {
                state.pending.addAll(near);
            }
        }
    }

    /** The rule hiding the entity in its world, or null when it is not hidden there. */
    private WorldSettings.EntityRule ruleFor(Entity entity) {
        PluginSettings settings = plugin.getSettings();
        // Checks the global switch first, then the world switch, the rule's hide switch and its
        // type list; any of them off gives null.
        if (!settings.isEnabled()) return null;
        WorldSettings world = settings.forWorld(entity.getWorld().getName());
        WorldSettings.EntityRule rule = world.entityRule();
        return world.enabled() && rule.hideEntities() && rule.entityTypes().contains(entity.getType()) ? rule : null;
    }

    /** The rule hiding the entity from this viewer (no bypass, same world, not itself), or null. */
    private WorldSettings.EntityRule hidingRule(ViewerState state, Entity entity) {
        ViewerSession session = state.session;
        // A flagged viewer, the viewer's own entity and entities in another world are never
        // hidden; check and seed then show them if they were hidden.
        if (session.isFlagged() || entity.getUniqueId().equals(session.getPlayerId())
                || !entity.getWorld().equals(session.getPlayer().getWorld())) {
            return null;
        }
        return ruleFor(entity);
    }

    private void hide(ViewerState state, Entity entity) {
        // The set's add result gates both the Bukkit call and the metric, so both count real
        // transitions only.
        if (state.hidden.add(entity.getEntityId())) {
            state.session.getPlayer().hideEntity(plugin, entity);
            metrics.recordInsert();
        }
    }

    private void show(ViewerState state, Entity entity) {
        if (state.hidden.remove(entity.getEntityId())) {
            state.session.getPlayer().showEntity(plugin, entity);
            metrics.recordRemoval();
        }
    }

    private static double distanceSquared(ViewerSession session, Entity entity) {
        Location at = entity.getLocation();
        // Measured from the viewer's last recorded eye position, not the live one, to the entity's
        // centre height.
        return squared(at.getX() - session.getLastX(), at.getY() + entity.getHeight() * 0.5D - session.getLastEyeY(),
                at.getZ() - session.getLastZ());
    }

    private static double squared(double dx, double dy, double dz) {
        return dx * dx + dy * dy + dz * dz;
    }

    private static final class ViewerState {
        final ViewerSession session;
        /** Entity ids hidden from this viewer; read by the packet gateway's thread too. */
        final Set<Integer> hidden = ConcurrentHashMap.newKeySet();
        /**
         * Insertion-ordered and free of duplicates, so poll takes the oldest id and re-queuing an
         * id never checks it twice. Only the main thread touches it.
         */
        final Set<Integer> pending = new LinkedHashSet<>();
        boolean flagged;

        ViewerState(ViewerSession session) {
            this.session = session;
        }

        /**
         * Removes and returns the oldest queued id, or null when nothing is queued.
         */
        Integer poll() {
            Iterator<Integer> it = pending.iterator();
            if (!it.hasNext()) return null;
            Integer next = it.next();
            it.remove();
            return next;
        }
    }
}

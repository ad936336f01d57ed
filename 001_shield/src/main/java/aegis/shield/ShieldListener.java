/*
 * Tracks each player through Bukkit events: join, quit, player-versus-player damage, movement,
 * teleport, world change and respawn. Every handler reaches the plugin and the plugin's helpers
 * through private static callN methods. Each callN links a CallSite once through a bootstrap
 * MethodHandle, keeps it in a fixed slot of Linkage.cells, and then runs the site's target with
 * invokeExact. Per-player state lives in an ah taken from the af that m665 supplies: join obtains
 * it, move, teleport, world change and respawn refresh it and pass it on to several plugin
 * members, and quit hands the player's UUID to up to seven of them. Move handling reaches m579
 * only when the chunk changes, and teleport, world change and respawn all go through m221. Linkage
 * holds the shared cache, so a site that fails to link fails the same way on every later call.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

/**
 * Every handler runs at EventPriority.MONITOR. The damage, move and teleport handlers also set
 * ignoreCancelled, so Bukkit skips them for events another listener has cancelled. Join, quit,
 * world change and respawn run whatever the cancellation state is.
 */
public final class ShieldListener implements Listener {

    // Read by name through the linkage sites below.
    public final AegishiderPlugin f314;

    /**
     * Keeps the plugin in f314. That is the only instance state. Everything else the handlers need
     * comes through the static Linkage cache, which all instances share.
     */
    public ShieldListener(AegishiderPlugin plugin) {
        this.f314 = plugin;
    }

    /**
     * Seeds the joining player's state. An ah is obtained from the af behind m665, and it receives
     * the eye location and a per-world permission flag. The members behind m293 and m34 get it
     * only after that, and the log line and chunk call come last.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // call0 receives the Player itself, not only its UUID. The m97 value is the same one
        // onPlayerMove passes as an int, widened here to call0's long parameter. The eye location
        // reaches the new ah before any other member sees it.
        ah status = call0(call1(this).m665(), player, call2(this).m97()); call3(status, player.getEyeLocation());
        // The permission node depends on the world. m88 and the world name give an s through
        // call6, and call5 turns that s into the String that Player.hasPermission checks. The
        // boolean result is stored on the ah through call4, so two worlds can give the same player
        // different flags.
        call4(status, player.hasPermission(call5(call6(call7(this).m88(), player.getWorld().getName()))));
        // m293 and m34 receive the ah only after its eye location and permission flag are set, so
        // neither member sees it half-seeded.
        call8(call9(this).m293(), status); 
        call10(call11(this).m34(), status);
        // An int read from the af behind m665 is passed to the bk behind m393. It is read after
        // call0, so it reflects the af after this player was processed. The same read-then-pass
        // pair ends onPlayerQuit and m221.
        call12(call13(this).m393(), call14(call15(this).m665()));
        // Builds one log line from five parts through call16. The parts are the player name, then
        // call18's constant when m471 is null or call19's result for this player otherwise, then
        // the world name, then call21's boolean from the ah, then call23's constant or call24's
        // result under the same null test. m471 is fetched separately for each test and each call.
        call26(this).getLogger().info(call16(player.getName(), call17(this).m471() == null ? call18() : call19(call20(this).m471(), player), player.getWorld().getName(), call21(status), call22(this).m471() == null ? call23() : call24(call25(this).m471())));

        // Block coordinates become chunk coordinates through an arithmetic shift by 4, which
        // rounds toward negative infinity. Block x 37 gives chunk 2, block x -1 gives chunk -1,
        // and block x -17 gives chunk -2. The final 3 is the same constant m221 passes after a
        // world change.
        call27(call28(this).m28(), player.getWorld(), player.getLocation().getBlockX() >> 4, player.getLocation().getBlockZ() >> 4, 3);
    }

    /**
     * Hands the leaving player's UUID to each per-player member in turn. The call on m471 is
     * skipped when m471 returns null, which matches the null guard in the join log line.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // Only the UUID is passed, not the Player or the ah. These calls therefore work even if no
        // ah was ever created for this player.
        call29(call30(this).m293(), player.getUniqueId()); 
        call31(call32(this).m34(), player.getUniqueId());
        call33(call34(this).m496(), player.getUniqueId()); 
        call35(call36(this).m762(), player.getUniqueId());
        // m471 is fetched twice, once for the null test and once for the call, each through its
        // own linkage slot.
        if (call37(this).m471() != null) call38(call39(this).m471(), player.getUniqueId());
        call40(call41(this).m665(), player.getUniqueId()); 
        call42(call43(this).m396(), player.getUniqueId());
        // The int passed to the bk behind m393 is read only after call40 has given the UUID to the
        // af. This follows the same order onPlayerJoin uses after call0.
        call44(call45(this).m393(), call46(call47(this).m665()));
    }

    /**
     * Acts only when both sides are Players. The attacker is passed before the victim to the cu
     * behind m496, the same member that receives a leaving player's UUID through call33.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        // Pattern-matching instanceof binds victim and attacker. Damage to non-players, and damage
        // whose direct damager is not a Player (a projectile entity, for example), ends here.
        if (!(event.getEntity() instanceof Player victim)) return;
        if (!(event.getDamager() instanceof Player attacker)) return;
        // Argument order matters: call48's first Player parameter is the attacker and its second
        // is the victim.
        call48(call49(this).m496(), attacker, victim);
    }

    /**
     * Returns early in three cases: no ah for the player, a null destination, or a false result
     * from call54. Only when all three checks pass are the eye location, the m293 member and, on a
     * chunk change, m579 involved.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        // The ah is looked up by UUID. Players for whom call50 returns null never reach the
        // coordinate work below.
        ah status = call50(call51(this).m665(), player.getUniqueId());
        if (status == null) return;

        Location to = event.getTo();
        // A null destination ends handling before its coordinates are read.
        if (to == null) return;

        // Destination chunk coordinates use the same floor-dividing shift as onPlayerJoin.
        int toChunkX = to.getBlockX() >> 4;
        int toChunkZ = to.getBlockZ() >> 4;
        // chunkChanged is computed before call54 receives the new location, so the comparison uses
        // the chunk values call52 and call53 return from the ah as it was before that call.
        // Example: a stored chunk (1, -1) and destination block (31, -17) give chunk (1, -2), so
        // the flag is true. Destination block (20, -5) gives (1, -1), so the flag is false.
        boolean chunkChanged = toChunkX != call52(status) || toChunkZ != call53(status);

        // A false result from call54 skips everything below, including the eye-location update.
        // The m97 value is passed here as an int.
        if (!call54(status, to, call55(this).m97())) return;
        call56(status, player.getEyeLocation());
        // call57 receives the chunk flag and a constant true. m221 instead uses the two-argument
        // call86 or call95 on the same m293 member.
        call57(call58(this).m293(), status, chunkChanged, true);
        // m579 runs only when the destination chunk differs from the stored one. Small steps
        // inside a chunk never reach it.
        if (chunkChanged) {
            call59(this, player, status);
        }
    }

    // Reached by name through call59.
    private void m579(Player player, ah status) {
        // Returns at once when call60 reports false for the RaidSettings that call61 obtains from
        // m88. The settings are fetched again later through call70, each fetch through its own
        // slot.
        if (!call60(call61(call62(this).m88()))) return;
        // now is the long call63 builds from three inputs: a long that call64 reads off the ah,
        // and the player's chunk x and z. Those chunk coordinates come from the player's own
        // location, not from the destination that onPlayerMove compared.
        long now = call63(call64(status), player.getLocation().getBlockX() >> 4, player.getLocation().getBlockZ() >> 4);
        // call65 takes six arguments in this order: the an behind m518, the UUID, now, the au
        // behind m232, a second long read from the ah through call68, and an int read from the
        // RaidSettings through call69. It returns an an.Alert or null.
        an.Alert alert = call65(
            call66(this).m518(),
            player.getUniqueId(),
            now,
            call67(this).m232(),
            call68(status),
            call69(call70(call71(this).m88()))
        );
        // Only a non-null alert produces output.
        if (alert != null) {
            // call73 turns the alert into a String, call72 joins that String with the constant
            // text given to its concat bootstrap, and the plugin's m2 receives the result.
            call74(this).m2(call72(call73(alert)));
        }
    }

    /**
     * Passes the event's destination, which may be null. m221 then falls back to the player's
     * current location.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerTeleport(PlayerTeleportEvent event) {
        call75(this, event.getPlayer(), event.getTo());
    }

    /**
     * Passes the player's location as read during this event. m221 detects the change by comparing
     * call80's long for that world with the long the ah holds.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerChangedWorld(PlayerChangedWorldEvent event) {
        call76(this, event.getPlayer(), event.getPlayer().getLocation());
    }

    /**
     * Shares m221 with teleport and world change, passing the player's location as read while the
     * event runs.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        call77(this, event.getPlayer(), event.getPlayer().getLocation());
    }

    // Reached by name through call75, call76 and call77.
    private void m221(Player player, Location location) {
        // Players for whom call78 returns no ah are ignored, as in onPlayerMove.
        ah status = call78(call79(this).m665(), player.getUniqueId());
        if (status == null) return;

        // A null location, which onPlayerTeleport can pass, is replaced by the player's current
        // location, so loc is never null below.
        Location loc = location != null ? location : player.getLocation();
        // call80 maps the World to a long, and call81 reads the long the ah last stored. Any
        // difference, such as a respawn in another world, takes the first branch.
        long currentWorld = call80(loc.getWorld());
        boolean worldChanged = call81(status) != currentWorld;

        // The world-change branch stores the new World through call82 first, so the calls after it
        // work with the ah's new world. It then refreshes the location and eye position, gives the
        // ah to m293 and m34, and finally hands the new chunk to m28 with the constant 3, as
        // onPlayerJoin does.
        if (worldChanged) {
            call82(status, loc.getWorld());
            // The boolean results of call83 and call92 are not used. Unlike onPlayerMove, where a
            // false call54 result stops handling, teleport, world change and respawn always carry
            // on to the eye location and the member updates.
            call83(status, loc, call84(this).m97());
            call85(status, player.getEyeLocation());
            call86(call87(this).m293(), status);
            call88(call89(this).m34(), status);
            // The chunk passed to m28 comes from loc, which is the teleport destination when one
            // was given.
            call90(call91(this).m28(), loc.getWorld(), loc.getBlockX() >> 4, loc.getBlockZ() >> 4, 3);
        } else {
            // Same-world updates skip call82 and the m28 chunk call, but still refresh the
            // location, the eye position and the two members, in the same order as the other
            // branch.
            call92(status, loc, call93(this).m97());
            call94(status, player.getEyeLocation());
            call95(call96(this).m293(), status);
            call97(call98(this).m34(), status);
        }

        // The permission flag is recomputed for loc's world with the same call6, call5 and
        // hasPermission chain as onPlayerJoin, so entering another world picks up that world's
        // node.
        call99(status, player.hasPermission(call100(call101(call102(this).m88(), loc.getWorld().getName()))));
        // As at the end of join and quit, the af's int is read after this update and passed to the
        // bk behind m393.
        call103(call104(this).m393(), call105(call106(this).m665()));
    }

    /**
     * Slot 0. On first use it links a CallSite through handle0 with these arguments: a Lookup, the
     * name v, type1 as the call's own type, af as the owner class, a constant string, type2 and i.
     * Later calls skip linking and reuse the cached Linkage. The target runs through invokeExact,
     * whose static signature (af, Player, long)ah matches type1 because of the (ah) cast and the
     * parameter types.
     */
    private static ah call0(af p0, Player p1, long p2) {
        // The cell is read without locking. Null means no thread has stored a result for this slot
        // yet.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Linkage.link throws only Errors. A BootstrapMethodError or any other
                // LinkageError is caught below and cached exactly like a successful link.
                linked = Linkage.keep(0, Linkage.link(handle0(), MethodHandles.lookup(), "v", type1(), af.class, "3:1RV-zvyXTlVKNlUmHg0ULwd9gTLjy7P_0KNYQlIxrw", type2(), i.class), null);
            } catch (LinkageError error) {
                // Caching the error means every later call rethrows this same LinkageError from
                // get without trying to link again. Errors that are not LinkageErrors are not
                // caught, so they leave the cell empty and the next call retries.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // get rethrows a cached error. Otherwise the CallSite's target runs. link already
            // checked that the target type equals type1, and a CallSite's target keeps its type,
            // so the exact call matches.
            return (ah)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables from the target are rethrown unchanged through
            // pass, so callers see the target's own exception even though call0 declares none.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method m800 on c, with the seven-parameter type from type0, and caches
     * it in slot 1. Every site that links through handle0 shares this one handle.
     */
    private static MethodHandle handle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(c.class, "m800", type0()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns a ReflectiveOperationException into a LinkageError so it can be
                // cached and rethrown like any other linkage failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // If the lookup failed, this throws the cached error. The calling site's catch block then
        // caches that error in its own slot as well.
        return (MethodHandle)linked.get();
    }

    /**
     * Bootstrap signature for handle0 and handle4. It takes a Lookup, a name, the requested
     * MethodType, an owner Class, a String, a second MethodType and a Class, and returns a
     * CallSite. The arguments each site passes after the bootstrap handle must match these seven,
     * in this order.
     */
    private static java.lang.invoke.MethodType type0() {
        Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, Class.class, String.class, java.lang.invoke.MethodType.class, Class.class };
        return java.lang.invoke.MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (af, Player, long)ah: the exact type of call0's invocation, and the target type link checks
     * against.
     */
    private static java.lang.invoke.MethodType type1() {
        Class<?>[] parameters = { af.class, Player.class, long.class };
        return java.lang.invoke.MethodType.methodType(ah.class, parameters);
    }

    /**
     * type1 with its leading af removed. Every handle0 site pairs its full type with a type
     * trimmed this way, which is why the owner class is passed separately.
     */
    private static java.lang.invoke.MethodType type2() {
        Class<?>[] parameters = { Player.class, long.class };
        return java.lang.invoke.MethodType.methodType(ah.class, parameters);
    }

    /**
     * Slot 2. Links through handle1 with the name f and type4, producing the AegishiderPlugin
     * whose m665 supplies the af for call0. Each plugin-returning site has its own slot and its
     * own pair of constant strings, but they all share handle1 and type4, and f314 is the only
     * AegishiderPlugin the class holds.
     */
    private static AegishiderPlugin call1(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:l2O7NCmv4KOSvVRzM8pZKI8xh8sADJhwFwCpxsYG9p0", "3:HhpOfYzP7Uwghdc5_uD0aCkqegC1RE67mkyBqhfsNWZDxErL7hdCy0y6Iht_FRhiA0ws-2DgPHrna4BcMNCsF4iF9wnD", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves c.m211 with type3 into slot 3. Unlike handle0's bootstrap, it takes two Strings
     * after the owner class and no second MethodType.
     */
    private static MethodHandle handle1() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, java.lang.invoke.MethodHandles.lookup().findStatic(c.class, "m211", type3()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(3, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Bootstrap signature for handle1: Lookup, name, MethodType, owner Class, two Strings and a
     * Class, returning a CallSite.
     */
    private static java.lang.invoke.MethodType type3() {
        Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, Class.class, String.class, String.class, Class.class };
        return java.lang.invoke.MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (ShieldListener)AegishiderPlugin: the single shape shared by every site that obtains the
     * plugin from a listener instance.
     */
    private static java.lang.invoke.MethodType type4() {
        Class<?>[] parameters = { ShieldListener.class };
        return java.lang.invoke.MethodType.methodType(AegishiderPlugin.class, parameters);
    }

    /**
     * Slot 4. Obtains the plugin whose m97 value call0 receives during join.
     */
    private static AegishiderPlugin call2(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:uP1K9pULTBvwPuyzSOAd3kIDtvoi_9dCBDMHgUnkDUs", "3:Sbka94Gm3W4qJos6Masf9uzLT9TXbs5iZRKwEZ78RWeSw7Ledr7Z3tYF3rr982rLdKAxz3X4NhR6AzYsKNFEcgjvlhr8", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5. Hands a Location to an ah with no result. onPlayerJoin uses it for the eye location,
     * while move and m221 use their own slots of the same shape.
     */
    private static void call3(ah p0, Location p1) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(handle0(), MethodHandles.lookup(), "v", type5(), ah.class, "3:IJb0adCbmUlryhgIOEcH-AnfzppQ9NYcRo3iAfytiM4", type6(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ah, Location)void: the full type shared by call3, call56, call85 and call94.
     */
    private static java.lang.invoke.MethodType type5() {
        Class<?>[] parameters = { ah.class, Location.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type6() {
        Class<?>[] parameters = { Location.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 6. Stores a boolean on an ah. Join uses it for the hasPermission result, and m221
     * repeats the same step through call99.
     */
    private static void call4(ah p0, boolean p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(handle0(), MethodHandles.lookup(), "v", type7(), ah.class, "3:oKyx2vn-a0KjpiDxJALBbDVnjAjFuLzh0YJ4OxL5HAw", type8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ah, boolean)void, shared by call4 and call99.
     */
    private static java.lang.invoke.MethodType type7() {
        Class<?>[] parameters = { ah.class, boolean.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type8() {
        Class<?>[] parameters = { boolean.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 7. Turns the s from call6 into the String used as the permission node during join.
     */
    private static String call5(s p0) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.link(handle0(), MethodHandles.lookup(), "v", type9(), s.class, "3:wrqWAw6s7dmUt1X2hdlOJJLLCxoKq-o-lE0tqfmKkQ", type10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (s)String. type10, its trimmed form, is also the no-argument String type used by call18,
     * call23 and the by and an.Alert sites.
     */
    private static java.lang.invoke.MethodType type9() {
        Class<?>[] parameters = { s.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    private static java.lang.invoke.MethodType type10() {
        Class<?>[] parameters = { };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 8. Gives m and a world name to its target and gets back an s. Passing a different world
     * name is how join gets a different permission node.
     */
    private static s call6(m p0, String p1) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.link(handle0(), MethodHandles.lookup(), "v", type11(), m.class, "3:KhjiJ_loEMgygHVEDvvKYF5QffYQBqTNCSeiH_EQ65Y", type12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (s)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type11() {
        Class<?>[] parameters = { m.class, String.class };
        return java.lang.invoke.MethodType.methodType(s.class, parameters);
    }

    private static java.lang.invoke.MethodType type12() {
        Class<?>[] parameters = { String.class };
        return java.lang.invoke.MethodType.methodType(s.class, parameters);
    }

    /**
     * Slot 9. Obtains the plugin whose m88 starts the join permission chain.
     */
    private static AegishiderPlugin call7(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:Sswkzb_Mx_ZkLreGQabUvkqQdkVPAuhNu5UCqzcNppQ", "3:BVidUJfX5xT-pUqJ1wIULECT1Q88JELCT1x0zF3ZJ5KHkPLL9uswmrH3n8ljSkL5l4EXk7bdhCrv_jVaIYSr0joLUaiS", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10. Passes the freshly seeded ah to the ay behind m293 during join.
     */
    private static void call8(ay p0, ah p1) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.link(handle0(), MethodHandles.lookup(), "v", type13(), ay.class, "3:gw5zpPujBSBwsrRy_oHsnW-tzAWojT9MrAUYgSorlBI", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ay, ah)void: used by call8, call86 and call95.
     */
    private static java.lang.invoke.MethodType type13() {
        Class<?>[] parameters = { ay.class, ah.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type14() {
        Class<?>[] parameters = { ah.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 11. Obtains the plugin whose m293 receives the ah during join.
     */
    private static AegishiderPlugin call9(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:UiR3JwZA9HStp0WFuTNeovlc7fFA5S6c56b1PSpA7vI", "3:HNDUPWrGm8kKRrwsFSYTumZKY00bJiNRCdRmSjZ1EnE0an0OwDnl8i7wCWbFrRqx-EsKQp-71O024tWKwHAWkPxdbI8F", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12. Passes the ah to the j behind m34 during join, right after the m293 call.
     */
    private static void call10(j p0, ah p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.link(handle0(), MethodHandles.lookup(), "v", type15(), j.class, "3:-CT5pJXVrbuq8UbVdqlOL71CMBdaNGF9CrEgturWSBU", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type15() {
        Class<?>[] parameters = { j.class, ah.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 13. Obtains the plugin whose m34 receives the ah during join.
     */
    private static AegishiderPlugin call11(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:4LIe3q0CT47QOHsTtbX8J3Bll71LcxeQ18dsNEMVk6w", "3:XszIquqvJ_XeViKdaxVZSvuEd9TvGeUXPCNTSsy1YjoO8LR4X55AgJLhHyXvgzzazsA6v3bQqNohf_DK950f2WhRnMep", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14. Passes an int to the bk behind m393. Join, quit and m221 each have their own site
     * of this shape: call12, call44 and call103.
     */
    private static void call12(bk p0, int p1) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.link(handle0(), MethodHandles.lookup(), "v", type16(), bk.class, "3:Vl8VCo6QLMaT8D2CNvLpuEN_IpAzeAAi3yHXfDgUo7w", type17(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type16() {
        Class<?>[] parameters = { bk.class, int.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type17() {
        Class<?>[] parameters = { int.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 15. Obtains the plugin whose m393 receives the int at the end of the join setup.
     */
    private static AegishiderPlugin call13(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:ztfv6mMpJP6AifgsKDtjzFfre3-3zBKufx5zoHcC6Zk", "3:6g6d_GCZaFVl6K9xXa5VRROnT2oSWtNfglMFNPlJLtizIpgexmfdCVXoCbQseoR6FUXDJe14RcZc3eBIlw_9zWu2N9fD", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16. Reads an int from an af with no further arguments. In join it is read after call0,
     * so the value reflects the new player.
     */
    private static int call14(af p0) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.link(handle0(), MethodHandles.lookup(), "v", type18(), af.class, "3:rMPLUBmJOHx8NoYRlGuDKedbNerkLvDy4dCHeOdu30I", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type18() {
        Class<?>[] parameters = { af.class };
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    private static java.lang.invoke.MethodType type19() {
        Class<?>[] parameters = { };
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 17. Obtains the plugin whose m665 supplies the af that call14 reads.
     */
    private static AegishiderPlugin call15(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:SU4Nr77l_aSoynIVKgvwnfIQ5bPi5YFf-HvqLSKxFxo", "3:SIcCwM3umPJJQ6lwEU6r3lldeUnIC4H1Lc3ATWQRGkI6zZJuIIrbMZczohjz33VMIs-9C0-x2Gxoxux2kUvXHSCXofrF", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18. Joins the five log parts into one String through handle2. Unlike the other sites it
     * passes no owner class or second type, only a single constant string after type21.
     */
    private static String call16(String p0, String p1, String p2, boolean p3, String p4) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                // The concat bootstrap receives the name makeConcatWithConstants, the
                // five-argument type21 and one constant string. link still checks that the
                // produced target has exactly type21.
                linked = Linkage.keep(18, Linkage.link(handle2(), MethodHandles.lookup(), "makeConcatWithConstants", type21(), "3:87NgyzXN7nEtusGYIQ0CoTskDhCH1kaGz3T3S6bhUuhfGm_HKPVMXM-E-5oRJd0-1u2el8ByBJB2BNHyQDAG8XDLQIPHDUd3CMSpROSu_xkYKRc"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves i.concat with type20 into slot 19. call16 and call72 link through it, each with a
     * different call type.
     */
    private static MethodHandle handle2() {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, java.lang.invoke.MethodHandles.lookup().findStatic(i.class, "concat", type20()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(19, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Bootstrap signature for handle2: Lookup, name, MethodType, a String and a trailing Object
     * array, returning a CallSite.
     */
    private static java.lang.invoke.MethodType type20() {
        Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, Object[].class };
        return java.lang.invoke.MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String, String, String, boolean, String)String, matching call16's five log parts in order:
     * player name, first optional string, world name, the ah boolean, second optional string.
     */
    private static java.lang.invoke.MethodType type21() {
        Class<?>[] parameters = { String.class, String.class, String.class, boolean.class, String.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 20. Obtains the plugin for the first m471 null test in the join log line.
     */
    private static AegishiderPlugin call17(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:G9Pfx0JbMfvP1EUq8fDuxOA2bBMsixVc6k01sqMJtLc", "3:kAAJXUf_re5hhK_-4YoS8qXrWVJ1Yh9oVoLz_swuhDw6itfu_Jh1bx1hJghfxHo9243bIe2rUYXmqOlrucB2dKSXm5FW", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21. Produces a String with no input, through handle3 with the name s and type10. The
     * join log uses it in place of call19's result when m471 is null.
     */
    private static String call18() {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                // The single constant string is the only argument beyond the Lookup, name and
                // type, matching type22's four parameters.
                linked = Linkage.keep(21, Linkage.link(handle3(), MethodHandles.lookup(), "s", type10(), "3:pR2rch2f-ZiMbraqGPI1kuGWSDzyKxRFr0iQRcfWJiVBA5Y"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves i.site with type22 into slot 22. call18 and call23 both link through it.
     */
    private static MethodHandle handle3() {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, java.lang.invoke.MethodHandles.lookup().findStatic(i.class, "site", type22()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(22, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * Bootstrap signature for handle3: Lookup, name, MethodType and one String, returning a
     * CallSite.
     */
    private static java.lang.invoke.MethodType type22() {
        Class<?>[] parameters = { java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class };
        return java.lang.invoke.MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Slot 23. Asks the by behind m471 for a String about the given Player. It runs only when m471
     * is non-null. Like the other by sites, call24 and call38, it passes i as the name where the
     * other handle0 sites pass v.
     */
    private static String call19(by p0, Player p1) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.link(handle0(), MethodHandles.lookup(), "i", type23(), by.class, "3:99RDoxiE1qrANYUl-1RfwIr2ukRk7RWu_cO-iwnYsg", type24(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type23() {
        Class<?>[] parameters = { by.class, Player.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    private static java.lang.invoke.MethodType type24() {
        Class<?>[] parameters = { Player.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 24. Obtains the plugin whose non-null m471 is handed to call19.
     */
    private static AegishiderPlugin call20(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:x3KbcIJ0x09LLwO0kkU-wIUJEnQK1-4wGsr2YI-4-PM", "3:W2pwXPbSNN8AY9_AZzgfqSSJXqIicfLgNZvgVvPQhE4Nuhxtc9-TSonzZsR4zPdFj8cXdP0clZmE_JbYuYoNNgc2Ij2e", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25. Reads a boolean from the ah, which becomes the fourth part of the join log line.
     */
    private static boolean call21(ah p0) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.link(handle0(), MethodHandles.lookup(), "v", type25(), ah.class, "3:-WB3_uHDAXCGW-SkkSUoxG7wcx6drKaG0NlmAoJ_Sg", type26(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type25() {
        Class<?>[] parameters = { ah.class };
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static java.lang.invoke.MethodType type26() {
        Class<?>[] parameters = { };
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 26. Obtains the plugin for the second m471 null test in the join log line.
     */
    private static AegishiderPlugin call22(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:CSpIjQvfJEVmg_W8tUV001IHwjIZ5S1k5LlUWYJG9V4", "3:Ng7YLQyJYitNfVdUYO-sPsXbSHmqT3QA_-FrS-vQf_IqhJnp9Ek3uTq3hyRTu4qzalVoZkyz9Y7e9GVa9x5JOmsC-MUw", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27. A second no-input String site through handle3, with its own constant. It fills the
     * fifth log part when m471 is null.
     */
    private static String call23() {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.link(handle3(), MethodHandles.lookup(), "s", type10(), "3:4491h0nbQbCUnZXQEJDGrfJdrkwZDHwbT0rRh23L8Dc_7zE"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28. Asks the non-null by for a String with no Player argument, used as the fifth log
     * part.
     */
    private static String call24(by p0) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.link(handle0(), MethodHandles.lookup(), "i", type27(), by.class, "3:K668tHTogjXu7wRlnQhq9pZHHa7SB-cRGM9O_A3CyCk", type10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type27() {
        Class<?>[] parameters = { by.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 29. Obtains the plugin whose m471 is handed to call24.
     */
    private static AegishiderPlugin call25(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:1jqgoTBNFXSMseH5TeGAFdvpjxRN74zOBNCs06tGBtY", "3:l8Hf1PG_gI6oKT_yz3dKHYZCGHpucXS-P1RcBuGE_eIEDNJcyiWEVPQGl_5n3BiSE_NwjyYDHps_xIVIrvNQckM3HF2X", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30. Obtains the plugin whose getLogger writes the join line at INFO level.
     */
    private static AegishiderPlugin call26(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:PvZu_HThDLf_lIhkC4PhbBrAazZn1NaJnSzPgnRTIe0", "3:47WbGoGWTqJGwPG1fZlAyFDZN1-69Lsz05DjXnr2YvRAklwP8jL9TGxBM-iyLdxVKcqZ0Oq7lE0zC008-kYYmBuK5zDr", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31. Passes a World, chunk x, chunk z and the constant 3 to the aq behind m28. Join uses
     * it, and m221 uses its own site, call90, after a world change.
     */
    private static void call27(aq p0, World p1, int p2, int p3, int p4) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.link(handle0(), MethodHandles.lookup(), "v", type28(), aq.class, "3:ECPWwvsp-QhDIx5IvJE2cFw5hbZPk5Cm5t2w-CtvH1w", type29(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (aq, World, int, int, int)void. type29 drops the leading aq.
     */
    private static java.lang.invoke.MethodType type28() {
        Class<?>[] parameters = { aq.class, World.class, int.class, int.class, int.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type29() {
        Class<?>[] parameters = { World.class, int.class, int.class, int.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 32. Obtains the plugin whose m28 receives the join chunk.
     */
    private static AegishiderPlugin call28(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:S8cqO1WYpcfn9ZhxlYPNUEfSjt9qKWk9JIMihxSwJ48", "3:-1BO2OsY85bzy-SPiBMhYROFO3lPKuxUrWbRBdF0VLANEgnjX8tIXk6NOiKaqMelaBwWwwuEqHmHSyCJj_H6sFn2JLFu", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 33. First quit call: gives the UUID to the ay behind m293.
     */
    private static void call29(ay p0, UUID p1) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.link(handle0(), MethodHandles.lookup(), "v", type30(), ay.class, "3:SlIfjk4bICbCiQRDhHaLCN8OU04_18V3SQdjeMyu7iQ", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type30() {
        Class<?>[] parameters = { ay.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type31() {
        Class<?>[] parameters = { UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 34. Obtains the plugin whose m293 receives the quitting UUID.
     */
    private static AegishiderPlugin call30(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:SCL75iBRK7V-Nh4mVLADedZpN-2CVkPIhBYa0PGeFqQ", "3:bbGgr4mQ9eXh8A4WUIAOBgN79J7cGV-7uXTovTlP0GsMbldC5kuRu60xOteMKsoRb-8cTFst2bivnAQr6tvIBhj88qzv", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 35. Gives the quitting UUID to the j behind m34.
     */
    private static void call31(j p0, UUID p1) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.link(handle0(), MethodHandles.lookup(), "v", type32(), j.class, "3:PeHyU8Jq75n4c08OA3RYvZtatCzxJ9N8q604zozDGf0", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type32() {
        Class<?>[] parameters = { j.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 36. Obtains the plugin whose m34 receives the quitting UUID.
     */
    private static AegishiderPlugin call32(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:DBeYygL3pvhetRA74xu8nE4nQumhTpt-F8G-3q95eMk", "3:GRByEp-I7XQxQjVXGSNYu2DfkRdO6rpVHJcpBJRE8gAH70Nfywkjc7dDm94k7waEzo7f_vc_xbTqSg83oTP5wVvXdIHS", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 37. Gives the quitting UUID to the cu behind m496, the same member that records
     * player-versus-player hits through call48.
     */
    private static void call33(cu p0, UUID p1) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.link(handle0(), MethodHandles.lookup(), "v", type33(), cu.class, "3:d7op0BjAytcD3QqkLPRAZjtoXtgL0pS4xzAI_NtzaUU", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type33() {
        Class<?>[] parameters = { cu.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 38. Obtains the plugin whose m496 receives the quitting UUID.
     */
    private static AegishiderPlugin call34(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:r5aSwQjB2s9YI0qB0NKV_U9SaRxu2mi8ZPW1ngH2mK4", "3:I_JbtSONesB__XltPdanHwt1mWtJD8fMXtBvIVwQePMwpQlG5xh_0_XzXH2BRwDqX-XXTOeo5_ev9JeUmGEwzEn_-OpR", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 39. Gives the quitting UUID to the cx behind m762. No other handler in this class
     * reaches m762.
     */
    private static void call35(cx p0, UUID p1) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.link(handle0(), MethodHandles.lookup(), "v", type34(), cx.class, "3:H2GTNigPewn08w-pu70FwSDDzRlt4sLCWS1tS3q62Rw", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type34() {
        Class<?>[] parameters = { cx.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 40. Obtains the plugin whose m762 receives the quitting UUID.
     */
    private static AegishiderPlugin call36(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:bhaXEgDhcxA3RMWFP7nMPW5e6s0TUnYiNjlqaAO_cB0", "3:EWSJpSNittJNgWcRD3HjAE2KmNs6KePfXKVX1AHxD7PANzDtzvF8T8viKuekxI3eRC9-9-V04YSYFagHBYsY7zOHPIWs", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 41. Obtains the plugin for the quit-time null test on m471.
     */
    private static AegishiderPlugin call37(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:_CHSMHBkpFSgeyCxonXWrA8lVibfIajLpygeqWBMDS0", "3:95_TvSWqgYDTA7D7r7Z3TSgXCKBMzyiqfFVRKBwQmBYCxi51-qkEm5bmPjc5MBYBkqaE0BhDIkxpPNKU0N0xvTWeP7tZ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 42. Gives the quitting UUID to the non-null by. onPlayerQuit skips this call when m471
     * returns null.
     */
    private static void call38(by p0, UUID p1) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.link(handle0(), MethodHandles.lookup(), "i", type35(), by.class, "3:xujaP0E4PPVQ4Ocu6tsqluK6D1jLxYgKx9Fu2kBkna4", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type35() {
        Class<?>[] parameters = { by.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 43. Obtains the plugin whose m471 receives the quitting UUID.
     */
    private static AegishiderPlugin call39(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:gi5niatZjh0csTusk5euQ3UjbBby6QV1uVbyL_wndnY", "3:oJphzh7CdUXFEdTXvjWP7w3NVgxyET4pBUvBq3MCQCfK5_jmAjNH0Vvm0FwNBVQGH-X24mohiOHjQI8wbfwfFeZFYlK5", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 44. Gives the quitting UUID to the af behind m665. Because of its position, the af int
     * read by call46 is taken after this call.
     */
    private static void call40(af p0, UUID p1) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.link(handle0(), MethodHandles.lookup(), "v", type36(), af.class, "3:sd4t4cnCq5xaZd_brE6b52qdG-0ipQEOIMz091s-gx_BTQ", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type36() {
        Class<?>[] parameters = { af.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 45. Obtains the plugin whose m665 receives the quitting UUID.
     */
    private static AegishiderPlugin call41(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:86uixLtLORWlOBvVhFoAxlT23P1nffBDVAjyURwdugs", "3:U4bwJpMiwlkXcdy7tIwKPhnjYJQ40fwaolgVx4yQ9uVQ9icQqAAmqt2aONOpJ3KgbfsS1VOhLJS4tzppiJ3zKJ7YT9Y0", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 46. Gives the quitting UUID to the ak behind m396. No other handler in this class
     * reaches m396.
     */
    private static void call42(ak p0, UUID p1) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.link(handle0(), MethodHandles.lookup(), "v", type37(), ak.class, "3:-ykRPrThegglexz9jxdPT3ZUFhyN7VnO8fUJs2-hNA", type31(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type37() {
        Class<?>[] parameters = { ak.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 47. Obtains the plugin whose m396 receives the quitting UUID.
     */
    private static AegishiderPlugin call43(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:-dgHiAk-mqvfu157mtdRQGrOCap_rkTg30IJt_wZz2k", "3:TC1RJHCLf756b6ukED6wTlICtlhzPH-BlsSz63XD2wVkTdpzF1uQ7SbNhobG5Mn6bNxf60w-AN6rgzMzMpimVNh_hXjh", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 48. The quit-time counterpart of call12, with its own slot and constant string.
     */
    private static void call44(bk p0, int p1) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.link(handle0(), MethodHandles.lookup(), "v", type16(), bk.class, "3:QduSq6Gay3ryXCBD5Z7HbXQ_ZmHRxAlCjmKaZtU-7Ec", type17(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 49. Obtains the plugin whose m393 receives the int at the end of quit.
     */
    private static AegishiderPlugin call45(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:mI4od_KBzd75Bq2zsOsP7sZFlDZVZE99aRA9trxUqUU", "3:YU9ABK-EZsdVpMGVx8VmOCtmqezeO59l6_XwA-IZPUZX5dq9xIHddwMvpmiveh0Rt5itwEozxUT8T2fSh8rRS65aGC6u", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 50. Reads the af's int after the quitting UUID has been handed to it.
     */
    private static int call46(af p0) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.link(handle0(), MethodHandles.lookup(), "v", type18(), af.class, "3:J6KSdwHVxBttDgLmRPewcpJgziQtIlT0xg37ucp3R5E", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 51. Obtains the plugin whose m665 supplies the af read by call46.
     */
    private static AegishiderPlugin call47(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:zNGNaFhECn_rMFHoLxZ1NWg3jrFxVnIuu3RkQz24ljU", "3:tU21JyVjIPoTIScGPYbdWFrf15wmpjq4UyWUWk9ot8T4LWbTvQbfyId3QRbP-uWSgJUFFQlIvSae1FW_y7D31dSFMz9C", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 52. Passes the attacking and the damaged Player, in that order, to the cu behind m496.
     */
    private static void call48(cu p0, Player p1, Player p2) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.link(handle0(), MethodHandles.lookup(), "v", type38(), cu.class, "3:XUkuDgxXRpjWKTr06pb4YchWtkcEonGPrKjmocoEUkM", type39(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (cu, Player, Player)void. type39 drops the leading cu.
     */
    private static java.lang.invoke.MethodType type38() {
        Class<?>[] parameters = { cu.class, Player.class, Player.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type39() {
        Class<?>[] parameters = { Player.class, Player.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 53. Obtains the plugin whose m496 receives each player-versus-player hit.
     */
    private static AegishiderPlugin call49(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:RXF_7siHcQOn2jXoqKXd7LDT1--Zi_4dHEPRllAwhaI", "3:0usMxt_K9JbJ00YvadKkgxQ7xhIsvjAOBv_324io3y-F1SeUfdwMk0RdBJi3t4WtCXmNSpCm5sFwFwhPCMT4MwH6s8e2", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 54. Looks up an ah by UUID from an af, returning null for players it has none for.
     * onPlayerMove relies on that null to skip the player.
     */
    private static ah call50(af p0, UUID p1) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.link(handle0(), MethodHandles.lookup(), "v", type40(), af.class, "3:xvZ6FsrE_yRcP3agVqiHYUDEnzYBWmRfjzHFQyUNPA", type41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (ah)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (af, UUID)ah, shared by call50 and call78. type41 drops the af.
     */
    private static java.lang.invoke.MethodType type40() {
        Class<?>[] parameters = { af.class, UUID.class };
        return java.lang.invoke.MethodType.methodType(ah.class, parameters);
    }

    private static java.lang.invoke.MethodType type41() {
        Class<?>[] parameters = { UUID.class };
        return java.lang.invoke.MethodType.methodType(ah.class, parameters);
    }

    /**
     * Slot 55. Obtains the plugin whose m665 supplies the af for the move lookup.
     */
    private static AegishiderPlugin call51(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:v5KbZaH1zYNCtKxuFIqoiex_Jso6SIC0jSOXfXGEzOA", "3:8pBOocP4__gKw2BmjufP7LnJxQ8kLqBz8xBh-L2AUhAyrjt18QBDq9KU8vVSAIT-vKzm7eC1KzHuGfGvnmgRvVp0vAVR", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 56. Reads an int from the ah that onPlayerMove compares with the destination's chunk x.
     */
    private static int call52(ah p0) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.link(handle0(), MethodHandles.lookup(), "v", type42(), ah.class, "3:dx5vum5b9Zz9FumHZqdUmTdKuGr2f6hqTODej55vxA", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static java.lang.invoke.MethodType type42() {
        Class<?>[] parameters = { ah.class };
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 57. Reads the int that onPlayerMove compares with the destination's chunk z. It is a
     * separate site from call52, with its own constant.
     */
    private static int call53(ah p0) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.link(handle0(), MethodHandles.lookup(), "v", type42(), ah.class, "3:3KwUlYpSN_SdGmrGaVXvbwjTcJGcala9_EjB8-ziFQ", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 58. Gives the ah a destination Location and the m97 int, and returns whether move
     * handling should continue. A false result ends onPlayerMove.
     */
    private static boolean call54(ah p0, Location p1, int p2) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.link(handle0(), MethodHandles.lookup(), "v", type43(), ah.class, "3:929b8_g5Jx-QBIRR1Jd02nHM5zJboa-f1HTPxg7c7Sg", type44(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ah, Location, int)boolean, shared by call54, call83 and call92.
     */
    private static java.lang.invoke.MethodType type43() {
        Class<?>[] parameters = { ah.class, Location.class, int.class };
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    private static java.lang.invoke.MethodType type44() {
        Class<?>[] parameters = { Location.class, int.class };
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 59. Obtains the plugin whose m97 value call54 receives.
     */
    private static AegishiderPlugin call55(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:27-A0CRCeItIepc5CE4RaufSL44t_C9qdid60iIy3YE", "3:89hKnNX9ssFo0ZdQ9CFv32AIfnUkykfMkPcSR7cOTH0x5ez587qQVuFtKgaT0lzZbU9XBz58D4m0iWpt3_0-ehp_rpfF", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 60. Hands the eye location to the ah during moves, and only after call54 returned true.
     */
    private static void call56(ah p0, Location p1) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.link(handle0(), MethodHandles.lookup(), "v", type5(), ah.class, "3:qgD17OhBgOIsPX-4aXO0xti-q-oUPzEjxkDxscXvTFk", type6(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 61. Passes the ah, the chunk-changed flag and a constant true to the ay behind m293.
     */
    private static void call57(ay p0, ah p1, boolean p2, boolean p3) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.link(handle0(), MethodHandles.lookup(), "v", type45(), ay.class, "3:v0wtNXO7Y7g2CXt86yV4pntwZu-1JOrsR8jmFriazko", type46(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ay, ah, boolean, boolean)void. type46 drops the leading ay.
     */
    private static java.lang.invoke.MethodType type45() {
        Class<?>[] parameters = { ay.class, ah.class, boolean.class, boolean.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type46() {
        Class<?>[] parameters = { ah.class, boolean.class, boolean.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 62. Obtains the plugin whose m293 receives each accepted move.
     */
    private static AegishiderPlugin call58(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:kQQv0C8aW02zK69QBOYi_plVFNs_cK-j3Vzw_WzokUg", "3:OdFfgM1ZgX8B4djpUGyEoOA3C57BQnbysEOkxLDZTISxw3vx-FUMJdV9VK1EW2oWtPNEs0Q5EGt92vKLlAmGiZ8siEtJ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 63. Reaches m579 with this listener as the leading argument. The private method is
     * called through its own site rather than directly.
     */
    private static void call59(ShieldListener p0, Player p1, ah p2) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.link(handle0(), MethodHandles.lookup(), "v", type47(), ShieldListener.class, "3:OMOtf4bd7a6RyVoKHUJ7WOBkbADu3pBD4u3YiLgM9qs", type48(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ShieldListener, Player, ah)void. type48 drops the listener, as every handle0 site does with
     * its first parameter.
     */
    private static java.lang.invoke.MethodType type47() {
        Class<?>[] parameters = { ShieldListener.class, Player.class, ah.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type48() {
        Class<?>[] parameters = { Player.class, ah.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 64. Reads the boolean that gates all of m579. When it is false, no alert is computed.
     */
    private static boolean call60(m.RaidSettings p0) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.link(handle0(), MethodHandles.lookup(), "v", type49(), m.RaidSettings.class, "3:29XG2WngS-QRFbexzfLHfcctZ-QN8F8DWRFq0QFX", type26(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (RaidSettings)boolean, trimmed to type26, which is the same no-argument boolean type call21
     * pairs with.
     */
    private static java.lang.invoke.MethodType type49() {
        Class<?>[] parameters = { m.RaidSettings.class };
        return java.lang.invoke.MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 65. Gets the RaidSettings from m for the gate check in m579.
     */
    private static m.RaidSettings call61(m p0) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.link(handle0(), MethodHandles.lookup(), "v", type50(), m.class, "3:sWihsVXGXHF6k777fVglKGbAbKTkILmI9iUrGwbyJ4c", type51(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (m.RaidSettings)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (m)RaidSettings, shared by call61 and call70.
     */
    private static java.lang.invoke.MethodType type50() {
        Class<?>[] parameters = { m.class };
        return java.lang.invoke.MethodType.methodType(m.RaidSettings.class, parameters);
    }

    private static java.lang.invoke.MethodType type51() {
        Class<?>[] parameters = { };
        return java.lang.invoke.MethodType.methodType(m.RaidSettings.class, parameters);
    }

    /**
     * Slot 66. Obtains the plugin whose m88 supplies the RaidSettings for the gate.
     */
    private static AegishiderPlugin call62(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:Q1y_pLkDjw3cUyZNBdIrNilqJv-qbBCmHtt2on-dC1I", "3:v6eBnTFQzI5c8cNfDos2ul5BYTH3QQL_76eUGip-5baGBltD4FpkOhpO9bfs0CSGCqwkCL6lBc6MO9fvvzlYKWqprb6s", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 67. Combines a long with chunk x and z into the long m579 calls now. It links through
     * handle4 with the name m, owner cz, and type52 given twice, because the call has no leading
     * receiver to trim.
     */
    private static long call63(long p0, int p1, int p2) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                // The Lookup comes from the same MethodHandles.lookup() as the other sites,
                // written with its full package name.
                linked = Linkage.keep(67, Linkage.link(handle4(), java.lang.invoke.MethodHandles.lookup(), "m", type52(), cz.class, "3:3Usziw_AQPjJQX3CFl0o_6LA0Hv-koeokNY36g0cpA", type52(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves c.m651 with the same seven-parameter type0 as handle0 and caches it in slot 68.
     * Only call63 and call80 link through it.
     */
    private static MethodHandle handle4() {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, java.lang.invoke.MethodHandles.lookup().findStatic(c.class, "m651", type0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(68, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        return (MethodHandle)linked.get();
    }

    /**
     * (long, int, int)long: the long from call64 followed by chunk x and chunk z, in the order
     * m579 passes them.
     */
    private static java.lang.invoke.MethodType type52() {
        Class<?>[] parameters = { long.class, int.class, int.class };
        return java.lang.invoke.MethodType.methodType(long.class, parameters);
    }

    /**
     * Slot 69. Reads the long from the ah that call63 combines with the current chunk.
     */
    private static long call64(ah p0) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.link(handle0(), MethodHandles.lookup(), "v", type53(), ah.class, "3:oYKRc-4VwHpspbvYpw4TeOdRREI2ht21zmr-XAOUb30", type54(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ah)long, shared by call64, call68 and call81. type54 drops the ah.
     */
    private static java.lang.invoke.MethodType type53() {
        Class<?>[] parameters = { ah.class };
        return java.lang.invoke.MethodType.methodType(long.class, parameters);
    }

    private static java.lang.invoke.MethodType type54() {
        Class<?>[] parameters = { };
        return java.lang.invoke.MethodType.methodType(long.class, parameters);
    }

    /**
     * Slot 70. Makes the six-argument call that yields an an.Alert or null for this chunk
     * crossing.
     */
    private static an.Alert call65(an p0, UUID p1, long p2, au p3, long p4, int p5) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.link(handle0(), MethodHandles.lookup(), "v", type55(), an.class, "3:yQmuRVkZTo4Jzf0ZgnG8Sy2tphbeIm2lt_rS-7W7b4M", type56(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (an.Alert)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (an, UUID, long, au, long, int)an.Alert, matching call65's arguments in order. type56 drops
     * the an.
     */
    private static java.lang.invoke.MethodType type55() {
        Class<?>[] parameters = { an.class, UUID.class, long.class, au.class, long.class, int.class };
        return java.lang.invoke.MethodType.methodType(an.Alert.class, parameters);
    }

    private static java.lang.invoke.MethodType type56() {
        Class<?>[] parameters = { UUID.class, long.class, au.class, long.class, int.class };
        return java.lang.invoke.MethodType.methodType(an.Alert.class, parameters);
    }

    /**
     * Slot 71. Obtains the plugin whose m518 supplies the an for call65.
     */
    private static AegishiderPlugin call66(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:Wni9Exu2YRjkwumrGVSZsZottVs-vTomH2itebyopyk", "3:7ww6Wj-oPhu6raQJ0wkLc7dTtxSvNtNGm-I_iBCYYPyNG8_5Au6t-kyX_MLLV1tMPgFA27eu3AeT6GYu9nXe-dfCKyTb", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 72. Obtains the plugin whose m232 supplies the au for call65.
     */
    private static AegishiderPlugin call67(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:Rc6Igo5l8uJpE6tnfytlejaVhr7OhmYYNAk2KbCKlTQ", "3:y_QjF3209vzRn47IihTjzezTAhSby-LgXx3tbYOLhBspKHU64QnSNYvKle986fM1TrTlsmZ9c31B34aLgk1Gi6uH6nLb", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 73. Reads the second long from the ah that call65 receives as its fifth argument. It is
     * a separate site from call64.
     */
    private static long call68(ah p0) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.link(handle0(), MethodHandles.lookup(), "v", type53(), ah.class, "3:2diXqNxptLZkbHAjVr7p9a4eZeABtASo6XUU53zZHjo", type54(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 74. Reads the int from the RaidSettings that call65 receives last.
     */
    private static int call69(m.RaidSettings p0) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.link(handle0(), MethodHandles.lookup(), "v", type57(), m.RaidSettings.class, "3:GxEbStoVZ1Oy2G2YNY2821IaKVTE9TIYaAhHu0-2", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (RaidSettings)int. It is trimmed to the same no-argument int type19 that the af and ah int
     * sites use.
     */
    private static java.lang.invoke.MethodType type57() {
        Class<?>[] parameters = { m.RaidSettings.class };
        return java.lang.invoke.MethodType.methodType(int.class, parameters);
    }

    /**
     * Slot 75. Fetches the RaidSettings again for call69. It is a separate site from call61 but
     * has the same type.
     */
    private static m.RaidSettings call70(m p0) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.link(handle0(), MethodHandles.lookup(), "v", type50(), m.class, "3:CAbUNMHPnkuZUL6mONNKNKJAyb8yv-iqLDUikLEwHyU", type51(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (m.RaidSettings)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 76. Obtains the plugin whose m88 supplies the second RaidSettings fetch.
     */
    private static AegishiderPlugin call71(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage.keep(76, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:oy6N2rGUqdyAd7uiK8hxi02mGCXYB2bqOuf_xRS7_Bs", "3:pH9jexizTcoiLOSZZwfOTC_iHGkEFta3MktQLuwtLnXrs5m9IbpC9oVHDYDOaq5Z5OXKrGTaZPzI172SUgoNurRHgiQs", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(76, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 77. Wraps the alert's String with the constant text given to the concat bootstrap,
     * using the one-argument type58.
     */
    private static String call72(String p0) {
        Linkage linked = Linkage.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage.keep(77, Linkage.link(handle2(), MethodHandles.lookup(), "makeConcatWithConstants", type58(), "3:4ow6KY36luQVIqohnee8NoAFlcq7eWIo4j5k3vq6W-Luc3M0bHnaRLCBQIW3a49rqhU4Z7IBlatEMFnVeqA"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(77, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (String)String: the single input call72's concat target accepts.
     */
    private static java.lang.invoke.MethodType type58() {
        Class<?>[] parameters = { String.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 78. Reads the String that an alert contributes to the message.
     */
    private static String call73(an.Alert p0) {
        Linkage linked = Linkage.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage.keep(78, Linkage.link(handle0(), MethodHandles.lookup(), "v", type59(), an.Alert.class, "3:VXIJBpnam3br0TYnSQb33RY77TpFOdNEAaoy19WX", type10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(78, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (an.Alert)String, trimmed to type10.
     */
    private static java.lang.invoke.MethodType type59() {
        Class<?>[] parameters = { an.Alert.class };
        return java.lang.invoke.MethodType.methodType(String.class, parameters);
    }

    /**
     * Slot 79. Obtains the plugin whose m2 receives the finished alert message.
     */
    private static AegishiderPlugin call74(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage.keep(79, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:EViSZu4BGc6GdyGxx0pmmmDJK3AQGUuzivVLN29uTaw", "3:i8CzIlLvdr9OMm9-a5zPuE0hVEKFXf-wxfCI90JsbqQAznNLqdw_zEyVDXOx9_Jl8OK2KH2RkvGjetj36jgZJzoGy81C", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(79, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 80. Reaches m221 from onPlayerTeleport, possibly with a null Location.
     */
    private static void call75(ShieldListener p0, Player p1, Location p2) {
        Linkage linked = Linkage.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage.keep(80, Linkage.link(handle0(), MethodHandles.lookup(), "v", type60(), ShieldListener.class, "3:vplVjmDruDOuseyATxeM0NBu8ZFVTtYHs2w8-XI-iw0", type61(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(80, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ShieldListener, Player, Location)void, shared by the three sites that reach m221.
     */
    private static java.lang.invoke.MethodType type60() {
        Class<?>[] parameters = { ShieldListener.class, Player.class, Location.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type61() {
        Class<?>[] parameters = { Player.class, Location.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 81. Reaches m221 from onPlayerChangedWorld. It has its own slot even though its type
     * matches call75.
     */
    private static void call76(ShieldListener p0, Player p1, Location p2) {
        Linkage linked = Linkage.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage.keep(81, Linkage.link(handle0(), MethodHandles.lookup(), "v", type60(), ShieldListener.class, "3:7qZIT2WjI-eii9ZyynCankyJDrsjH0Xu7yYUpKHmPyo", type61(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(81, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 82. Reaches m221 from onPlayerRespawn, the third separate site for the same method.
     */
    private static void call77(ShieldListener p0, Player p1, Location p2) {
        Linkage linked = Linkage.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage.keep(82, Linkage.link(handle0(), MethodHandles.lookup(), "v", type60(), ShieldListener.class, "3:6gj91CjKZHJKJPpLkTj7tdwUZZTlN4PxdSZRox2T2mo", type61(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(82, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 83. The m221 counterpart of call50: an ah by UUID, or null.
     */
    private static ah call78(af p0, UUID p1) {
        Linkage linked = Linkage.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage.keep(83, Linkage.link(handle0(), MethodHandles.lookup(), "v", type40(), af.class, "3:ljIeWBIDREOq1jYymHIjuozMqpeFVDWPzoLoWYELfw", type41(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(83, null, error);
            }
        }
        try {
            return (ah)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 84. Obtains the plugin whose m665 supplies the af for m221's lookup.
     */
    private static AegishiderPlugin call79(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage.keep(84, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:I2_WxIgQ05_iFP8ozg8yJchDAX7ajZVwLYx87HwIcPc", "3:GwMgiHNkYz9JHEA2wEQ4COppBV_2GmyUlK0fv_rEyMuJg5vXK-bVMDqUgSUTtNKDHmxNZML8w639EoRkSGJup2d1NsIK", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(84, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 85. Maps a World to the long m221 compares with the ah's stored long. It is the second
     * handle4 site, with owner aj and type62 given twice.
     */
    private static long call80(World p0) {
        Linkage linked = Linkage.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage.keep(85, Linkage.link(handle4(), java.lang.invoke.MethodHandles.lookup(), "m", type62(), aj.class, "3:OnFir_cFnQcP-O-6k2CruPfZ--Km0gyNCA8qNlJbW6E", type62(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(85, null, error);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (World)long. There is no receiver parameter, so both MethodType arguments of call80 can be
     * this same type.
     */
    private static java.lang.invoke.MethodType type62() {
        Class<?>[] parameters = { World.class };
        return java.lang.invoke.MethodType.methodType(long.class, parameters);
    }

    /**
     * Slot 86. Reads the ah's stored world long for the comparison in m221.
     */
    private static long call81(ah p0) {
        Linkage linked = Linkage.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage.keep(86, Linkage.link(handle0(), MethodHandles.lookup(), "v", type53(), ah.class, "3:v08wy5m1jMiHgiqcQ6GJ-5enn22u5LiJkaOq2mrBUzg", type54(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(86, null, error);
            }
        }
        try {
            return (long)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 87. Stores the new World on the ah at the start of the world-change branch.
     */
    private static void call82(ah p0, World p1) {
        Linkage linked = Linkage.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage.keep(87, Linkage.link(handle0(), MethodHandles.lookup(), "v", type63(), ah.class, "3:So0-F50LjGH_u0MdZOhJfOPletbNKiIPGdxx3QJQgBk", type64(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(87, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (ah, World)void. type64 drops the ah.
     */
    private static java.lang.invoke.MethodType type63() {
        Class<?>[] parameters = { ah.class, World.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    private static java.lang.invoke.MethodType type64() {
        Class<?>[] parameters = { World.class };
        return java.lang.invoke.MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 88. Gives the ah its location after a world change. The boolean is part of the exact
     * type but m221 does not use it.
     */
    private static boolean call83(ah p0, Location p1, int p2) {
        Linkage linked = Linkage.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage.keep(88, Linkage.link(handle0(), MethodHandles.lookup(), "v", type43(), ah.class, "3:F4n8zqHj9BKpKGaEGpPQRs5ZISn_Jnm7R6MMgtmAx3k", type44(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(88, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 89. Obtains the plugin whose m97 value call83 receives.
     */
    private static AegishiderPlugin call84(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage.keep(89, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:DXBokBwGO1Uz4gaX9wCyGtEL8TczH_OlvGI6heVElgE", "3:Euo585S10fPmbXXmQryQ9JLaYVjXzhdAf2xwWP3ivVt67rfieVj5-lROupUQqlplVjtLg5YUkEoIhZwLqi7dx0vwP7nZ", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(89, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 90. Refreshes the eye location after a world change.
     */
    private static void call85(ah p0, Location p1) {
        Linkage linked = Linkage.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage.keep(90, Linkage.link(handle0(), MethodHandles.lookup(), "v", type5(), ah.class, "3:YsSAuuLotN7tt54ZDibWI_JlQ06cwY1XUt92lojDYIE", type6(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(90, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 91. Hands the ah to the ay behind m293 after a world change, with the two-argument
     * form.
     */
    private static void call86(ay p0, ah p1) {
        Linkage linked = Linkage.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage.keep(91, Linkage.link(handle0(), MethodHandles.lookup(), "v", type13(), ay.class, "3:pHFDbDkNyA5aMyRuvE4LM5nTUaibmqEsLUxeUJmSBpM", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(91, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 92. Obtains the plugin whose m293 receives the ah after a world change.
     */
    private static AegishiderPlugin call87(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage.keep(92, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:HydDKzUsRhu32W4WX_6lqRLEFd0X9r8gKMrphJAgwM8", "3:OsMaZ68WQVeqP8IP7U3saT-5gYDSrk_kN1iq00QyL8-OGeKJFyTylescbaui-VDAUOe2eUyVdyHmw6kN_Aff440tO2bF", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(92, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 93. Hands the ah to the j behind m34 after a world change.
     */
    private static void call88(j p0, ah p1) {
        Linkage linked = Linkage.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage.keep(93, Linkage.link(handle0(), MethodHandles.lookup(), "v", type15(), j.class, "3:JcKjSHy8Zkr1uNbqbHCgr1YYL1cvsRCraAAI959T6Uc", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(93, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 94. Obtains the plugin whose m34 receives the ah after a world change.
     */
    private static AegishiderPlugin call89(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage.keep(94, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:zen8qsAva4eJyhMm4lM5KOCvKMiatNrIFinPa3jSsX4", "3:Cv3PIrp6TQ3SiGWQGPeQYekpA7kuNFi6Ebpp3ra22z8MrzCAX80iNNpviyZ0VxM9dZeZC089BNSbTzgz9CYf16m7FBHa", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(94, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 95. Passes the new world and chunk with the constant 3 to m28's aq, the same shape and
     * constant as call27 in join.
     */
    private static void call90(aq p0, World p1, int p2, int p3, int p4) {
        Linkage linked = Linkage.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage.keep(95, Linkage.link(handle0(), MethodHandles.lookup(), "v", type28(), aq.class, "3:03n-0p_RTguCj21Xg8owKdnLZiMRjOv30fQ0Dbm9vUE", type29(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(95, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 96. Obtains the plugin whose m28 receives the post-change chunk.
     */
    private static AegishiderPlugin call91(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage.keep(96, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:ehHdkeGV-SkfjY_Ug5MwIXpT1KSdaIS3h2FA24XUZxo", "3:tNmTcMmgmIGj4lNNVyD2c7OHX4x96x-LrcVkt0mRKwM5eDBWH79wUuPVh12PfI6xbC9InYjWw7EdnR-newNQjCj-PMsf", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(96, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 97. Gives the ah its location when the world is unchanged. As with call83, the boolean
     * result is not used.
     */
    private static boolean call92(ah p0, Location p1, int p2) {
        Linkage linked = Linkage.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage.keep(97, Linkage.link(handle0(), MethodHandles.lookup(), "v", type43(), ah.class, "3:e-wn1tndcIiDfaG-cCqzcRg53bm9FrqzRwXxiZy4bbU", type44(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(97, null, error);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 98. Obtains the plugin whose m97 value call92 receives.
     */
    private static AegishiderPlugin call93(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage.keep(98, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:q-zyEAfcUE5_dRXgoFAAVKmHXiMqQpDjsqU8FyDjy7s", "3:KIcSUU2l_3bsZr_xaejvKUyX1SMa1eMDDS8zFBhVJXTZfo9njWOfFsgWgXRvyO43jympnfPgCoLZC7V0LvxgbAZUSG6R", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(98, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 99. Refreshes the eye location when the world is unchanged.
     */
    private static void call94(ah p0, Location p1) {
        Linkage linked = Linkage.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage.keep(99, Linkage.link(handle0(), MethodHandles.lookup(), "v", type5(), ah.class, "3:LWE8CnRhfkEKop4WGs5RQN-UFNB2ZMq5B6vKbKCc810", type6(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(99, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 100. Hands the ah to m293's ay when the world is unchanged.
     */
    private static void call95(ay p0, ah p1) {
        Linkage linked = Linkage.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage.keep(100, Linkage.link(handle0(), MethodHandles.lookup(), "v", type13(), ay.class, "3:hfm0qQ1zlwMH91-Y_sKXba9H8MLwBk4yC1VcfBlYbFI", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(100, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 101. Obtains the plugin whose m293 receives the same-world update.
     */
    private static AegishiderPlugin call96(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage.keep(101, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:XRY3DTjzyU-nB66La_K5b3tNN29_HzaIt2gi-BD-idg", "3:l_S_Cqa5AuiGcZNkbq0p6qwc0etBXdOwsUXWwyL62cTM77WijcE7m-lCpeS5WSvoiwMyThozwtyvB2x6WWC1xkFWw5uN", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(101, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 102. Hands the ah to m34's j when the world is unchanged.
     */
    private static void call97(j p0, ah p1) {
        Linkage linked = Linkage.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage.keep(102, Linkage.link(handle0(), MethodHandles.lookup(), "v", type15(), j.class, "3:cveDtonb583gRLk6VI8TXl9shxkhcJ_e4-ehIlaVId8", type14(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(102, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 103. Obtains the plugin whose m34 receives the same-world update.
     */
    private static AegishiderPlugin call98(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage.keep(103, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:0Z0DUVEDSlJEi7foutTlXpd8Moo1i54_DzO1j03ujIM", "3:qDKEWYRsMMlCB42SejkQ_ZInyFq2-W5L77qkbT_DzbO_w_4rPQTIgM22i8SDxm88V07oQGngFF6mp3OxV6bY0hpV6E5v", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(103, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 104. Stores m221's recomputed permission flag on the ah.
     */
    private static void call99(ah p0, boolean p1) {
        Linkage linked = Linkage.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage.keep(104, Linkage.link(handle0(), MethodHandles.lookup(), "v", type7(), ah.class, "3:wy61Wg0Co0Qk9GsUBxH_TH9erJePskrqGtwHeKtW7Ms", type8(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(104, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 105. Turns m221's s into the permission String for loc's world.
     */
    private static String call100(s p0) {
        Linkage linked = Linkage.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage.keep(105, Linkage.link(handle0(), MethodHandles.lookup(), "v", type9(), s.class, "3:tFffRkArMs1wck6sEdi2c8o8V6t3nyoCxNwPdii-fA", type10(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(105, null, error);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 106. Gives m the world name of loc, not of the join-time world, to get the s for m221's
     * permission check.
     */
    private static s call101(m p0, String p1) {
        Linkage linked = Linkage.cells.get(106);
        if (linked == null) {
            try {
                linked = Linkage.keep(106, Linkage.link(handle0(), MethodHandles.lookup(), "v", type11(), m.class, "3:joURc2ytlIwdV33bOAhmcDyXm8WUj_IEH0ke7Ag2PYw", type12(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(106, null, error);
            }
        }
        try {
            return (s)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 107. Obtains the plugin whose m88 starts m221's permission chain.
     */
    private static AegishiderPlugin call102(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(107);
        if (linked == null) {
            try {
                linked = Linkage.keep(107, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:OTW1o2TYWHEQneyUr3jNbaVK0bEkll2iy4QxK-MT9YQ", "3:yZI-D0cq7OMQtYV268ORclUtg1zK2dN3_IPuwXMm3Rl086DtCIb77vXkdJ5yh-HxdLVzo_RvSobOojMBn7Z6HZ5z5Q9-", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(107, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 108. The m221 counterpart of call12 and call44.
     */
    private static void call103(bk p0, int p1) {
        Linkage linked = Linkage.cells.get(108);
        if (linked == null) {
            try {
                linked = Linkage.keep(108, Linkage.link(handle0(), MethodHandles.lookup(), "v", type16(), bk.class, "3:ONiL_qjMa1pJEm0nAZiFwM2Swg1YI8ToJqXbTee3Quc", type17(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(108, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 109. Obtains the plugin whose m393 receives the int at the end of m221.
     */
    private static AegishiderPlugin call104(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(109);
        if (linked == null) {
            try {
                linked = Linkage.keep(109, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:DOOogRXgHnVvenPwI6F9ZQqlJQ4xuQ7KBfOhip7g6IU", "3:gGowpoj8fuWna2o6vNiWt6uRIyW-9vPks_JQNw8bYg3XpLrmdpaFCyRZorDbpoxEdbrXZyxL_zI8gAGStBkFvFLCcn6F", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(109, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 110. Reads the af's int after m221 has finished updating the ah.
     */
    private static int call105(af p0) {
        Linkage linked = Linkage.cells.get(110);
        if (linked == null) {
            try {
                linked = Linkage.keep(110, Linkage.link(handle0(), MethodHandles.lookup(), "v", type18(), af.class, "3:WvkvVkbQiXEeWApHRY_gbqJ2g0Ugd1FMH3NrHg-YZmQ", type19(), i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(110, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 111, the highest index, which is why cells has exactly 112 entries.
     */
    private static AegishiderPlugin call106(ShieldListener p0) {
        Linkage linked = Linkage.cells.get(111);
        if (linked == null) {
            try {
                linked = Linkage.keep(111, Linkage.link(handle1(), MethodHandles.lookup(), "f", type4(), ShieldListener.class, "3:Rz1dqGc82fwyWeQjOK3gl4uknwEL79-mhayhEoO30SI", "3:yFxVIERkR_ewqMvWmdtLfWGsRxcXlMxn4MHIJoN_zy-WiRil3iMiOFJms2gdaJV2g5WB9DyTBC6e4NzjESj3o98HXPzc", i.class), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(111, null, error);
            }
        }
        try {
            return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Holds one linked value or one LinkageError for a slot. Instances never change after
     * construction, and keep writes a Linkage into a slot only while the slot is empty.
     */
    private static final class Linkage {
        /**
         * Indexes 0 to 111 are used by the callN and handleN methods. A new site needs an unused
         * index below the length, or the array must grow, because reading or writing past the end
         * throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(112);
        /**
         * Each site stores either a non-null value with a null error or a null value with an
         * error, so get never needs to tell the two apart by the value.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null makes the first stored result win. A thread that loses the race
         * drops its own result and returns the winner's, so every thread invokes the same
         * CallSite, though a bootstrap may run more than once when threads race.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            // This also applies to failures: a cached error is never overwritten by a later
            // success, and a cached success is never overwritten by an error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error on every call, so a failed slot fails the same way each time.
         * Otherwise it returns the value for the caller to cast to CallSite or MethodHandle.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals arguments[2], the requested MethodType after the Lookup and the name.
         * Example: call0 passes (Lookup, v, type1, ...), so a site typed (af, Player)ah would be
         * rejected here instead of failing inside invokeExact.
         */
        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Both this check and the ClassCastException above are thrown inside the try. The
                // Throwable clause catches them, so they reach the caller wrapped in
                // BootstrapMethodError.
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // BootstrapMethodError is a LinkageError, so wrapping lets each site's catch block
                // cache the failure.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError that can be cached.
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, IllegalAccessException becomes IllegalAccessError, and anything else
         * becomes IncompatibleClassChangeError, each keeping the original message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is, with no new error wrapped
            // around it.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The new error's cause is the underlying cause when there is one, else the reflective
            // exception itself. Example: a NoSuchMethodException with no cause yields a
            // NoSuchMethodError with the same message, caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws its argument without wrapping. T is inferred as RuntimeException at each call
         * site, so checked exceptions can leave methods that declare none. It never returns, and
         * the throw written before each call only lets those methods end without a return
         * statement.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }
}

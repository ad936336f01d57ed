/*
 * Reacts to Bukkit world load and unload events by calling objects that the plugin holds, through
 * call sites that are linked on first use. On load, the world name goes to a check on the object
 * from the plugin's m88, and only a true result passes the world to the object from m28. On
 * unload, a long key is computed for the world and removed from two plugin-held objects; a
 * no-argument call then runs on a third object, and a message built from the world name is logged.
 * Each indirect call has a private static helper that links its site once, stores it in a numbered
 * Linkage cell and reuses it afterwards. A failed link is stored as well, so every later call
 * through that cell rethrows the same error.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.world.WorldLoadEvent;
import org.bukkit.event.world.WorldUnloadEvent;

/**
 * Both handlers use MONITOR priority, so Bukkit calls them after handlers of every other priority
 * for the same event.
 */
public final class WorldListener implements Listener {
   // Read through the linked field getters below, which resolve it by name.
   public final AegishiderPlugin f314;

   /**
    * The plugin is the only instance state; the handlers reach it through linked getters instead
    * of reading this field directly.
    */
   public WorldListener(AegishiderPlugin plugin) {
      this.f314 = plugin;
   }

   @EventHandler(
      priority = EventPriority.MONITOR
   )
   public void onWorldLoad(WorldLoadEvent event) {
      // The world is read once, so the name given to the check and the world given to the load
      // come from the same object.
      World world = event.getWorld();
      // The plugin is fetched separately for the check and for the load, through cells 2 and 5;
      // the load runs only when the check returns true.
      if (checkWorld(pluginForCheck(this).m88(), world.getName())) {
         loadWorld(pluginForLoad(this).m28(), world);
      }
   }

   @EventHandler(
      priority = EventPriority.MONITOR
   )
   public void onWorldUnload(WorldUnloadEvent event) {
      // The key is computed once, before either removal, so both removals receive the same value
      // for this world.
      long worldKey = worldKeyOf(event.getWorld());
      removeWorldKey(pluginForViews(this).m232(), worldKey);
      removeEntries(pluginForEntries(this).m762(), worldKey);
      // This call runs after both removals, so it sees the state left once the key is gone.
      cleanup(pluginForCleanup(this).m34());
      // Only the message text goes through a linked site; getLogger is called directly on the
      // plugin returned by the getter.
      pluginForLog(this).getLogger().info(unloadMessage(event.getWorld().getName()));
   }

   /**
    * Uses cell 0; the linked target takes the m receiver followed by the name, and its boolean
    * result is returned unchanged.
    */
   private static boolean checkWorld(m target, String worldName) {
      Linkage linked = Linkage.cells.get(0);
      // Two threads can both find the cell empty and both link; keep stores only the first result
      // and returns it, so both threads then use the same site or error.
      if (linked == null) {
         try {
            // The bootstrap receives the lookup, the name "v", the full type (m, String)boolean,
            // the owner class, a constant string, the site type (String)boolean and i.class. If
            // the site's target type differs from the full type, site raises
            // WrongMethodTypeException, which it wraps in a BootstrapMethodError; that error is
            // cached below.
            linked = Linkage.keep(0, Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", worldCheckType(), m.class, "3:ObccdgaF5KIJlWqiXjGXaEICcv3bexY5CXWzOpvyY9U", worldCheckSiteType(), i.class), null);
         } catch (LinkageError error) {
            // Caching the error means this world check is never linked again, and every later call
            // rethrows this error from get.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the static types here, an m and a String with a boolean cast, to
         // match the target type exactly, or it throws WrongMethodTypeException.
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(target, worldName);
      } catch (Throwable thrown) {
         // pass rethrows the throwable as it is, without wrapping; the throw keyword is there only
         // for the compiler, because pass never returns.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 1 holds the handle to c.m800, which is shared as the bootstrap for checkWorld,
    * loadWorld, removeWorldKey, removeEntries and cleanup.
    */
   private static MethodHandle valueBootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(c.class, "m800", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into a LinkageError, so it fits the cell's
            // error slot and is rethrown like any other link failure.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // The last four parameters match the extra arguments each caller passes after the type: a
      // Class, a String, a MethodType and a Class. worldKeyBootstrap uses this same shape.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, MethodType.class, Class.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType worldCheckType() {
      Class<?>[] parameters = new Class<?>[]{m.class, String.class};
      // Boolean.TYPE is the primitive boolean, which the (boolean) cast in checkWorld needs so
      // that invokeExact matches.
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static MethodType worldCheckSiteType() {
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 2 is one of six plugin getters, together with cells 5, 9, 11, 13 and 16. All of them
    * link the name "f" with the same type and differ only in their constant strings.
    */
   private static AegishiderPlugin pluginForCheck(WorldListener listener) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:LSgVHFIiFz8HrV9Uxr8tEEBeL4Tv0Xd32g7Te1c7i_0", "3:OuZQtnJgNuKIuuRIdlg53-La5iVL5MZGgH_hAtDvNCEahUzDj2LuxJBvC8hE6NEIVmjytCRHGQe0X5Y4O8X-FDrOYs2E", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodHandle pluginBootstrap() {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            // Cell 3 holds the handle to c.m211, which is the bootstrap for all six plugin
            // getters.
            linked = Linkage.keep(3, MethodHandles.lookup().findStatic(c.class, "m211", pluginBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(3, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType pluginBootstrapType() {
      // Differs from bootstrapType only in the sixth parameter, which is a String here instead of
      // a MethodType, matching the two strings the getters pass.
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, Class.class, String.class, String.class, Class.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType pluginGetterType() {
      Class<?>[] parameters = new Class<?>[]{WorldListener.class};
      return MethodType.methodType(AegishiderPlugin.class, parameters);
   }

   /**
    * Cell 4 links a (aq, World)void target with site type (World)void. It runs only after the
    * check in onWorldLoad returns true.
    */
   private static void loadWorld(aq target, World world) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", loadWorldType(), aq.class, "3:4SrWihQq8iSH8c7XuB0DamZL6P-m3p1UtJWDtTa74tI", loadWorldSiteType(), i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType loadWorldType() {
      Class<?>[] parameters = new Class<?>[]{aq.class, World.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static MethodType loadWorldSiteType() {
      Class<?>[] parameters = new Class<?>[]{World.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static AegishiderPlugin pluginForLoad(WorldListener listener) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            linked = Linkage.keep(5, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:ye4s4k4m9J29YZM-h7mK3feIk3_yR8itJAk-_up71Fg", "3:YTjB3Yp29RQ7AecovBd4t-kr78dkpg3Uz9BvzdBKuAHfyNX9TBzlWxl-ceRorbS-SAkvq4Dn9__gBTvQu6d751xQMRGn", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 6 uses worldKeyBootstrap instead of valueBootstrap and passes worldKeyType as both the
    * site type and the extra type argument. The primitive long it returns is the key later passed
    * to both removals.
    */
   private static long worldKeyOf(World world) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            linked = Linkage.keep(6, Linkage.site(worldKeyBootstrap(), MethodHandles.lookup(), "m", worldKeyType(), aj.class, "3:7tkm-arKnnDW1np8cWTfltXAgymlpTmA5r5-NT4kbv8", worldKeyType(), i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }

      try {
         return (long)((CallSite)linked.get()).getTarget().invokeExact(world);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 7 holds the handle to c.m651; worldKeyOf is its only user here.
    */
   private static MethodHandle worldKeyBootstrap() {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, MethodHandles.lookup().findStatic(c.class, "m651", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(7, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType worldKeyType() {
      Class<?>[] parameters = new Class<?>[]{World.class};
      // Long.TYPE is the primitive long, so the (long) cast in worldKeyOf matches the target type
      // exactly.
      return MethodType.methodType(Long.TYPE, parameters);
   }

   /**
    * Cell 8 links a (au, long)void target; its site type, longVoidType, is the same one
    * removeEntries uses.
    */
   private static void removeWorldKey(au target, long worldKey) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", removeWorldKeyType(), au.class, "3:QCOZFBoT3_k0r3ud6xx8z33fzC6wufjWGEhuTmuV2WU", longVoidType(), i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, worldKey);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType removeWorldKeyType() {
      Class<?>[] parameters = new Class<?>[]{au.class, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Shared by removeWorldKey and removeEntries; only the receiver classes in their full types
    * differ.
    */
   private static MethodType longVoidType() {
      Class<?>[] parameters = new Class<?>[]{Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static AegishiderPlugin pluginForViews(WorldListener listener) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:i4OI8PtKiAF0UUVkbdnXJ_rxSkMS6l30aVXyTrGadk8", "3:Uthix_TzAZIFvmLFd0KoLy8Z4T72B-8GgZv9NYgu2mp00a1-RYMQnbKKEhwADdkidzp3wPyIO-1LKa2WAGntSbSkGYOC", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 10 does the same as removeWorldKey, but the receiver is the cx object from the plugin's
    * m762.
    */
   private static void removeEntries(cx target, long worldKey) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", removeEntryType(), cx.class, "3:4TxbCMl1LTSbWlytIkwVGeGNnsnycAsz3FMma8RgS1U", longVoidType(), i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, worldKey);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType removeEntryType() {
      Class<?>[] parameters = new Class<?>[]{cx.class, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static AegishiderPlugin pluginForEntries(WorldListener listener) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            linked = Linkage.keep(11, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:t64n3WTE3-JxaYy2NtxaQcXA0KR43Dbd9CwejUrXAvI", "3:CAxvTsVsmXVrhp55EslCTDdkut-DSwnU0RAbh25HjH9vQnamyhCMXaei5vy0LIA4CABvLun9hcfMqTlD6VojgirOMwER", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 12 links a target whose only argument is the j receiver; noArgVoidType gives the site
    * type with no parameters.
    */
   private static void cleanup(j target) {
      Linkage linked = Linkage.cells.get(12);
      if (linked == null) {
         try {
            linked = Linkage.keep(12, Linkage.site(valueBootstrap(), MethodHandles.lookup(), "v", cleanupType(), j.class, "3:9e19pBiM3bDT8c7MqjGbIzGrHXU8xpcRDywpzufn43c", noArgVoidType(), i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(12, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType cleanupType() {
      Class<?>[] parameters = new Class<?>[]{j.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static MethodType noArgVoidType() {
      // An empty array gives a type with no parameters and a void return.
      Class<?>[] parameters = new Class<?>[0];
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static AegishiderPlugin pluginForCleanup(WorldListener listener) {
      Linkage linked = Linkage.cells.get(13);
      if (linked == null) {
         try {
            linked = Linkage.keep(13, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:54ECTtBHu107wrDjzXIsjKVQfLoNHaxU5dRmsnE6VXI", "3:bMoLe5wHmTyeWSU2_1JfI_WHlrydENYpu9Juz8B3sCtq4odYkHyYg3gxvWcpEqBvDO17gmOZ9Z4aoVaacbFOfbnggN7O", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(13, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 14 passes only the lookup, the name "makeConcatWithConstants", the type (String)String
    * and one constant string. site still checks the target against arguments[2], which here is
    * concatSiteType.
    */
   private static String unloadMessage(String worldName) {
      Linkage linked = Linkage.cells.get(14);
      if (linked == null) {
         try {
            linked = Linkage.keep(14, Linkage.site(concatBootstrap(), MethodHandles.lookup(), "makeConcatWithConstants", concatSiteType(), "3:2Q-B91Pa7KJb-x-cYWa6cTxpZHq1d4tEN5XA1AQF4ZNz1jP8Z8pP0OevtsYJT-7ael6mdFBg9sxIU5-dmUwW-JZS_K-2q3U54kzlM9COD1MonhGhx0_fHfs"), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(14, null, error);
         }
      }

      try {
         return (String)((CallSite)linked.get()).getTarget().invokeExact(worldName);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 15 holds the handle to i.concat; unloadMessage is its only user.
    */
   private static MethodHandle concatBootstrap() {
      Linkage linked = Linkage.cells.get(15);
      if (linked == null) {
         try {
            linked = Linkage.keep(15, MethodHandles.lookup().findStatic(i.class, "concat", concatBootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(15, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(15, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType concatBootstrapType() {
      Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, Object[].class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   private static MethodType concatSiteType() {
      Class<?>[] parameters = new Class<?>[]{String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 16 is the last getter; after onWorldUnload has run once, it links no more sites.
    */
   private static AegishiderPlugin pluginForLog(WorldListener listener) {
      Linkage linked = Linkage.cells.get(16);
      if (linked == null) {
         try {
            linked = Linkage.keep(16, Linkage.site(pluginBootstrap(), MethodHandles.lookup(), "f", pluginGetterType(), WorldListener.class, "3:6GgpGjdmUmhZAWvqLIyZ9AHUgN5m27okfdWPwOq7vVU", "3:7QdAEbgH8Y_viAIdfUKZvODpI6D-_AN5jgM-iiuFKxpc4w3SZ4ZbMAUmRVRqyvYTVxxtwoLieHxSF4X-krrb-0LeT4B1", i.class), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(16, null, error);
         }
      }

      try {
         return (AegishiderPlugin)((CallSite)linked.get()).getTarget().invokeExact(listener);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   // Caches each linked call site or bootstrap handle, or the error from linking it, in its own cell.
   private static final class Linkage {
      /**
       * Cells 0 through 16 each belong to one helper above; adding a helper needs a new index and
       * a larger array.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
      /**
       * keep receives either a value with a null error or a null value with an error, so get
       * returns the value or throws.
       */
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet sets the cell only while it is empty, so a result linked later by a slower
       * thread is dropped. Reading the cell back returns the result that won.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * A stored error is thrown on every call, so a failed link is never retried while this class
       * is loaded.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments[0] is the lookup and arguments[1] the name, so arguments[2] is always the
       * expected MethodType; the target's type must equal it.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               // ClassCastException is not an Error, so the catch below wraps it in a
               // BootstrapMethodError, a LinkageError that callers cache.
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as it is; otherwise the checks below pick a matching
       * error, and each later match replaces the one before. Any other exception keeps
       * IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // The cause is set to the underlying cause when one exists, or else to the reflective
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}

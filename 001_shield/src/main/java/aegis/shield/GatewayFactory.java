/*
 * Picks the gateway the plugin gets: if a dependency plugin found by name through the server's
 * plugin manager is loaded, it builds a bt from the given collaborators, and otherwise, or if that
 * construction throws, it returns an UnavailableGateway holding a reason text. Every string value
 * and every field access here goes through a call site linked at run time. Each helper first
 * checks its slot in the shared 25-slot Linkage table. On first use it links the call site or
 * handle through a bootstrap handle and stores either the result or the LinkageError, then invokes
 * the site's target. Slots 0–7 serve the outer class, and slots 8–24 serve the nested gateway.
 */
package aegis.shield;

import dev.tallatra.aegishider.AegishiderPlugin;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**<br>Fábrica que construye la puerta de acceso.<br>*/
public final class GatewayFactory {
  /**
   * The private constructor leaves create as the only way in.
   */
  private GatewayFactory(){}
  /**<br>Crea una puerta completa cuando el plugin requerido está cargado, o una no disponible explícita en otro caso.<br>*/
  public static by create(AegishiderPlugin plugin,bk config,af storage,au clock,y diagnostics,ay appender){
    // The dependency name is nameHead followed by nameTail, each produced by its own call site;
    // getPlugin returns null when no plugin of that name is registered.
    Plugin dependency=plugin.getServer().getPluginManager().getPlugin(nameHead().concat(nameTail()));
    // A missing dependency is reported by the result and is not thrown; the reason is the three
    // message parts joined in head, middle, tail order.
    if(dependency==null)return new UnavailableGateway(messageHead().concat(messageMiddle()).concat(messageTail()));
    // Catching Throwable turns any failure while constructing bt, Errors included, into an
    // unavailable gateway instead of letting it escape from create.
    try{
      return new bt(plugin,config,storage,clock,diagnostics,appender);
    }catch(Throwable throwable){
      // String.valueOf yields the throwable's toString, which errorMessage places into its
      // one-argument concatenation template.
      return new UnavailableGateway(errorMessage(String.valueOf(throwable)));
    }
  }
  /**
   * Inert gateway: m704 returns false, the counters m623, m805, m120 and m117 return zero, and
   * m145 and m540 do nothing, so only the state and the reason carry information.
   */
  private static final class UnavailableGateway implements by{
    // Los campos se resuelven por nombre desde los sitios enlazados; sus nombres no deben cambiar.
    public final String f336;
    /**
     * Volatile, so a state written by m686 on one thread is seen by m256, m707, m716 and m129 on
     * other threads.
     */
    public volatile by.State f380;
    /**
     * The state starts as UNAVAILABLE, and the reason is kept exactly as the caller built it.
     */
    private UnavailableGateway(String reason){f380=by.State.UNAVAILABLE;this.f336=reason;}
    public boolean m704(){return false;}
    /**
     * Compares the current state by reference with the value from the cell 10 site; reference
     * equality is sound here because by.State is used as an enum.
     */
    public boolean m256(){return readState(this)==defaultState();}
    public by.State m707(){return currentState(this);}
    /**
     * Joins the state's text with the reason through a two-String concatenation site; a null state
     * would appear as "null" because of String.valueOf.
     */
    public String m716(){return joinPair(String.valueOf(readStateLater(this)),readDescription(this));}
    public int m623(){return 0;}
    /**
     * Same shape as m716, but every read and the join go through their own slots (17, 18, 19), so
     * each links its own sites with its own arguments.
     */
    public String m129(){return joinPairAgain(String.valueOf(readStateNow(this)),readDescriptionAgain(this));}
    public void m145(){}
    public int m805(){return 0;}
    /**
     * The player argument is ignored; the label comes from a no-argument string site in slot 20.
     */
    public String m86(Player player){return playerLabel();}
    public int m120(){return 0;}
    public long m117(){return 0L;}
    /**
     * Writes the cell 24 state value back into f380 through the setter site in slot 22.
     */
    public void m686(){writeState(this,defaultStateAgain());}
    public void m540(){}

    /**
     * Typical slot pattern: read slot 13; if empty, link the site and store it, or store the
     * LinkageError so later calls rethrow the same error without relinking. invokeExact needs the
     * exact (String,String)String type, and any Throwable from the target is rethrown as is
     * through pass.
     */
    private static String joinPair(String left,String right){Linkage v=Linkage.cells.get(13);if(v==null){try{v=Linkage.keep(13,Linkage.site(pairConcatHandle(),MethodHandles.lookup(),"makeConcatWithConstants",twoStringType(),"3:shpX7HR88WaHxAqt5jKzrQoz4Ac1pxI5z1J3pZsw50W4"),null);}catch(LinkageError error){v=Linkage.keep(13,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact(left,right);}catch(Throwable t){throw Linkage.pass(t);}}
    private static String playerLabel(){Linkage v=Linkage.cells.get(20);if(v==null){try{v=Linkage.keep(20,Linkage.site(labelHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:AWXTPZWyPEPpc5Ry4cpsWnUzun63YZmGhC9mHpS88h2HLvc"),null);}catch(LinkageError error){v=Linkage.keep(20,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
    /**
     * A ReflectiveOperationException from findStatic is turned into a LinkageError by failure, so
     * it is stored and rethrown like any link failure.
     */
    private static MethodHandle labelHandle(){Linkage v=Linkage.cells.get(21);if(v==null){try{v=Linkage.keep(21,MethodHandles.lookup().findStatic(i.class,"site",lookupNameSiteType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(21,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(21,null,error);}}return(MethodHandle)v.get();}
    /**
     * Bootstrap shape of Lookup, name, MethodType and one extra String, returning CallSite; it
     * must match the declared static method, or findStatic fails.
     */
    private static MethodType lookupNameSiteType(){Class<?>[] inv=new Class<?>[4];inv[0]=MethodHandles.Lookup.class;inv[1]=String.class;inv[2]=MethodType.class;inv[3]=String.class;return MethodType.methodType(CallSite.class,inv);}
    private static MethodHandle pairConcatHandle(){Linkage v=Linkage.cells.get(14);if(v==null){try{v=Linkage.keep(14,MethodHandles.lookup().findStatic(i.class,"concat",lookupPairConcatType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(14,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(14,null,error);}}return(MethodHandle)v.get();}
    /**
     * The trailing Object[] makes the concat bootstrap accept a variable number of extra arguments
     * after the template String.
     */
    private static MethodType lookupPairConcatType(){Class<?>[] inv=new Class<?>[5];inv[0]=MethodHandles.Lookup.class;inv[1]=String.class;inv[2]=MethodType.class;inv[3]=String.class;inv[4]=Object[].class;return MethodType.methodType(CallSite.class,inv);}
    private static MethodType twoStringType(){Class<?>[] inv=new Class<?>[2];inv[0]=String.class;inv[1]=String.class;return MethodType.methodType(String.class,inv);}
    /**
     * Seven-parameter bootstrap shape used by the state getters, supplier and setter: Lookup,
     * name, type, then a Class, two Strings and another Class, which is exactly the argument list
     * their site calls pass.
     */
    private static MethodType stateLinkType(){Class<?>[] inv=new Class<?>[7];inv[0]=MethodHandles.Lookup.class;inv[1]=String.class;inv[2]=MethodType.class;inv[3]=Class.class;inv[4]=String.class;inv[5]=String.class;inv[6]=Class.class;return MethodType.methodType(CallSite.class,inv);}
    /**
     * The setter bootstrap handle is kept in slot 23 and is used only by writeState.
     */
    private static MethodHandle stateSetterHandle(){Linkage v=Linkage.cells.get(23);if(v==null){try{v=Linkage.keep(23,MethodHandles.lookup().findStatic(c.class,"m513",stateLinkType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(23,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(23,null,error);}}return(MethodHandle)v.get();}
    /**
     * Must equal the type of writeState's invokeExact call, (UnavailableGateway, by.State)void;
     * Linkage.site rejects a target of any other type.
     */
    private static MethodType gatewayStateVoidType(){Class<?>[] inv=new Class<?>[2];inv[0]=UnavailableGateway.class;inv[1]=by.State.class;return MethodType.methodType(void.class,inv);}
    /**
     * The no-argument site's type must be ()by.State, because Linkage.site checks the target type
     * against args[2], which here is noArgStateType().
     */
    private static by.State defaultState(){Linkage v=Linkage.cells.get(10);if(v==null){try{v=Linkage.keep(10,Linkage.site(stateSupplierHandle(),MethodHandles.lookup(),"g",noArgStateType(),by.State.class,"3:PLKoUW6Mdxcv6kcIowrDgicN-BD_gxQTM1QzgfJFi-E2pA","3:aCIkEnFpVwxYd_crTVHgkfaTlb9iupifG1iJDIQFHkPmdtMxZU7tsOf2g1Tk",i.class),null);}catch(LinkageError error){v=Linkage.keep(10,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
    private static MethodHandle stateSupplierHandle(){Linkage v=Linkage.cells.get(11);if(v==null){try{v=Linkage.keep(11,MethodHandles.lookup().findStatic(c.class,"m213",stateLinkType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(11,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(11,null,error);}}return(MethodHandle)v.get();}
    /**
     * Same bootstrap and type as defaultState but a separate slot (24) and different arguments, so
     * it links and caches its own site.
     */
    private static by.State defaultStateAgain(){Linkage v=Linkage.cells.get(24);if(v==null){try{v=Linkage.keep(24,Linkage.site(stateSupplierHandle(),MethodHandles.lookup(),"g",noArgStateType(),by.State.class,"3:TapCvuhsnTR3BpkiIZnOZvusz3_-Sb1pJ8U6P57PpLjJwcpcOt1e","3:ClC-Wc-lizT4INVLE_T_5BxhYulhClJa049zShIpgq8stM91gSnL9JCBCUBU",i.class),null);}catch(LinkageError error){v=Linkage.keep(24,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
    private static MethodType gatewayToStateType(){Class<?>[] inv=new Class<?>[1];inv[0]=UnavailableGateway.class;return MethodType.methodType(by.State.class,inv);}
    private static MethodType noArgStateType(){Class<?>[] inv=new Class<?>[0];return MethodType.methodType(by.State.class,inv);}
    /**
     * Reads f380 through a one-argument getter site in slot 8; all getter sites share the
     * bootstrap handle cached in slot 9.
     */
    private static by.State readState(UnavailableGateway target){Linkage v=Linkage.cells.get(8);if(v==null){try{v=Linkage.keep(8,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStateType(),UnavailableGateway.class,"3:4xrkkidB_Eg6-GPosjMeLYJBDNvLC4svF-nXc0uW16o","3:MjwEtkn7CfRpY9v0EsvlbQB_p2lkle54Gl_tUFv33JmJDMzlEQw7WKJF_GVi",i.class),null);}catch(LinkageError error){v=Linkage.keep(8,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    private static MethodHandle stateGetterHandle(){Linkage v=Linkage.cells.get(9);if(v==null){try{v=Linkage.keep(9,MethodHandles.lookup().findStatic(c.class,"m211",stateLinkType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(9,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(9,null,error);}}return(MethodHandle)v.get();}
    private static by.State currentState(UnavailableGateway target){Linkage v=Linkage.cells.get(12);if(v==null){try{v=Linkage.keep(12,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStateType(),UnavailableGateway.class,"3:KEIXsic6zPz8I4x-KnxW0ys-UvATqtWYtqDIx5RHWGM","3:TwTTTwi-5HdjkH59zCoMuHgVmRFKCkTzde8DvO2z1HQ3XO0PT8iBw98QeyAM",i.class),null);}catch(LinkageError error){v=Linkage.keep(12,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    /**
     * Each read path holds its own slot and string arguments, so slots 8, 12, 15 and 18 link four
     * separate sites of the same type.
     */
    private static by.State readStateLater(UnavailableGateway target){Linkage v=Linkage.cells.get(15);if(v==null){try{v=Linkage.keep(15,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStateType(),UnavailableGateway.class,"3:nywDkAx0Dnb5KNhObFWqCGbmaMgPkf-ffMDo4rZHfSo","3:8vHxXtGT_VDkoeBNtjZaM2y78mrvT-uyl86I-lREpjtXKYNUwSjUTKu_jhWy",i.class),null);}catch(LinkageError error){v=Linkage.keep(15,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    /**
     * Reuses the getter bootstrap but asks for a (UnavailableGateway)String target, which is what
     * reading the reason field needs.
     */
    private static String readDescription(UnavailableGateway target){Linkage v=Linkage.cells.get(16);if(v==null){try{v=Linkage.keep(16,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStringType(),UnavailableGateway.class,"3:DXZpQHOnbj_vEZFwoqZLwjqhP3-Ii5psr9GbGXkmba8","3:n_auIH4PxCCrezktvDLnO81B8R-uGwEvnVFguBpZ9teZ-xok_y5oSWDECxX5Vg",i.class),null);}catch(LinkageError error){v=Linkage.keep(16,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    private static MethodType gatewayToStringType(){Class<?>[] inv=new Class<?>[1];inv[0]=UnavailableGateway.class;return MethodType.methodType(String.class,inv);}
    private static by.State readStateNow(UnavailableGateway target){Linkage v=Linkage.cells.get(18);if(v==null){try{v=Linkage.keep(18,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStateType(),UnavailableGateway.class,"3:97l0HPz_QthapAOTBIqn9ckkIyM7Ed8uMUA2dRdWQcs","3:gRMzJHf6b3RM4-ob61-IqbtuECO3Ffk5AW_e6knPYPbI9TOwVr52Ul_avLR1",i.class),null);}catch(LinkageError error){v=Linkage.keep(18,null,error);}}try{return(by.State)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    private static String readDescriptionAgain(UnavailableGateway target){Linkage v=Linkage.cells.get(19);if(v==null){try{v=Linkage.keep(19,Linkage.site(stateGetterHandle(),MethodHandles.lookup(),"f",gatewayToStringType(),UnavailableGateway.class,"3:FezzKCi3fOG4-5xxvMehqQ0PnjqN4678-wViTH6LWyk","3:Mkt2JKvrrtJpuiori2EULNHnLU3-AbP5wktJkNVxox6ciK4w8xrRDDRRFTSUlg",i.class),null);}catch(LinkageError error){v=Linkage.keep(19,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact(target);}catch(Throwable t){throw Linkage.pass(t);}}
    private static String joinPairAgain(String left,String right){Linkage v=Linkage.cells.get(17);if(v==null){try{v=Linkage.keep(17,Linkage.site(pairConcatHandle(),MethodHandles.lookup(),"makeConcatWithConstants",twoStringType(),"3:-rDDpVROJGcHg3OPlo9YLVZ9uUqYZ9ar2XmjHePXxcb5pRkerTnCKf1Qxjs"),null);}catch(LinkageError error){v=Linkage.keep(17,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact(left,right);}catch(Throwable t){throw Linkage.pass(t);}}
    /**
     * A void target, so invokeExact is called with no result cast, matching the ()void return in
     * gatewayStateVoidType.
     */
    private static void writeState(UnavailableGateway target,by.State value){Linkage v=Linkage.cells.get(22);if(v==null){try{v=Linkage.keep(22,Linkage.site(stateSetterHandle(),MethodHandles.lookup(),"p",gatewayStateVoidType(),UnavailableGateway.class,"3:veFf5FyjV8hzb-mkX10gQykFOp9Ip-TBxUfIehwAAlY","3:pEtOeGvQDJBjb5g2l-PFfCRvGMyjNMUwwdA-e8Am3HS3FzdT5ykrV18qPDGT",i.class),null);}catch(LinkageError error){v=Linkage.keep(22,null,error);}}try{((CallSite)v.get()).getTarget().invokeExact(target,value);}catch(Throwable t){throw Linkage.pass(t);}}
  }

  /**
   * Slot 0 holds this string site; its bootstrap handle comes from slot 1, which nameHead and the
   * three message helpers share.
   */
  private static String nameTail(){Linkage v=Linkage.cells.get(0);if(v==null){try{v=Linkage.keep(0,Linkage.site(siteHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:9qLomt8d0RaJLgbfnpTatvyj5k5fwkhiKNvBrEL8UhN0WlK-Bg"),null);}catch(LinkageError error){v=Linkage.keep(0,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
  private static MethodHandle siteHandle(){Linkage v=Linkage.cells.get(1);if(v==null){try{v=Linkage.keep(1,MethodHandles.lookup().findStatic(i.class,"site",lookupSiteType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(1,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(1,null,error);}}return(MethodHandle)v.get();}
  private static MethodType lookupSiteType(){Class<?>[] inv=new Class<?>[4];inv[0]=MethodHandles.Lookup.class;inv[1]=String.class;inv[2]=MethodType.class;inv[3]=String.class;return MethodType.methodType(CallSite.class,inv);}
  private static MethodType noArgStringType(){Class<?>[] inv=new Class<?>[0];return MethodType.methodType(String.class,inv);}
  /**
   * Slot 2; its value is placed before nameTail when the dependency name is built.
   */
  private static String nameHead(){Linkage v=Linkage.cells.get(2);if(v==null){try{v=Linkage.keep(2,Linkage.site(siteHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:OF8y9EHJzkqd7HPvOHEAFWgIeum7HfQCHcCt7nIjLg"),null);}catch(LinkageError error){v=Linkage.keep(2,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
  private static String messageTail(){Linkage v=Linkage.cells.get(3);if(v==null){try{v=Linkage.keep(3,Linkage.site(siteHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:_XSEHH5046vDgCVT_mqNJKXHNWnILzDicaQYDowAXC0-PlotgBFyVw2oNO5kNQqu5X3FGrpH0w"),null);}catch(LinkageError error){v=Linkage.keep(3,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
  private static String messageMiddle(){Linkage v=Linkage.cells.get(4);if(v==null){try{v=Linkage.keep(4,Linkage.site(siteHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:KNj5JJjiP8lgwMx_l6kbjNlZO_7-c7GkVCir4ig"),null);}catch(LinkageError error){v=Linkage.keep(4,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
  private static String messageHead(){Linkage v=Linkage.cells.get(5);if(v==null){try{v=Linkage.keep(5,Linkage.site(siteHandle(),MethodHandles.lookup(),"s",noArgStringType(),"3:RPNE_b-_31G8UOhiZewKx4_-CwKKyWOPhVX0Bq3zJ_ydtame"),null);}catch(LinkageError error){v=Linkage.keep(5,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact();}catch(Throwable t){throw Linkage.pass(t);}}
  /**
   * Slot 6 links a one-String concatenation site with a fixed template; its bootstrap handle is
   * cached in slot 7.
   */
  private static String errorMessage(String p0){Linkage v=Linkage.cells.get(6);if(v==null){try{v=Linkage.keep(6,Linkage.site(concatHandle(),MethodHandles.lookup(),"makeConcatWithConstants",stringArgType(),"3:jIxiioJ4QzE-rtHW6hrz1jjuHx6QwRrU8S48XFI4Y-8vm0LiNKuGG0GIIXYy-ISPzw-mJGE_iCim"),null);}catch(LinkageError error){v=Linkage.keep(6,null,error);}}try{return(String)((CallSite)v.get()).getTarget().invokeExact(p0);}catch(Throwable t){throw Linkage.pass(t);}}
  private static MethodHandle concatHandle(){Linkage v=Linkage.cells.get(7);if(v==null){try{v=Linkage.keep(7,MethodHandles.lookup().findStatic(i.class,"concat",lookupConcatType()),null);}catch(ReflectiveOperationException error){v=Linkage.keep(7,null,Linkage.failure(error));}catch(LinkageError error){v=Linkage.keep(7,null,error);}}return(MethodHandle)v.get();}
  private static MethodType lookupConcatType(){Class<?>[] inv=new Class<?>[5];inv[0]=MethodHandles.Lookup.class;inv[1]=String.class;inv[2]=MethodType.class;inv[3]=String.class;inv[4]=Object[].class;return MethodType.methodType(CallSite.class,inv);}
  private static MethodType stringArgType(){Class<?>[] inv=new Class<?>[1];inv[0]=String.class;return MethodType.methodType(String.class,inv);}
  /**<br>Guarda de forma perezosa cada sitio o manejador enlazado, o el error de enlace, en su celda.<br>*/
  private static final class Linkage{
    /**
     * Indices 0–24 are all taken; a new site needs a larger array and an unused index, because a
     * reused index returns the other site's object.
     */
    static final AtomicReferenceArray<Linkage> cells=new AtomicReferenceArray<>(25);
    final Object value;final LinkageError error;Linkage(Object value,LinkageError error){this.value=value;this.error=error;}
    /**
     * compareAndSet from null lets the first stored Linkage win; a thread that loses a race still
     * returns the winner through cells.get, so every caller sees one object per slot.
     */
    static Linkage keep(int cell,Object value,LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}
    /**
     * A stored error is thrown again on every call, so a slot that failed to link fails the same
     * way each time.
     */
    Object get(){if(error!=null)throw error;return value;}
    /**
     * args[2] is the requested MethodType. For example, if the bootstrap returns a site whose
     * target is (String)String when ()String was asked for, the thrown WrongMethodTypeException is
     * wrapped in a BootstrapMethodError, a LinkageError that callers catch and store. Errors
     * raised by the bootstrap pass through unwrapped.
     */
    static Object site(MethodHandle bootstrap,Object... args){try{Object result=bootstrap.invokeWithArguments(args);if(!(result instanceof CallSite))throw new ClassCastException();if(!((CallSite)result).getTarget().type().equals(args[2]))throw new WrongMethodTypeException();return result;}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}
    /**
     * Requires a bootstrap with at least two parameters whose first is Lookup, then casts its
     * result through an identity handle of the class in args[2]. A conversion failure is wrapped
     * in BootstrapMethodError.
     */
    static Object constant(MethodHandle bootstrap,Object... args){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class)throw new BootstrapMethodError();return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));}catch(Error error){throw error;}catch(Throwable thrown){throw new BootstrapMethodError(thrown);}}
    /**
     * A LinkageError cause is returned directly; otherwise the exception type picks the error. For
     * example, a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same
     * message and the exception itself as cause. Unmatched types fall back to
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException thrown){if(thrown.getCause()instanceof LinkageError)return(LinkageError)thrown.getCause();LinkageError result=new IncompatibleClassChangeError(thrown.getMessage());if(thrown instanceof IllegalAccessException)result=new IllegalAccessError(thrown.getMessage());if(thrown instanceof NoSuchMethodException)result=new NoSuchMethodError(thrown.getMessage());if(thrown instanceof NoSuchFieldException)result=new NoSuchFieldError(thrown.getMessage());result.initCause(thrown.getCause()==null?thrown:thrown.getCause());return result;}
    /**
     * The unchecked cast to T lets checked throwables be rethrown unwrapped and undeclared; the
     * RuntimeException return type only lets callers write throw pass(t), and no value is ever
     * returned.
     */
    static <T extends Throwable>RuntimeException pass(Throwable t)throws T{throw(T)t;}
  }
}

package io.zaldatec.info_themorningindia.dddd;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Same layout as Main$frame0 with its own selectors 3 and 4. apply0 and match0 must list exactly
 * these.
 */
public class Main$frame1 extends ModuleBody
{
  Object $Selection;
  final ModuleMethod lambda$Fn19 = new ModuleMethod(this, 3, null, 0);
  final ModuleMethod lambda$Fn20 = new ModuleMethod(this, 4, null, 0);

  static Object lambda14() throws Throwable {

    // Compares global Lit4 with "Hw". An unset global reads as the runtime null value, so the test
    // gives false and raises no error.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Hw"),Main.Lit19,"="); }

  static Object lambda15() throws Throwable {
    // The two procedures go to processOrDelayed$V in this order.
    Object arg0 = Main.lambda$Fn15;
    Object arg1 = Main.lambda$Fn18;
    return runtime.processOrDelayed$V(new Object[]{arg0, arg1});
  }

  static Object lambda16() throws Throwable {
    Object arg0 = Main.lambda$Fn16;
    Object arg1 = Main.lambda$Fn17;
    return runtime.processOrDelayed$V(new Object[]{arg0, arg1});
  }

  static Object lambda17() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Notes"),Main.Lit20,"="); }

  static Object lambda18() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Solved_hw"),Main.Lit21,"="); }

  static Object lambda19() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"assignment"),Main.Lit22,"="); }

  Object lambda20() throws Throwable
  {
    ModuleMethod yail$Mnequal$Qu = runtime.yail$Mnequal$Qu;
    Object selection = this.$Selection;
    Object value;
    // A Package in $Selection is treated as unbound. It raises "Unbound Variable" naming Lit9 and
    // skips the comparison.
    if (selection instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Main.Lit9);
      parts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(parts),"Unbound Variable");
    } else {
      value = selection;
    }
    // Equality with the fixed status text, reported under Lit23.
    return runtime.callYailPrimitive(yail$Mnequal$Qu, LList.list2(value,"Syncing Please wait..."), Main.Lit23, "=");
  }

  Object lambda21() throws Throwable
  {
    ModuleMethod yail$Mnequal$Qu = runtime.yail$Mnequal$Qu;
    Object selection = this.$Selection;
    Object value;
    if (selection instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Main.Lit9);
      parts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(parts),"Unbound Variable");
    } else {
      value = selection;
    }
    // The same test against the second status text, reported under Lit24.
    return runtime.callYailPrimitive(yail$Mnequal$Qu, LList.list2(value,"Data is not updated, currently syncing"), Main.Lit24, "=");
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 3:  return lambda20();
      case 4:  return lambda21();
      default:  return super.apply0(proc);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector)
      {
      case 3:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 4:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:  return super.match0(proc, ctx);
      }
  }
}

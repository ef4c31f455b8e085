package io.zaldatec.info_themorningindia.dddd;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Frame that holds the captured $Selection for two closures. Selectors 1 and 2 here must match the
 * cases in apply0 and match0.
 */
public class Main$frame0 extends ModuleBody
{
  Object $Selection;
  /**
   * Selector 1 runs lambda10 and selector 2 runs lambda11. Frame1 uses 3 and 4.
   */
  final ModuleMethod lambda$Fn9 = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod lambda$Fn10 = new ModuleMethod(this, 2, null, 0);

  static Object lambda4() throws Throwable {

    // Compares global Lit4 with "Hw". An unset global reads as the runtime null value and is not
    // an error.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Hw"),Main.Lit5,"="); }

  static Object lambda5() throws Throwable {
    // The two procedures go to processOrDelayed$V in this order.
    Object arg0 = Main.lambda$Fn5;
    Object arg1 = Main.lambda$Fn8;
    return runtime.processOrDelayed$V(new Object[]{arg0, arg1});
  }

  static Object lambda6() throws Throwable {
    Object arg0 = Main.lambda$Fn6;
    Object arg1 = Main.lambda$Fn7;
    return runtime.processOrDelayed$V(new Object[]{arg0, arg1});
  }

  static Object lambda7() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Notes"),Main.Lit6,"="); }

  static Object lambda8() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"Solved_hw"),Main.Lit7,"="); }

  static Object lambda9() throws Throwable {

    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.Lit4, runtime.$Stthe$Mnnull$Mnvalue$St),"assignment"),Main.Lit8,"="); }

  Object lambda10() throws Throwable
  {
    ModuleMethod yail$Mnequal$Qu = runtime.yail$Mnequal$Qu;
    Object selection = this.$Selection;
    Object value;
    // A Package in $Selection counts as unbound. It signals an "Unbound Variable" error naming
    // Lit9, and no comparison is made.
    if (selection instanceof Package) {
      Object[] parts = new Object[3];
      parts[0] = "The variable ";
      parts[1] = runtime.getDisplayRepresentation(Main.Lit9);
      parts[2] = " is not bound in the current context";
      value = runtime.signalRuntimeError(strings.stringAppend(parts),"Unbound Variable");
    } else {
      value = selection;
    }
    // Equality test against the fixed status text, reported under Lit10.
    return runtime.callYailPrimitive(yail$Mnequal$Qu, LList.list2(value,"Syncing Please wait..."), Main.Lit10, "=");
  }

  Object lambda11() throws Throwable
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
    return runtime.callYailPrimitive(yail$Mnequal$Qu, LList.list2(value,"Data is not updated, currently syncing"), Main.Lit11, "=");
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 1:  return lambda10();
      case 2:  return lambda11();
      default:  return super.apply0(proc);
    }
  }

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector)
      {
      case 1:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 2:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:  return super.match0(proc, ctx);
      }
  }
}

/*
 * Carries the same global-type and selection tests as Main$frame0, but uses the second set of Main
 * method objects and location objects with a 2 suffix and answers selectors 3 and 4. Errors and
 * results from this copy are therefore tied to different locations than those of frame0. Static
 * methods compare the global read through Main.typeSymbol, two of them combine pairs of tests
 * through runtime.processOrDelayed$V, and apply0 runs the two $Selection tests.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame1 extends ModuleBody
{
  /**
   * Compared by both instance tests; not assigned anywhere in this class, and a Package value
   * counts as unbound.
   */
  Object $Selection;
  /**
   * Selector numbers 3 and 4 must agree with the cases in apply0 and match0 below, or calls
   * through these objects fall through to ModuleBody.
   */
  final ModuleMethod selectionIsSyncingMethod = new ModuleMethod(this, 3, null, 0);
  final ModuleMethod selectionIsNotUpdatedMethod = new ModuleMethod(this, 4, null, 0);

  static Object typeIsHw() throws Throwable {
    // Compares global g$type with "Hw". An unset global reads as the runtime null value, so the
    // test gives false and raises no error.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Hw"), Main.hwLocation2, "=");
  }

  /**
   * Hands the Hw and assignment tests, as method objects, to runtime.processOrDelayed$V, which
   * decides when each one is called.
   */
  static Object typeOpensDetails() throws Throwable {
    return runtime.processOrDelayed$V(new Object[] { Main.typeIsHwMethod2, Main.typeIsAssignmentMethod2 });
  }

  /**
   * The same combination for the Notes and Solved_hw tests.
   */
  static Object typeOpensImage() throws Throwable {
    return runtime.processOrDelayed$V(new Object[] { Main.typeIsNotesMethod2, Main.typeIsSolvedHwMethod2 });
  }

  /**
   * Same lookup and comparison as typeIsHw, with "Notes" and notesLocation2.
   */
  static Object typeIsNotes() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Notes"), Main.notesLocation2, "=");
  }

  /**
   * Compares with "Solved_hw", reported under solvedHwLocation2.
   */
  static Object typeIsSolvedHw() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Solved_hw"), Main.solvedHwLocation2, "=");
  }

  static Object typeIsAssignment() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "assignment"), Main.assignmentLocation2, "=");
  }

  Object selectionIsSyncing() throws Throwable
  {
    Object selection = this.$Selection;
    // A Package in $Selection is treated as unbound. It raises "Unbound Variable" naming
    // $Selection and skips the comparison.
    if (selection instanceof Package) {
      selection = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Main.selectionVariableSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // Equality with the fixed status text, reported under syncingLocation2.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection, "Syncing Please wait..."), Main.syncingLocation2, "=");
  }

  Object selectionIsNotUpdated() throws Throwable
  {
    Object selection = this.$Selection;
    if (selection instanceof Package) {
      selection = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Main.selectionVariableSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // The same test against the second status text, reported under notUpdatedLocation2.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection, "Data is not updated, currently syncing"), Main.notUpdatedLocation2, "=");
  }

  /**
   * Only selectors 3 and 4 are handled here; any other selector goes to ModuleBody.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 3:  return selectionIsSyncing();
      case 4:  return selectionIsNotUpdated();
      default:  return super.apply0(proc);
    }
  }

  /**
   * Both selectors take no arguments, so they are accepted without checks and pc is set to 0.
   */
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

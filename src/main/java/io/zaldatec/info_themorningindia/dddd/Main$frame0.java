/*
 * Holds yes/no tests that Main's blocks use. Static methods compare the form's global looked up
 * through Main.typeSymbol with fixed texts, and two of them combine pairs of those tests through
 * runtime.processOrDelayed$V. Two instance methods compare the $Selection field with fixed status
 * messages and are reached through selectors 1 and 2 in apply0. Every comparison goes through
 * yail-equal and passes a location object from Main and the operator name "=", which the runtime
 * uses for error reports.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Main$frame0 extends ModuleBody
{
  /**
   * The value that both instance tests compare; nothing in this class assigns it, and a Package
   * held here is treated as unbound.
   */
  Object $Selection;
  /**
   * Selector 1 runs selectionIsSyncing and selector 2 runs selectionIsNotUpdated. Frame1 uses 3
   * and 4.
   */
  final ModuleMethod selectionIsSyncingMethod = new ModuleMethod(this, 1, null, 0);
  final ModuleMethod selectionIsNotUpdatedMethod = new ModuleMethod(this, 2, null, 0);

  static Object typeIsHw() throws Throwable {
    // Compares global g$type with "Hw". An unset global reads as the runtime null value and is not
    // an error.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Hw"), Main.hwLocation, "=");
  }

  /**
   * Passes the Hw and assignment tests to runtime.processOrDelayed$V as method objects rather than
   * results, so the runtime calls them itself instead of both running first.
   */
  static Object typeOpensDetails() throws Throwable {
    return runtime.processOrDelayed$V(new Object[] { Main.typeIsHwMethod, Main.typeIsAssignmentMethod });
  }

  /**
   * Same combination for the Notes and Solved_hw tests.
   */
  static Object typeOpensImage() throws Throwable {
    return runtime.processOrDelayed$V(new Object[] { Main.typeIsNotesMethod, Main.typeIsSolvedHwMethod });
  }

  /**
   * Same lookup and comparison as typeIsHw, with "Notes" and notesLocation.
   */
  static Object typeIsNotes() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Notes"), Main.notesLocation, "=");
  }

  static Object typeIsSolvedHw() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "Solved_hw"), Main.solvedHwLocation, "=");
  }

  static Object typeIsAssignment() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Main.typeSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "assignment"), Main.assignmentLocation, "=");
  }

  Object selectionIsSyncing() throws Throwable
  {
    Object selection = this.$Selection;
    // A Package in $Selection counts as unbound. It signals an "Unbound Variable" error naming
    // $Selection, and no comparison is made.
    if (selection instanceof Package) {
      selection = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Main.selectionVariableSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    // Equality test against the fixed status text, reported under syncingLocation.
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection, "Syncing Please wait..."), Main.syncingLocation, "=");
  }

  /**
   * Same unbound check as selectionIsSyncing, then a comparison with the not-updated message,
   * reported under notUpdatedLocation.
   */
  Object selectionIsNotUpdated() throws Throwable
  {
    Object selection = this.$Selection;
    if (selection instanceof Package) {
      selection = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Main.selectionVariableSymbol), " is not bound in the current context" }), "Unbound Variable");
    }
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(selection, "Data is not updated, currently syncing"), Main.notUpdatedLocation, "=");
  }

  /**
   * Selectors 1 and 2 are the two method objects this instance builds; any other selector goes to
   * ModuleBody.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 1:  return selectionIsSyncing();
      case 2:  return selectionIsNotUpdated();
      default:  return super.apply0(proc);
    }
  }

  /**
   * Both selectors take no arguments and are accepted without checks, with pc set to 0.
   */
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

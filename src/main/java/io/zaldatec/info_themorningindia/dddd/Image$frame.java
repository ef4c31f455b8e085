/*
 * Routes calls on ModuleMethod objects to the Image form by selector number, with one pair of
 * methods for each argument count (0, 1, 2 and 4). Each matchN checks argument types without
 * calling anything. On success it stores the arguments, the method and the argument count in the
 * CallContext and returns 0; on failure it returns a negative code. Each applyN casts the
 * arguments and calls either an instance method on $main or a static lambda of Image. Targets that
 * return nothing yield Values.empty, and selectors not handled here fall through to ModuleBody.
 */
package io.zaldatec.info_themorningindia.dddd;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Image$frame extends ModuleBody
{
  /**
   * The form instance that every instance-method selector calls into; the static lambda selectors
   * in apply0 do not touch it. While it is null, those instance selectors fail with a
   * NullPointerException.
   */
  Image $main;

  /**
   * Casts arg1 only where the target takes a typed parameter, here Symbol for selectors 4 and 6. A
   * failed cast becomes a WrongType that carries the procedure's hyphenated name and argument
   * position 1.
   */
  @Override
  public Object apply1(ModuleMethod proc, Object arg1) {
    try {
      switch (proc.selector) {
        case 1:  return $main.getSimpleName(arg1);
        case 2:  $main.androidLogForm(arg1); return Values.empty;
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol);
        }
        case 6: {
          Symbol symbol;
          try {
            symbol = (Symbol)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE instance.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 11:  $main.addToFormDoAfterCreation(arg1); return Values.empty;
        case 12:  $main.sendError(arg1); return Values.empty;
        case 13:  $main.processException(arg1); return Values.empty;
        case 38:  return $main.ExtendedWebViewer1$OnLoadingFinished(arg1);
        default:  return super.apply1(proc, arg1);
      }
    } catch (Throwable thrown) {
      // Any Throwable escapes unchanged, whether it is a WrongType from the casts above or a
      // checked exception from a form method, so apply1 needs no throws clause.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Selectors 4 and 6 require a Symbol and selector 13 requires a Throwable; if the check fails
   * they return -786431 before any ctx field is written. The other selectors accept any object,
   * and ctx.pc records the argument count 1.
   */
  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 2:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 12:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 13:
        // Only this arity-1 selector demands a Throwable, although apply1 passes arg1 on to
        // processException without a cast.
        if (!(arg1 instanceof Throwable)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      case 38:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      default:  return super.match1(proc, arg1, ctx);
      }
  }

  /**
   * Only the first argument is ever cast, to Symbol, for selectors 3, 4 and 7; arg2 always passes
   * through as an Object. Selector 4 also appears in apply1, and this two-argument form hands arg2
   * to the second lookupInFormEnvironment overload.
   */
  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
    try {
      switch (proc.selector) {
        case 3: {
          Symbol symbol;
          try {
            symbol = (Symbol)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 4: {
          Symbol symbol;
          try {
            symbol = (Symbol)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 7: {
          Symbol symbol;
          try {
            symbol = (Symbol)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }
        case 8:  $main.addToEvents(arg1, arg2); return Values.empty;
        case 10:  $main.addToGlobalVars(arg1, arg2); return Values.empty;
        case 16:  return $main.lookupHandler(arg1, arg2);
        default:  return super.apply2(proc, arg1, arg2);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Only arg1 is ever type-checked, so every rejection here returns the first-position code.
   * Accepted calls fill value1 and value2 and set pc to 2.
   */
  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector)
      {
      case 3:
        if (!(arg1 instanceof Symbol)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 7:
        if (!(arg1 instanceof Symbol)) {
         return -786431;
        }
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 10:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 16:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      default:  return super.match2(proc, arg1, arg2, ctx);
      }
  }

  /**
   * For selector 14, the four casts run in argument order, so the first argument of the wrong type
   * decides the position reported in WrongType. For example, a valid Component with an Integer as
   * arg2 reports position 2.
   */
  @Override
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
    try {
      switch (proc.selector) {
        case 9:  $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
        case 14: {
          Component component;
          try {
            component = (Component)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String)(arg2);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String)(arg3);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[])(arg4);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 15: {
          Component component;
          try {
            component = (Component)(arg1);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String)(arg2);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Only the exact Boolean.FALSE instance gives false. Null, the string "no", or a
          // separately created Boolean holding false all give true.
          boolean notAlreadyHandled = arg3 != Boolean.FALSE;
          Object[] args;
          try {
            args = (Object[])(arg4);
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          return Values.empty;
        }
        default:  return super.apply4(proc, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Checks run in argument order, and each failing position returns its own code, from -786431 for
   * the first to -786428 for the fourth. Value slots filled before the failing check stay written.
   * Selector 9 accepts any four objects.
   */
  @Override
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector)
      {
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 14:
        if (!(arg1 instanceof Component)) {
         return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) {
         return -786430;
        }
        ctx.value2 = arg2;
        if (!(arg3 instanceof String)) {
         return -786429;
        }
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
         return -786428;
        }
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 15:
        if (!(arg1 instanceof Component)) {
         return -786431;
        }
        ctx.value1 = arg1;
        if (!(arg2 instanceof String)) {
         return -786430;
        }
        ctx.value2 = arg2;
        // The third argument is not checked because apply4 turns any value into a boolean by
        // comparing it with Boolean.FALSE.
        ctx.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
         return -786428;
        }
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      default:  return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
      }
  }

  /**
   * Selectors 17 to 43 go either to static lambdas of Image or to event handlers on $main.
   * Selector 38 takes one argument and is handled in apply1. This method declares throws Throwable
   * instead of wrapping calls in a try.
   */
  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 17:  return Image.lambda2();
      case 18:  $main.$define(); return Values.empty;
      case 19:  return Image.lambda3();
      case 20:  return Image.lambda4();
      case 21:  return $main.Image$Initialize();
      case 22:  return $main.Image$BackPressed();
      case 23:  return Image.lambda5();
      case 24:  return Image.lambda6();
      case 25:  return Image.lambda7();
      case 26:  return Image.lambda8();
      case 27:  return $main.Button1$Click();
      case 28:  return Image.lambda9();
      case 29:  return Image.lambda10();
      case 30:  return Image.lambda11();
      case 31:  return Image.lambda12();
      case 32:  return Image.lambda13();
      case 33:  return Image.lambda14();
      case 34:  return Image.lambda15();
      case 35:  return Image.lambda16();
      case 36:  return Image.lambda17();
      case 37:  return Image.lambda18();
      case 39:  return Image.lambda19();
      case 40:  return Image.lambda20();
      case 41:  return Image.lambda21();
      case 42:  return Image.lambda22();
      case 43:  return $main.Clock1$Timer();
      default:  return super.apply0(proc);
    }
  }

  /**
   * Every listed selector is accepted without any check, and pc 0 records that there are no
   * arguments.
   */
  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    switch (proc.selector)
      {
      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 21:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 22:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 35:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 36:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 39:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 40:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 41:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 42:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      case 43:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;
      default:  return super.match0(proc, ctx);
      }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // At the call sites T is inferred as RuntimeException, so this unchecked cast does nothing at
    // runtime and the original throwable is thrown as is. The RuntimeException return type lets
    // callers write throw rethrowUnchecked(...) so the compiler treats that branch as ending.
    throw (T) thrown;
  }
}

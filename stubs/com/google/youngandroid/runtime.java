// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the primitives and component calls the screens' compiled blocks use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  /** The app is never run from a companion. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", 8194);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 4, "string-empty?", 4097);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 5, "close-screen", 0);
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 6, "open-another-screen", 4097);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
      new ModuleMethod($instance, 7, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 8, "get-start-value", 0);

  @Override
  public int match0(ModuleMethod proc, CallContext ctx) {
    ctx.proc = proc;
    ctx.pc = 0;
    return 0;
  }

  @Override
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    ctx.value1 = arg1;
    ctx.proc = proc;
    ctx.pc = 1;
    return 0;
  }

  @Override
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    ctx.value1 = arg1;
    ctx.value2 = arg2;
    ctx.proc = proc;
    ctx.pc = 2;
    return 0;
  }

  @Override
  public Object apply0(ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 5: form().finish(); return Values.empty;
      case 8: return form().getStartValue();
      default: return super.apply0(proc);
    }
  }

  @Override
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 3: return arg1 == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE;
      case 4: return text(arg1).isEmpty() ? Boolean.TRUE : Boolean.FALSE;
      case 6: form().openScreen(text(arg1), null); return Values.empty;
      default: return super.apply1(proc, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
      case 1: return invoke(component(arg1), text(arg2), new Object[0]);
      case 2: return yailEqual(arg1, arg2) ? Boolean.TRUE : Boolean.FALSE;
      // Start values travel as plain text in this stub, both here and in get-start-value; App
      // Inventor JSON-encodes the value when it opens the screen and decodes it when it is read.
      case 7: form().openScreen(text(arg1), text(arg2)); return Values.empty;
      default: return super.apply2(proc, arg1, arg2);
    }
  }

  public static Object initRuntime() {
    return setThisForm();
  }

  /** The active screen (the one being defined, or whose handler runs) becomes *this-form*. */
  public static Object setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
    return Values.empty;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object typeSymbol) {
    return invoke(component(component), text(propName), new Object[] { coerce(value, typeSymbol) });
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object argsList, Object typesList) {
    // This stub lets a PermissionException propagate and returns the method's result as is; App
    // Inventor's runtime turns the exception into the screen's PermissionDenied event and
    // sanitizes the result.
    return invoke(component(componentName), text(methodName), coerceAll(argsList, typesList));
  }

  public static Object callYailPrimitive(Object prim, Object argsList, Object typesList, Object name) {
    try {
      return ((Procedure) prim).applyN(coerceAll(argsList, typesList));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** False when the name is not bound. */
  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    Environment env = environment("form$Mnenvironment");
    return env.isBound(name) ? env.get(name) : Boolean.FALSE;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object dflt) {
    Environment env = environment("global$Mnvar$Mnenvironment");
    return env.isBound(name) ? env.get(name) : dflt;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return Values.empty;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return Values.empty;
  }

  /** Companion only: builds the component in its container, names it, and applies its properties. */
  public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk) {
    try {
      Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment((Symbol) container));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
      addToCurrentFormEnvironment((Symbol) name, component);
      if (initThunk != Boolean.FALSE) {
        ((Procedure) initThunk).apply0();
      }
      return Values.empty;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(text(message), text(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    // Only String.valueOf here; App Inventor's runtime renders lists and dictionaries in its own
    // display format.
    return text(value);
  }

  public static Object sanitizeComponentData(Object data) {
    // Returned unchanged in this stub; App Inventor's runtime converts the Java lists, maps and
    // arrays it receives into YAIL lists and dictionaries.
    return data;
  }

  /** Runs the thunks in order; the first result that is not false is the answer. */
  public static Object processOrDelayed$V(Object[] thunks) {
    try {
      for (Object thunk : thunks) {
        Object result = ((Procedure) thunk).apply0();
        if (result != Boolean.FALSE) {
          return result;
        }
      }
      return Boolean.FALSE;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Environment environment(String field) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** A symbol names a component of the current screen; anything else is taken as the component. */
  private static Object component(Object nameOrComponent) {
    return nameOrComponent instanceof Symbol name ? lookupInCurrentFormEnvironment(name) : nameOrComponent;
  }

  /** A symbol's name, a string as is, numbers and booleans as they print. */
  private static String text(Object value) {
    return String.valueOf(value);
  }

  private static Object[] coerceAll(Object argsList, Object typesList) {
    Object[] args = ((LList) argsList).toArray();
    Object types = typesList;
    for (int i = 0; i < args.length; i++, types = ((Pair) types).getCdr()) {
      args[i] = coerce(args[i], ((Pair) types).getCar());
    }
    return args;
  }

  private static Object coerce(Object value, Object type) {
    switch (text(type)) {
      case "text":
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Symbol) {
          return text(value);
        }
        break;
      case "number":
        Number number = number(value);
        if (number != null) {
          return number;
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "component":
        Object component = value instanceof CharSequence ? component(SimpleSymbol.valueOf(value.toString())) : component(value);
        if (component instanceof Component) {
          return component;
        }
        break;
      default:
        // Other type names, such as list or dictionary, pass through unchecked here, while App
        // Inventor's runtime coerces those too.
        return value;
    }
    throw new YailRuntimeError("The value " + text(value) + " cannot be used as " + text(type), "Coercion Error");
  }

  /** A number as is, or a string that reads as one; null otherwise. */
  private static Number number(Object value) {
    if (value instanceof Number n) {
      return n;
    }
    if (!(value instanceof CharSequence)) {
      return null;
    }
    String s = value.toString().trim();
    try {
      return IntNum.make(Integer.parseInt(s));
    } catch (NumberFormatException notInt) {
      try {
        return Double.valueOf(s);
      } catch (NumberFormatException notNumber) {
        return null;
      }
    }
  }

  /** Numbers (and strings that read as numbers) by value, text by its characters, else equals; null only equals null. */
  private static boolean yailEqual(Object a, Object b) {
    if (a == null || b == null) {
      return a == b;
    }
    Number x = number(a), y = number(b);
    return x != null && y != null && x.doubleValue() == y.doubleValue()
        || a instanceof CharSequence && b instanceof CharSequence && a.toString().equals(b.toString())
        || a.equals(b);
  }

  /** Calls the target's public method of that name taking that many arguments; numbers fit the parameter type. */
  private static Object invoke(Object target, String name, Object[] args) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = fit(args[i], types[i]);
        }
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : result;
        } catch (InvocationTargetException e) {
          throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
          throw rethrow(e);
        }
      }
    }
    throw new YailRuntimeError(target + " has no method " + name + " taking " + args.length + " arguments", "Runtime Error");
  }

  private static Object fit(Object arg, Class<?> type) {
    if (arg instanceof Number n) {
      if (type == int.class) {
        return n.intValue();
      } else if (type == long.class) {
        return n.longValue();
      } else if (type == float.class) {
        return n.floatValue();
      } else if (type == double.class) {
        return n.doubleValue();
      }
    }
    return arg instanceof CharSequence && type == String.class ? arg.toString() : arg;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

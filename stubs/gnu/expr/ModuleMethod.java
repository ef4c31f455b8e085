// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;

/**
 * Nothing here reads numArgs, so calls are never checked against the packed arity; Kawa's
 * ModuleMethod reports it through numArgs() for such checks.
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  /** The arity, packed as maximum * 4096 + minimum. */
  public final int numArgs;
  private final Object name;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public String getName() {
    return name == null ? null : name.toString();
  }

  /**
   * Properties are stored but never read back in this stub; Kawa's Procedure also offers
   * getProperty.
   */
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  /**
   * A negative code from the module's match rejects the call. Its low twelve bits name the
   * argument of the wrong type, counted from 1.
   */
  private void accept(int code, Object... args) {
    if (code >= 0) {
      return;
    }
    int argNo = code & 0xfff;
    if (argNo >= 1 && argNo <= args.length) {
      throw new WrongType(null, getName(), argNo, args[argNo - 1]);
    }
    throw new IllegalArgumentException("call to '" + getName() + "' with " + args.length + " arguments does not match");
  }

  @Override
  public Object apply0() throws Throwable {
    accept(module.match0(this, CallContext.getInstance()));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    accept(module.match1(this, arg1, CallContext.getInstance()), arg1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    accept(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    accept(module.match3(this, arg1, arg2, arg3, CallContext.getInstance()), arg1, arg2, arg3);
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    accept(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0: return apply0();
      case 1: return apply1(args[0]);
      case 2: return apply2(args[0], args[1]);
      case 3: return apply3(args[0], args[1], args[2]);
      case 4: return apply4(args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }
}

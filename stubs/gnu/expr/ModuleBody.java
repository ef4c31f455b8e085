// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose ModuleMethods it runs by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** A call no subclass handles: no module procedure has that selector with that many arguments. */
  static final int NO_MATCH = -1;

  public void run() {
    run(CallContext.getInstance());
  }

  public void run(CallContext ctx) {}

  /** Puts back the caller's consumer, then passes on what the module body threw, if anything. */
  public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
    ctx.consumer = saved;
    if (thrown != null) {
      throw ModuleBody.<RuntimeException>rethrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private Object unsupported(ModuleMethod proc, int count) {
    throw new IllegalArgumentException("'" + proc.getName() + "' cannot take " + count + " arguments");
  }

  public Object apply0(ModuleMethod proc) throws Throwable {
    return unsupported(proc, 0);
  }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
    return unsupported(proc, 1);
  }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    return unsupported(proc, 2);
  }

  public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
    return unsupported(proc, 3);
  }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return unsupported(proc, 4);
  }

  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
    return unsupported(proc, args.length);
  }

  public int match0(ModuleMethod proc, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return NO_MATCH;
  }
}

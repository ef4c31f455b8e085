// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type.
package gnu.mapping;

/**
 * A ClassCastException here; Kawa's WrongType extends WrappedException.
 */
public class WrongType extends ClassCastException {
  public final String procName;
  public final int argNo;
  public final Object argValue;

  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super("Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has wrong type");
    if (cause != null) {
      initCause(cause);
    }
    this.procName = procName;
    this.argNo = argNo;
    this.argValue = argValue;
  }
}

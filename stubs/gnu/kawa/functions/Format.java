// Stand-in for Kawa's gnu.kawa.functions.Format: fills each ~A of a format with the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int start, Object[] formatAndArgs) {
    String format = formatAndArgs[start].toString();
    StringBuilder text = new StringBuilder();
    int next = start + 1;
    int from = 0;
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
      text.append(format, from, at).append(formatAndArgs[next++]);
      from = at + 2;
    }
    return text.append(format.substring(from)).toString();
  }
}

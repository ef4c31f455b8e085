// Stand-in for Kawa's gnu.expr.Language: the screens only name Scheme as the default language.
package gnu.expr;

public class Language {
  public static void setDefaults(Language language) {}
}

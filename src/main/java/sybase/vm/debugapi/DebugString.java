/*
 * Fills placeholders %1 to %3 in order, e.g. Subst2("%1 of %2", "a", "b") gives "a of b".
 */
package sybase.vm.debugapi;

public class DebugString {
  static String Subst(
    String fmt,
    int num,
    String replacement) {
    // Only the first occurrence is replaced; the placeholder must be present and is taken as two
    // characters.
    int i = fmt.indexOf("%" + num);

    return fmt.substring(0, i) + replacement + fmt.substring(i + 2);
  }

  public static String Subst1(String fmt, String p1) {
    return Subst(fmt, 1, p1);
  }

  public static String Subst2(String fmt, String p1, String p2) {
    return Subst(Subst1(fmt, p1), 2, p2);
  }

  public static String Subst3(String fmt, String p1, String p2, String p3) {
    return Subst(Subst2(fmt, p1, p2), 3, p3);
  }
}

/*
 * Loads the localized string bundle for the default locale; initialize must run before getString,
 * which throws for a missing key.
 */
package sybase.vm.debugapi;

import java.util.Locale;
import java.util.ResourceBundle;

public class DebugMessages {
  private static ResourceBundle myResources = null;

  public static void initialize() {
    myResources = ResourceBundle.getBundle("sybase.vm.debugapi.StringResources", Locale.getDefault());
    System.out.println(myResources);
  }

  public static String getString(String aKey) {
    return myResources.getString(aKey);
  }
}

// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** Looks the simulation's texts up in its resource bundle. */
public class TranslatorResourceUtil {
  private final String bundleBaseName;

  public TranslatorResourceUtil(String bundleBaseName) { this.bundleBaseName = bundleBaseName; }

  /** @return the text of key in the bundle of the item's locale, or null when no bundle or key is there */
  public String getString(LocaleItem item, String key) {
    try {
      return ResourceBundle.getBundle(bundleBaseName, item.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(key);
    } catch (MissingResourceException e) {
      return null;
    }
  }
}

// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A locale a simulation can be shown in, or the default item (the untranslated texts). */
public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<>();
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * @return the default item for "default", the item of a name whose language is an ISO 639 code
   * ("es", "zh_TW"), the same instance each time; null for anything else
   */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    String[] parts = name.split("_");
    if (!name.equals("default") && !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    return items.computeIfAbsent(name, n -> new LocaleItem(n.equals("default") ? Locale.ROOT
        : new Locale(parts[0], parts.length > 1 ? parts[1] : "")));
  }

  public boolean isDefaultItem() { return locale == Locale.ROOT; }

  public Locale getLocale() { return locale; }
}

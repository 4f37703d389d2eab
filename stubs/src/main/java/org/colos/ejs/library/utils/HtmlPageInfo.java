// Stand-in for the library class of this name, written from the project's callers.
package org.colos.ejs.library.utils;

/** A help page of the simulation in one locale. */
public class HtmlPageInfo {
  private final LocaleItem localeItem;

  /** No caller reads the link or the title back, so only the locale is kept. */
  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}

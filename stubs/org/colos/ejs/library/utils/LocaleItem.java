// Stand-in for the Ejs runtime's locale item: a locale named by its language tag.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  public final Locale locale;

  LocaleItem(Locale locale) { this.locale = locale; }

  public static LocaleItem getLocaleItem(String tag) { return new LocaleItem(Locale.forLanguageTag(tag)); }
}

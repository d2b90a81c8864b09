/*
 * Holds eighteen int constants numbered 2131492864 to 2131492881, one apart, with no methods.
 */
package unnamed;

public final class StyleIds {
  /**
   * Values rise in the order the names sort by character code, so every capitalised name, from
   * ActionBar to UITheme_Dialog, comes before descriptionBody at 2131492875; adding a field in
   * that order shifts every value after it.
   */
  public static final int ActionBar = 2131492864;
  
  public static final int AppActivityTheme = 2131492865;
  
  public static final int AppActivityThemeLifeMode = 2131492866;
  
  public static final int AppTheme = 2131492867;
  
  public static final int DisclaimerTheme = 2131492868;
  
  public static final int Font_widget_off_title = 2131492869;
  
  public static final int NoBackgroundActionBar = 2131492870;
  
  public static final int SafetySettingsTheme = 2131492871;
  
  public static final int TextAppearanceLight = 2131492872;
  
  public static final int Theme_Transparent = 2131492873;
  
  public static final int UITheme_Dialog = 2131492874;
  
  public static final int descriptionBody = 2131492875;
  
  public static final int descriptionHeadline = 2131492876;
  
  public static final int descriptionHistoryBody = 2131492877;
  
  public static final int descriptionHistoryTitle = 2131492878;
  
  public static final int descriptionTail = 2131492879;
  
  public static final int descriptionTitle = 2131492880;
  
  public static final int geolifetempperaturebar = 2131492881;
}

package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f0300ad;
    public static final int cardCornerRadius = 0x7f0300ae;
    public static final int cardElevation = 0x7f0300af;
    public static final int cardMaxElevation = 0x7f0300b2;
    public static final int cardPreventCornerOverlap = 0x7f0300b3;
    public static final int cardUseCompatPadding = 0x7f0300b5;
    public static final int cardViewStyle = 0x7f0300b6;
    public static final int contentPadding = 0x7f03010f;
    public static final int contentPaddingBottom = 0x7f030110;
    public static final int contentPaddingLeft = 0x7f030111;
    public static final int contentPaddingRight = 0x7f030112;
    public static final int contentPaddingTop = 0x7f030113;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f05004f;
    public static final int cardview_light_background = 0x7f050050;
    public static final int cardview_shadow_end_color = 0x7f050051;
    public static final int cardview_shadow_start_color = 0x7f050052;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f06005d;
    public static final int cardview_default_elevation = 0x7f06005e;
    public static final int cardview_default_radius = 0x7f06005f;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f130022;
    public static final int CardView = 0x7f1300f7;
    public static final int CardView_Dark = 0x7f1300f8;
    public static final int CardView_Light = 0x7f1300f9;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f0300ad, 0x7f0300ae, 0x7f0300af, 0x7f0300b2,
      0x7f0300b3, 0x7f0300b5, 0x7f03010f, 0x7f030110, 0x7f030111, 0x7f030112,
      0x7f030113
    };
    public static final int CardView_android_minHeight = 1;
    public static final int CardView_android_minWidth = 0;
    public static final int CardView_cardBackgroundColor = 2;
    public static final int CardView_cardCornerRadius = 3;
    public static final int CardView_cardElevation = 4;
    public static final int CardView_cardMaxElevation = 5;
    public static final int CardView_cardPreventCornerOverlap = 6;
    public static final int CardView_cardUseCompatPadding = 7;
    public static final int CardView_contentPadding = 8;
    public static final int CardView_contentPaddingBottom = 9;
    public static final int CardView_contentPaddingLeft = 10;
    public static final int CardView_contentPaddingRight = 11;
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}

package com.ralmeria.id;

/**
 * Automatic generated R.java file for package com.ralmeria.id
 */
public final class R {

  private R() {}

  public static final class mipmap {

    public static int icon = 0x7f0d0000;

    private mipmap() {}
  }


  public static final class drawable {

    public static int uniappx_splashscreen = 0x7f0700d5;

    private drawable() {}
  }


  public static final class string {

    public static int app_name = 0x7f10001c;

    private string() {}
  }


  public static final class style {

    public static int UniAppX_Activity_SplashScreenTheme = 0x7f11020c;

    private style() {}
  }


}

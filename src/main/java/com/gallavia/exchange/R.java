package com.gallavia.exchange;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int ic_launcher_background = 0x7f050070;

    public static final int purple_200 = 0x7f050255;

    public static final int purple_500 = 0x7f050256;

    public static final int purple_700 = 0x7f050257;

    public static final int teal_200 = 0x7f050265;

    public static final int teal_700 = 0x7f050266;

    public static final int white = 0x7f05026c;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_baseline_camera_alt_24 = 0x7f07007f;

    public static final int ic_baseline_image_24 = 0x7f070080;

    public static final int ic_baseline_refresh_24 = 0x7f070081;

    public static final int ic_launcher_foreground = 0x7f070084;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_camera = 0x7f080066;

    public static final int btn_image = 0x7f080067;

    public static final int iv_qrcode = 0x7f0800e9;

    public static final int ll_dialog = 0x7f0800f6;

    public static final int webviews = 0x7f0801d6;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0b001c;

    public static final int activity_web_view = 0x7f0b001d;

    public static final int custom_dialog = 0x7f0b0024;

    public static final int profile_qrcod_dialog = 0x7f0b0076;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0c0004;

    public static final int ic_launcher_foreground = 0x7f0c0005;

    public static final int ic_launcher_round = 0x7f0c0006;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f0f001c;

    public static final int default_web_client_id = 0x7f0f003a;

    public static final int domain_name = 0x7f0f003c;

    public static final int firebase_database_url = 0x7f0f0045;

    public static final int gcm_defaultSenderId = 0x7f0f0046;

    public static final int google_api_key = 0x7f0f0047;

    public static final int google_app_id = 0x7f0f0048;

    public static final int google_crash_reporting_api_key = 0x7f0f0049;

    public static final int google_storage_bucket = 0x7f0f004a;

    public static final int prefs = 0x7f0f00ad;

    public static final int project_id = 0x7f0f00ae;

    private string() {}
  }

  public static final class style {
    public static final int Theme_2DRobot = 0x7f10020c;

    private style() {}
  }
}

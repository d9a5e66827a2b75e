package apps.sellaro.selflearnv21;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "apps.sellaro.selflearnv21";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String APP_VERSION = "null";
  public static final String PELROREX_BASE_URL = "https://study-v2.service.example/";
  public static final String PELROREX_ONE_BASE_URL = "https://study.service.example/";
  public static final String CMS_BASE_URL = "https://community.service.example/";
  public static final String MYACTIVITY_BASE_URL = "https://activity.service.example/";
  public static final String NEWASM_BASE_URL = "https://assessments.service.example/";
  public static final String NEWQB_BASE_URL = "https://questionbank.service.example/";
  public static final String LEARN_BASE_URL = "https://gateway.service.example/prod/";
  public static final String UAM_BASE_URL = "https://api.service.example/";
  public static final String HEAP_APP_ID = "YOUR_HEAP_APP_ID";
  public static final String MOCK_API_BASE_URL = "https://mock.service.example/";
  public static final String GOAL_SETTING = "https://goals.service.example";
  public static final String SL_WEBSOCKET = "wss://study-v2.service.example/";
}

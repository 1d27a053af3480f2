// Stand-in for the payment SDK's ApiUrls (not served): the SDK's server addresses and order paths. The
// stand-in has no pay servers, so none is set.
package request;

public final class ApiUrls {

    private ApiUrls() {
    }

    public static final String TEST_URL = null;
    public static final String RELEASE_URL = null;
    public static final String SANDBOX_URL = null;
    public static final String PAY_PATH = null;
    public static final String GP_ODR_PATH = null;
    public static final String IPU_ORDER_TEST = null;
    public static final String IPU_ORDER_PROD = null;
    public static final String IPU_ODR_URL = null;
    public static final String TEST_WEB_ODR = null;
    public static final String WEB_ODR = null;
    public static final String WEB_ODR_TAG = null;
    public static final String DELETE_CARD_PATH = null;
    public static final String CARD_LIST_PATH = null;
}

/*
 * Posts JSON params to a named logic service on a caller-given host and parses the reply as a JSON
 * object.
 */
package meter;

import com.af.plugins.RestTools;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * @description 补充受理
 */
public class FixAccptionUtil {

    private static final Logger LOGGER = Logger.getLogger(FixAccptionUtil.class);
    /** 测试环境 */
	private static final String TEST_URL = "http://localhost:8400/rs/logic/";
    /** 预发/正式环境 */
    private static final String STANDARD_URL = "http://localhost:8400/rs/logic/";
    /**
     * @description 补充受理
     */
    public static JSONObject getFixAccptionItem(String type, String logicName, JSONObject params) {
        String url = "http://" + type + "/rs/logic/" + logicName; 
        JSONObject result = null;
        try {
            result = new JSONObject(RestTools.post(url, params));
        } catch (Exception e) {
            // On failure the error is logged with params' f_userinfo_id and null is returned, so
            // callers must handle null.
            LOGGER.error("批量收费: " + params.get("f_userinfo_id") + "收费失败! ", e);
        }
        return result;
    }
    


}

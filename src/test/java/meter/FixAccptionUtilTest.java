/*
 * Starts the stub logic server on localhost:18400, posts a JSON object through FixAccptionUtil,
 * and checks that the echoed reply carries the logic name and the sent fields.
 */
package meter;

import static org.junit.Assert.*;

import com.aote.logic.LogicServer;

import org.json.JSONObject;
import org.junit.Test;

public class FixAccptionUtilTest {
	@Test
	public void postsToTheNamedLogic() throws Exception {
		LogicServer.main(new String[] {"serve", "18400"});
		JSONObject params = new JSONObject("{f_userinfo_id:7,f_name:'张三'}");
		JSONObject result = FixAccptionUtil.getFixAccptionItem("localhost:18400", "getFixItem", params);
		assertEquals("getFixItem", result.getString("logic"));
		assertEquals("张三", result.getString("f_name"));
		// Nothing listens on port 1, so the expected result is null.
		assertNull(FixAccptionUtil.getFixAccptionItem("localhost:1", "getFixItem", params));
	}
}

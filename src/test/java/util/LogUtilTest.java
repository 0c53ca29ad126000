/*
 * Checks, under Robolectric so ShadowLog captures android.util.Log output, how LogUtil.logLong
 * splits a message into log entries for one tag.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogUtilTest {

	@Test
	public void longMessageIsLoggedInChunksOf3072() {
		// Clearing first keeps entries from earlier tests out of this tag's count.
		ShadowLog.clear();
		StringBuilder message = new StringBuilder();
		// Builds 6154 characters: two full 3072-character entries plus a 10-character remainder,
		// hence three entries.
		for (int i = 0; i < 3072 * 2 + 10; i++) {
			message.append('a');
		}
		LogUtil.logLong("T", message.toString());

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
		assertEquals(3, logs.size());
		assertEquals(3072, logs.get(0).msg.length());
		assertEquals(3072, logs.get(1).msg.length());
		assertEquals(10, logs.get(2).msg.length());
	}

	@Test
	public void emptyMessageIsNotLogged() {
		ShadowLog.clear();
		LogUtil.logLong("T", "");
		assertEquals(0, ShadowLog.getLogsForTag("T").size());
	}
}

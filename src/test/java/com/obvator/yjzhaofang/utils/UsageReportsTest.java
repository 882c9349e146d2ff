/*
 * Sends one report through each of three helpers and checks that each lands in its own store on
 * the stub server, with every argument in the expected field. The helpers are DataCollectUtil for
 * click data ("shuju"), MaiDianActionUtils for actions ("action") and WatchHouseRecordUtils for
 * viewing records ("liulan"). The reports arrive asynchronously, so the test waits for all three
 * stores before reading them. The viewing record is then updated in place with the time spent on
 * the screen.
 */
package com.obvator.yjzhaofang.utils;

import static com.obvator.yjzhaofang.AppTestSupport.startServer;
import static com.obvator.yjzhaofang.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.obvator.yjzhaofang.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Usage reports reach the server as the callers send them. */
@RunWith(RobolectricTestRunner.class)
public class UsageReportsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // No login is needed, because each helper takes the user id as an argument.
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void clickDataActionsAndViewingRecordsAreSaved() throws Exception {
        // a phone call to the agent from a rented shop's bottom bar, as ZuShangPuDetailsActivity reports it
        DataCollectUtil.postServerUserClickData("U1", "J1", "4", "电话咨询");
        // The arguments map in order to userid, dongzuo, weizhi, leixing, index and yuangongid, as
        // the assertion below reads them.
        MaiDianActionUtils.maiDianAction("U1", 2, 1, 4, "SPZ1", "J1");
        // "uuid-1" is the key the later update uses to find this same record. E1 is stored as its
        // index, with type 1 and changjing 2.
        WatchHouseRecordUtils.addWatchHouseRecord("uuid-1", "E1", 1, 2, "U1");
        // Waits for exactly one record in each store, so a report sent twice would also fail the
        // test.
        waitFor(() -> server.state.saved("shuju").size() == 1 && server.state.saved("action").size() == 1
                && server.state.saved("liulan").size() == 1);
        JsonObject shuju = server.state.saved("shuju").get(0);
        // Joining the fields lets one assertion check all of them in order and show all of them if
        // it fails.
        assertEquals("U1 J1 4 电话咨询", String.join(" ", shuju.get("userid").getAsString(), shuju.get("yuangongid").getAsString(),
                shuju.get("leixing").getAsString(), shuju.get("mingcheng").getAsString()));
        JsonObject action = server.state.saved("action").get(0);
        assertEquals("U1 2 1 4 SPZ1 J1", String.join(" ", action.get("userid").getAsString(), action.get("dongzuo").getAsString(),
                action.get("weizhi").getAsString(), action.get("leixing").getAsString(), action.get("index").getAsString(),
                action.get("yuangongid").getAsString()));
        JsonObject seen = server.state.saved("liulan").get(0);
        assertEquals("U1 E1 1 2", String.join(" ", seen.get("userid").getAsString(), seen.get("index").getAsString(),
                seen.get("type").getAsString(), seen.get("changjing").getAsString()));
        // leaving the screen stamps the same record with its viewing time
        Thread.sleep(1100);
        WatchHouseRecordUtils.updataWatchHouseTime("uuid-1", "E1");
        // Polls the object read earlier, so the update has to change the stored record itself
        // rather than add a new one.
        waitFor(() -> seen.get("shichang").getAsLong() >= 1);
    }
}

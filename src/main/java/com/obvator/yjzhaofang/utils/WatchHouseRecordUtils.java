/*
 * Builds the two history requests as JSON bodies and sends both through one shared enqueue helper.
 * The uuid chosen when the visit is recorded must be passed again when the time is updated, since
 * it is the only link between the two calls. Nothing is returned to callers.
 */
package com.obvator.yjzhaofang.utils;

import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitUtils;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The browsing history of the listing screens: a visit is recorded under its own uuid when the
 * screen shows (liulan/jia) and the same record gets its viewing time when the screen stops
 * (liulan/time; the server takes the time span from its clock). Replies are only logged.
 */
public class WatchHouseRecordUtils {

    /**
     * @param type     listing kind (1 second-hand, 2 rental, 3 new house, 4 commercial)
     * @param scenario how the screen was reached (changjing)
     */
    public static void addWatchHouseRecord(String uuid, String index, int type, int scenario, String userid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", uuid);
            jsonObject.put("index", index);
            jsonObject.put("type", type);
            jsonObject.put("changjing", scenario);
            jsonObject.put("userid", userid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns at once; the reply arrives later on the callback.
        send(RetrofitUtils.getRetrofitRequestInterface().postAddWatchHouseRecord(RequestUtil.getReuqestBody(jsonObject)));
    }

    /**
     * Call this only after addWatchHouseRecord with the same uuid and index. The body carries no
     * time, only which record to close.
     */
    public static void updataWatchHouseTime(String uuid, String index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uuid", uuid);
            jsonObject.put("index", index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        send(RetrofitUtils.getRetrofitRequestInterface().postUpdataWatchHouseRecord(RequestUtil.getReuqestBody(jsonObject)));
    }

    /**
     * Both requests share this helper so each log line names its own endpoint: the callback reads
     * the path back from the call it was enqueued on.
     */
    private static void send(Call<BaseJsonBean> call) {
        call.enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
            @Override
            public void responseSuccess(BaseJsonBean baseJsonBean) {
                // A successful time update, for example, logs the request's path followed by
                // "true".
                LogUtil.e(call.request().url().encodedPath() + " " + baseJsonBean.isSuccess());
            }

            @Override
            public Class getClazz() {
                return BaseJsonBean.class;
            }
        });
    }
}

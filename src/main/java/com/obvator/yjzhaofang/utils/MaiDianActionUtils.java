/*
 * Builds the contact report as a JSON body and posts it asynchronously through the shared Retrofit
 * interface. The method returns at once, and the callback, which runs later, only writes the
 * server's success flag to the log.
 */
package com.obvator.yjzhaofang.utils;

import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitUtils;

import org.json.JSONObject;

/**
 * Reports a contact with an agent to action/add (埋点): who (userid), how (dongzuo: 1 online chat,
 * 2 phone call), from where (weizhi: 1 the listing's bottom bar, 2 its agent list, 3 a search
 * result, 4 a video), what kind of listing (leixing: 1 second-hand, 2 rental, 3 new house, 4
 * shop, 5 office, 6 factory, 7 video), which one (index) and to which agent (yuangongid).
 * The reply is only logged.
 */
public class MaiDianActionUtils {

    /**
     * index and yuangongid are sent as given, and org.json drops a key whose value is put as null,
     * so a null argument leaves that key out of the body.
     */
    public static void maiDianAction(String userid, int dongzuo, int weizhi, int leixing, String index, String yuangongid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userid);
            jsonObject.put("dongzuo", dongzuo);
            jsonObject.put("weizhi", weizhi);
            jsonObject.put("leixing", leixing);
            jsonObject.put("index", index);
            jsonObject.put("yuangongid", yuangongid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // enqueue returns immediately, and no result or error ever reaches the caller of
        // maiDianAction.
        RetrofitUtils.getRetrofitRequestInterface().postMaiDianActionAddInfo(RequestUtil.getReuqestBody(jsonObject))
                .enqueue(new ExtedRetrofitCallback<BaseJsonBean>() {
                    @Override
                    public void responseSuccess(BaseJsonBean baseJsonBean) {
                        // The log line reads, for example, "action/add true" when the server
                        // accepts the report.
                        LogUtil.e("action/add " + baseJsonBean.isSuccess());
                    }

                    @Override
                    public Class getClazz() {
                        return BaseJsonBean.class;
                    }
                });
    }
}

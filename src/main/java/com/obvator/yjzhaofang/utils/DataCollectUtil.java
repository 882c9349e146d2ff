/*
 * Reports a user's click on a feature entry to the server. The four fields are packed into a JSON
 * object, wrapped in a request body and sent asynchronously through the shared Retrofit interface.
 * Only a successful response is logged, and nothing is returned to the caller.
 */
package com.obvator.yjzhaofang.utils;

import com.obvator.yjzhaofang.network.ExtedRetrofitCallback;
import com.obvator.yjzhaofang.network.RetrofitUtils;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class  DataCollectUtil {
     /**
       * 提交用户点击某个功能入口的接口
       */
    public static void postServerUserClickData(String userid,String yuangongid,String leixing,String mingcheng){
        JSONObject jsonObject = userDataCollect(userid,yuangongid,leixing,mingcheng);
        RequestBody reuqestBody = RequestUtil.getReuqestBody(jsonObject);
        Call<BaseJsonBean>  call = RetrofitUtils.getRetrofitRequestInterface().postUserDataCollect(reuqestBody);
        call.enqueue(new ExtedRetrofitCallback<DataCollectBean>() {
            @Override
            public void responseSuccess(DataCollectBean response) {
                // A null or unsuccessful response is ignored without any log.
                if (response!=null && response.isSuccess()) {
                    LogUtil.e("wrui行为记录成功");
                }
            }

            @Override
            public Class getClazz() {
                return DataCollectBean.class;
            }
        });
    }

    public static JSONObject userDataCollect(String userid,String yuangongid,String leixing,String mingcheng){
        JSONObject object = new JSONObject();
        // A failed put is only printed, so the caller still gets the object with whatever fields
        // were set before the failure.
        try {
            object.put("userid",userid);
            object.put("yuangongid",yuangongid);
            object.put("leixing",leixing);
            object.put("mingcheng",mingcheng);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }
}

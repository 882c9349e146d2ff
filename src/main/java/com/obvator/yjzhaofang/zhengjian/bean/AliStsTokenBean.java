/*
 * Holds the temporary-credential reply on two levels: the request's own success flag and message,
 * and a nested DataBean with the key id, key secret, security token and expiry that the upload
 * client is built from.
 */
package com.obvator.yjzhaofang.zhengjian.bean;

/**
 * Answer of token/aliyun: the STS credentials the OSS upload of the documents signs with.
 */
public class AliStsTokenBean {

    /**
     * success reports the request as a whole, while the credentials' state is in
     * DataBean.statusCode, so both are worth checking.
     */
    private boolean success;
    private String mes;
    private String ext;
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * statusCode is 200 when the credentials are valid.
     */
    public static class DataBean {

        private int statusCode;
        /**
         * The key id, secret and token belong together: an upload signs with all three from the
         * same reply.
         */
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;
        /**
         * The expiry is kept as the server's string. Nothing here parses it, so refreshing the
         * credentials before it passes is up to the caller.
         */
        private String expiration;

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}

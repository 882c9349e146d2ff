/*
 * Gson fills this reply to the login-type calls: a success flag, the server's message and a nested
 * data object.
 */
package com.obvator.yjzhaofang.model.login;

/**
 * Reply to the login, register and password calls: the user's id (rowid), IM account (yx) and
 * agent id (empid, empty when none is bound).
 */
public class LoginQuickBean {
    /**
     * There are no setters, so values come only from deserialisation; keys missing from the reply
     * leave false or null.
     */
    private boolean success;
    private String mes;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMes() {
        return mes;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String rowid;
        private String yx;
        private String empid;

        public String getRowid() {
            return rowid;
        }

        public String getYx() {
            return yx;
        }

        public String getEmpid() {
            return empid;
        }
    }
}

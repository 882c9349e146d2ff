// Stand-in for the NetEase IM SDK's RecentContact: a conversation, named by the contact's account.
package com.netease.nimlib.sdk.msg.model;

/**
 * An interface in the NIM SDK, not a class.
 */
public class RecentContact {

    private final String contactId;

    public RecentContact(String contactId) {
        this.contactId = contactId;
    }

    public String getContactId() {
        return contactId;
    }
}

/*
 * One receiver entry: its Id, the receiver's name, the phone in full and masked form, the default
 * flag and the nested place. Every field is text or a nested object, so ids and flags are compared
 * as strings. SaveAddressContent extends this class, so the same fields also go out when an
 * address is saved.
 */
package com.pelnemex.huibaowp.mvp.model;

/**
 * One delivery address. IsDefault is the text "true" for the default address.
 */
public class ResultAddressListContentList {
    /**
     * Kept as text, like the text content lists of the address requests.
     */
    private String Id;
    private String Receiver;
    private String ReceiverPhone;
    /**
     * The phone number with its middle digits masked, for display.
     */
    private String ReceiverPhoneHidden;
    private String IsDefault;
    /**
     * Null until set; holds the place parts of this entry.
     */
    private ResultAddressListContentListAddress Address;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        ReceiverPhone = receiverPhone;
    }

    public String getReceiverPhoneHidden() {
        return ReceiverPhoneHidden;
    }

    public void setReceiverPhoneHidden(String receiverPhoneHidden) {
        ReceiverPhoneHidden = receiverPhoneHidden;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public ResultAddressListContentListAddress getAddress() {
        return Address;
    }

    public void setAddress(ResultAddressListContentListAddress address) {
        Address = address;
    }
}

/*
 * Holds one customer record, filled by Main2Activity.send_data and written to Firebase through
 * push().setValue. It has eight String fields, each with a getter and setter, and only the
 * implicit no-argument constructor. Accessor names do not always match field names: getName and
 * setName, for example, wrap CustomerName. textView holds the save timestamp, and textView2 holds
 * the label text copied from Main2Activity.
 */
package com.example.admin.firstaidcrm;

public class Member {

    private String CustomerName;
    private String Phone;
    private String Add1;
    private String Pincode;
    private String Paid;
    private String CROName;
    private String textView;
    private String textView2;


    public String getName() {
        return CustomerName;
    }

    public void setName(String customername) {
        CustomerName = customername;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getAdd1() {
        return Add1;
    }

    public void setAdd1(String add1) {
        Add1 = add1;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }



    public String getPaid() {
        return Paid;
    }

    public void setPaid(String paid) {
        Paid = paid;
    }

    public String getCROName() {
        return CROName;
    }

    public void setCROName(String croname) {
        CROName = croname;
    }

    public String gettextView() {
        return textView;
    }

    public void settextView(String textview) {
        textView = textview;
    }

    public String gettextView2() {
        return textView2;
    }

    public void settextView2(String textview2) {
        textView2 = textview2;
    }
}

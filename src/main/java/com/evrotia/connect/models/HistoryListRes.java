/*
 * Response type that extends StandardRes, with the "data" array mapped into a list of CheckInItem
 * records. Each item holds an ID, invoice number, reference number, QR code count and check-in
 * date, all as strings, and its getters and setters only read or replace one field.
 */
package com.evrotia.connect.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryListRes extends StandardRes {

    @Expose
    @SerializedName("data")
    private List<CheckInItem> list;

    public List<CheckInItem> getList() {
        return list;
    }

    public void setList(List<CheckInItem> list) {
        this.list = list;
    }

    /**
     * Static nested so Gson can create each array element on its own; the Java name invoiceNo
     * differs from the JSON key "invoice_no".
     */
    public static class CheckInItem {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("invoice_no")
        private String invoiceNo;
        @Expose
        @SerializedName("refNo")
        private String refNo;
        /**
         * The QR code count is a string, so it must be parsed before any arithmetic; the date is
         * also kept as raw server text.
         */
        @Expose
        @SerializedName("total_qrcode")
        private String total_qrcode;
        @Expose
        @SerializedName("check_in_date")
        private String check_in_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getRefNo() {
            return refNo;
        }

        public void setRefNo(String refNo) {
            this.refNo = refNo;
        }

        public String getTotal_qrcode() {
            return total_qrcode;
        }

        public void setTotal_qrcode(String total_qrcode) {
            this.total_qrcode = total_qrcode;
        }

        public String getCheck_in_date() {
            return check_in_date;
        }

        public void setCheck_in_date(String check_in_date) {
            this.check_in_date = check_in_date;
        }
    }
}

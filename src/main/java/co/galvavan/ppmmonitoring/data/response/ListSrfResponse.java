/*
 * A project's findings as status, message and a list of rows. The outer class is built through its
 * constructor, while each row's fields are public and set after construction.
 */
package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * A project's findings; read and written by ListSrfResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public class ListSrfResponse {
    public final boolean status;
    public final String message;
    public final List<Data> data;

    public ListSrfResponse(boolean status, String message, List<Data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * One row of the findings list; statusColor travels as a string next to the status text.
     */
    public static class Data {
        public String code;
        public String status;
        public String statusColor;
        public String date;
        public String desc;
        public String location;
        public String image;
    }
}

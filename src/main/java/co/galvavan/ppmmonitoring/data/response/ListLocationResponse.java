/*
 * Locations of one project, each an id code with a display name. The outer class is built through
 * its constructor, while Data's fields are plain public fields set after construction.
 */
package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * A project's locations; read and written by ListLocationResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public class ListLocationResponse {
    public final boolean status;
    public final String message;
    public final List<Data> data;

    public ListLocationResponse(boolean status, String message, List<Data> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public static class Data {
        public String code;
        public String name;
    }
}

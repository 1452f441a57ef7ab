/*
 * The parsed profile answer. The wrapper is a plain class with mutable fields, while Data has a
 * generated adapter that fills it through its constructor.
 */
package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonClass;

/**
 * The signed-in user's profile; data is read and written by GetProfileResponse_DataJsonAdapter.
 */
public class GetProfileResponse {
    public boolean success;
    public String message;
    public Data data;

    @JsonClass(generateAdapter = true)
    public static class Data {
        public final String username;
        public final String userFullname;
        public final String userPhone;
        public final String userEmail;

        /**
         * All four values come in through the constructor, so the adapter must supply each one;
         * the fields cannot change afterwards.
         */
        public Data(String username, String userFullname, String userPhone, String userEmail) {
            this.username = username;
            this.userFullname = userFullname;
            this.userPhone = userPhone;
            this.userEmail = userEmail;
        }
    }
}

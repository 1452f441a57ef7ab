package co.galvavan.ppmmonitoring.data.response;

import com.squareup.moshi.JsonClass;

/**
 * The answer to a submitted defect; read and written by DefectSubmitResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public class DefectSubmitResponse {
    public final boolean status;
    public final Data data;
    public final String message;

    public DefectSubmitResponse(boolean status, Data data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /** What the server sends with the answer; nothing of it is read. */
    public static class Data {
    }
}
